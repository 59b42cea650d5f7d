/*
 * Declares one operation that turns a non-null map of request parameters into a signature string.
 * It also nests five parameter-name constants, which StringDecoder decodes when the nested
 * interface initializes.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface RequestParamSigner {

    String signParams(@NonNull Map<String, String> params);

    interface ParamKeys {
        String KEY_REQ_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});

        String KEY_REQ_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});


        String KEY_REQ_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});


        String KEY_REQ_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});


        String KEY_REQ_FIFTH = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
