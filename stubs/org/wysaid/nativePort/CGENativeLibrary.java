// A stand-in for org.wysaid.nativePort.CGENativeLibrary, the CGE native OpenGL filter engine (not
// served): it renders no effect and answers the image unfiltered.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public class CGENativeLibrary {
    /** The engine would apply the multi-effect rule; this answers an unfiltered copy of bmp. */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        return bmp == null ? null : bmp.copy(Bitmap.Config.ARGB_8888, true);
    }
}
