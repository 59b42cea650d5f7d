/*
 * Pushes exam data into a WebView by turning an ExamGroupDto.Exam plus flags into a JSON payload
 * and loading it as a URL that ends with the payload and a closing parenthesis. Each load is also
 * reported to SensorsDataAutoTrackHelper. notifyGroupChanged compares the exam's playUrl with the
 * last remembered one to flag a repeated group, and stamps lastChangeTime when they differ.
 * sendExamState then adds the time elapsed since that stamp, so it depends on earlier
 * notifyGroupChanged calls. The two methods share unsynchronized singleton fields.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

object WebBridge {
    private var lastGroupKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Zero means no group change has been seen yet, and sendExamState then omits the elapsed
     * field.
     */
    private var lastChangeTime: Long = 0L

    fun notifyGroupChanged(webView: WebView?, exam: ExamGroupDto.Exam?, isFirstGroup: Boolean) {
        // Null input returns early without sending anything or touching the stored key or time.
        if (webView == null || exam == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val currentKey = exam.playUrl ?: ""
        // A null playUrl compares as the empty string.
        val isSameGroup = currentKey == lastGroupKey

        if (!isSameGroup) {
            lastChangeTime = System.currentTimeMillis()
        }
        try {
            val dataObject = JSON.toJSON(exam)
            val payload = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataObject)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFirstGroup)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isSameGroup)
            }
            // The payload text is appended and closed with a parenthesis, forming the argument of
            // the loaded URL.
            val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payload.toString() + ")"
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The key updates after sending, so this call's isSameGroup was checked against the
        // previous key, and a null or empty playUrl keeps that key. After a call with A, another A
        // sends true and keeps lastChangeTime, then B sends false and restamps it.
        if (!exam.playUrl.isNullOrEmpty()) {
            lastGroupKey = exam.playUrl
        }
    }

    fun sendExamState(
        webView: WebView?,
        exam: ExamGroupDto.Exam?,
        groupIndex: Int,
        totalGroups: Int,
        isFirst: Boolean,
        isMiddle: Boolean,
        isLast: Boolean,
        showGuide: Boolean = false
    ) {
        if (webView == null || exam == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val dataObject = JSON.toJSON(exam)
            val payload = JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataObject)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), groupIndex)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), totalGroups)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isFirst)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isMiddle)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isLast)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showGuide)
                // Time passed since the group last changed
                if (lastChangeTime > 0L) {
                    // A change at 10000 ms and a send at 13500 ms put 3500.
                    val elapsed = System.currentTimeMillis() - lastChangeTime
                    put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elapsed)
                }
            }
            val url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payload.toString() + ")"
            webView.loadUrl(url)
            SensorsDataAutoTrackHelper.loadUrl2(webView, url)
            logJson(StringDecoder.decode(byteArrayOf(), byteArrayOf()), payload)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun logJson(tag: String, json: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val formatted = JsonUtils.formatJson(json.toJSONString())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + formatted
    }
}
