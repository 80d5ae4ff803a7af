/*
 * Editor screens inherit one shared after-save step, which finishes the activity unless a subclass
 * overrides onSaveFinished.
 */
package galdevio.camera.com.commonlib.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the single-task editor screens.
 */
public class BaseActivity extends AppCompatActivity {
    /** The edited photo is saved and handed on, so this editor closes. */
    public void onSaveFinished() {
        finish();
    }
}
