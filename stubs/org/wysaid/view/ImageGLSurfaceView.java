// A stand-in for org.wysaid.view.ImageGLSurfaceView, the CGE engine's image preview surface (not
// served): a plain GLSurfaceView that renders nothing and keeps the rule it is given.
package org.wysaid.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class ImageGLSurfaceView extends GLSurfaceView {
    public String filterConfig = "";

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }
}
