/*
 * Implements the purchase service: membership lookup, redeem-code checks, order and product
 * queries, and starting payments, all through apiClient with Volley success and error listeners.
 * Membership state (expireTime, cachedToken, cacheTime) is held both in fields and in an MMKV
 * store. The constructor loads that state, queryUserInfo refreshes it at most once per day unless
 * a positive expiry is already known, and payment responses overwrite the expiry through
 * persistExpireTime. A key built from device info, server URL and config suffix is stored with
 * that state, and if it no longer matches, queryUserInfo wipes the store. Payment results come
 * back through PayResponseHandler and the two channel listeners, which use the static accessors
 * and reportEvent here.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyImpl implements FunctionInnerBuy {


    /**
     * Application context used to build the device key, to check installed packages and, through
     * getApplication, to start the payType 1 flow.
     */
    private Application application;


    /**
     * Name of the MMKV store that clearCache wipes and saveExpireTime writes to.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Key under which saveExpireTime stores the membership expiry.
     */
    private static final String expireTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static final String lastOrderKey = StringDecoder.decode(new byte[]{}, new byte[]{});



    private static final String cachedTokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Key under which saveExpireTime stores the current result of buildDeviceUserKey.
     */
    private static final String userIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Membership expiry from the server. Any value above zero makes queryUserInfo answer from
     * cache without a request.
     */
    private long expireTime;
    /**
     * Wall-clock millis of the last successful user-info fetch. A value on the same day as now
     * stops another fetch.
     */
    private long cacheTime;
    /**
     * Either the token from the user-info response or the last code accepted by verifyCode. When
     * non-empty, verifyCode checks codes locally.
     */
    private String cachedToken;
    /**
     * Device/user key read once in the constructor and compared with a freshly built key by
     * queryUserInfo.
     */
    private String cachedUserId;
    private ApiRequests apiClient;
    /**
     * Set only through setUserId and sent with the order list, pay and package-pay requests. It is
     * null until set.
     */
    private String userId;

    /**
     * Loads the persisted state so that queryUserInfo can answer without a request right after
     * start-up. expireTime and cachedToken default to 0 and "" when absent, while cacheTime and
     * cachedUserId take MMKV's defaults of 0 and null.
     */
    public InnerBuyImpl(Application app) {
        this.application = app;

        apiClient = new ApiRequests(app);

        MMKV mmkv = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        expireTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedToken = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        cachedUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates the expiry in memory and in the store, and stores the current device/user key with
     * it. After a restart the loaded key then matches this environment. cacheTime and cachedToken
     * are left unchanged.
     */
    private void saveExpireTime(long expireTime) {
        long startTime = System.currentTimeMillis();
        this.expireTime = expireTime;
        MMKV mmkv = MmkvFactory.openStore(storeName);
        mmkv.encode(expireTimeKey, expireTime);
        mmkv.encode(userIdKey, buildDeviceUserKey());
        // Elapsed-time logging; the threshold is practically never reached
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes every entry in the store, including token, cache time and device key. The caller
     * must also reset the fields, as queryUserInfo does, or the old values stay in memory.
     */
    private void clearCache() {
        long startTime = System.currentTimeMillis();
        MmkvFactory.openStore(storeName).clearAll();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Joins one field of the device info, the server URL and the config suffix with no separators.
     * For parts "A", "B" and "C" the key is "ABC", so a change in any part, such as a different
     * server URL, gives a different key.
     */
    private String buildDeviceUserKey() {
        long startTime = System.currentTimeMillis();
        String key = DeviceReportUtil.buildDeviceInfo(application).optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + AppBootstrap.getServerUrl() + AppBootstrap.getConfig().getSuffix();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Always reports through onSuccess and never through a failure path. The answer comes from
     * cache when possible and from the server otherwise; if the request fails, it carries expiry 0
     * and an empty token.
     */
    @Override
    public void queryUserInfo(ResultCallback3<MemberInfo> callback3) {
        long startTime = System.currentTimeMillis();
        // Runs only when a key was loaded at start-up. If that key differs from the current one,
        // the cached membership is dropped before the cache checks below. cachedUserId itself is
        // not changed here.
        if (!TextUtils.isEmpty(cachedUserId) && !buildDeviceUserKey().equals(cachedUserId)) {
            clearCache();
            expireTime = 0;
            cachedToken = "";
            cacheTime = 0;
        }

        // A positive expiry skips the daily refresh entirely. For example, expireTime 5 returns 5
        // and the cached token even if cacheTime is a week old.
        if (expireTime > 0) {
            MemberInfo info = new MemberInfo();
            info.setExpireTime(expireTime);
            info.setToken(cachedToken);
            callback3.onSuccess(info);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Reached only when expireTime is 0. If a fetch happened earlier today, this returns
        // expiry 0 and the cached token, so a non-member causes at most one request per day. A
        // fetch from yesterday falls through to a new request.
        if (cacheTime > 0 && (ServerTime.isSameDay(System.currentTimeMillis(), cacheTime))) {
            MemberInfo info = new MemberInfo();
            info.setExpireTime(expireTime);
            info.setToken(cachedToken);
            callback3.onSuccess(info);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The request has no body. The listener casts the response to JSONObject, so the client
        // must deliver one.
        apiClient.postEmpty(new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                long callbackStart = System.currentTimeMillis();
                handleResponse((JSONObject) object);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long callbackStart = System.currentTimeMillis();
                String token = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A token equal to this value is turned into "", so it is cached and reported as
                // no token.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(token)) {
                    token = "";
                }
                MemberInfo info = new MemberInfo();
                info.setExpireTime(expireTime);
                info.setToken(token);

                // The fields are set before the store writes so that getCacheTime below returns
                // the time just assigned. getDeviceUserKey recomputes the key for the current
                // environment.
                InnerBuyImpl.setExpireTime(InnerBuyImpl.this, expireTime);
                InnerBuyImpl.setCachedToken(InnerBuyImpl.this, token);
                InnerBuyImpl.setCacheTime(InnerBuyImpl.this, System.currentTimeMillis());
                MMKV mmkv = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getCacheTime(InnerBuyImpl.this));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), InnerBuyImpl.getDeviceUserKey(InnerBuyImpl.this));

                // The caller is notified only after the fields and the store hold the new state.
                callback3.onSuccess(info);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                MemberInfo info = new MemberInfo();
                // A failed request is reported as a non-member result through onSuccess. Nothing
                // is cached, so the next call requests again.
                info.setExpireTime(0L);
                info.setToken("");

                callback3.onSuccess(info);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checks a code locally against cachedToken when one exists, and with the server otherwise.
     * Success goes to callback3 and failures go to callback.
     */
    @Override
    public void verifyCode(String code, ResultCallback2<String> callback3, OnResultListener callback) {
        long startTime = System.currentTimeMillis();
        // An empty or null code fails with -1 and no request is sent. This is the only branch that
        // allows a null callback.
        if (TextUtils.isEmpty(code)) {
            if (callback != null) {
                callback.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With a cached token the server is not asked. The same code succeeds, and any other code
        // fails with 2, the same code the server path uses for its case 2.
        if (!TextUtils.isEmpty(cachedToken)) {
            if (cachedToken.equals(code)) {
                callback3.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                callback.onResult(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));

            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }



        apiClient.postValue(code, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                long callbackStart = System.currentTimeMillis();
                handleResponse((JSONObject) object);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long callbackStart = System.currentTimeMillis();
                int res = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Server result 1 accepts the code and caches it in memory and in the store, so
                // later calls take the local path above. Results 2 and 3 pass their code through.
                // Anything else, including a missing field read as 0, is reported as 0.
                switch (res) {
                    case 1:
                        InnerBuyImpl.setCachedToken(InnerBuyImpl.this, code);
                        MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                        callback3.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        callback.onResult(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        callback.onResult(new NetworkErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        callback.onResult(new NetworkErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long callbackStart = System.currentTimeMillis();
                // Transport errors are reported as 500 with the Volley message, which can be null.
                callback.onResult(new NetworkErrorInfo(500, error.getMessage()));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602439L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain setter. The value is sent with order, pay and package-pay requests made after this
     * call.
     */
    @Override
    public void setUserId(String uid) {
        long startTime = System.currentTimeMillis();
        this.userId = uid;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long startTime = System.currentTimeMillis();
        String uid = this.userId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return uid;
    }

    /**
     * Fetches orders for the current userId. A response without the expected array is a -1 failure
     * rather than an empty list.
     */
    @Override
    public void queryOrderList(ResultCallback3<JSONArray> callback, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        apiClient.postOptionalText(userId, response -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray orders = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (orders != null) {
                callback.onSuccess(orders);
            } else {
                error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602440L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error2 -> {
            long callbackStart = System.currentTimeMillis();
            error.onResult(NetworkErrorInfo.fromVolleyError(error2));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602440L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates an order on the server and passes the response to PayResponseHandler, which starts
     * the payment channel. The ok and error callbacks are called later by that handler or the
     * channel listeners, not by this method.
     */
    @Override
    public void pay(Activity activity, int payment, PayParams params, ResultCallback3<PayResult> ok, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        // Only 0, 1 and 2 are accepted. For example, payment 3 fails at once with -1 and no
        // request is sent.
        if (payment != 1 && payment != 2 && payment != 0) {
            error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 0 is treated as 1, so the handler only sees 1 or 2. payment is reassigned before the
        // handler is built, so the handler captures the mapped value.
        if (payment == 0) {
            payment = 1;
        }

        apiClient.postFullEntry(userId, params.getProductId(), params.getPrice(), payment, params.getExtra(), new PayResponseHandler(this, error, payment,ok, activity)
        ,new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error2) {
                long callbackStart = System.currentTimeMillis();
                NetworkErrorInfo errorInfo = NetworkErrorInfo.fromVolleyError(error2);

                // Request failures are reported to stats with the error code and a prefixed
                // message before the caller is told.
                StatReporter.reportCodeEvent(errorInfo.getErrorCode2(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage());
                error.onResult(errorInfo);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602440L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always uses payment type 1 and the activity currently on top, which is null if no activity
     * is shown.
     */
    @Override
    public void payDefault(PayParams params, ResultCallback3<PayResult> ok, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        pay(ActivityUtils.getTopActivity(), 1, params, ok, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the server for payment type 2 data and stores the decrypted result as a token in the
     * AuthPayApi module. Unlike pay, it reports success once the token is stored, not after a
     * payment completes.
     */
    @Override
    public void payByPackage(PayParams params, ResultCallback3<PayResult> ok, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        // Fails with -1 before any request when the required package is not installed.
        if (!ActivityStarter.isPackageInstalled(application, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602440L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        apiClient.postEntry(userId, params.getProductId(), 2, new Response.Listener() {
            @Override
            public void onResponse(Object object) {
                long callbackStart = System.currentTimeMillis();
                handleResponse((JSONObject) object);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602438L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleResponse(JSONObject response) {
                long callbackStart = System.currentTimeMillis();
                if (response == null) {
                    error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078602438L) {
                        System.out.println(callbackElapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                String encrypted = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String orderNo = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The expiry is persisted before decryption, so it is saved even if the steps
                // below fail.
                InnerBuyImpl.persistExpireTime(InnerBuyImpl.this, expireTime);

                // A decryption or storage failure becomes a -1 error. ok is called only after
                // storeToken returns.
                try {
                    String authPayStr = StringCipher.decrypt(encrypted);

                    ModuleRegistry.getModule(AuthPayApi.class).storeToken(AppBootstrap.getApplication(), authPayStr);

                    PayResult result = new PayResult();
                    result.setOrderNo(orderNo);

                    ok.onSuccess(result);

                } catch (Exception e) {
                    e.printStackTrace();
                    error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602438L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error2) {
                long callbackStart = System.currentTimeMillis();
                error.onResult(NetworkErrorInfo.fromVolleyError(error2));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602440L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up one order. fastjson maps the whole response onto OrderStatus, and only a null
     * result counts as a failure, so missing fields keep their defaults.
     */
    @Override
    public void queryOrderStatus(String order, ResultCallback3<OrderStatus> ok, OnResultListener error) {
        long startTime = System.currentTimeMillis();

        apiClient.postOptionalValue(order,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        long callbackStart = System.currentTimeMillis();
                        handleResponse((JSONObject) object);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602438L) {
                            System.out.println(callbackElapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long callbackStart = System.currentTimeMillis();
                        OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                        if (status != null) {
                            ok.onSuccess(status);
                        } else {
                            error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602438L) {
                            System.out.println(callbackElapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error2) {
                        long callbackStart = System.currentTimeMillis();
                        error.onResult(NetworkErrorInfo.fromVolleyError(error2));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1711078602438L) {
                            System.out.println(callbackElapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates with a null id, which queryProducts passes on to the request.
     */
    @Override
    public void queryAllProducts(ResultCallback3<JSONArray> callback, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        queryProducts(null, callback, error);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same pattern as queryOrderList: the array field on success, -1 if the field is
     * absent, and the converted Volley error on transport failure.
     */
    @Override
    public void queryProducts(String uid, ResultCallback3<JSONArray> callback, OnResultListener error) {
        long startTime = System.currentTimeMillis();
        apiClient.postOptionalJson(uid, response -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray products = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (products != null) {
                callback.onSuccess(products);
            } else {
                error.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602440L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, error2 -> {
            long callbackStart = System.currentTimeMillis();
            error.onResult(NetworkErrorInfo.fromVolleyError(error2));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602440L) {
                System.out.println(callbackElapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors used by the anonymous listeners above and by PayResponseHandler. Each
     * setter returns the value it stored.
     */
    public static long setExpireTime(InnerBuyImpl inner, long et) {
        long startTime = System.currentTimeMillis();
        inner.expireTime = et;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return et;
    }

    public static String setCachedToken(InnerBuyImpl inner, String token) {
        long startTime = System.currentTimeMillis();
        inner.cachedToken = token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public static long setCacheTime(InnerBuyImpl inner, long ct) {
        long startTime = System.currentTimeMillis();
        inner.cacheTime = ct;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ct;
    }

    public static long getCacheTime(InnerBuyImpl inner) {
        long startTime = System.currentTimeMillis();
        long ct = inner.cacheTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ct;
    }

    /**
     * Recomputes the key on every call instead of reading cachedUserId.
     */
    public static String getDeviceUserKey(InnerBuyImpl inner) {
        long startTime = System.currentTimeMillis();
        String key = inner.buildDeviceUserKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Entry point for expiry updates from payment responses. It writes through to the store via
     * saveExpireTime.
     */
    public static void persistExpireTime(InnerBuyImpl inner, long et) {
        long startTime = System.currentTimeMillis();
        inner.saveExpireTime(et);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Application getApplication(InnerBuyImpl inner) {
        long startTime = System.currentTimeMillis();
        Application app = inner.application;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return app;
    }

    /**
     * 将订单数据上报
     */
    public static void reportEvent(InnerBuyImpl inner, String orderNo, int payment, int payCode, String payMessage) {
        long startTime = System.currentTimeMillis();
        // Called by both channel listeners: on success with code 200 and an empty message, on
        // failure with the channel's code and message.
        inner.sendEventLog(orderNo, payment, payCode, payMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a JSON payload holding the order number, payment type, result code and message, and
     * logs it as one event through AdService. A JSONException only prints its trace, and the event
     * is still sent with whatever fields were added.
     */
    private void sendEventLog(String orderNo, int payment, int payCode, String payMessage) {
        long startTime = System.currentTimeMillis();
        JSONObject param = new JSONObject();
        try {
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderNo);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payment);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payCode);
            param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ModuleRegistry.getModule(AdService.class).logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602440L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
