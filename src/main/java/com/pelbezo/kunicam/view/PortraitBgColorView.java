/*
 * Draws a colour swatch for a ColorInfo: a rounded rectangle filled with its background gradient
 * and a centred circle filled with its centre gradient, redrawn each time setCurrentColorInfo
 * supplies new colours.
 */
package com.pelbezo.kunicam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ColorInfo;

public class PortraitBgColorView extends View {

    public ColorInfo colorInfo;
    public Paint roundPaint = new Paint();
    public Paint circlePaint = new Paint();


    public PortraitBgColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitBgColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until setCurrentColorInfo has been called.
        if(colorInfo!=null){
            //绘制背景圆角矩形
            LinearGradient shader = colorInfo.getBgGradient(getWidth(),
                    getHeight());
            roundPaint.setShader(shader);
            // Each corner radius is a sixth of its side, using integer division, so a 120 by 90
            // view gets radii of 20 and 15.
            canvas.drawRoundRect(0,0,getWidth(),getHeight(),getWidth()/6,getHeight()/6,roundPaint);

            //绘制中间渐变圆形
            shader = colorInfo.getCenterGradient(getWidth(),
                    getHeight());
            circlePaint.setShader(shader);
            // The radius follows the width only, so on that 120 by 90 view the circle has radius
            // 36 and its centre at (60, 45).
            canvas.drawCircle(getWidth()/2, getHeight()/2, getWidth()*0.3f, circlePaint);
        }
    }

    public void setCurrentColorInfo(@NonNull ColorInfo colorInfo){
        this.colorInfo = colorInfo;
        invalidate();

    }

}
