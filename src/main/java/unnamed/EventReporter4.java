/*
 * Turns app and ad activity into named JSON events and routes them to several sinks. Most report
 * methods build a JSONObject and pass it to sendEvent. While the ad service reports ready,
 * sendEvent holds the event in an in-memory queue; otherwise it hands the event to EventStore for
 * asynchronous storage. flushPending later replays that queue through sendEvent and flushes
 * EventTracker3, so queued events move on only after a call with false. The ad-specific methods
 * skip this path and call AdEventDispatcher directly, and reportInstall goes straight to the
 * AdService tracker. State kept across calls is the singleton, the lazily created queue and a
 * static single-use tag that reportWithTag consumes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.yao.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds analytics events and passes them on to the event store, the event tracker
 * and the ad event dispatcher.
 */
public class EventReporter4 {

    /**
     * Holds the application context, which the EventStore, EventTracker3, AdEventDispatcher and
     * ServiceLocator calls below all receive.
     */
    private Context context;
    /**
     * Created once per instance; it receives every event that sendEvent does not queue, plus the
     * URLs from reportUrl.
     */
    private EventStore eventStore;
    /**
     * Null until queueEvent first runs; holds events in arrival order until flushPending replays
     * and clears them.
     */
    private List<QueuedEvent> pendingEvents;

    /**
     * Set once by getInstance, so the context from the first successful call is the one every
     * later caller shares.
     */
    private static EventReporter4 instance;
    /**
     * Written by setPendingTag from any thread and cleared by the first reportWithTag call that
     * finds it non-empty; volatile so a write on one thread is seen by the reporting thread.
     */
    private static volatile String pendingTag;

    private EventReporter4(Context context) {
        // getApplicationContext keeps the long-lived singleton from holding on to an Activity or
        // other short-lived context passed in by the caller.
        this.context = context.getApplicationContext();
        this.eventStore = new EventStore(this.context);
    }

