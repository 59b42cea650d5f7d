/*
 * Fetches automatic ad strategy data from the server, either as protobuf or as JSON, and hands the
 * results to the caller's listeners. Each public request method picks an endpoint string through
 * getStrategyUrl or getStrategyUrlFallback. It passes that endpoint through encryptWithAltKey,
 * which combines getKey, getUrlPrefix and the endpoint in DeviceReportUtil.buildSignedKey. It then
 * sends an empty request message through ProtobufVolleyRequest or JsonRequester. getKey picks one
 * of two decoded keys depending on the AdService module's state, so the signing key can change
 * between requests.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * 自动策略接口
 */
public class StrategyApi extends BaseApi {

  /**
   * 构造函数
   *
   * @param context 上下文
   */
  public StrategyApi(Context context) {
    super(context);
  }

  /**
   * 根据开关 返回策略二进制数据或json数据接口地址
   *
   * @param canUsePBData true 返回pb数据接口地址，false 返回json数据接口地址
   * @return url
   */
  private String getStrategyUrl(boolean canUsePBData) {
    long timeInMillis = System.currentTimeMillis();
    // The two branches differ only in which decoded endpoint string they return: true selects the
    // protobuf endpoint and false the JSON one.
    if (canUsePBData) {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    } else {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    }
  }

  /**
   * Same shape as getStrategyUrl but with its own pair of strings. Only requestAutoStrategy uses
   * it; the file and JSON requests use getStrategyUrl.
   */
  private String getStrategyUrlFallback(boolean canUsePBData) {
    long timeInMillis = System.currentTimeMillis();
    if (canUsePBData) {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    } else {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    }
  }

  /**
   * 策略二进制数据请求接口
   *
   * @param listener 用于返回请求到的二进制数据
   * @param errorListener 用于接口回调时处理错误结果
   */
  public void requestAutoStrategy(final Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> listener,
      final Response.ErrorListener errorListener) {
    long timeInMillis = System.currentTimeMillis();
    // The endpoint is signed before the request is built, so the signed string is what ends up as
    // the request URL.
    String encryptedUrl = encryptWithAltKey(getStrategyUrlFallback(true));

    // The request message is built with no fields set, so only the URL identifies what is asked
    // for.
    AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
    // Results reach the caller only through listener and errorListener; this method returns
    // nothing.
    ProtobufVolleyRequest request = (ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(
            AppBootstrap.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
        .setRequestMessage(builder.build())
        .setUrl(encryptedUrl)
        .setTimeout(1)
        .setResponseListener(listener)
        .setErrorListener(errorListener)
        .build2();
    request.send();
    long elapsed = System.currentTimeMillis() - timeInMillis;
    if (elapsed > 1711078602080L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  @Override
  public String getUrlPrefix() {
    long timeInMillis = System.currentTimeMillis();
    String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
    long elapsed = System.currentTimeMillis() - timeInMillis;
    if (elapsed > 1711078602080L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return decode;
  }

  @Override
  public String getKey() {
    long timeInMillis = System.currentTimeMillis();
    // A state of 0 selects the first key and any other value selects the second.
    if (ModuleRegistry.getModule(AdService.class).getState() == 0) {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    } else {
      String decode = StringDecoder.decode(new byte[] {}, new byte[] {});
      long elapsed = System.currentTimeMillis() - timeInMillis;
      if (elapsed > 1711078602080L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
      }
      return decode;
    }
  }

  @Override
  public String encryptWithAltKey(String url) {
    long timeInMillis = System.currentTimeMillis();
    // getKey and getUrlPrefix are evaluated anew on every call, so each request signs with the key
    // matching the current AdService state.
    String buildSignedKey = DeviceReportUtil.buildSignedKey(getKey(), getUrlPrefix(), url);
    long elapsed = System.currentTimeMillis() - timeInMillis;
    if (elapsed > 1711078602080L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
    return buildSignedKey;
  }

  /**
   * 策略二进制数据请求接口
   *
   * @param listener 用于返回请求到的二进制数据
   * @param errorListener 用于接口回调时处理错误结果
   */
  public void requestAutoStrategyFile(final Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> listener,
      final Response.ErrorListener errorListener) {
    long timeInMillis = System.currentTimeMillis();
    // The file request uses the main protobuf endpoint rather than the one requestAutoStrategy
    // uses.
    String encryptedUrl = encryptWithAltKey(getStrategyUrl(true));

    AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
    ProtobufVolleyRequest request = (ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(
        AppBootstrap.getApplication(),
            AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
        .setRequestMessage(builder.build())
        .setUrl(encryptedUrl)
        .setTimeout(1)
        .setResponseListener(listener)
        .setErrorListener(errorListener)
        .build2();
    request.send();
    long elapsed = System.currentTimeMillis() - timeInMillis;
    if (elapsed > 1711078602080L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }

  /**
   * 策略json请求接口
   *
   * @param listener 用于返回请求到的json数据
   * @param errorListener 用于接口回调时处理错误结果
   */
  public void requestAutoStrategyJson(final Response.Listener<JSONObject> listener,
      final Response.ErrorListener errorListener) {
    long timeInMillis = System.currentTimeMillis();
    // Passing false selects the JSON endpoint of getStrategyUrl.
    String encryptedUrl = encryptWithAltKey(getStrategyUrl(false));

    // The request parameters are an empty JSON object.
    JSONObject jsonObject = new JSONObject();

    // Caching is turned off, so each call goes to the network. DefaultRetryPolicy(30000, 3, 1.0F)
    // starts at 30000 ms and allows 3 retries. With multiplier 1.0 Volley adds the full current
    // timeout on each retry: 30000, 60000, 120000, 240000 ms.
    BaseRequest.RequestBuilder2<JsonRequester, JSONObject> requestBuilder = JsonRequester.newBuilder(AppBootstrap.getApplication())
        .setUrl(encryptedUrl)
        .setParams(jsonObject)
        .setResponseListener(listener)
        .setShouldCache(false)
        .setErrorListener(errorListener)
        .setTimeout(1)
        .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F));
    JsonRequester request = (JsonRequester) requestBuilder.build2();
    request.send();
    long elapsed = System.currentTimeMillis() - timeInMillis;
    if (elapsed > 1711078602080L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }
  }
}
