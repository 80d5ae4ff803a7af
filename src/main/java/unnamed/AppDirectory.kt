/*
 * Makes a File that points to a named folder under the app's files directory.
 */
package unnamed

import android.content.Context
import java.io.File

/** A folder of that name in the app's files dir, made when missing. */
class AppDirectory(context: Context, name: String) : File(context.filesDir, name) {
    /**
     * Runs at construction, so the folder exists as soon as the object does, unless mkdirs fails.
     */
    init {
        mkdirs()
    }
}
