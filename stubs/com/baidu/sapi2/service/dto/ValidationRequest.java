/* Stand-in for the passport SDK's ValidationRequest (no registry serves the SDK): a human-verification request. */
package com.baidu.sapi2.service.dto;

public class ValidationRequest {
    public int times;
    public String source;
    public String ds;
    public String tk;
    public String as;
}
