/* Stand-in for the passport SDK's ValidationServiceResult (no registry serves the SDK): the tokens of a passed human verification. */
package com.baidu.sapi2.service.result;

import com.baidu.sapi2.result.SapiResult;

public class ValidationServiceResult extends SapiResult {
    public String ds;
    public String tk;
}
