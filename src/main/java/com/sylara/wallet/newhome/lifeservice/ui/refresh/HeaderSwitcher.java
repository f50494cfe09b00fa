/*
 * Switches the refresh layout's header between a common header and a two-level header backed by a
 * poster card. onNewData picks the card whose group_type is "70" and checks the network, the
 * poster and the caller's condition before downloading the poster. A successful download schedules
 * switchToTwoLevelHeader; a failed download or an unusable card schedules switchToCommonHeader,
 * and the listener is told the outcome. Both switches run on a Handler that retries every 1000 ms
 * until the layout's spinner is at 0. They share one refreshRunnable slot, so a newer switch
 * cancels a pending one. onDestroy drops pending runnables and destroys the active two-level
 * header.
 */
package com.sylara.wallet.newhome.lifeservice.ui.refresh;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.apollon.utils.NetworkUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.refresh.SmartRefreshLayout;
import com.sylara.wallet.newhome.refresh.header.CommonHeader;

import java.util.Arrays;
import java.util.List;

import newhome.WalletColors;
import newhome.DimenRes;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import newhome.ImageDownloader;
import newhome.CardConstants;
import newhome.LogicPredicate;

/**
 * 头部切换，共同头部<->二楼头部
 */
public class HeaderSwitcher {
    /**
     * Handler bound to the constructing thread's Looper; every header switch is posted here.
     */
    private Handler refreshHandler = new Handler();
    /**
     * Single slot for the pending header switch. A new switch removes the previous runnable before
     * replacing it.
     */
    private Runnable refreshRunnable;
    private Runnable flagRunnable;
    private Context context;
    /**
     * Header last installed by switchRefreshHeader. Its type decides whether the two-level
     * operations below apply.
     */
    private RefreshHeader currentHeader;
    private CommonHeader mCommonHeader;
    private TwoLevelHeader mTwoLevelHeader;
    private TwoLevelHeader.IShowTwoLevelBanner mTwoLevelBanner;
    private SmartRefreshLayout mRefreshLayout;
    private LogicPredicate mCondition;
    private ViewGroup mViewGroup;
    /**
     * Set when a two-level poster download starts; cleared for an unusable card and in onDestroy.
     */
    private boolean tendToAnimTwoLevelHeader;
    private OnHeaderLoadListener mLoadListener;
    private View mBrandArea;

    /**
     * @param context      上下文
     * @param refreshLayout 刷新布局
     * @param container    下载二楼图片时使用的容器
     * @param banner       二楼头部展示 banner
     * @param brand        品牌区
     * @param condition    切换条件
     */
    public HeaderSwitcher(Context context, SmartRefreshLayout refreshLayout, ViewGroup container,
                          TwoLevelHeader.IShowTwoLevelBanner banner,
                          View brand, LogicPredicate condition) {
        mRefreshLayout = refreshLayout;
        this.context = context;
        mViewGroup = container;
        mCondition = condition;
        mBrandArea = brand;
        tendToAnimTwoLevelHeader = false;
        mTwoLevelBanner = banner;
    }

    /**
     * Only the poster of the first list entry is downloaded, so isTwoLevelShow must already have
     * confirmed that it exists.
     */
    private void downloadImageListAsync(Activity activity, LifeServiceResponse.LifeCard twoLevel,
                                        ViewGroup container, ImageDownloader.DownloadListener listener) {
        ImageDownloader downUtil = new ImageDownloader();
        downUtil.download(activity, Arrays.asList(twoLevel.list[0].poster), listener, container);
    }

    /**
     * Allows a switch only for a showable card when the layout has no two-level header yet or
     * shows one with a different group_md5, so identical data does not rebuild the header.
     */
    private LogicPredicate enableToChangeTwoLevelHeader() {
        return new LogicPredicate() {
            @Override
            public boolean invoke(Object o) {
                return invoke((LifeServiceResponse.LifeCard) o);
            }

            public boolean invoke(LifeServiceResponse.LifeCard card) {
                return isTwoLevelShow(card) && mRefreshLayout != null
                        && (!(mRefreshLayout.getRefreshHeader() instanceof TwoLevelHeader)
                        || (mRefreshLayout.getRefreshHeader() instanceof TwoLevelHeader
                        && !TextUtils.equals(card.group_md5, ((TwoLevelHeader) mRefreshLayout.getRefreshHeader()).getData().group_md5)));
            }
        };
    }

    /**
     * Both callbacks only schedule a switch, and the header changes later once the spinner rests.
     * On success, true is reported even if switchToTwoLevelHeader then declines the card.
     */
    private ImageDownloader.DownloadListener imagesDownloadListener(final LifeServiceResponse.LifeCard twoLevel) {
        return new ImageDownloader.DownloadListener() {
            @Override
            public void onError() {
                switchToCommonHeader();
                if (null != mLoadListener) {
                    mLoadListener.loadTwoLevelHeader(false);
                }
            }

            @Override
            public void onSuccess(List<Drawable> result) {
                switchToTwoLevelHeader(twoLevel);
                if (null != mLoadListener) {
                    mLoadListener.loadTwoLevelHeader(true);
                }
            }
        };
    }

