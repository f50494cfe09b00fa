/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the wallet's activity base with its bottom-bar style. */
package com.baidu.wallet.core;

import androidx.fragment.app.FragmentActivity;

public class SDKBaseActivity extends FragmentActivity {
    public enum BottomBarType {
        NONE,
        BLACK,
        WHITE
    }

    public BottomBarType getBottomBarType() {
        return BottomBarType.NONE;
    }
}
