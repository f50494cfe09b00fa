// Stand-in for the wallet SDK's refresh fork: listener told when the two-level header opens its second floor.
package com.sylara.wallet.newhome.refresh.header.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnTwoLevelListener {
    /** @return true to open the second floor, false to go back to rest */
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
