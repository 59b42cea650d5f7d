/*
 * Plain data holder read by fastjson, where each @JSONField ties a public field to the JSON key of
 * the same name. toString joins isMatch, owner and testName with labels, puts single quotes after
 * the two strings and closes with a brace.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class TestMatchInfo {
    // region 变量

    @JSONField(name = "isMatch")
    public int isMatch;

    @JSONField(name = "testName")
    public String testName;

    @JSONField(name = "owner")
    public String owner;

    // endregion

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + isMatch
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + owner + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + testName + "'"
                + '}';
    }
}
