/*
 * Stand-in for the wallet home SDK's protocol pop-up model (not in the first commit), written from
 * HalfProtocolDialog, HalfProtocolManager and ProtocolListAdapter, which read it.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.model;

import com.baidu.apollon.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import java.io.Serializable;

public class ProtocolModel extends ClickItem implements NoProguard, Serializable {
    public String protocol_title;
    public String protocol_desc;
    public Protocol[] protocols;
    public Button button;

    /** One agreement: its title and the page that shows it; isSelect marks the tab shown. */
    public static class Protocol implements NoProguard, Serializable {
        public String title;
        public String link_addr;
        public boolean isSelect;
    }

    /** The agree button: its text, colour, and the action and stats of a click item. */
    public static class Button extends ClickItem implements NoProguard, Serializable {
        public String button_name;
        public String button_color;
    }
}
