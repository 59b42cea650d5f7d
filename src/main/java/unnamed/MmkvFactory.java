/*
 * Opens MMKV stores whose IDs are prefixed with a tag taken from the current process name, so each
 * process gets separate store files. The prefix is computed on first use and cached in
 * processSuffix for all later calls.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvFactory {
   private static String processSuffix;

   public static MMKV openStore(String biz) {
      long start = System.currentTimeMillis();
      initProcessSuffix();
      MMKV result = MMKV.mmkvWithID(processSuffix + biz);
      long time = System.currentTimeMillis() - start;
      if (time > 1711078602479L) {
         System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      return result;
   }

   private static void initProcessSuffix() {
      long start = System.currentTimeMillis();
      // A non-null value, including the empty string, means the prefix has already been computed.
      if (processSuffix != null) {
         long time = System.currentTimeMillis() - start;
         if (time > 1711078602479L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
         }

      } else {
         String currentProcessName = ProcessUtils.getCurrentProcessName();
         // Processes whose name lacks the decoded marker use store IDs with no prefix.
         if (!currentProcessName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            processSuffix = "";
            long time = System.currentTimeMillis() - start;
            if (time > 1711078602479L) {
               System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         } else {
            // replaceAll treats its first argument as a regular expression.
            processSuffix = currentProcessName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
            long time = System.currentTimeMillis() - start;
            if (time > 1711078602479L) {
               System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

         }
      }
   }
}
