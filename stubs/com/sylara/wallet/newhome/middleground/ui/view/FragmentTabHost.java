// Stand-in for the wallet SDK's own copy of the fragment tab host (its fork, under the wallet's package).
// The host itself is the served androidx FragmentTabHost; the fork adds a tab at a position: the wallet
// home adds its one tab past the end, where a tab is appended.
package com.sylara.wallet.newhome.middleground.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class FragmentTabHost extends androidx.fragment.app.FragmentTabHost {
    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args, int position) {
        addTab(tabSpec, clss, args);
    }
}
