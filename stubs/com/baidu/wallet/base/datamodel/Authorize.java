/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): an authorization a service asks the user for, as the server sends it. */
package com.baidu.wallet.base.datamodel;

import java.io.Serializable;

public class Authorize implements Serializable {
    public static class DetailInfo implements Serializable {
        public String introduce;
        public String[] detail = new String[0];
    }

    public String sp_logo_url;
    public String sp_company_title;
    public String authorize_action_desc;
    public String[] authorize_desc;
    public DetailInfo detail_info;
}
