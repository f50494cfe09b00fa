// Stand-in for the speech SDK's network report bean (no registry serves the SDK): the fields
// PrismAndroid fills for the native side.
package com.baidu.speech.spil.sdk.prism.bean;

public class PrismNetworkInfo {
    public String local_ip;
    public String ap_desc;
    public String net_type;
    public String net_desc;
}
