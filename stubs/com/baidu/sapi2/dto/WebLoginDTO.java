/* Stand-in for the passport SDK's WebLoginDTO (no registry serves the SDK): the request of a web login page. */
package com.baidu.sapi2.dto;

import java.util.ArrayList;
import java.util.List;

public class WebLoginDTO {
    public String loginType;
    public String preSetUname;
    public String countryCode;
    public List<PassNameValuePair> extraParams = new ArrayList<>();
}
