/*
 * Measures the gap between successive log calls: the first call only stamps the time, and each
 * later call bumps a counter and computes the milliseconds since the previous call.
 */
package unnamed

object TimingLogger {
    @JvmField val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var logCount = 1
    private var lastLogTime: Long = 0L

    fun log(markerName: String) {
        val currentTime = System.currentTimeMillis()
        if (lastLogTime == 0L) {
            lastLogTime = currentTime
            val initialLog = markerName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Calls at 1000 and 1250 ms give elapsed 250 and logCount 2.
            val elapsed = currentTime - lastLogTime
            logCount = logCount + 1
            val elapsedLog = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + logCount + "," + markerName +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed
        }
        lastLogTime = currentTime
    }
}
