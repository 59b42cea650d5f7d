/*
 * baseUrl, logUrl and reportUrl each add a decoded suffix to the channel that
 * DeviceInfoHelper.getChannel returns for DebugConfig.isDebug(). All of these values are computed
 * once, when UrlConfig first loads.
 */
package unnamed

object UrlConfig {

    val baseUrl = DeviceInfoHelper.getChannel(DebugConfig.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val appKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val logUrl = DeviceInfoHelper.getChannel(DebugConfig.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val reportUrl = DeviceInfoHelper.getChannel(DebugConfig.isDebug()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
