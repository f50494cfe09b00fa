/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the cards the user once bound and
 * unbound, and the user's data, as the add-card step received them (the last one stored is kept). */
package com.baidu.wallet.paysdk.datamodel;

import android.content.Context;

import com.dxmpay.apollon.beans.IBeanResponse;

import java.io.Serializable;

public class CardAddResponse implements IBeanResponse, Serializable {
    private static CardAddResponse instance;

    public static class UnBindCardList implements Serializable {
        public String account_index;
        public String bank_code;
        public String bank_name;
        public String bank_url;
        public String card_type;
        public String type_name;
    }

    public static class User implements Serializable {
        public String true_name;
        public String certificate_type;
        public String certificate_code;
        public String mobile;
    }

    public UnBindCardList[] unbind_card_list;
    public User user;

    public static synchronized CardAddResponse getInstance() {
        return instance;
    }

    @Override
    public boolean checkResponseValidity() {
        return true;
    }

    @Override
    public void storeResponse(Context context) {
        synchronized (CardAddResponse.class) {
            instance = this;
        }
    }
}
