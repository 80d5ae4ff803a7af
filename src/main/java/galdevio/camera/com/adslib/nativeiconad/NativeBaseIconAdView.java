/*
 * Base for icon ad views. It keeps the latest icon text and passes each change to an optional
 * listener, on top of NativeAdLocalBaseView.
 */
package galdevio.camera.com.adslib.nativeiconad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IconTextListener;

import galdevio.camera.com.adslib.nativead.NativeAdLocalBaseView;

public abstract class NativeBaseIconAdView extends NativeAdLocalBaseView {

    public IconTextListener iconTextListener;
    public String iconTitle = "";

    public NativeBaseIconAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    public String getIconTitle() {
        return iconTitle;
    }

    /**
     * The text is stored before the listener is notified, so getIconTitle already returns it
     * inside the callback. With no listener, only the field changes.
     */
    public void setIconText(View view, String text) {
        iconTitle = text;
        if (iconTextListener != null) {
            iconTextListener.onIconTextChanged(view, text);
        }
    }

    public void setIconTextListener(IconTextListener iconTextListener) {
        this.iconTextListener = iconTextListener;
    }
}
