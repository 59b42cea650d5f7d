/*
 * Builds a server-to-server bid request for one ad placement and sends it either as a protobuf
 * message or as a JSON body, handing a GDTS2SBiddingBean.Resp to the caller's callback in both
 * cases. getInstance hands out one shared instance through a nested holder class, and
 * requestBidding picks the path from the isFallbackOnly flag of AdConfigManager3. Both paths
 * gather largely the same app, screen, device and network data and map the network type to an
 * integer code. Results arrive asynchronously through request listeners, and the JSON path
 * rebuilds the protobuf response object by hand from the reply, so callers always receive one
 * type.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NetworkUtils.NetworkType;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton built on BaseApi; it is constructed with the application from AppBootstrap, so that
 * application must be available before the first getInstance call.
 */
public final class GdtBiddingSource extends BaseApi {

    /**
     * Holder idiom: the JVM initializes INSTANCE only when this nested class is first used, which
     * gives lazy, thread-safe creation without explicit locking.
     */
    public static class SingletonHolder {

        private static final GdtBiddingSource INSTANCE = new GdtBiddingSource();

        private SingletonHolder() {}

        public static GdtBiddingSource getInstance() {
            long startTime = System.currentTimeMillis();
            GdtBiddingSource instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601886L) {
                System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Private so that only the holder creates the instance; the application passed to super is
     * what sendProtoBid later reads back as this.appContext.
     */
    private GdtBiddingSource() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Delegates to the holder, so every caller gets the same object.
     */
    public static GdtBiddingSource getInstance() {
        long startTime = System.currentTimeMillis();
        GdtBiddingSource instance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601886L) {
            System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns right after the request is queued, and the callback fires later from a listener. The
     * JSON path can also call onError synchronously, before returning, if building the request
     * throws. osv is used only by the JSON path, where it is written into device.ip.
     */
    public void requestBidding(String appId, String posId, String bidId, String osv, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // With fallback-only set the JSON path is used; otherwise the protobuf path is used, and
        // osv is dropped.
        if (AdConfigManager3.getInstance().isFallbackOnly()) {
            this.sendJsonBid(appId, posId, bidId, osv, callback);
        } else {
            this.sendProtoBid(appId, posId, bidId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601886L) {
            System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Builds child messages before their parents because each builder needs finished sub-messages.
     * Every string goes through nullToEmpty because generated protobuf setters throw
     * NullPointerException on null.
     */
    private void sendProtoBid(String appId, String posid, String bidId, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        NetworkType devNetType = NetworkUtils.getNetworkType();
        // Connection codes are 1 for ethernet, 2 for WiFi, 4 for 2G, 5 for 3G and 6 for 4G, and
        // any other network type keeps the starting value 0; for example, a device on WiFi sends
        // 2.
        int netType = 0;
        if (devNetType == NetworkType.NETWORK_ETHERNET) {
            netType = 1;
        } else if (devNetType == NetworkType.NETWORK_WIFI) {
            netType = 2;
        } else if (devNetType == NetworkType.NETWORK_2G) {
            netType = 4;
        } else if (devNetType == NetworkType.NETWORK_3G) {
            netType = 5;
        } else if (devNetType == NetworkType.NETWORK_4G) {
            netType = 6;
        }
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder().setBuyerId(StringUtils.nullToEmpty(bidId)).build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder().setId(StringUtils.nullToEmpty(appId)).setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName())).setName(StringUtils.nullToEmpty(AppUtils.getAppName())).build();
        // The impression video size uses the app screen height and width, while the device message
        // below takes its height from getScreenHeight and its width from getAppScreenWidth.
        GDTS2SBiddingBean.Video video = GDTS2SBiddingBean.Video.newBuilder().setH(ScreenUtils.getAppScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).build();
        GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder().setBidfloorcur(StringDecoder.getString(new byte[0], new byte[0])).setTagid(StringUtils.nullToEmpty(posid)).setVideo(video).build();
        GDTS2SBiddingBean.Geo geo = GDTS2SBiddingBean.Geo.newBuilder().setCountry(StringDecoder.getString(new byte[0], new byte[0])).build();
        // Device extension carries the OAID from the AppBootstrap store and the identifier from
        // DeviceReportUtil, each null-guarded.
        GDTS2SBiddingBean.DeviceExt deviceExt = GDTS2SBiddingBean.DeviceExt.newBuilder().setOaid(StringUtils.nullToEmpty(AppBootstrap.getStore().getOaid())).setAndroidId(StringUtils.nullToEmpty(DeviceReportUtil.getDeviceIdentifier(AppBootstrap.getApplication()))).build();
        GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder().setUa(StringUtils.nullToEmpty(DeviceInfo2.getCustomUserAgent())).setH(ScreenUtils.getScreenHeight()).setW(ScreenUtils.getAppScreenWidth()).setConnectiontype(netType).setIfa(StringUtils.nullToEmpty(DeviceInfo2.getImei(AppBootstrap.getApplication()))).setMake(StringUtils.nullToEmpty(Build.MANUFACTURER)).setModel(StringUtils.nullToEmpty(Build.MODEL)).setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE)).setOs(StringDecoder.getString(new byte[0], new byte[0])).setDevicetype(StringDecoder.getString(new byte[0], new byte[0])).setLanguage(StringDecoder.getString(new byte[0], new byte[0])).setGeo(geo).setExt(deviceExt).build();
        // One request holds the buyer ext, the app, exactly one impression and the device.
        GDTS2SBiddingBean.Req req = GDTS2SBiddingBean.Req.newBuilder().setExt(ext).setApp(app).addImp(imp).setDevice(device).build();
        // The URL comes from buildSignedKey with the region code and two fixed strings, and the
        // timeout value passed is 1. On success the response is logged as JSON text only when
        // logging is enabled and then handed to onSuccess; on failure only the error message
        // reaches onError.
        ProtobufVolleyRequest request = (ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(this.appContext, GDTS2SBiddingBean.Resp.getDefaultInstance()).setRequestMessage(req).setUrl(DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(), StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}))).setTimeout(1).setResponseListener(resp -> {
            long timeSeg = System.currentTimeMillis();
            if (LogUtils.isEnabled()) {
                LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
            }
            callback.onSuccess(resp);
            long elapsed = System.currentTimeMillis() - timeSeg;
            if (elapsed > 1711078601886L) {
                System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(error -> {
            long timeSeg = System.currentTimeMillis();
            callback.onError(error.getMessage());
            long elapsed = System.currentTimeMillis() - timeSeg;
            if (elapsed > 1711078601886L) {
                System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }).build2();
        // Sending is asynchronous, so this method finishes before either listener runs.
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601886L) {
            System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills plain BidRequest fields, serializes them with fastjson and posts them through Volley.
     * Unlike the protobuf path, values are not null-guarded here. The request and the impression
     * each get an id from EventReporter5.getIdentifier.
     */
    private void sendJsonBid(String appId, String posid, String bidId, String osv, ResultCallback2<GDTS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        BidRequest req = new BidRequest();
        req.id = EventReporter5.getIdentifier();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.id = EventReporter5.getIdentifier();
        imp.bidFloorCurrency = StringDecoder.getString(new byte[0], new byte[0]);
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = posid;
        // The impression list always holds a single entry.
        List<BidRequest.Imp> imp_ = new ArrayList<>();
        imp_.add(imp);
        req.imp = imp_;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.name = AppUtils.getAppName();
        req.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo2.getCustomUserAgent();
        device.h = ScreenUtils.getScreenHeight();
        device.w = ScreenUtils.getAppScreenWidth();
        NetworkType devNetType = NetworkUtils.getNetworkType();
        // Same connection-code mapping as the protobuf path, with 0 for anything unmatched.
        if (devNetType == NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 1;
        } else if (devNetType == NetworkType.NETWORK_WIFI) {
            device.connectionType = 2;
        } else if (devNetType == NetworkType.NETWORK_2G) {
            device.connectionType = 4;
        } else if (devNetType == NetworkType.NETWORK_3G) {
            device.connectionType = 5;
        } else if (devNetType == NetworkType.NETWORK_4G) {
            device.connectionType = 6;
        } else {
            device.connectionType = 0;
        }
        device.ifa = DeviceInfo2.getImei(AppBootstrap.getApplication());
        // didMd5 is the HashUtils2 hex digest of the ifa value taken just above, so it follows
        // whatever getImei returned.
        device.didMd5 = HashUtils2.digestHex(device.ifa);
        device.ip = osv;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.getString(new byte[0], new byte[0]);
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.osName = StringDecoder.getString(new byte[0], new byte[0]);
        device.osVersion = Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.getString(new byte[0], new byte[0]);
        device.language = StringDecoder.getString(new byte[0], new byte[0]);
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppBootstrap.getStore().getOaid();
        deviceExt.androidId = DeviceReportUtil.getDeviceIdentifier(AppBootstrap.getApplication());
        device.ext = deviceExt;
        req.device = device;
        BidRequest.RequestExt ext = new BidRequest.RequestExt();
        ext.buyerId = bidId;
        req.ext = ext;
        // uri is captured by both listeners so that success and error logs name the endpoint.
        String uri = StringDecoder.getString(new byte[]{}, new byte[]{});
        try {
            // Round-trips through a fastjson string into an org.json object because
            // JsonObjectRequest takes a JSONObject. A failure here goes to the outer catch and
            // reports onError synchronously.
            JSONObject reqJson = new JSONObject(JSON.toJSONString(req));
            LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + uri);
            LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + reqJson.toString());
            LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
            // Method 1 is POST in Volley's Request.Method constants; the request goes on the
            // parallel queue from VolleyManager.
            VolleyManager.getParallelQueue(AppBootstrap.getApplication()).add(new com.android.volley.toolbox.JsonObjectRequest(1, uri, reqJson, resp -> {
                long timeSeg = System.currentTimeMillis();
                LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + uri);
                LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + resp.toString());
                LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
                try {
                    // Top-level fields are read with optString and an empty default, so missing
                    // keys give empty strings instead of exceptions.
                    GDTS2SBiddingBean.Resp.Builder rbuilder = GDTS2SBiddingBean.Resp.newBuilder().setId(resp.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setBidid(resp.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setCur(resp.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setToken(resp.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setNbr(resp.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), ""));
                    // A null or empty seat array yields a response with no seatbids, and entries
                    // that are not objects are skipped in both loops.
                    JSONArray tArr = resp.optJSONArray(StringDecoder.getString(new byte[]{}, new byte[]{}));
                    if (tArr != null && tArr.length() > 0) {
                        for (int i = 0; i < tArr.length(); i++) {
                            JSONObject tjson = tArr.optJSONObject(i);
                            if (tjson != null) {
                                // Each seat object becomes one SeatBid, and each bid object inside
                                // it becomes one Bid added to that seat.
                                GDTS2SBiddingBean.SeatBid.Builder sbuilder = GDTS2SBiddingBean.SeatBid.newBuilder().setSeat(tjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), ""));
                                JSONArray sArr = tjson.optJSONArray(StringDecoder.getString(new byte[]{}, new byte[]{}));
                                if (sArr != null && sArr.length() > 0) {
                                    for (int k = 0; k < sArr.length(); k++) {
                                        JSONObject sjson = sArr.optJSONObject(k);
                                        if (sjson != null) {
                                            // The price is parsed with Double.parseDouble, so a
                                            // non-numeric price throws, and the catch below turns
                                            // the whole response into onError. Missing h or w fall
                                            // back to the device height and width sent in the
                                            // request, for example the request's screen height
                                            // when the bid has no h.
                                            GDTS2SBiddingBean.Bid.Builder bbuilder = GDTS2SBiddingBean.Bid.newBuilder().setPrice(Double.parseDouble(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{})))).setLurl(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setNurl(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setId(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setImpid(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setCid(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setCrid(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setBundle(sjson.optString(StringDecoder.getString(new byte[]{}, new byte[]{}), "")).setH(sjson.optInt(StringDecoder.getString(new byte[]{}, new byte[]{}), req.device.h)).setW(sjson.optInt(StringDecoder.getString(new byte[]{}, new byte[]{}), req.device.w));
                                            sbuilder.addBid(bbuilder.build());
                                        }
                                    }
                                }
                                rbuilder.addSeatbid(sbuilder.build());
                            }
                        }
                    }
                    // onSuccess is reached only when every bid parsed, and it receives the fully
                    // built response.
                    callback.onSuccess(rbuilder.build());
                } catch (Exception e2) {
                    callback.onError(e2.getMessage());
                }
                long elapsed = System.currentTimeMillis() - timeSeg;
                if (elapsed > 1711078601886L) {
                    System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                // msg keeps a fixed default when Volley passes a null error, so onError always
                // receives the value of msg.
                long timeSeg = System.currentTimeMillis();
                String msg = StringDecoder.getString(new byte[]{}, new byte[]{});
                if (error != null) {
                    msg = error.getMessage();
                }
                LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + uri);
                LogUtils.info(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + msg);
                LogUtils.verbose(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}));
                callback.onError(msg);
                long elapsed = System.currentTimeMillis() - timeSeg;
                if (elapsed > 1711078601886L) {
                    System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
            }));
        } catch (Exception ex) {
            callback.onError(ex.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601886L) {
            System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null; both request paths in this class build their full URL themselves.
     */
    @Override // unnamed.BaseApi
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601886L) {
            System.out.println(elapsed + StringDecoder.getString(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
