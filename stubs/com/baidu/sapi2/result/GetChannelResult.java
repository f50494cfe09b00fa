/* Stand-in for the passport SDK's GetChannelResult (no registry serves the SDK): an uplink SMS channel. */
package com.baidu.sapi2.result;

public class GetChannelResult extends SapiResult {
    private String channelId;
    private String channelCode;
    private String captcha;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCaptcha() {
        return captcha;
    }
}
