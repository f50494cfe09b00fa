/*
 * Adds message and detail fields to SapiResult and registers a text for result code -901.
 */
package newhome;

import com.baidu.sapi2.result.SapiResult;

public class SapiErrorResult extends SapiResult {
    public String message;
    public String detail;

    public SapiErrorResult() {
        this.msgMap.put(-901, "无权限");
    }
}
