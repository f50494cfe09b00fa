/* Stand-in for the passport SDK's WebSocialLoginDTO (no registry serves the SDK): the request of a third-party login. */
package com.baidu.sapi2.dto;

import com.baidu.sapi2.utils.enums.SocialType;

import java.util.ArrayList;
import java.util.List;

public class WebSocialLoginDTO {
    public static final PassNameValuePair EXTRA_NA_LOGIN = new PassNameValuePair("naLogin", "1");

    public SocialType socialType;
    public List<PassNameValuePair> extraParams = new ArrayList<>();
}