    /**
     * Stash a tag that will be attached to the next tagged event (single-shot).
     */
    public static void setPendingTag(String str) {
        long startTime = System.currentTimeMillis();
        // Overwrites any tag not yet consumed, so only the last tag set before reportWithTag is
        // sent.
        pendingTag = str;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void queueEvent(String name, JSONObject data) {
        long startTime = System.currentTimeMillis();
        // Created on demand, so an instance that never queues an event never allocates the list.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        // The payload is kept by reference, so a caller that changes its JSONObject after sending
        // also changes the queued event; a null payload is allowed, as reportStart sends one.
        pendingEvents.add(new QueuedEvent(name, data));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSameDay(long eventTime) {
        long startTime = System.currentTimeMillis();
        // Both calendars use the default time zone and locale.
        Calendar eventCal = Calendar.getInstance();
        eventCal.setTimeInMillis(eventTime);
        Calendar todayCal = Calendar.getInstance();
        // Compares only the day-of-year fields, so an event at 23:59 yesterday gives false while
        // one at 00:01 today gives true.
        boolean result = eventCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Puts the two values into a nested object of the given JSON; returns the input unchanged on failure.
     */
    public static String appendExtraToJson(String json, String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            // Malformed or null input makes parsing throw, which the catch below turns into
            // returning json untouched.
            JSONObject jsonObject = new JSONObject(json);
            JSONObject extendInfo = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject returns null both when the key is absent and when it holds a
            // non-object, so in either case a fresh object is put in its place.
            if (extendInfo == null) {
                extendInfo = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extendInfo);
            }
            // Existing entries under these two keys in the nested object are overwritten, not
            // merged.
            extendInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            extendInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            String json2 = jsonObject.toString();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601983L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json2;
        } catch (Exception e) {
            e.printStackTrace();
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1711078601983L) {
                System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    /**
     * Map an ad network name to the UROI ADN enum constant.
     */
    private UROIAdEnum.ADN parseAdNetwork(String networkName) {
        long startTime = System.currentTimeMillis();
        // Each constant is on the left of equals, so a null networkName matches no branch and
        // needs no check; the first matching branch wins.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkName)) {
            UROIAdEnum.ADN adn = UROIAdEnum.ADN.bytedance_pangle;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601983L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkName)) {
            UROIAdEnum.ADN adn2 = UROIAdEnum.ADN.gdt;
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1711078601983L) {
                System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkName)) {
            UROIAdEnum.ADN adn3 = UROIAdEnum.ADN.baidu;
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1711078601983L) {
                System.out.println(endTime3 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adn3;
        }
        // Any name that matches none of the three checks, null included, maps to other.
        UROIAdEnum.ADN adn4 = UROIAdEnum.ADN.other;
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1711078601983L) {
            System.out.println(endTime4 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adn4;
    }

    /**
     * Returns the lazily created singleton.
     */
    public static EventReporter4 getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both passed the outer test from each building one.
        if (instance == null) {
            synchronized (EventReporter4.class) {
                try {
                    if (instance == null) {
                        instance = new EventReporter4(context);
                    }
                } catch (Throwable e) {
                    long failTime = System.currentTimeMillis();
                    if (failTime - startTime > 1711078601982L) {
                        System.out.println(failTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        EventReporter4 eventReporter4 = instance;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventReporter4;
    }

    public void reportStart() {
        long startTime = System.currentTimeMillis();
        // Sends an event with no payload, which faces the same queue-or-store choice as every
        // other sendEvent call.
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportInstall() {
        long startTime = System.currentTimeMillis();
        // Builds a fixed two-field payload and sends it straight to the AdService tracker instead
        // of sendEvent, so this event is never queued or stored by EventStore.
        JSONObject installObject = new JSONObject();
        try {
            installObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            installObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AdService.class).trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), installObject);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unless [isInitReport] is true, sends the queued events and flushes the event tracker.
     */
    public void flushPending(boolean isInitReport) {
        long startTime = System.currentTimeMillis();
        // With isInitReport true nothing is sent or flushed, and the queue keeps its events for a
        // later call with false.
        if (!isInitReport) {
            List<QueuedEvent> list = this.pendingEvents;
            if (list != null) {
                // Each queued event is replayed through sendEvent in its original order, so it
                // meets the same isAdReady check again.
                for (QueuedEvent queuedEvent : list) {
                    sendEvent(queuedEvent.name, queuedEvent.payload);
                }
                // Cleared only after the loop, so every event is replayed before the list empties;
                // the list object itself stays for reuse.
                this.pendingEvents.clear();
            }
            // The tracker is flushed even when no events were queued.
            EventTracker3.getInstance(this.context).flush();
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1711078601983L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the identity with the optional extra data and type; does nothing when identity is empty.
     */
    public void reportIdentified(String type, String identity, String extraData) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so either value means no event is built.
        if (TextUtils.isEmpty(identity)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601982L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), identity);
            // Optional fields are left out entirely rather than sent empty.
            if (!TextUtils.isEmpty(extraData)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraData);
            }
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1711078601982L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send a single key-value event.
     *
     * @param value
     */
    public void reportSingle(String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            // A JSONException here skips the send, so no partial event goes out.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send an event with two key-value pairs.
     *
     * @param key1
     * @param key2
     */
    public void reportPair(String key1, String key2) {
        long startTime = System.currentTimeMillis();
        // Unlike the other builders, the send sits outside the try, so a failed put still sends
        // whatever fields were added before it.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key1);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the key to the given (or a new) JSON object and sends it.
     *
     * @param key
     * @param jsonObject
     */
    public void reportWithData(String key, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            // A null argument is replaced with a new object; a non-null one is changed in place,
            // so the caller's object gains the key field.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send an event with a numeric type, two values and optional extra data.
     *
     * @param type
     * @param key1
     * @param key2
     * @param data
     */
    public void reportTyped(int type, String key1, String key2, String data) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            // type is stored as a JSON number, not as text.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key1);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key2);
            // data is added only when non-empty; the three fields above are always written.
            if (!TextUtils.isEmpty(data)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send a single string value event.
     *
     * @param value
     */
    public void reportString(String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            // org.json's put removes the key when given null, so a null value sends an event
            // without this field.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes an ad event to the ad event dispatcher.
     */
    public void reportAdEvent(String adId, String key1, String key2, int type, @Nullable Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        // A dispatcher is looked up on every call; this method adds nothing to the arguments it
        // passes on.
        AdEventDispatcher.getInstance(this.context).reportAdRequest(adId, key1, key2, type, map);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing apart from the timing check.
     */
    /**
     * Records the user id the host signed in with as an event of its own.
     */
    public void setUserId(String userId) {
        try {
            // A null userId leaves the field out, because put with null removes the key, but the
            // event is still sent.
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the server-side settings into the event tracker (its upload filter).
     */
    public void refresh() {
        // Does nothing beyond syncParams, so the two calls have the same effect.
        syncParams();
    }

    public void placeholder() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands a newly created task to the event tracker.
     */
    public void syncParams() {
        long startTime = System.currentTimeMillis();
        // Each call builds a new TimedFactory, and its task replaces whatever filter the tracker
        // held before.
        EventTracker3.getInstance(this.context).setFilter(new TimedFactory().createTask());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes an ad event with extra fields to the ad event dispatcher.
     */
    public void reportAdWithExtras(TextHolder request, String key1, String key2, int type,
                             @Nullable Map<String, Object> map, Map<String, Object> mapExtras) {
        long startTime = System.currentTimeMillis();
        // map may be null according to its annotation; both maps are passed on as given, without
        // copying.
        AdEventDispatcher.getInstance(this.context).reportAdStart(request, key1, key2, type, map, mapExtras);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes an ad action event to the ad event dispatcher.
     */
    public void reportAdAction(int bussinessType, String type, String key_pool, String key_ex1, String key_ex2) {
        long startTime = System.currentTimeMillis();
        // The five arguments are passed through in the same order with no checks.
        AdEventDispatcher.getInstance(this.context).requestRemote( bussinessType,  type,  key_pool,  key_ex1,  key_ex2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Send an arbitrary map of data as an event.
     *
     * @param type
     * @param map
     */
    public void reportMap(String type, Map<?, ?> map) {
        long startTime = System.currentTimeMillis();
        try {
            // A null map sends an event with no payload; otherwise the JSONObject constructor
            // copies the entries, and a conversion failure is caught by the broad catch, so
            // nothing is sent.
            sendEvent(type, map == null ? null : new JSONObject(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes an ad impression event to the ad event dispatcher.
     */
    public void reportAdImpression(TextHolder request, String type, String key_pool, int bussinessType, @Nullable Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        // The arguments are passed through unchanged; the dispatcher decides what is recorded.
        AdEventDispatcher.getInstance(this.context).reportAdLoad(request, type, key_pool, bussinessType, map);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the value together with the pending tag, if one is set, and clears the tag.
     */
    public void reportWithTag(String actionField) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionField);
            // The tag is attached once and then cleared, so a second call without a new
            // setPendingTag sends only the action field.
            if (!TextUtils.isEmpty(pendingTag)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
                pendingTag = null;
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            // The same object, tag included, also goes to the ServiceLocator tracker, so this
            // event reaches two sinks.
            ServiceLocator.getInstance().trackEvent(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues the event while the ad service says so; otherwise hands it to the event store.
     */
    public void sendEvent(String databuss, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        // While isAdReady is true, events wait in memory until flushPending runs; otherwise
        // EventStore takes them asynchronously, and this method returns without waiting for
        // storage.
        if (ModuleRegistry.getModule(AdService.class).isAdReady()) {
            queueEvent(databuss, jsonObject);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601982L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // storeAsync receives the caller's own object; nothing is copied here.
        this.eventStore.storeAsync(databuss, jsonObject);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1711078601982L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Report a key-numeric-value pair.
     *
     * @param type
     * @param value
     */
    public void reportLong(String type, long value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            // value is stored as a JSON number.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends an ad event with the user's current city, the optional start time and all map entries.
     */
    public void reportFullAd(int bussinessType, TextHolder request, String eventType, String key_pool, long startTime, Map<String, Object> map) {
        long startTime2 = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bussinessType);
            // request must be non-null: getContent is called on it and only JSONException is
            // caught, so a null request throws out of the method.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getContent());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key_pool);
            // Missing user info gives a null city, and putting null removes the key, so the event
            // then has no city field.
            UserInfo userInfo = ModuleRegistry.getModule(UserInfoService.class).getUserInfo();
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);
            // Zero or negative start times count as unset and are omitted; for example 0 adds
            // nothing, while 1500 is written as is.
            if (startTime > 0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startTime);
            }
            if (map != null) {
                // Map entries are written last, so an entry whose key matches a fixed field
                // overwrites that field.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime2 > 1711078601983L) {
            System.out.println(endTime - startTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the type to the given (or a new) JSON object and sends it.
     *
     * @param type
     * @param jsonObject
     */
    public void reportJson(String type, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            // As in reportWithData, a non-null object from the caller is changed in place before
            // it is sent.
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601983L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a URL with two added query parameters, but only for an event time of today.
     *
     * @param url
     * @param eventTime
     */
    public void reportUrl(String url, long eventTime) {
        long startTime = System.currentTimeMillis();
        // An empty URL or a non-positive time is rejected with a warning, and nothing is loaded.
        if (TextUtils.isEmpty(url) || eventTime <= 0) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078601983L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // An eventTime from another day-of-year is dropped with a warning; for example, a time
        // from yesterday is never loaded.
        if (!isSameDay(eventTime)) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1711078601983L) {
                System.out.println(endTime3 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // buildUpon keeps the existing path and query, so the two parameters are added after any
        // that are already present.
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the current time rather than eventTime, so the URL carries the moment of reporting.
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        String urlWithTimestamp = builder.build().toString();
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + urlWithTimestamp);
        // The finished URL goes to EventStore.loadAd instead of sendEvent, so it is never queued.
        this.eventStore.loadAd(urlWithTimestamp);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1711078601983L) {
            System.out.println(endTime2 - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a key with an optional value and passes the same event to the service locator's tracker.
     *
     * @param key
     * @param value
     */
    public void reportPair2(String key, String value) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // value is optional; without it the event still goes out with only the key.
            if (!TextUtils.isEmpty(value)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            // As in reportWithTag, the same object is also handed to the ServiceLocator tracker.
            ServiceLocator.getInstance().trackEvent(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes an ad event with metadata to the ad event dispatcher.
     */
    public void reportAdWithMetadata(TextHolder request, String key1, String key2, int type,
                            @Nullable Map<String, Object> map, Map<String, Object> mapMetas) {
        long startTime = System.currentTimeMillis();
        // Both maps are passed through unchanged; only the first is annotated as nullable.
        AdEventDispatcher.getInstance(this.context).reportAdShow(request, key1, key2, type, map, mapMetas);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a simple ad event to the ad event dispatcher.
     */
    public void reportAdSimple(TextHolder request, String key1, String key2, int type,
                               @Nullable Map<String, Object> data) {
        long startTime = System.currentTimeMillis();
        // Arguments are passed through unchanged, and data may be null.
        AdEventDispatcher.getInstance(this.context).reportAdPreload(request, key1, key2, type, data);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601982L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to its EventReporter4;
     * flushPending reads the public fields directly.
     */
    public class QueuedEvent {
        public String name;
        public JSONObject payload;

        public QueuedEvent(String eventName, JSONObject eventPayload) {
            this.name = eventName;
            this.payload = eventPayload;
        }
    }
}
