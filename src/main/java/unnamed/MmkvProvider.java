package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvProvider {
    /**
     * 获取 MMKV 实例。
     *
     * @param mmapID 用于区分不同 MMKV 实例的唯一标识符。
     * @return 返回一个 MMKV 实例。
     */

    public static MMKV getMmkv(String mmapID) {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV mmkv = MmkvFactory.openStore(mmapID);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if(times > 1711078602274L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }

}
