/*
 * Shows the first item of a life-service card as a poster in a two-level pull-down header and
 * decides whether that poster may open automatically. The decision uses a per-group show counter
 * stored as JSON in WalletPrefs. setData drives the flow: it loads the poster. Once the bitmap
 * arrives and the host allows it, isValidShowBanner updates mValidBanner, the banner is shown
 * after any MainActivity dialog closes, and the counter is saved. The same call installs the
 * pull-to-second-floor listener and the poster click listener, and both read cardData.list[0].
 * setCommonRefreshHeader wraps the ordinary refresh header and passes it the card stored by the
 * last setData call.
 */
package com.sylara.wallet.newhome.lifeservice.ui.refresh;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.apollon.utils.LogUtil;
import com.baidu.wallet.base.widget.SDKJumpManager;
import com.baidu.wallet.manager.LoginSourceManager;
import com.sylara.wallet.newhome.MainActivity;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.MultiImageView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.refresh.header.CommonHeader;

import java.text.SimpleDateFormat;
import java.util.Date;

import newhome.BitmapCallback;
import newhome.DimenRes;
import newhome.LayoutIds;
import newhome.NetworkChecker;
import com.sylara.wallet.newhome.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.WalletPrefs;

import org.json.JSONException;

public class TwoLevelHeader extends com.sylara.wallet.newhome.refresh.header.TwoLevelHeader {

    private MultiImageView mMultiImageView;
    private View mView;
    private long lastClickTime;
    /**
     * Card from the most recent setData call, null until then; setCommonRefreshHeader hands it to
     * the CommonHeader.
     */
    private LifeServiceResponse.LifeCard mLifeCard;
    private CommonHeader mCommonHeader;
    /**
     * Counter record built or loaded by isValidShowBanner. It is written to WalletPrefs only after
     * the banner is really shown, so a rejected show leaves the stored counts as they were.
     */
    private ValidBanner mValidBanner;
    private Context mContext;
    /**
     * Fallback params used when the common header's own params are not margin params; one static
     * instance is shared by all headers.
     */
    protected static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * One day in milliseconds, 86,400,000, which fits in an int; it turns the time elapsed since
     * firstMills into whole days.
     */
    private final int DAY_MILLS = 24 * 60 * 60 * 1000;

    private Handler mHandler;

    public TwoLevelHeader(Context context) {
        super(context);
        // A Handler built with no arguments binds to the looper of the constructing thread, so the
        // delayed dialog polling runs on that thread.
        mHandler = new Handler();
        mContext = context;
        init(context);
    }

