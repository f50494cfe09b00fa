// Stand-in for the wallet SDK's home activity (host of the wallet home, its float window and
// dialogs): a plain FragmentActivity that knows whether it is in the foreground; it opens no
// dialogs of its own, so its dialog queue is always empty.
package com.sylara.wallet.newhome;

import androidx.fragment.app.FragmentActivity;

import newhome.MarketDialogManager;

public class MainActivity extends FragmentActivity {
    private boolean inForeground;

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
    }

    @Override
    protected void onPause() {
        inForeground = false;
        super.onPause();
    }

    public boolean isActivityInForeground() {
        return inForeground;
    }

    public boolean isDialogEmpty() {
        return true;
    }

    public MarketDialogManager getMarketDialogManager() {
        return null;
    }
}
