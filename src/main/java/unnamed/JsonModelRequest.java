/*
 * Sends a network request through BaseApi and turns the JSON reply into a BaseModel subclass
 * delivered through a callback. requestModel encrypts the URL, fills the JSON parameters through
 * buildJsonParams and registers two listeners before sending. A parsed reply becomes a success
 * response with success set to true. A server error with a code becomes a success response
 * carrying a fresh model with that code and success false. Any other error, or any parse
 * exception, becomes a failure response. Each method also times its own work and prints the
 * elapsed milliseconds when they exceed a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yao.guang.base.net.BaseModel;
import com.yao.guang.base.net.YGServerError;

import org.json.JSONObject;

public class JsonModelRequest {

    public static <T extends BaseModel> void requestModel(final BaseApi network, Object tag, int method, String url, final Class<T> classOfModel, @Nullable final Callback2<JSONObject> requestFiller, @NonNull final Callback2<ApiResponse2<T>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        network.createHelper()
                .setUrl(network.encryptSimple(url))
                .setParams(buildJsonParams(requestFiller))
                .setSuccessListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        parseModel((JSONObject) response);
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1711078602463L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void parseModel(JSONObject response) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            String responseText = response.toString();
                            // If fromJson returns null, the setSuccess call throws, and the catch
                            // below reports that as a failure instead.
                            T parsed = gson.fromJson(responseText, classOfModel);
                            parsed.setSuccess(true);
                            // The callback runs inside the try, so an exception thrown by the
                            // callback is also caught and followed by a second call with failure.
                            callback.accept(ApiResponse2.success(classOfModel.cast(parsed)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.accept(ApiResponse2.failure());
                        }
                        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                        if (currentTimeMillis3 > 1711078602463L) {
                            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        final long startTime = System.currentTimeMillis();
                        // Only errors that carry a server error code are wrapped in a model; the
                        // instanceof test also rejects null.
                        if (volleyError instanceof YGServerError) {
                            try {
                                YGServerError serverError = (YGServerError) volleyError;
                                int errorCode = serverError.getErrorCode();
                                // newInstance needs an accessible no-argument constructor on the
                                // model class; otherwise the exception is printed and control
                                // falls through to the failure callback.
                                T model = classOfModel.newInstance();
                                model.setCode(errorCode);
                                model.setSuccess(false);
                                // This is wrapped as success on purpose so the caller can read the
                                // error code from the model; success false on the model marks the
                                // error.
                                callback.accept(ApiResponse2.success(classOfModel.cast(model)));
                                // Returning here skips the failure callback below, so the callback
                                // is called exactly once on this path.
                                return;
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                        // a server error with its code was passed on as the model above; any other error is a failure
                        callback.accept(ApiResponse2.failure());
                        long currentTimeMillis2 = System.currentTimeMillis() - startTime;
                        if (currentTimeMillis2 > 1711078602463L) {
                            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }).setMethod(method)
                .build()
                .sendRequest();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static <T> void requestModelStub(Object tag,
                                            String url,
                                            Class<T> classOfModel,
                                            Callback2<JSONObject> requestFiller,
                                            Callback2<ApiResponse2<T>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns a non-null JSONObject. A null filler yields empty parameters.
     */
    private static JSONObject buildJsonParams(@Nullable Callback2<JSONObject> requestFiller) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject requestParams = new JSONObject();
        if (requestFiller == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602464L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestParams;
        }
        try {
            // An exception thrown by the filler is printed and swallowed, and whatever it had
            // written so far is still sent.
            requestFiller.accept(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602464L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestParams;
    }

}
