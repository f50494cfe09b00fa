package newhome;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Header and footer callbacks come in mirrored pairs that take the same parameters, added on top
 * of the two inherited listener types.
 */
public interface RefreshListener extends DualListener, RefreshStateListener {
    void onFooterFinish(RefreshFooter footer, boolean z);

    void onFooterMoving(RefreshFooter footer, boolean z, float f, int i, int i2, int i3);

    void onFooterReleased(RefreshFooter footer, int i, int i2);

    void onFooterStartAnimator(RefreshFooter footer, int i, int i2);

    void onHeaderFinish(RefreshHeader header, boolean z);

    void onHeaderMoving(RefreshHeader header, boolean z, float f, int i, int i2, int i3);

    void onHeaderReleased(RefreshHeader header, int i, int i2);

    void onHeaderStartAnimator(RefreshHeader header, int i, int i2);
}
