package newhome;

import com.sylara.wallet.newhome.refresh.constant.RefreshState;

/**
 * Receives the refresh layout and two RefreshState values on each change.
 */
public interface RefreshStateListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState refreshState, RefreshState refreshState2);
}
