package unnamed

import android.content.Context

/**
 * App-state values kept in the app's preferences: the number of app opens and whether the user
 * rated the app. Either one frees the rate-locked items.
 */
object ConfigStore {
    private const val APP_OPEN_COUNT = "app_open_count"
    private const val RATED = "rated"

    @JvmStatic
    fun getAppOpenCount(context: Context): Long = Prefs.getLong(context, APP_OPEN_COUNT, 0L)

    @JvmStatic
    fun countAppOpen(context: Context) = Prefs.putLong(context, APP_OPEN_COUNT, getAppOpenCount(context) + 1)

    @JvmStatic
    fun resetAppOpenCount(context: Context) = Prefs.putLong(context, APP_OPEN_COUNT, 0L)

    @JvmStatic
    fun hasRated(context: Context): Boolean = Prefs.getBoolean(context, RATED, false)

    /** Marks the app rated, which unlocks every rate-locked item. */
    @JvmStatic
    fun setAllUnlocked(context: Context) = Prefs.putBoolean(context, RATED, true)
}
