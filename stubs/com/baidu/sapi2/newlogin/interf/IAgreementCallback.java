/* Stand-in for the login module's IAgreementCallback (not in the first commit; the passport SDK is served nowhere): the agreement box of a login card. */
package com.baidu.sapi2.newlogin.interf;

public interface IAgreementCallback {
    void change2AgreedState();

    boolean isAgree();

    void changePageType(int loginPageType, String extra);

    void appendOperators();
}
