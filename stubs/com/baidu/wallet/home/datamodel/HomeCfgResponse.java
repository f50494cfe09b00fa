/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the wallet home configuration reply; only its title items are used. */
package com.baidu.wallet.home.datamodel;

import java.io.Serializable;

public class HomeCfgResponse implements Serializable {
    public static class TitleItemData implements Serializable {
        public String name;
        public String type;
        public String link_addr;
        public String logo;
    }
}
