/*
 * Turns a numeric login page type into a new concrete page view. The half and full factories use
 * the same codes: 1 SMS, 2 account and password, 3 third-party, 4 one-login, 5 single account and
 * 6 multi account.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;

public class NewLoginTypeFactory {
    public static NewLoginBaseTypeView createHalfView(Context context, int type) {
        // Any code outside 1 to 6 leaves view null, so callers must handle a null result.
        NewLoginBaseTypeView view = null;
        if (type == 5) {
            view = new NewLoginSingleAccountHalfTypeView(context);
        } else if (type == 6) {
            view = new NewLoginMultiAccountTypeHalfView(context);
        } else if (type == 4) {//一键登录
            view = new NewLoginOneLoginTypeHalfView(context);
        } else if (type == 3) {
            // Code 3 matches getCurLoginPageType of the third-party views, so a page can be
            // rebuilt from its own type.
            view = new NewLoginThirdLoginTypeHalfView(context);
        } else if (type == 1) {
            view = new NewLoginSmSLoginTypeHalfView(context);
        } else if (type == 2) {
            view = new NewLoginAccountAndPassWordTypeHalfView(context);
        }
        return view;
    }

    public static NewLoginBaseTypeView createFullView(Context context, int type) {
        NewLoginBaseTypeView view = null;
        if (type == 5) {
            view = new NewLoginSingleAccountTypeView(context);
        } else if (type == 6) {
            view = new NewLoginMultiAccountTypeView(context);
        } else if (type == 4) {
            view = new NewLoginOneLoginTypeView(context);
        } else if (type == 3) {
            view = new NewLoginThirdLoginTypeView(context);
        } else if (type == 1) {
            view = new NewLoginSmSLoginTypeView(context);
        } else if (type == 2) {
            view = new NewLoginAccountAndPassWordTypeView(context);
        }
        return view;
    }
}
