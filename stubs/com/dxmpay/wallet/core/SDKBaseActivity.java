/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the SDK's page base with its bottom-bar
 * style, sliding switch and title bar (the view with id bdactionbar in the page's layout). */
package com.dxmpay.wallet.core;

import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.base.widget.BdActionBar;

public class SDKBaseActivity extends BaseActivity {
    public enum BottomBarType {
        NONE,
        BLACK,
        WHITE
    }

    public BottomBarType getBottomBarType() {
        return BottomBarType.NONE;
    }

    public boolean isSlidingEnable() {
        return true;
    }

    public BdActionBar getBdActionBar() {
        return (BdActionBar) findViewById(ResUtils.id(this, "bdactionbar"));
    }
}
