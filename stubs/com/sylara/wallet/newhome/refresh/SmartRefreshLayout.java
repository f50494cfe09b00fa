// Stand-in for the wallet SDK's own copy of the pull-to-refresh layout (its fork, under the wallet's package).
// The layout itself is the served library (io.github.scwang90:refresh-layout-kernel); the fork adds getSpinner().
package com.sylara.wallet.newhome.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How far the content is pulled now, in pixels: 0 when the layout is at rest. */
    public int getSpinner() {
        return mSpinner;
    }
}
