/* Stand-in for the passport SDK's GetLoginUpSmsResult (no registry serves the SDK): the poll of an uplink SMS login. */
package com.baidu.sapi2.result;

public class GetLoginUpSmsResult extends SapiResult {
    private String xml;

    public String getXml() {
        return xml;
    }
}
