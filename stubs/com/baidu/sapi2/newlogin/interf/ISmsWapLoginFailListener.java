/* Stand-in for the login module's ISmsWapLoginFailListener (not in the first commit): the follow-ups of a failed SMS login. */
package com.baidu.sapi2.newlogin.interf;

import android.content.Context;

public interface ISmsWapLoginFailListener {
    void onPwdLoginSuc(boolean fastLogin);

    void onErrorTip(String errorTip);

    void onSkipToWebSmsLogin(Context context);
}
