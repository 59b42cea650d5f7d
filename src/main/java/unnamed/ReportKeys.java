package unnamed;

import com.yao.guang.base.services.function.FunctionInnerBuy;

public interface ReportKeys extends ApplicationContextProvider, FunctionInnerBuy {
    /**
     * One string constant decoded when the interface is initialised.
     */
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
