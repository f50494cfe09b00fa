/*
 * Stand-in for the wallet home SDK's lender pop-up model (not in the first commit), written from
 * LenderPopDialog, which reads it.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.lender;

import com.baidu.apollon.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.io.Serializable;

public class LenderPopModel implements NoProguard, Serializable {
    public String title;
    public String top_text;
    public String bottom_text;
    public String background_color;
    public String lender_list_color;
    public String[] lender_list;
    public Button button;

    public static class Button implements NoProguard, Serializable {
        public String name;
        public String label;
        public String background_color;
        public Stat stat;
    }
}
