/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the server's data on a card number:
 * the card, which holder data the channel needs, the protocols, and cashier session values. */
package com.baidu.wallet.paysdk.datamodel;

import android.content.Context;

import com.dxmpay.apollon.beans.IBeanResponse;

import java.io.Serializable;
import java.util.Map;

public class GetCardInfoResponse implements IBeanResponse, Serializable {
    public static class CardInfo implements Serializable {
        public String bank_no;
        public String card_no;
        public String bank_name;
        public String type_name;
    }

    /** "1" where the channel needs that holder field. */
    public static class CardItemRequired implements Serializable {
        public String true_name;
        public String certificate_type;
        public String certificate_code;
        public String mobile;
    }

    public static class ChannelInfo implements Serializable {
        public CardItemRequired card_item_required;
    }

    public static class ProtocolPlatformItem implements Serializable {
        public String templateName;
    }

    public static class ProtocolPlatformInfo implements Serializable {
        public String prefix;
        public String main_title;
        public String snapshotId;
        public ProtocolPlatformItem[] list;
    }

    public CardInfo card_info;
    public ChannelInfo channel_info;
    public ProtocolPlatformInfo protocol_platform_info;
    public Map<String, String> cashdesk;

    @Override
    public boolean checkResponseValidity() {
        return card_info != null;
    }

    @Override
    public void storeResponse(Context context) {
    }
}
