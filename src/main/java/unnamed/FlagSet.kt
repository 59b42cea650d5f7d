/*
 * Holds thirteen mutable switches, all false by default, which callers read and assign directly;
 * setAllTrue switches a fixed group of them together.
 */
package unnamed

/**
 * Because this is a data class with var properties, its equality and hash code change whenever a
 * flag changes, and copy gives an independent snapshot.
 */
data class FlagSet(
    var isUserTagEnabled: Boolean = false,
    var isAdStatUploadEnabled: Boolean = false,
    var isAdStatistLogEnabled: Boolean = false,
    var isRecordAdShowCountEnabled: Boolean = false,
    var isAdLoadEnabled: Boolean = false,
    var isHighEcpmEnabled: Boolean = false,
    var isNetRequestEnabled: Boolean = false,
    var isInnerSensorsDataEnabled: Boolean = false,
    var isWindControlEnabled: Boolean = false,
    var isBehaviorEnabled: Boolean = false,
    var isAdSourceEnabled: Boolean = false,
    var isPushEnabled: Boolean = false,
    var isAdLoaderInterceptEnabled: Boolean = false
) {
    // Turns on only the user-tag, ad-load, high-eCPM and net-request logs; the other flags keep their values.
    fun setAllTrue() {
        isUserTagEnabled = true
        isAdLoadEnabled = true
        isHighEcpmEnabled = true
        isNetRequestEnabled = true
    }
}
