/*
 * Uploads a statistic position only when it is higher than the last position kept in MMKV, and
 * stores the position after a successful upload. reportStatistic reads the stored value through a
 * lazily filled in-memory cache. It then hands the position to StatisticNetModel with a success
 * callback and an error callback. Only the success callback advances the stored value, so after a
 * failed upload the same position is still accepted on a later call.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatisticReporter {
    const val ERROR_GENERIC = -1
    const val ERROR_PARSE = -2
    const val ERROR_NETWORK = -3
    const val ERROR_SERVER = -4

    @JvmField
    val PREF_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_LAST_REPORTED = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // -5 means the value has not been loaded from MMKV yet
    private var cachedLastReported = -5

    private fun getLastReported(): Int {
        if (cachedLastReported == -5) {
            val mmkv = MMKV.defaultMMKV()
            // If the default MMKV instance is null or has no value under the key, the result stays
            // at the sentinel -5, so the next call reads storage again.
            cachedLastReported = mmkv?.getInt(KEY_LAST_REPORTED, -5) ?: -5
        }
        return cachedLastReported
    }

    private fun saveLastReported(position: Int) {
        // The cache is set before the write, so getLastReported returns this position in this
        // process even when defaultMMKV() gives null.
        cachedLastReported = position
        MMKV.defaultMMKV()?.putInt(KEY_LAST_REPORTED, position)
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
    }

    private fun onReportSuccess(position: Int, result: JSONObject) {
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
        saveLastReported(position)
    }

    private fun onReportError(position: Int, error: VolleyError) {
        val mess = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
    }

    fun reportStatistic(position: Int) {
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getLastReported()
        // Equal and lower positions are dropped: with 3 stored, reporting 3 returns here and
        // reporting 4 goes on to upload.
        if (position <= getLastReported()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            StatisticNetModel.getInstance().uploadStatistic(position,
                { result -> onReportSuccess(position, result) },
                { error -> onReportError(position, error) })
        } catch (e: Exception) {
            val error = e.stackTrace
            val errorMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
        }
    }
}
