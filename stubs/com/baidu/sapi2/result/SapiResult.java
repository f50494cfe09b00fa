/* Stand-in for the passport SDK's SapiResult (no registry serves the SDK): a request's code and message. */
package com.baidu.sapi2.result;

import java.util.HashMap;
import java.util.Map;

public class SapiResult {
    public static final int RESULT_CODE_SUCCESS = 0;

    /** Default text per code, read when no message was set. */
    public Map<Integer, String> msgMap = new HashMap<>();
    private int resultCode = -202;
    private String resultMsg;

    public SapiResult() {
        msgMap.put(RESULT_CODE_SUCCESS, "成功");
        msgMap.put(-202, "网络连接失败，请检查网络设置");
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        if (resultMsg != null && !resultMsg.isEmpty()) {
            return resultMsg;
        }
        String text = msgMap.get(resultCode);
        return text == null ? "" : text;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public boolean isSuccess() {
        return resultCode == RESULT_CODE_SUCCESS;
    }
}
