/*
 * Models an outgoing bid request as public fields that fastjson maps to JSON, with impressions,
 * app, device and request extensions nested as static classes. Each @JSONField name sets the wire
 * key, such as osv, connectiontype, didmd5 or bidfloorcur, independent of the Java field name.
 * Fields marked @Nullable may be left unset, while primitive int fields default to 0 when the
 * caller never assigns them.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "id")
    public String id;

    /**
     * Each Imp in the list carries its own id, tagid, floor currency and optional video block.
     */
    @JSONField(name = "imp")
    public List<Imp> imp;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "ext")
    public RequestExt ext;

    /**
     * The cur list is nullable and holds plain strings under the key cur.
     */
    @Nullable
    @JSONField(name = "cur")
    public List<String> cur;


    public static class Device {
        @Nullable
        @JSONField(name = "make")
        public String make;
        @Nullable
        @JSONField(name = "model")
        public String model;
        @JSONField(name = "ua")
        public String ua;
        @JSONField(name = "ip")
        public String ip;
        @Nullable
        @JSONField(name = "os")
        public String osName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        @Nullable
        @JSONField(name = "osv")
        public String osVersion;
        /**
         * An unset connectionType stays 0, as do w and h below, because they are primitives.
         */
        @JSONField(name = "connectiontype")
        public int connectionType;
        @Nullable
        @JSONField(name = "geo")
        public Geo geo;
        @Nullable
        @JSONField(name = "devicetype")
        public String deviceType;
        @Nullable
        @JSONField(name = "language")
        public String language;
        @JSONField(name = "w")
        public int w;
        @JSONField(name = "h")
        public int h;
        @JSONField(name = "ext")
        public DeviceExt ext;

        @JSONField(name = "ipv6")
        public String ipv6;
        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "didmd5")
        public String didMd5;


        public static class Geo {
            @JSONField(name = "lat")
            public String lat;
            /**
             * The Java field is lon because long is a Java keyword, while the JSON key stays long.
             */
            @JSONField(name = "long")
            public String lon;
            @JSONField(name = "country")
            public String country;
        }


        /**
         * DeviceExt is written under the device's ext key and holds android_id, time_zone and
         * oaid.
         */
        public static class DeviceExt {
            @JSONField(name = "android_id")
            public String androidId;
            @Nullable
            @JSONField(
                    name = "time_zone"
            )
            public String timeZone;
            @JSONField(name = "oaid")
            public String oaid;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "bundle")
        public String bundle;
        @Nullable
        @JSONField(name = "name")
        public String name;


    }

    public static class Imp {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "tagid")
        public String tagId;
        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;
        @Nullable
        @JSONField(name = "video")
        public Video video;


        /**
         * width and height are primitives defaulting to 0, while the durations are boxed Integer
         * so that unset (null) stays distinct from 0.
         */
        public static class Video {
            @JSONField(name = "w")
            public int width;
            @JSONField(name = "h")
            public int height;
            @Nullable
            @JSONField(name = "minduration")
            public Integer minDuration;
            @Nullable
            @JSONField(name = "maxduration")
            public Integer maxDuration;


        }
    }

    /**
     * The boxed Booleans give three states, true, false or null, so an unknown capability can be
     * left unset rather than sent as false.
     */
    public static class RequestExt {
        @Nullable
        @JSONField(name = "wx_installed")
        public Boolean wxInstalled;
        @Nullable
        @JSONField(name = "support_splash_zoomout")
        public Boolean supportSplashZoomout;
        @JSONField(name = "buyer_id")
        public String buyerId;
        @Nullable
        @JSONField(name = "support_h265")
        public Boolean supportH265;
        @Nullable
        @JSONField(name = "opensdk_ver")
        public String openSdkVer;
    }
}
