/* Stand-in for the passport SDK's NewLoginAgreement (no registry serves the SDK): an agreement link on the login page. */
package com.baidu.sapi2.dto.config;

public class NewLoginAgreement {
    public String text;
    public String url;

    public NewLoginAgreement(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
