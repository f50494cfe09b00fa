// Stand-in for the wallet SDK's refresh fork: the "second floor" header of the wallet home.
// Built on the served pull-to-refresh kernel (io.github.scwang90:refresh-layout-kernel): an ordinary inner header
// handles a short pull; pulling past the floor rate and letting go opens the second floor (the whole layout height)
// when the OnTwoLevelListener agrees. tryShowBanner() opens the second floor by itself for a few seconds (the
// "banner drop") and closes it again.
package com.sylara.wallet.newhome.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.sylara.wallet.newhome.refresh.header.listener.OnTwoLevelListener;

public class TwoLevelHeader extends SimpleComponent implements RefreshHeader {

    /** How long the banner drop keeps the second floor open. */
    protected static final int BANNER_SHOW_MILLIS = 3000;

    /** Pull distance, as a multiple of the header height, past which letting go opens the second floor. */
    protected float mFloorRate = 1.9f;
    protected RefreshHeader mRefreshHeader;
    protected RefreshKernel mRefreshKernel;
    protected OnTwoLevelListener mTwoLevelListener;
    private boolean mShowingBanner;
    private boolean mFirstShowStartBanner;
    private final Runnable mBannerUpRunnable = new Runnable() {
        @Override
        public void run() {
            mFirstShowStartBanner = false;
            finishTwoLevel();
        }
    };

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }

    /** Hook: puts the ordinary header in (setRefreshHeader) when the layout first takes this header. */
    public void setCommonRefreshHeader() {
    }

    /** The inner header shown on an ordinary pull; it gets every callback this header gets. */
    public TwoLevelHeader setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        if (header != null) {
            View view = header.getView();
            ViewGroup.LayoutParams given = view.getLayoutParams();
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                    given != null ? given.height : LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(view, lp);
        }
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /** Closes the second floor with the kernel's animation. */
    public void finishTwoLevel() {
        if (mRefreshKernel != null) {
            mRefreshKernel.finishTwoLevel();
        }
    }

    /** Drops the second floor open by itself; it closes again after BANNER_SHOW_MILLIS. */
    protected void tryShowBanner() {
        if (mRefreshKernel == null || mShowingBanner) {
            return;
        }
        mShowingBanner = true;
        mFirstShowStartBanner = true;
        mRefreshKernel.startTwoLevel(true);
        postDelayed(mBannerUpRunnable, BANNER_SHOW_MILLIS);
    }

    /** Stops a pending close of the banner drop; the second floor stays as it is. */
    public void cancelBannerDownAnimator() {
        removeCallbacks(mBannerUpRunnable);
        mFirstShowStartBanner = false;
    }

    /** Puts the layout back to rest at once, without the closing animation. */
    public void finishTwoLevelWithoutAnim() {
        removeCallbacks(mBannerUpRunnable);
        mShowingBanner = false;
        mFirstShowStartBanner = false;
        if (mRefreshKernel != null) {
            mRefreshKernel.moveSpinner(0, false);
            mRefreshKernel.setState(RefreshState.None);
        }
    }

    public boolean isShowingBanner() {
        return mShowingBanner;
    }

    /** True while the automatic banner drop is open and not yet closing. */
    public boolean isFirstShowStartBanner() {
        return mFirstShowStartBanner;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        mRefreshKernel = kernel;
        if (mRefreshHeader == null) {
            setCommonRefreshHeader();
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        if (isDragging && mRefreshKernel != null) {
            RefreshState state = mRefreshKernel.getRefreshLayout().getState();
            if (percent >= mFloorRate && state == RefreshState.ReleaseToRefresh) {
                mRefreshKernel.setState(RefreshState.ReleaseToTwoLevel);
            } else if (percent < mFloorRate && state == RefreshState.ReleaseToTwoLevel) {
                mRefreshKernel.setState(RefreshState.ReleaseToRefresh);
            }
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader != null ? mRefreshHeader.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
        if (newState == RefreshState.TwoLevelReleased && mRefreshKernel != null) {
            boolean open = mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout);
            mRefreshKernel.startTwoLevel(open);
        } else if (newState == RefreshState.None) {
            mShowingBanner = false;
            mFirstShowStartBanner = false;
        }
    }
}
