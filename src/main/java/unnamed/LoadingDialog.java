package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinner with a message that blocks the screen while work runs.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
