/*
 * Gives an adjust panel the filter set it changes, the camera and image previews to push the rule
 * to, a re-render call and a value label.
 */
package unnamed;

import org.wysaid.view.CameraGLSurfaceViewWithFrameRender;
import org.wysaid.view.ImageGLSurfaceView;

/**
 * What an adjust panel edits: the filter set, the live preview surfaces (null when the result is
 * rendered only on release), the re-render and the value label.
 */
public interface FilterDelegate {
    FilterItem getAdjustManager();

    CameraGLSurfaceViewWithFrameRender getPrimaryTarget();

    ImageGLSurfaceView getSecondaryTarget();

    void refreshResult();

    void showAdjustValue(String text, boolean visible);
}