    /**
     * 显示二楼的条件
     */
    private boolean isTwoLevelShow(LifeServiceResponse.LifeCard card) {
        // A card qualifies only with a non-empty poster and both type and link_addr set on its
        // first item. A null card or an empty list gives false.
        if (card != null && card.list != null && card.list.length > 0 && !TextUtils.isEmpty(card.list[0].poster)) {
            ClickItem twoLevel = card.list[0];
            if (((CardConstants.WalletResources) null).areBothNonEmpty(twoLevel.type, twoLevel.link_addr)) {
                return true;
            }
        }

        return false;
    }

    private void postFlagRunnable() {
        if (tendToAnimTwoLevelHeader) {
            flagRunnable = new Runnable() {
                @Override
                public void run() {
                    tendToAnimTwoLevelHeader = false;
                }
            };
            refreshHandler.postDelayed(flagRunnable, 1000);
        }
    }

    /**
     * Closes the two-level header at once and cancels its banner animation. Callers must ensure
     * mTwoLevelHeader is not null.
     */
    private void resetStatus() {
        mBrandArea.setAlpha(1.0f);
        mTwoLevelHeader.cancelBannerDownAnimator();
        mTwoLevelHeader.finishTwoLevelWithoutAnim();
    }

    /**
     * Null headers are ignored. Moving to a non-two-level header calls onDestroy on the two-level
     * header it replaces; installing a two-level header destroys nothing.
     */
    private void switchRefreshHeader(final RefreshHeader header) {
        if (header == null) {
            return;
        }
        mRefreshLayout.setRefreshHeader(header);
        if (header instanceof TwoLevelHeader) {
            currentHeader = (TwoLevelHeader) header;
        } else {
            if (currentHeader != null && currentHeader instanceof TwoLevelHeader) {
                ((TwoLevelHeader) currentHeader).onDestroy();
            }
            currentHeader = header;
        }
    }

