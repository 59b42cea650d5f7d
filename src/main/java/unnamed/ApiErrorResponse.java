/*
 * Extends BaseResponse with an error type and result info, mapped by fastjson from the JSON keys
 * error_type and result_info.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class ApiErrorResponse extends BaseResponse {

    // 错误类型
    @JSONField(name = "error_type")
    public String errorType;

    //result_info
    @JSONField(name = "result_info")
    public String resultInfo;

}
