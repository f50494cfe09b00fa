/*
 * Per-report metadata for dispatchResult: request type, error detail and flag.
 */
package com.baidu.hwsso.callback;

public class ResultInfo {
    public int type;
    public int errorCode = -1;
    public String errorMessage = "";

    public int flag;
}