    public TwoLevelHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHandler = new Handler();
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        // Inflates with this view as the parent, so the layout's children join the header
        // directly, and the poster view is then found among them.
        mView = View.inflate(context, LayoutIds.refresh_two_level_header_layout, this);
        mMultiImageView = mView.findViewById(ViewIds2.miv_second_floor);
    }

    /**
     * 防止重复点击
     */
    private boolean isFastDoubleClick() {
        // Example: a tap at 1000 is accepted, a tap at 1500 gives 500 and is dropped with
        // lastClickTime left at 1000, and a tap at 1900 gives 900 and is accepted. A zero or
        // negative difference counts as not fast.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        LogUtil.logd("timeD=" + timeD);
        if (0 < timeD && timeD < 800) {

            LogUtil.logd("点的太快了 timeD=" + timeD);
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public LifeServiceResponse.LifeCard getData() {
        return mLifeCard;
    }

    public MultiImageView getTwoLevelImageView() {
        return mMultiImageView;
    }

    /**
     * 判断二楼头图状态是否有效.
     * <p>
     * 1. group_md5 变化时重新计数
     * <p>
     * 2. group总天数是否超出上限（单位天）
     * <p>
     * 3. 每日展示次数是否超出上限
     *
     * @param cardData card数据
     * @return true-有效，false-无效，不显示二楼.
     */
    public boolean isValidShowBanner(LifeServiceResponse.LifeCard cardData) {

        if (cardData == null || cardData.list == null || cardData.list.length <= 0) {
            return false;
        }

        LifeServiceResponse.LifeItem item = cardData.list[0];
        String bannerJsonString = WalletPrefs.getInstance().getTwoLevelBannerShow();

        // Days are compared as local yyyy-MM-dd strings, so a new day starts at midnight in the
        // device time zone, not 24 hours after the first show.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String curDateStr = sdf.format(new Date());

        // With no stored record this counts as the first show: it returns true without checking
        // either limit and starts the daily count at 1.
        if (TextUtils.isEmpty(bannerJsonString)) {
            //说明是第一次展示
            mValidBanner = new ValidBanner();
            mValidBanner.firstMills = System.currentTimeMillis();
            mValidBanner.curDayHasShowTime = 1;
            mValidBanner.group_md5 = cardData.group_md5;
            mValidBanner.curDateStr = curDateStr;
            return true;
        }

        try {
            mValidBanner = JsonUtils.fromJson(bannerJsonString, ValidBanner.class);
            //首先判断对象是否相同
            if (!TextUtils.equals(cardData.group_md5, mValidBanner.group_md5)) {
                mValidBanner.curDateStr = curDateStr;
                //说明缓存的不是同一个对象
                mValidBanner.group_md5 = cardData.group_md5;
                mValidBanner.firstMills = System.currentTimeMillis();
                mValidBanner.curDayHasShowTime = 1;
                return true;
            }
            // group_limit caps shows per calendar day; group_day_limit caps how many whole days
            // since firstMills the banner may appear.
            int group_limit_time = NetworkChecker.toInt(cardData.group_limit);
            int group_day_limit = NetworkChecker.toInt(cardData.group_day_limit);

            //首先判断总共的限制条数.单位天
            if (group_day_limit > 0) {
                long totalTime = System.currentTimeMillis();
                long mills = (totalTime - mValidBanner.firstMills);
                long tag = mills / DAY_MILLS;
                if (tag >= group_day_limit) {
                    return false;
                }
            }

            if (TextUtils.equals(curDateStr, mValidBanner.curDateStr)) {
                //说明是同一天
                //判断当天的限制条数
                if (group_limit_time <= 0) {
                    return false;
                }

                // The count already includes the first show. With group_limit 3, counts 1 and 2
                // pass and become 2 and 3, and 3 fails, giving three shows per day.
                if (mValidBanner.curDayHasShowTime < group_limit_time) {
                    mValidBanner.curDayHasShowTime = mValidBanner.curDayHasShowTime + 1;
                    return true;
                } else {
                    return false;
                }
            } else {
                // A new calendar day resets the daily count to 1 for this show without checking
                // group_limit.
                mValidBanner.curDateStr = curDateStr;
                mValidBanner.curDayHasShowTime = 1;
                return true;
            }
        } catch (JSONException e) {
            // Stored JSON that cannot be parsed is treated like a first show, and it is replaced
            // when the record is next saved.
            mValidBanner = new ValidBanner();
            mValidBanner.firstMills = System.currentTimeMillis();
            mValidBanner.curDayHasShowTime = 1;
            mValidBanner.group_md5 = cardData.group_md5;
            mValidBanner.curDateStr = curDateStr;
            return true;
        }
    }

    @Override
    public void setCommonRefreshHeader() {
        // One CommonHeader is created lazily and reused; each call refreshes its card and installs
        // it again as the refresh header.
        if (mCommonHeader == null) {
            mCommonHeader = new CommonHeader(getContext());
        }
        mCommonHeader.setLifeCard(mLifeCard);
        setRefreshHeader(mCommonHeader);
        ViewGroup.LayoutParams lp = mCommonHeader.getLayoutParams();
        //留出可以下拉的位置

        ViewGroup.MarginLayoutParams mlp = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : sDefaultMarginLP;
        // The top margin leaves room above the common header for pulling toward the second floor.
        // When its params are not margin params, the shared static default receives the margin
        // instead.
        mlp.topMargin = getResources().getDimensionPixelOffset(DimenRes.refresh_two_level_refresh_height);
    }


    /**
     * @param cardData 二楼数据
     */
    public void setData(final LifeServiceResponse.LifeCard cardData, final IShowTwoLevelBanner showTwoLevelBanner) {
        // The card is stored even when it is null or empty. In that case the listeners set by an
        // earlier call stay in place.
        mLifeCard = cardData;
        if (cardData != null && cardData.list != null && cardData.list.length > 0) {
            LifeServiceResponse.LifeItem item = cardData.list[0];

            // The show decision waits for the poster bitmap, so no automatic show happens if
            // loading fails; onFailure only logs.
            mMultiImageView.setImageUrl(item.poster, new BitmapCallback() {
                @Override
                public void onCompleted(Bitmap bitmap) {
                    // The host check runs first, so isValidShowBanner and its counting run only
                    // when the host allows the second floor.
                    if (null != showTwoLevelBanner
                            && showTwoLevelBanner.isShowTwoLevelBanner()
                            && isValidShowBanner(cardData)) {
                        //如果MainActivity中有Dialog， 那么延迟弹出二楼动画
                        //如果MainActivity中无Dialog, 那么直接弹出二楼动画
                        if (mContext instanceof MainActivity
                                && !((MainActivity) mContext).isDialogEmpty()) {
                            // While a MainActivity dialog is open, the runnable posts itself again
                            // every 500 ms and shows the banner once no dialog remains. The dialog
                            // state is checked inside the runnable because it can change during
                            // each delay.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContext instanceof MainActivity
                                            && !((MainActivity) mContext).isDialogEmpty()) {
                                        mHandler.postDelayed(this, 500);
                                    } else {
                                        tryShowBanner();
                                        if (null != mValidBanner) {
                                            // Saving here, after tryShowBanner, means the count
                                            // from isValidShowBanner takes effect only for a show
                                            // that happened.
                                            WalletPrefs.getInstance().setTwoLevelBannerShow(JsonUtils.toJson(mValidBanner));
                                        }
                                        StatReporter.reportStats(cardData.stat);
                                        StatReporter.reportStats(cardData.new_stat);
                                    }
                                }
                            }, 500);
                        } else {
                            tryShowBanner();
                            if (null != mValidBanner) {
                                WalletPrefs.getInstance().setTwoLevelBannerShow(JsonUtils.toJson(mValidBanner));
                            }
                            StatReporter.reportStats(cardData.stat);
                            StatReporter.reportStats(cardData.new_stat);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (null != e)
                        LogUtil.logd(e.toString());
                }
            });

            // Entering the second floor by pulling schedules the jump at 1000 ms and
            // finishTwoLevel at 1500 ms, so the jump starts while the second floor is still open.
            setOnTwoLevelListener(new OnTwoLevelListener() {
                @Override
                public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The list is read when the runnable runs; setData checked that it was
                            // non-empty when the listener was installed.
                            ClickItem item = cardData.list[0];
                            if (item != null) {
                                final boolean finalIsPreLogin = TextUtils.equals("1", item.prevlogin);
                                LoginSourceManager.getInstance().reportLoginEntryInfo(cardData.group_key, item.link_addr, "【获客SDK-二楼-点击】");
                                SDKJumpManager.getInstance().doSDKJump(getContext(), "", item.type, item.link_addr, finalIsPreLogin, null);
                                StatReporter.reportClickStat(item.stat);

                                //上报新统计二楼金额
                                if (null != item.new_stat && null != item.new_stat.click_stat) {
                                    //二楼金额点击替换参数
                                    item.new_stat.click_stat.addNewParam("##{enter_type}##", "2");
                                    StatReporter.reportClickStat(item.new_stat);
                                }
                            }
                        }
                    }, 1000);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            finishTwoLevel();
                        }
                    }, 1500);

                    return true;
                }
            });
            mMultiImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps within 800 ms of the last accepted tap are dropped, so one jump and one
                    // click report are made per burst of taps.
                    if (!isFastDoubleClick()) {
                        ClickItem item = cardData.list[0];
                        if (item != null) {
                            final boolean finalIsPreLogin = TextUtils.equals("1", item.prevlogin);
                            SDKJumpManager.getInstance().doSDKJump(getContext(), "", item.type, item.link_addr, finalIsPreLogin, null);
                            StatReporter.reportClickStat(item.stat);
                            //上报新统计二楼金额
                            if (null != item.new_stat && null != item.new_stat.click_stat) {
                                //二楼金额点击替换参数
                                item.new_stat.click_stat.addNewParam("##{enter_type}##", "1");
                                StatReporter.reportClickStat(item.new_stat);
                            }
                        }

                    }


                }
            });
        }
    }

    public void onDestroy() {

    }

    /**
     * Host callback, consulted after the poster loads. Returning false suppresses the automatic
     * show and leaves the counter unchanged.
     */
    public interface IShowTwoLevelBanner {
        boolean isShowTwoLevelBanner();
    }

    /**
     * Show record that isValidShowBanner reads and setData writes to WalletPrefs as JSON through
     * JsonUtils.
     */
    public static class ValidBanner implements NoProguard {
        /**
         * 第一次展示时间
         */
        public long firstMills;
        /**
         * 当天日期字符串， 格式： "yyyy-MM-dd"
         */
        public String curDateStr;

        /**
         * 当天展示几次banner
         */
        public int curDayHasShowTime;

        /**
         * banner md5
         */

        public String group_md5;
    }
}