    /**
     * The runnable first fires after 1000 ms and re-posts itself every 1000 ms while the spinner
     * is non-zero or the condition fails, so the header never changes mid-pull. It then creates or
     * reuses the two-level header, enables refresh and sets the inset start to 0.
     */
    private void switchToTwoLevelHeader(final LifeServiceResponse.LifeCard item) {
        if (enableToChangeTwoLevelHeader().invoke(item)) {
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLayout.getSpinner() == 0 && mCondition.invoke(HeaderSwitcher.this)) {
                        if (mTwoLevelHeader == null) {
                            mTwoLevelHeader = new TwoLevelHeader(context);
                        }
                        mTwoLevelHeader.setData(item, mTwoLevelBanner);
                        switchRefreshHeader(mTwoLevelHeader);
                        mRefreshLayout.setEnableRefresh(true);
                        mRefreshLayout.setHeaderInsetStart(0);
                    } else {
                        refreshHandler.postDelayed(this, 1000);
                    }
                }

            };

            refreshHandler.postDelayed(refreshRunnable, 1000);
        }
    }

    /**
     * Does nothing unless the two-level header is the current one.
     */
    public void finishTwoLevelWithoutAnim() {
        if (currentHeader instanceof TwoLevelHeader && mTwoLevelHeader != null) {
            resetStatus();
        }
    }

    /**
     * 处理新数据，决定是否切换到二楼头部
     *
     * @param activity 上下文
     * @param data     接口数据
     * @param listener 加载监听器，{@link OnHeaderLoadListener#loadTwoLevelHeader(boolean)}
     * @return 可展示的二楼卡片，否则为 null
     */
    public LifeServiceResponse.LifeCard onNewData(Activity activity, LifeServiceResponse data, OnHeaderLoadListener listener) {
        LifeServiceResponse.LifeCard twoLevel = getTwoLevelCard(data);
        // The listener is stored before any branch so the download callbacks can report to it
        // later.
        mLoadListener = listener;
        // Returns the card whenever it is showable and the network is up, even when the condition
        // blocks the download. Otherwise the header falls back to common and null is returned.
        if (NetworkUtils.isNetworkAvailable(activity) && isTwoLevelShow(twoLevel)) {
            if (mCondition.invoke(this)) {
                tendToAnimTwoLevelHeader = isTwoLevelShow(twoLevel);
                downloadImageListAsync(activity, twoLevel, mViewGroup, imagesDownloadListener(twoLevel));
            } else {
                if (null != listener) {
                    listener.loadTwoLevelHeader(false);
                }
            }
            return twoLevel;
        } else {
            tendToAnimTwoLevelHeader = false;
            switchToCommonHeader();
            if (null != listener) {
                listener.loadTwoLevelHeader(false);
            }
        }
        return null;
    }

    /**
     * Cancels the pending switch so no runnable touches the layout after teardown.
     */
    public void onDestroy() {
        tendToAnimTwoLevelHeader = false;
        refreshHandler.removeCallbacks(refreshRunnable);
        if (currentHeader instanceof TwoLevelHeader) {
            ((TwoLevelHeader) currentHeader).onDestroy();
        }
        if (flagRunnable != null) {
            refreshHandler.removeCallbacks(flagRunnable);
        }
    }


    /**
     * Moves the poster by half the smaller of (offset - image height + brand height) and (layout
     * height - image height). For example, offset 300, image 800, brand 200 and layout 1000 give
     * min(-300, 200)/2 = -150.
     */
    public void onTwoLevelHeaderMoving(View brandArea, int offset) {
        if (currentHeader instanceof TwoLevelHeader && mTwoLevelHeader != null) {
            View twoLevelImageView = mTwoLevelHeader.getTwoLevelImageView();
            twoLevelImageView.setBackgroundColor(context.getResources().getColor(WalletColors.default_bg));
            if (brandArea != null) {
                twoLevelImageView.setTranslationY(Math.min(offset - twoLevelImageView.getHeight() + brandArea.getHeight(),
                    mRefreshLayout.getLayout().getHeight() - twoLevelImageView.getHeight()) / 2);
            }
        }
    }

    /**
     * Returns at once when both the layout and currentHeader already hold a common header.
     * Otherwise it cancels pending runnables and waits, retrying every 1000 ms, until the spinner
     * is 0. It then installs the common header, disables refresh and sets the inset from
     * refresh_two_level_refresh_height.
     */
    public void switchToCommonHeader() {
        if (mRefreshLayout.getRefreshHeader() != null && mRefreshLayout.getRefreshHeader() instanceof CommonHeader
                && currentHeader instanceof CommonHeader) {
            return;
        }
        refreshHandler.removeCallbacks(refreshRunnable);
        if (flagRunnable != null) {
            refreshHandler.removeCallbacks(flagRunnable);
        }
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (mRefreshLayout.getSpinner() == 0) {
                    if (mCommonHeader == null) {
                        mCommonHeader = new CommonHeader(context);
                    }
                    switchRefreshHeader(mCommonHeader);
                    mRefreshLayout.setEnableRefresh(false);
                    mRefreshLayout.setHeaderInsetStartPx(mRefreshLayout.getContext().getResources().getDimensionPixelOffset(DimenRes.refresh_two_level_refresh_height));
                } else {
                    refreshHandler.postDelayed(this, 1000);
                }
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 1000);
    }


    /**
     * Receives true after a poster download succeeds, and false whenever the two-level header will
     * not be loaded.
     */
    public interface OnHeaderLoadListener {
        void loadTwoLevelHeader(boolean load);
    }

    /**
     * Returns the first card in sdk_page whose group_type equals "70", or null when there is none
     * or the data is missing.
     */
    public LifeServiceResponse.LifeCard getTwoLevelCard(LifeServiceResponse data) {
        LifeServiceResponse.LifeCard twoLevel = null;
        if (data != null && data.sdk_page != null) {
            for (LifeServiceResponse.LifeCard card : data.sdk_page) {
                if (TextUtils.equals("70", card.group_type)) {
                    twoLevel = card;
                    break;
                }
            }
        }
        return twoLevel;
    }

    /**
     * Creates the two-level header lazily, so the check also works before any switch has happened.
     */
    public boolean isValidShowBanner(LifeServiceResponse.LifeCard lifeCard) {
        if (mTwoLevelHeader == null) {
            mTwoLevelHeader = new TwoLevelHeader(this.context);
        }
        return mTwoLevelHeader != null && mTwoLevelHeader.isValidShowBanner(lifeCard);
    }

    /**
     * Both this and isFirstShowShowStartBanner return false unless the two-level header is the
     * current header.
     */
    public boolean isShowingBanner() {
        if (currentHeader instanceof TwoLevelHeader && mTwoLevelHeader != null) {
            return mTwoLevelHeader.isShowingBanner();
        }
        return false;
    }

    public boolean isFirstShowShowStartBanner() {
        if (currentHeader instanceof TwoLevelHeader && mTwoLevelHeader != null) {
            return mTwoLevelHeader.isFirstShowStartBanner();
        }
        return false;
    }

    /**
     * Exposes the flag set when a two-level poster download began.
     */
    public boolean tendToAnimTwoLevelHeader() {
        return tendToAnimTwoLevelHeader;
    }
}
