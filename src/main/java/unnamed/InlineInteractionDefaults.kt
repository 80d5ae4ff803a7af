/*
 * Supplies static, empty default bodies for four optional InlineInteractionListener callbacks, so
 * Java callers can invoke a default that does nothing.
 */
package unnamed

import com.mopub.mobileads.AdLifecycleListener

// Empty default bodies for the optional callbacks of InlineInteractionListener.
object InlineInteractionDefaults {

    /**
     * The listener argument matches the callback's signature but is never read.
     */
    @JvmStatic
    fun `$default$onAdExpanded`(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun `$default$onAdCollapsed`(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun `$default$onAdPauseAutoRefresh`(listener: AdLifecycleListener.InlineInteractionListener) {}

    @JvmStatic
    fun `$default$onAdResumeAutoRefresh`(listener: AdLifecycleListener.InlineInteractionListener) {}
}
