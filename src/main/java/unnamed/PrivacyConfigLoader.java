/*
 * Looks up the privacy text for a given category in a JSON array bundled as an asset and stores
 * the formatted result in MMKV. The caller returns at once; reading, parsing and writing happen
 * later on BackgroundExecutor.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.pack.bean.PrivacyConfigBean;

import java.util.Iterator;

public class PrivacyConfigLoader {
   public static void loadPrivacyConfig(String categoryIn) {
      long start = System.currentTimeMillis();
      // Nothing runs when the privacy policy is bypassed or the category is null or empty.
      if (!PrivacyManager.getInstance().isPolicyBypassed() && !TextUtils.isEmpty(categoryIn)) {
         BackgroundExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            String configJson = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the asset read yields null, nothing is stored.
            if (configJson != null) {
               try {
                  Iterator<PrivacyConfigBean> iterator = JSON.parseArray(configJson, PrivacyConfigBean.class).iterator();

                  // only the first matching category is stored
                  while (iterator.hasNext()) {
                     PrivacyConfigBean bean = iterator.next();
                     // Matching against categoryIn is exact and case-sensitive; null entries in
                     // the array are skipped.
                     if (bean != null && categoryIn.equals(bean.categoryIn)) {
                        // The stored value joins categoryOut and content through a decoded format
                        // pattern, in that argument order.
                        String content = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.categoryOut, bean.content);
                        MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
                        break;
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            long time = System.currentTimeMillis() - start1;
            if (time > 1711078602348L) {
               System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         });
         long time = System.currentTimeMillis() - start;
         if (time > 1711078602348L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         long time = System.currentTimeMillis() - start;
         if (time > 1711078602348L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      }
   }
}
