/*
 * Builds a scrollable home tab of service cards from a page configuration, first from a per-user
 * cache file or a bundled asset and then from the network. LoadLocalData and requestLifeData race
 * to fill mResponse; the cached result is applied only when no network data has arrived yet, and
 * later network responses are merged into the existing mResponse. Either path then runs the show
 * steps in a fixed order: skin, brand, top bar, card list, float icon. The skin, brand and list
 * steps each return early unless their changed flag on mResponse is set, and they clear it once
 * applied. LifeAdapter turns each card into a holder by view type and records every holder in
 * mLifeCardList for skin toggling and release, while event bus keys from getEventKeys drive
 * top-skin completion, loan guide checks, coupon state and re-requests.
 */
package com.sylara.wallet.newhome.lifeservice;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.Base64Utils;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.FileCopyUtils;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.core.ObserveClickIntervalListener;
import com.baidu.wallet.core.SDKBaseActivity;
import com.baidu.wallet.core.beans.BeanManager;
import com.baidu.wallet.core.utils.NumRunningUtils;
import com.baidu.wallet.maker.manager.ManagerUtil;
import com.baidu.wallet.passport.didcmid.CmidAndDidUtils;
import com.baidu.wallet.paysdk.datamodel.SdkInitResponse;
import com.baidu.wallet.paysdk.storage.PayPreferenceManager;
import com.baidu.wallet.utils.ScreenShotUtils;
import com.baidu.wallet.utils.UUIDGenerator;
import com.sylara.wallet.newhome.MainActivity;
import com.sylara.wallet.newhome.lifeservice.beans.LifeServiceBean;
import com.sylara.wallet.newhome.lifeservice.beans.WalletHomeBeanFactory;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.BrandSkinView;
import com.sylara.wallet.newhome.lifeservice.ui.IndexBottomLoginArea;
import com.sylara.wallet.newhome.lifeservice.ui.LifeAuthorizationCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeBannerCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeBaseCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeBrandSkinView;
import com.sylara.wallet.newhome.lifeservice.ui.LifeCreditAndFianceCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeDebtMediationCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeDiscountCouponCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeFinanceRecommendCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeHeadCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeInsuranceCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanLineSMECard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanOverdueCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanPlatformSmallCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanSMECard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanSmallCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeNoticeCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeUnkownCard;
import com.sylara.wallet.newhome.lifeservice.ui.LoanPlatformBannerCard;
import com.sylara.wallet.newhome.lifeservice.ui.NHHeadCardView;
import com.sylara.wallet.newhome.lifeservice.ui.NHLifeCommonCard;
import com.sylara.wallet.newhome.lifeservice.ui.NHLifeFinanceAsset;
import com.sylara.wallet.newhome.lifeservice.ui.NHLifeInsuranceAsset;
import com.sylara.wallet.newhome.lifeservice.ui.NHToolCard;
import com.sylara.wallet.newhome.lifeservice.ui.WeComCard;
import com.sylara.wallet.newhome.lifeservice.ui.header.ScrollableRefreshContentBackground;
import com.sylara.wallet.newhome.lifeservice.ui.hotactivecard.LifeHotActiveCard;
import com.sylara.wallet.newhome.lifeservice.ui.refresh.HeaderSwitcher;
import com.sylara.wallet.newhome.lifeservice.ui.refresh.TwoLevelHeader;
import com.sylara.wallet.newhome.lifeservice.ui.view.FinanceSwitchInsuranceTabCard.FinanceSwitchInsuranceTabCard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.poller.datamodel.RefreshSwitch;
import com.sylara.wallet.newhome.refresh.SmartRefreshLayout;
import com.sylara.wallet.newhome.ui.WalletBaseActivity;
import com.sylara.wallet.newhome.ui.WalletBaseFragment;
import com.sylara.wallet.newhome.ui.view.ScrollRecyclerView;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import newhome.BitmapCallback;
import newhome.CacheManager;
import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DimenRes;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import newhome.FloatIconView;
import newhome.FloatLayerManager;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.LoanCardUtils;
import newhome.LoanGuideController;
import newhome.MarketDialogManager;
import newhome.NumberUtils;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import newhome.LogicPredicate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import newhome.CardConstants;
import newhome.ScreenUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import newhome.StatReporter;
import newhome.StringResourceIds;
import newhome.ViewIds2;
import newhome.ViewRectUtils;
import newhome.WalletPrefs;

import org.json.JSONObject;

/**
 * Serves as the response callback of its own LifeServiceBean request, so handleResponse and
 * handleFailure receive results for request code 49153. The fragment itself is passed to
 * HeaderSwitcher as its TwoLevelHeader.IShowTwoLevelBanner. The view hierarchy is built once and
 * kept in mRootView, so the state in the fields below survives a view re-creation.
 */
public class LifeServiceFragment extends WalletBaseFragment implements View.OnClickListener, TwoLevelHeader.IShowTwoLevelBanner {
    public static final String TAG = "LifeServiceFragmentTAG";

    /**
     * Key and display name sent with the one-time home show event in reportSdkHomeNewShow.
     */
    private static final String SDK_HOME_NEW_SHOW_EVENT_KEY = "jxj001_SDK-native_sdk-homepage_sdk-homepage-new_show";
    private static final String SDK_HOME_NEW_SHOW_EVENT_NAME = "线上信贷_SDK原生_sdk首页_SDK首页-新_展示";
    /**
     * Key for the readiness report sent when a logged-in show event cannot be sent yet because the
     * device id or the login hash is empty.
     */
    private static final String SDK_HOME_NEW_LOGIN_WAIT_DID_EVENT_KEY = "sdk_home_new_login_wait_did_show";
    /**
     * Static, so the flag is shared by every instance of this fragment and the show event is sent
     * at most once while the class stays loaded, not once per fragment.
     */
    private static boolean sHasReportSdkHomeNewUnloginShow = false;//未登录 sdk原生首页新版样式展示
    private static boolean sHasReportSdkHomeNewLoginShow = false;//已登录 sdk原生首页新版样式展示
    private static boolean sHasReportSdkHomeNewLoginWaitDidShow = false;//已登录sdk原生首页新版样式没有获取到did展示

    /**
     * Appending the creation time makes the bean keys distinct per fragment instance, so onDestroy
     * removes only this instance's beans. FRAGMENT_TAG is a compile-time constant, so it already
     * holds its value here even though it is declared further down.
     */
    private final String BEAN_TAG = FRAGMENT_TAG + System.currentTimeMillis();
    private final String BEAN_KEY_OF_HOME_CFG = "key_home_cfg" + BEAN_TAG;
    private final String BEAN_KEY_OF_USER_INFO = "key_user_info" + BEAN_TAG;
    private final String BEAN_KEY_OF_MINE_DATA = "key_mine_data" + BEAN_TAG;

    /**
     * Current page configuration; null until the first response whose sdk_page is non-empty, from
     * cache or network. Afterwards, network responses are merged into this same object via
     * tryToUpdateResponse, and its changed flags tell each show method whether to redraw.
     */
    private LifeServiceResponse mResponse;
    public static final String FRAGMENT_TAG = "LifeServiceFragment";
    ScrollRecyclerView mRefreshView;
    SmartRefreshLayout refreshLayout;
    private ScrollableRefreshContentBackground.ComputedVerticalScrollOffsetLayoutManager linearLayoutManager;

    /**
     * Kept so onDestroy can cancel the cache read.
     */
    private LoadLocalData loadLocalDataTask;

    LifeAdapter mAdapter;

    /**
     * Running total of vertical scroll in pixels, summed only while the bottom login area exists;
     * once it reaches 100 the login area is told to close.
     */
    private int scrollLength = 0;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructed
     * the fragment. It is used for the top-skin completion step and requestDialog.
     */
    private Handler mHandler = new Handler();
    /**
     * Carries the loan guide checks. It is cleared before each new check is scheduled and again in
     * onDestroy.
     */
    Handler mUserGuideHandler = new Handler();

    private AtomicBoolean mAtomic = new AtomicBoolean(false);

    /**
     * Raw JSON of the current configuration. registerSensorProperty reads it for the "sensors"
     * object and SaveLocalDataRunnable writes it to cache. The local load fills it only when
     * empty, while a network response replaces it on the first response or when the front page
     * changed.
     */
    private String mResponseString;//来自服务器的原字符串


    /**
     * Cleared by the first touch on the root view, by hiding the tab, and by a life_auto_redirect
     * event while the activity is in the foreground; after construction it is only ever set to
     * false.
     */
    private boolean mCanRedirect = true;//是否可以自动重定向，用户触摸页面后不再自动重定向

    private boolean mIsPull = false;

    /**
     * 生活服务卡片列表
     */
    private ArrayList<LifeBaseCard> mLifeCardList = new ArrayList<LifeBaseCard>();

    private final boolean DEFAULT_STATUS_FONT_IS_DARK = false;
    /**
     * Reapplied through setStatusBarFontColor whenever the tab is shown again and on each
     * showSkinViews call; a skin update resets it to false.
     */
    private boolean mStatusBarFontIsDuck = DEFAULT_STATUS_FONT_IS_DARK;
    private View mRootView, mStatusBar, mBrandArea;
    private View mAppTopBar;//原有的顶层b店容器
    private FrameLayout mFlBrand, mFlGifView;//用来装NHHeadCardView （gif和图片、文本） 的容器
    private NHHeadCardView mNHHeadCardView;//代表二级头部里面的文本和图片部分
    /**
     * Coupon entry taken from brand_area.tools by showBrandViews; null when the brand area or its
     * tools are absent. It is handed to showCouponView on each accepted skin_change event.
     */
    private LifeServiceResponse.LifeItem mCouponData;
    private String mCouponTimestamp;
    private boolean clearPrivacyVersion = false;
    /**
     * 当前是否为换肌状态
     */
    private boolean changeSkin = false;

    private boolean hasPreloaded = false;

    /**
     * Time of the last accepted requestDialog call in milliseconds; starting at zero means the
     * first call always passes the 500 ms throttle.
     */
    private long mDialogLastRequestTime = 0;

    /**
     * -1 means no loan card is in the adapter; set by setLoanCardStat and checked each time
     * scrolling stops.
     */
    private int loanCardPosition = -1;//贷款卡片的位置
    /**
     * Both heights are measured after layout in showLifeViews and passed to setLoanCardStat; the
     * head card height is 0 with the common header.
     */
    private int mBrandAreaHeight = 0;
    private int mHeadCardHeight = 0;
    /**
     * Height left for the list below the top bar and the two-level header, computed in
     * setLoanCardStat and passed to LoanCardUtils.
     */
    private int scrollerHeight;
    /**
     * 10 dp in pixels, set in initRefreshListener and used as the gap below the aligned loan card.
     */
    private int bottomMargin;
    /**
     * Window rectangle of the loan card when it was last aligned or when scrolling last stopped;
     * compared with the current one to decide whether to realign.
     */
    private Rect originalRect;
    /*********************************底部登录引导*****************************************************************/
    IndexBottomLoginArea indexBottomLoginArea;
    /**
     * Float icon overlay; it is animated in and out by header movement and list scroll, and its
     * bottom margin follows the login area.
     */
    private FloatIconView mFloatIconWidget;

    /***************************************** 头瓣一级换肤模式最顶部为banner的情况 */
    /**
     * 当前是否展示一个banner的GIF
     */
    private boolean isHasTopSkin;
    /**
     * Set from start_amount_animator and dialog_all_dismiss events and consumed once by the next
     * onResume.
     */
    private boolean isPostPersonalAnimation;
    private ImageView mBgImage; //换肤底图

    /**
     * Set on the main thread once both the brand background and the banner have finished
     * downloading.
     */
    boolean isTopSkinCompleted;//顶部二级染换肤是否成功
    /**
     * Both download flags are reset to false after the skin is applied, so each skin needs a new
     * pair of completion events.
     */
    boolean isBrandBgCompleted = false;//是否下载好背景图片
    boolean isBrandBannerCompleted = false;//是否下载好二级头banner

    /**
     * Sets checkGuideFlag to false only when topSkinAndTwoLevelCount is exactly 2; a count of 0, 1
     * or 3 gives true.
     */
    final void checkFlag() {
        if (topSkinAndTwoLevelCount == 2) {
            checkGuideFlag = false;
        } else {
            checkGuideFlag = true;
        }
    }

    boolean checkGuideFlag;//是否可以进行引导的flag
    int topSkinAndTwoLevelCount;
    /**
     * Passed to the head card via setChangeSkin; true after a completed top skin and false when
     * showSkinViews finds any part of the top skin missing.
     */
    boolean isChangeSkinStatus = false;//顶部是否成功换肤

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isWalletActivity = getActivity() instanceof WalletBaseActivity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the network request. The cache read started in onCreateView runs in parallel, and
        // whichever delivers a non-empty page first fills mResponse.
        requestLifeData(false);
    }

    @SuppressLint({"InflateParams", "RestrictedApi"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The hierarchy and all listeners are created only on the first call; later calls return
        // the same root, so views, adapter and header state carry over.
        if (mRootView == null) {
            mRootView = getLayoutInflater(savedInstanceState).inflate(LayoutIds.fragment_life_service, null);
            mStatusBar = mRootView.findViewById(ViewIds2.status_bar);
            mAppTopBar = mRootView.findViewById(ViewIds2.custom_action_bar);
            View back = mRootView.findViewById(ViewIds2.top_bar_back);
            mBrandArea = mRootView.findViewById(ViewIds2.life_topbar);
            mFloatIconWidget = new FloatIconView(mRootView);
            mFlGifView = (FrameLayout) mRootView.findViewById(ViewIds2.fl_gif_view);

            // Show event for this tab, sent only when the view is first built.
            DXMSdkSAUtils.onEvent("DXMSDK_SHOW", "index_pay_tools");
            refreshLayout = (SmartRefreshLayout) mRootView.findViewById(ViewIds2.refreshLayout);
            mFlBrand = (FrameLayout) mRootView.findViewById(ViewIds2.fl_brand);
            mRefreshView = (ScrollRecyclerView) mRootView.findViewById(ViewIds2.refresh_recycler_view);

            linearLayoutManager = new ScrollableRefreshContentBackground.ComputedVerticalScrollOffsetLayoutManager(getContext());
            mRefreshView.setLayoutManager(linearLayoutManager);
            // With a cache size of zero, views scrolled off screen go straight to the recycled
            // pool, so returning to a card always rebinds it.
            mRefreshView.setItemViewCacheSize(0);

            mAdapter = new LifeAdapter();
            mRefreshView.setAdapter(mAdapter);


            // The predicate tells HeaderSwitcher whether this fragment is visible, returning true
            // while it is not hidden.
            headerSwitcher = new HeaderSwitcher(getActivity(), refreshLayout, mFlGifView, this,
                    mBrandArea, new LogicPredicate<HeaderSwitcher>() {
                /**
                 * 当前是否显示（某个Fragment是否显示，由外部注入逻辑）
                 * @return true代表是显示的。
                 */
                @Override
                public boolean invoke(HeaderSwitcher headerSwitcher) {
                    return !isHidden();
                }
            });
            // Runs after headerSwitcher is assigned, because onScrolled calls it without a null
            // check.
            initRefreshListener();

            // Started after the adapter and header switcher exist, because onPostExecute applies
            // the cached page through showLifeViews, which uses both.
            loadLocalDataTask = new LoadLocalData(this);
            loadLocalDataTask.execute();
            // One-shot listener: the first touch turns off automatic redirect and removes the
            // listener, and returning false leaves the touch to normal view handling.
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            mCanRedirect = false;
                            mRootView.setOnTouchListener(null);
                            return false;
                        }
                    }

            );
            if (getActivity() instanceof SDKBaseActivity) {
                SDKBaseActivity baseActivity = ((SDKBaseActivity) getActivity());
                SDKBaseActivity.BottomBarType navType = baseActivity.getBottomBarType();
            }

            // The back button is always shown and hands the press to the activity's back handling.
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new ObserveClickIntervalListener() {
                @Override
                public void onSingleClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
        View rootView = getView();
        // Returns the attached view if the fragment already has one, otherwise the cached root.
        return rootView != null ? rootView : mRootView;
    }




    /*********************************缓存读取*****************************************************************/
    /**
     * 是否为数据来自本地
     */
    public static boolean isFromLocal = false;

    /**
     * Reads the page configuration off the main thread: first the per-user cache file, then the
     * bundled base64 asset when the cache yields no cards. onPostExecute applies the result only
     * if the fragment is alive and no network data has set mResponse. The weak reference is
     * checked at both ends, so a destroyed fragment skips the work.
     */
    public class LoadLocalData extends AsyncTask<Void, Void, LifeServiceResponse> {

        private WeakReference<LifeServiceFragment> asyncTaskWeakReference;

        public LoadLocalData(LifeServiceFragment lifeServiceFragment) {
            asyncTaskWeakReference = new WeakReference<LifeServiceFragment>(lifeServiceFragment);
        }

        @Override
        public LifeServiceResponse doInBackground(Void... params) {
            // Returning null makes onPostExecute do nothing, since it only acts on a non-null
            // response.
            if (asyncTaskWeakReference == null || CardConstants.WalletResources.isFragmentGone(asyncTaskWeakReference.get())
                    || isCancelled()){
                return null;
            }
            LifeServiceResponse response = null;

            InputStreamReader isReader = null;
            InputStream is = null;
            DXMSdkSAUtils.onEventStart(StatReporter.LOCAL_LOAD);
            try {
                try {
                    // The cache folder is named by the user token, so each user has a separate
                    // cache. A null token makes the File constructor throw NullPointerException,
                    // which the inner catch turns into the asset fallback below.
                    File dirCacheFile = new File(BaiduWalletDelegate.getInstance().getAppContext().getCacheDir(), PayPreferenceManager.getUserToken());
                    File homeConfigFile = new File(dirCacheFile, "sdk_home_tab_life600.cfg");

                    // A cleanHomePageCache value of "1" from the init response skips the cache and
                    // forces the bundled asset.
                    if (homeConfigFile.exists() && homeConfigFile.isFile() && !TextUtils.equals("1", SdkInitResponse.getInstance().cleanHomePageCache)) {
                        // try-with-resources closes the reader even when parsing fails.
                        try (FileReader cacheReader = new FileReader(homeConfigFile)) {
                            String jsonStr = FileCopyUtils.copyToString(cacheReader);
                            if (!TextUtils.isEmpty(jsonStr)) {
                                response = JsonUtils.fromJson(jsonStr, LifeServiceResponse.class);
                                // Filled only when empty, so a string already set by a network
                                // response is not overwritten by the cache; this runs on the
                                // background thread.
                                if (TextUtils.isEmpty(mResponseString)) {
                                    mResponseString = jsonStr;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 本地缓存没有可用数据时读取assets中的默认配置
                if (response == null || response.sdk_page == null || response.sdk_page.length <= 0) {
                    is = getActivity().getAssets().open("sdk_home_tab_life600.cfg");
                    // The asset holds base64 text; it is decoded and turned into a String with the
                    // platform default charset before JSON parsing.
                    isReader = new InputStreamReader(is);
                    String content = FileCopyUtils.copyToString(isReader);
                    byte[] decode = Base64Utils.decode(content);
                    String out = new String(decode);
                    if (!TextUtils.isEmpty(out)) {
                        response = JsonUtils.fromJson(out, LifeServiceResponse.class);
                        if (TextUtils.isEmpty(mResponseString)) {
                            mResponseString = out;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Reader and stream are closed in separate try blocks, so a failure closing one
                // does not skip the other.
                if (isReader != null) {
                    try {
                        isReader.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sent whether the read succeeded or not.
            DXMSdkSAUtils.onEvent("pt_code_start", "local_end");
            return response;
        }

        @Override
        public void onPostExecute(LifeServiceResponse response) {
            if (asyncTaskWeakReference == null || CardConstants.WalletResources.isFragmentGone(asyncTaskWeakReference.get()))
                return;
            DXMSdkSAUtils.onEventEnd(StatReporter.LOCAL_LOAD, 0);
            if (response != null) {
                // The mResponse == null test keeps a late cache read from replacing data already
                // delivered by the network.
                if (mResponse == null && !CardConstants.WalletResources.isActivityGone(getActivity())) {

                    if (null != response.sdk_page && response.sdk_page.length > 0) {
                        // The page, skin and brand flags are set so each show step renders the
                        // whole cached page; the float icon flag is left as the response has it.
                        boolean frontPageChanged = true;
                        isFromLocal = true;
                        mResponse = response;
                        mResponse.setFrontPageChanged(frontPageChanged);
                        mResponse.setSkinChanged(true);
                        mResponse.setBrand_changed(true);
                        progressStat(response);
                        // true marks the analytics registration as coming from cache, so no
                        // new-data event is reported.
                        registerSensorProperty(true);
                        // The login area is not built on this path; showIndexBottomLoginArea runs
                        // only after a network response.
                        DXMSdkSAUtils.onEventStart(StatReporter.LOCAL_APPLY);
                        showSkinViews();
                        showBrandViews();
                        showAppTopBar();
                        showLifeViews();
                        showFloatIcon();
                        DXMSdkSAUtils.onEventEnd(StatReporter.LOCAL_APPLY, 0);
                    }
                }
            }
        }
    }

    private HeaderSwitcher headerSwitcher;

    /**
     * Wires the pull header, the refresh callbacks and the list scroll listener; the dp thresholds
     * below are computed once, when the listener object is built.
     */
    private void initRefreshListener() {//刷新监听器
        refreshLayout.setOnMultiListener(
                new SimpleMultiListener() {

                    final int distance_5dp = DisplayUtils.dip2px(getActivity(), 5f);
                    final int distance_15dp = DisplayUtils.dip2px(getActivity(), 15f);
                    final int distance_35dp = DisplayUtils.dip2px(getActivity(), 35f);

                    @Override
                    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                        //下拉渐隐动画

                        //下拉时，设置头图透明度
                        if (offset <= distance_5dp) {
                            // Fades the brand area in three linear pieces as the header is pulled.
                            // With offset in dp, 0 gives 1.0 and 5 gives 0.4. Just past 5, the
                            // second piece starts at 0.3 and falls to 0.1 at 15. The third piece
                            // falls from about 0.057 at 15 to 0 at 35, and beyond 35 the area is
                            // fully transparent.
                            mBrandArea.setAlpha((distance_5dp - offset) * 0.6f / distance_5dp + 0.4f);
                        } else if (offset > distance_5dp && offset <= distance_15dp) {
                            mBrandArea.setAlpha((distance_15dp - offset) * 0.3f / distance_15dp + 0.1f);
                        } else if (offset > distance_15dp && offset <= distance_35dp) {
                            mBrandArea.setAlpha((distance_35dp - offset) * 0.1f / distance_35dp + 0.f);
                        } else if (offset > distance_35dp) {
                            mBrandArea.setAlpha(0);
                        } else {
                            mBrandArea.setAlpha(1);
                        }

                        // Only a visible icon is animated. It stays in while the header rests at
                        // offset 0 or HeaderSwitcher reports its first start banner; any other
                        // offset slides it out.
                        if (mFloatIconWidget != null) {
                            if (mFloatIconWidget.getLayout() != null
                                    && mFloatIconWidget.getLayout().getVisibility() == View.VISIBLE) {
                                if ((headerSwitcher == null ? false : headerSwitcher.isFirstShowShowStartBanner()) || offset == 0) {
                                    mFloatIconWidget.animateIn();
                                } else {
                                    mFloatIconWidget.animateOut();
                                }
                            }
                        }
                        if (null != headerSwitcher) {
                            // Runs on every header move, passing the offset on to HeaderSwitcher
                            // for the two-level header.
                            headerSwitcher.onTwoLevelHeaderMoving(mBrandArea, offset);
                        }
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                        // handleResponse and handleFailure call finishRefresh again with 0 and
                        // 1000 when the request returns.
                        requestLifeData(false);
                        refreshLayout.finishRefresh(30000);
                    }
                });

        // Also requests data on refresh, like the multi listener's onRefresh above.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestLifeData(false);
            }
        });

        bottomMargin = DisplayUtils.dip2px(getContext(), 10);

        mRefreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the loan card's window rectangle is compared with the last
                // recorded one. If it moved, LoanCardUtils scrolls the list to realign it, and the
                // new rectangle then becomes the reference. A card that is not laid out gives a
                // null holder, and nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loanCardPosition != -1) {
                    RecyclerView.ViewHolder itemViewHolder = mRefreshView.findViewHolderForAdapterPosition(loanCardPosition);
                    if (itemViewHolder != null) {
                        Rect currentLoanRect = ViewRectUtils.getRectInWindow(itemViewHolder.itemView);
                        if (isRectChanged(currentLoanRect, originalRect)) {
                            LoanCardUtils.scrollLoanCard(mRefreshView, mAdapter, loanCardPosition, scrollerHeight, bottomMargin);
                        }
                        originalRect = ViewRectUtils.getRectInWindow(itemViewHolder.itemView);
                    }
                }
                if (mFloatIconWidget != null) {
                    if (mFloatIconWidget.getLayout() != null
                            && mFloatIconWidget.getLayout().getVisibility() == View.VISIBLE) {
                        // The icon comes back when scrolling stops or the list is at its top or
                        // bottom edge, and slides out during a scroll in the middle of the list.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE || !mRefreshView.canScrollVertically(-1)
                                || !mRefreshView.canScrollVertically(1)) {
                            mFloatIconWidget.animateIn();
                        } else {
                            mFloatIconWidget.animateOut();
                        }
                    }
                }
                // An empty status never equals "2", so this call re-enables list scrolling after
                // every scroll state change.
                setHomePageScrollStatus("");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll collapses an expanded two-level banner at once, without animation.
                if (headerSwitcher.isShowingBanner()) {
                    headerSwitcher.finishTwoLevelWithoutAnim();
                    //如果展开后有滑动的话要收起
                }

                if (indexBottomLoginArea != null) {
                    // dy is summed with its sign, so scrolling back up lowers the total. For
                    // example, down 60 then down 50 gives 110, which closes the login area, while
                    // down 60, up 20, down 50 gives 90 and keeps it. While the total stays at 100
                    // or more, every scroll call repeats showCloseLogin.
                    scrollLength += dy;
                    float yRatio = NumberUtils.toFloat(scrollLength);
                    if (yRatio >= 100) {//如果滑动距离大于100就直接收起半登录专用
                        indexBottomLoginArea.showCloseLogin();
                    }
                }
            }
        });
    }

    /**
     * 矩形是否发生改变
     */
    private boolean isRectChanged(Rect rect, Rect rect1) {
        // True when both rectangles exist and both top and bottom moved, or when there is a
        // current rectangle but none recorded before. For example, old 100..400 and new 80..380
        // give true; old 100..400 and new 100..380 give false because the top did not move; two
        // nulls give false.
        boolean state = (rect != null && rect1 != null && rect.top != rect1.top && rect.bottom != rect1.bottom)
                || (rect1 == null && rect != null);
        return state;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the static flags inside limit each show event to a single report.
        reportSdkHomeNewShowIfNeed();
        if (isPostPersonalAnimation){
            // The flag is cleared before posting, so the amount animation starts once per request;
            // the event is posted as sticky.
            isPostPersonalAnimation = false;
            EventBus.getInstance().postStickyEvent(EventBus.getInstance().new Event("start_amount_animator", null));
            NumRunningUtils.IS_ANIMATOR_SHOW = true;
        }
        // Applies the screenshot policy on each resume; onHiddenChanged switches it when the tab
        // is hidden or shown.
        ScreenShotUtils.getInstance().handleAntiScreenShot(this);
    }


    @Override
    public void onDestroy() {
        // Cancelling keeps the cache result from being applied after destroy, and doInBackground
        // also returns early if it sees the cancel at its start.
        if (loadLocalDataTask != null && !loadLocalDataTask.isCancelled()) {
            loadLocalDataTask.cancel(true);
        }
        // Drops the beans under each per-instance key built from BEAN_TAG.
        BeanManager.getInstance().removeAllBeans(BEAN_KEY_OF_HOME_CFG);
        BeanManager.getInstance().removeAllBeans(BEAN_KEY_OF_USER_INFO);
        BeanManager.getInstance().removeAllBeans(BEAN_KEY_OF_MINE_DATA);
        if (mNHHeadCardView != null) {
            mNHHeadCardView.release();
        }
        if (mLifeCardList != null && mLifeCardList.size() > 0) {
            // Every holder ever created by onCreateViewHolder is in this list, including recycled
            // ones, so each is released here before the list is emptied.
            for (LifeBaseCard card : mLifeCardList) {
                card.release();
            }
            mLifeCardList.clear();
        }
        if (mFloatIconWidget != null) {
            mFloatIconWidget.cancelAnimations();
        }
        try {
            if (mResponse != null && mResponse.sdk_page != null) {
                // Passes the number of page cards; any exception here is swallowed so destroy
                // always continues.
                ManagerUtil.loadImg(mResponse.sdk_page.length);
            }
        } catch (Exception e) {

        }
        // Drops pending guide checks so none runs against a destroyed fragment.
        mUserGuideHandler.removeCallbacksAndMessages(null);
        CacheManager.getInstance().release();
        super.onDestroy();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Posts false on stop; onHiddenChanged posts the same key with the visible state.
        EventBus.getInstance().post(EventBus.getInstance().new Event("life_hidden_change", false));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes hidden as the argument, and setLoginAreaShow acts only when it receives false,
        // that is, when the tab becomes visible.
        setLoginAreaShow(hidden);
        if (!hidden) {
            reportSdkHomeNewShowIfNeed();
            setStatusBarFontColor(mStatusBarFontIsDuck);
            // Each time the tab is shown again, the status bar font is restored and fresh data is
            // requested.
            requestLifeData(false);
        }
        if (hidden) {
            // Hiding stops automatic redirect and drops the current refresh switch.
            mCanRedirect = false;
            cancelRefresh();
        }
        // The event value is true when the tab is now visible.
        EventBus.getInstance().post(EventBus.getInstance().new Event("life_hidden_change", !hidden));

        if (hidden) { // quit the life service tab
            ScreenShotUtils.getInstance().allowScreenshots(getActivity());
        } else { // enter the tab
            ScreenShotUtils.getInstance().handleAntiScreenShot(this);
        }


    }

    /**
     * Runs only while mResponse carries at least one refresh switch. Any user_assets card holding
     * at least one non-null item marks the front page as changed and rebuilds the card list; the
     * argument is not read.
     */
    public void refreshLicai(Object obj) {
        if (mResponse != null && mResponse.sdk_page != null && mResponse.refresh_switch != null && mResponse.refresh_switch.length >= 1) {
            boolean isChanged = false;
            for (LifeServiceResponse.LifeCard card : mResponse.sdk_page) {
                if (card != null && "user_assets".equals(card.group_type)
                        && card.list != null) {
                    for (int i = 0; i < card.list.length; i++) {
                        if (card.list[i] != null) {
                            isChanged = true;
                            break;
                        }
                    }
                }
            }
            if (isChanged) {
                mResponse.setFrontPageChanged(isChanged);
                showLifeViews();
            }
        }
    }

    private void requestLifeData(boolean fromPoller) {
        // Skips when the activity is gone. On the first request mResponse is null and no
        // signatures are set; afterwards, the current signatures of the page, brand, skin, float
        // icon and login area go with the request. The result comes back to handleResponse or
        // handleFailure under request code 49153.
        if (CardConstants.WalletResources.isActivityGone(getActivity()))
            return;
        DXMSdkSAUtils.onEventStart(StatReporter.REQUEST);
        // The bean is fetched under the per-instance home-config key; onDestroy removes beans
        // under the same key.
        LifeServiceBean bean = (LifeServiceBean) WalletHomeBeanFactory.getInstance().getBean(getActivity(),
                49153, BEAN_KEY_OF_HOME_CFG);
        if (mResponse != null) {
            bean.setFrontPageMd5(mResponse.sdk_page_sign);
            bean.setBrandMd5(mResponse.brand_area_md5);
            bean.setSkinMd5(mResponse.skin_md5);
            bean.setFloatIconMd5(mResponse.sdk_icon_sign);
            bean.setLoginAreaMd5(mResponse.sdk_login_area_sign);
        }

        bean.setResponseCallback(this);
        bean.execBean();

    }

    private void handleLifeService(Object responseObject, String responseString) {
        // Ignores a null response. The first response with a non-empty sdk_page becomes mResponse
        // with every changed flag set. Later ones are merged into mResponse, and the raw string is
        // replaced only when the merge left the front page marked as changed. Stats, caching,
        // analytics and the show steps then run in order, all reading from mResponse.
        if (responseObject == null)
            return;
        final LifeServiceResponse response = (LifeServiceResponse) responseObject;
        
        // A response carrying ext first updates the stored ids, then retries the show report,
        // which for a logged-in user waits for a device id.
        if (response.ext != null) {
            CmidAndDidUtils.updateStat(response.ext.cmid, response.ext.did, getActivity());
            reportSdkHomeNewShowIfNeed();
        }
        DXMSdkSAUtils.onEventStart(StatReporter.HOME_DATA);
        // Reads refresh_switch from the incoming response, not from the merged mResponse.
        handleRefreshSwitch(response);
        EventBus.getInstance().post(EventBus.getInstance().new Event("life_data_refresh", null));
        if (mResponse != null) {
            mResponse.tryToUpdateResponse(response);
            if (mResponse.isFrontPageChanged()) {
                mResponseString = responseString;
            }
        } else {
            // A first response with an empty sdk_page is not kept; mResponse stays null and the
            // show steps below return without drawing cards.
            if (response.sdk_page != null && response.sdk_page.length > 0) {
                mResponse = response;
                mResponseString = responseString;
                mResponse.setFrontPageChanged(true);
                mResponse.setSkinChanged(true);
                mResponse.setBrand_changed(true);
                mResponse.setFloatIconChanged(true);
            }
        }
        progressStat(response);
        // saveLocalData starts its thread before the show calls below. SaveLocalDataRunnable takes
        // the changed flags, which showSkinViews and showLifeViews clear, when it is created, so
        // keep this call ahead of them.
        saveLocalData();
        // From here on, the page counts as network data.
        isFromLocal = false;
        // Analytics properties are registered only when the page is new; an unchanged page or a
        // null mResponse is logged as a sensors error instead.
        if (mRootView != null && mResponse != null && mResponse.isFrontPageChanged()) {
            registerSensorProperty(false);
        } else {
            StatReporter.reportEvent("response_sensors_error",
                    new String[]{"后端下发sensors字段，但是没有更改sdk_page_sign值", Boolean.toString(false)});
        }

        // Same order as the cached path, plus the login area, which exists only after a network
        // response.
        showSkinViews();
        showBrandViews();
        showAppTopBar();
        showLifeViews();
        showFloatIcon();
        showIndexBottomLoginArea();
        DXMSdkSAUtils.onEventEnd(StatReporter.HOME_DATA, 0);
    }

    /**
     * 注册神策属性
     */
    private void registerSensorProperty(final boolean isLocal) {

        // Runs on a new thread so the JSON parsing stays off the caller's thread. It parses
        // mResponseString as it stands when the thread runs, reports missing loan_status or
        // manyi_status keys, and registers the whole "sensors" object. Parse failures are reported
        // with the exception text instead of being thrown.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (!isLocal) {
                        StatReporter.reportEvent("response_new_page_data", new String[]{"后端下发新数据", Boolean.toString(isLocal)});
                    }

                    if (!TextUtils.isEmpty(mResponseString)) {
                        JSONObject jsonObject = new JSONObject(mResponseString);
                        jsonObject = jsonObject.optJSONObject("sensors");

                        if (jsonObject != null) {
                            if (!DXMSdkSAUtils.isPropertyExist(jsonObject, "loan_status")) {
                                StatReporter.reportEvent("response_sensors_error", new String[]{"后端没有下发loan_status字段", Boolean.toString(isLocal)});
                            }

                            if (!DXMSdkSAUtils.isPropertyExist(jsonObject, "manyi_status")) {
                                StatReporter.reportEvent("response_sensors_error", new String[]{"后端没有下发manyi_status字段", Boolean.toString(isLocal)});
                            }

                            DXMSdkSAUtils.registerProperties(jsonObject);

                        } else {
                            StatReporter.reportEvent("response_sensors_error", new String[]{"后端没有下发sensors字段", Boolean.toString(isLocal)});
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    StatReporter.reportEvent("response_sensors_error", new String[]{"后端数据解析异常", Boolean.toString(isLocal), e.toString()});
                }

            }
        }).start();
    }

    private void progressStat(final LifeServiceResponse response) {
        System.currentTimeMillis();
        try {
            // Copies the new response's stat_extra_value into mResponse; Throwable is caught so a
            // bad stat block is reported and rendering continues.
            Stat.StatExtraValues.insertStatExtraValues(mResponse, response.stat_extra_value);
        } catch (Throwable throwable) {
            StatReporter.reportEvent("data_process_error_stat", new String[]{"sdk_config", throwable.getMessage(), Log.getStackTraceString(throwable)});
        }
        System.currentTimeMillis();
    }

    private void saveLocalData() {
        // Each call starts its own thread, which holds the response object and string passed at
        // that moment.
        new Thread(new SaveLocalDataRunnable(mResponse, mResponseString)).start();
    }

    final void setHomePageScrollStatus(String status) {
        // Only the value "2" disables list scrolling; any other value, null included, enables it.
        // Nothing happens before both views exist.
        if (mRefreshView != null && refreshLayout != null) {
            if (TextUtils.equals(status, "2")) {
                mRefreshView.setEnableScroll(false);
            } else {
                mRefreshView.setEnableScroll(true);
            }
        }
    }

    public void cancelRefresh() {
        // NeedRefresh is a static field on LifeCreditAndFianceCard, so clearing it affects every
        // instance of that card; the stored switch is dropped too.
        LifeCreditAndFianceCard.NeedRefresh = false;
        mRefreshSwitch = null;

    }

    public void handleRefreshSwitch(LifeServiceResponse response) {
        // Keeps at most one switch. With none held, the first entry of a non-empty refresh_switch
        // is adopted and NeedRefresh is turned on. With one held, a response without switches
        // cancels it, and a response with switches leaves the held one unchanged.
        if (response == null) {
            return;
        }
        RefreshSwitch currentSwitch = mRefreshSwitch;
        if (currentSwitch == null && response.refresh_switch != null && response.refresh_switch.length >= 1) {
            mRefreshSwitch = response.refresh_switch[0];
            LifeCreditAndFianceCard.NeedRefresh = true;
            return;
        }
        if (currentSwitch != null && (response.refresh_switch == null || response.refresh_switch.length < 1)) {
            cancelRefresh();
        }
    }


    @Override
    public void handleResponse(int requestCode, Object responseObject, String responseString) {
        // The refresh animation is stopped before the lifecycle check, so it ends even when the
        // response is then dropped.
        refreshLayout.finishRefresh(0, true, Boolean.FALSE);//停止刷新
        DXMSdkSAUtils.onEventEnd(StatReporter.REQUEST, 0);
        if (mRootView == null || CardConstants.WalletResources.isActivityGone(getActivity()))
            return;
        // Only request code 49153, the one used in requestLifeData, is handled; other codes are
        // ignored.
        switch (requestCode) {
            case 49153:
                handleLifeService(responseObject, responseString);
                break;
            default:
                break;

        }
    }

    @Override
    public void handleFailure(int requestCode, int errorType, String errorMsg) {
        // Ends the request timing with status 1. For a live fragment it then hands the error to
        // the base class and stops the refresh with a 1000 argument and a false success flag.
        DXMSdkSAUtils.onEventEnd(StatReporter.REQUEST, 1);
        if (CardConstants.WalletResources.isFragmentGone(this))
            return;
        super.handleFailure(requestCode, errorType, errorMsg);
        refreshLayout.finishRefresh(1000, false, Boolean.FALSE);//停止刷新
    }

    @Override
    public void onModuleEvent(EventBus.Event event) {
        // Handles the keys from getEventKeys; action_login and action_logout get no handling
        // beyond super.
        super.onModuleEvent(event);
        if ("life_auto_redirect".equals(event.mEventKey)) {
            boolean isInForground = this.getActivity() instanceof MainActivity ? ((MainActivity) this.getActivity()).isActivityInForeground() : false;
            // This event only turns automatic redirect off, and only when it is still on and
            // MainActivity reports itself in the foreground.
            if (mCanRedirect && isInForground) {
                mCanRedirect = false;
            }
        } else if ("life_coupon_change".equals(event.mEventKey)
                || "life_common_coupon_change".equals(event.mEventKey)) {
            hideCouponView();
        } else if ("skin_change".equals(event.mEventKey)) {
            // Non-Boolean values are ignored; otherwise the new state is stored and the coupon
            // view is refreshed with mCouponData.
            if (event.mEventObj instanceof Boolean) {
                boolean isChangeSkin = (boolean) event.mEventObj;

                //如果当前是换肌状态，而且还在展示头瓣，则不展示再次换肌
                if (changeSkin && !isChangeSkin) return;
                changeSkin = isChangeSkin;
                showCouponView(mCouponData);
            }
        } else if ("close_login".equals(event.mEventKey)) {
            setFloatBottomMargin();
        } else if ("download_lottie_completed".equals(event.mEventKey) || "download_image_completed".equals(event.mEventKey)) {
            // Each download reports its own flag, and a false value clears it. The top skin is
            // applied only when both are true, on mHandler, which also resets both flags so the
            // next skin needs a new pair. For example, image true then lottie true applies on the
            // second event; image true, lottie false, lottie true applies on the third.
            if (event.mEventObj instanceof Boolean) {//Boolean true代表下载好了
                if ("download_lottie_completed".equals(event.mEventKey)) {
                    isBrandBannerCompleted = (Boolean) event.mEventObj;
                }
                if ("download_image_completed".equals(event.mEventKey)) {
                    isBrandBgCompleted = (Boolean) event.mEventObj;
                }

                if (isBrandBgCompleted && isBrandBannerCompleted) {//banner和背景图都已经下载好
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showAppTopBar(true);
                            EventBus.getInstance().post(EventBus.getInstance().new Event("home_skin_change", true));
                            isTopSkinCompleted = true;
                            isChangeSkinStatus = true;
                            isBrandBannerCompleted = false;
                            isBrandBgCompleted = false;
                        }
                    });
                }
            }


        } else if ("start_amount_animator".equals(event.mEventKey)) {
            // Stored for the next onResume, which starts the animation once.
            isPostPersonalAnimation = (Boolean) event.mEventObj;
        } else if ("dialog_all_dismiss".equals(event.mEventKey)){
            // The sticky copy is removed first so it is not delivered again.
            EventBus.getInstance().removeStickyEvent("dialog_all_dismiss");
            isPostPersonalAnimation = (Boolean) event.mEventObj;
        } else if ("life_request".equals(event.mEventKey)) {
            boolean refreshIndex = (boolean) event.mEventObj;
            if (refreshIndex) {
                requestLifeData(false);
            }
        } else if ("loan_market_user_guide_scroll_middle".equals(event.mEventKey)) {
            // LifeAdapterObserver posts this event with position 0 after every setData, and a
            // distance of -1 takes its own branch. Any pending check is cancelled before the guide
            // type is chosen. With a top skin and a valid banner, only -1 schedules a check (type
            // 3). Otherwise -1 schedules type 2, and other distances schedule type 1 with a top
            // skin or type 4 without. For example, a new page with no top skin schedules type 4
            // after 800 ms.
            int distance = 0;
            if (event.mEventObj instanceof Integer) {
                distance = (Integer) event.mEventObj;
            }
            mUserGuideHandler.removeCallbacksAndMessages(null);//移除（移除所有还没执行的消息）
            if (isHasTopSkin && isValidShowBanner()) {
                if (distance == -1) {
                    postDelayedCheckGuide(3, distance);
                    return;
                }
            } else {//不需要顶部换肤或者banner不能展示的情况下的条件
                if (distance == -1) {
                    postDelayedCheckGuide(2, 0);
                    return;
                }
                if (isHasTopSkin) {
                    postDelayedCheckGuide(1, 0);
                } else {
                    postDelayedCheckGuide(4, 0);
                }
            }
        }
    }

    private void postDelayedCheckGuide(int type, int distance) {
        // Every check runs 800 ms later on mUserGuideHandler, so a new event within that time
        // cancels the pending one first.
        mUserGuideHandler.postDelayed(new GuideCheckRunnable(this, type, distance), 800);
    }

    public void setFloatBottomMargin() {
        // Only a visible float icon is moved: 76 dp from the bottom while the login area is
        // visible, 92 dp when it is not. Nothing changes before the login area exists, and the
        // icon's layout params are cast to FrameLayout.LayoutParams.
        if (indexBottomLoginArea != null && indexBottomLoginArea.mRootView != null) {
            if (indexBottomLoginArea.mRootView.getVisibility() == View.VISIBLE) {
                if (mFloatIconWidget != null && mFloatIconWidget.getLayout() != null
                        && mFloatIconWidget.getLayout().getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = mFloatIconWidget.getLayout().getLayoutParams();
                    ((FrameLayout.LayoutParams) layoutParams).bottomMargin = DisplayUtils.dip2px(getActivity(), 76);
                    mFloatIconWidget.getLayout().setLayoutParams(layoutParams);
                }
            } else {
                if (mFloatIconWidget != null && mFloatIconWidget.getLayout() != null
                        && mFloatIconWidget.getLayout().getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = mFloatIconWidget.getLayout().getLayoutParams();
                    ((FrameLayout.LayoutParams) layoutParams).bottomMargin = DisplayUtils.dip2px(getActivity(), 92);
                    mFloatIconWidget.getLayout().setLayoutParams(layoutParams);
                }
            }
        }
    }

    private void showCouponView(LifeServiceResponse.LifeItem coupon) {
    }

    private void hideCouponView() {
    }

    public void showCoupon(LifeServiceResponse.LifeItem coupon) {
    }

    @Override
    public boolean isShowTwoLevelBanner() {
        // True only when the list is scrolled to its very top and this fragment is not hidden.
        return !mRefreshView.canScrollVertically(-1)
                && !isHidden();
    }

    public boolean isValidShowBanner() {
        // False when HeaderSwitcher finds no two-level card in mResponse; otherwise HeaderSwitcher
        // decides from that card.
        LifeServiceResponse.LifeCard brandCard = headerSwitcher.getTwoLevelCard(mResponse);

        if (brandCard == null) return false;

        return headerSwitcher.isValidShowBanner(brandCard);
    }

    @Override
    public void onClick(View v) {
        // Any click routed here shows the network error toast.
        ClickBinder.showToast(getActivity(), getString(StringResourceIds.exeception_network));
    }

    /**
     * Holds the fragment weakly, but run still reaches mAdapter, mRefreshView, mUserGuideHandler
     * and getActivity through the enclosing instance.
     */
    private class GuideCheckRunnable implements Runnable {
        private int status;
        private int distance;
        private WeakReference<LifeServiceFragment> fragment;

        public GuideCheckRunnable(LifeServiceFragment fragment, int status, int distance) {
            this.fragment = new WeakReference<LifeServiceFragment>(fragment);
            this.status = status;
            this.distance = distance;
        }

        @Override
        public void run() {
            // Stops when the fragment was collected or its activity is gone.
            if (fragment.get() == null || CardConstants.WalletResources.isActivityGone(getActivity())) return;
            // Each card with a float layer not shown before queues its loan guide; the first waiting one shows.
            FloatLayerManager layers = FloatLayerManager.getInstance();
            List<LifeServiceResponse.LifeCard> cards = mAdapter.getList();
            for (int i = 0; i < cards.size(); i++) {
                // A new controller is made for each card in adapter order, and bindCard gets the
                // card, its index, the already queued layers and the guide handler.
                LoanGuideController guide = new LoanGuideController(mRefreshView);
                if (guide.bindCard(cards.get(i), i, layers.queuedLayers(), mUserGuideHandler, null)) {
                    layers.add(guide);
                }
            }
            // Called even when nothing was added in this pass.
            layers.showNext();
        }
    }

    /**
     * 当前需要刷新
     */
    private RefreshSwitch mRefreshSwitch;

    public void requestDialog(String sourceFlag) {
        // Throttles to one call per 500 ms: calls at 0, 300 and 600 ms let through the first and
        // the third. Only a MainActivity with a market dialog manager gets the delayed post.
        long currentTime = System.currentTimeMillis();
        if (currentTime - mDialogLastRequestTime >= 500) {//500只是为了节流。
            mDialogLastRequestTime = currentTime;
            if (getActivity() instanceof MainActivity) {
                MarketDialogManager manager = ((MainActivity) getActivity()).getMarketDialogManager();

                if (manager != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 300);
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing drops the refresh switch, so a later response must supply a switch again before
        // NeedRefresh is set.
        cancelRefresh();
    }

    /*************************************** 关简化登录辅助方法*********************************************************************************/
    private void setLoginAreaShow(boolean visible) {
        // Acts only on a false argument. A logged-in user's visible login area is hidden. A
        // logged-out user's hidden area is shown again when mResponse carries login data that the
        // area accepts. A true argument changes nothing.
        if (!visible) {
            if (WalletLoginHelper.getInstance().isLogin()) {
                if (indexBottomLoginArea != null && indexBottomLoginArea.mRootView != null && indexBottomLoginArea.mRootView.getVisibility() == View.VISIBLE)
                    indexBottomLoginArea.mRootView.setVisibility(View.GONE);
            } else if (mResponse != null && mResponse.sdk_login_area != null
                    && indexBottomLoginArea != null && indexBottomLoginArea.isDataValid(mResponse.sdk_login_area)
                    && indexBottomLoginArea.mRootView != null && indexBottomLoginArea.mRootView.getVisibility() == View.GONE) {
                indexBottomLoginArea.mRootView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 处理品牌区数据，记录卡券入口
     */
    private void showBrandViews() {
        // Returns early unless the brand part changed and the fragment is attached. Only the
        // coupon entry is kept from the brand area, as mCouponData, and it becomes null when
        // brand_area or its tools are missing. The brand flag is then cleared, so later calls do
        // nothing until new brand data sets it again.
        if (mRootView == null || mResponse == null || !mResponse.isBrand_changed() || !isAdded()){
            return;
        }
        LifeServiceResponse.LifeItem kaquan = null;
        if (null != mResponse.brand_area) {
            String backgroundImage = mResponse.brand_area.group_logo;
            String subTitle = mResponse.brand_area.group_desc;


            LifeServiceResponse.LifeItem active = null;
            LifeServiceResponse.LifeItem scanpay = null;

            if (mResponse.brand_area.tools != null) {
                active = mResponse.brand_area.tools.active;
                kaquan = mResponse.brand_area.tools.kaquanbao;
                scanpay = mResponse.brand_area.tools.saoyisao;
            }

            LifeServiceResponse.LifeItem payBtn = null;
            if (mResponse.brand_area.group_buttons != null
                    && mResponse.brand_area.group_buttons.length > 0) {
                payBtn = mResponse.brand_area.group_buttons[0];
            }
        }
        mCouponData = kaquan;
        mResponse.setBrand_changed(false);
    }

    private LifeServiceResponse.LifeCard getBrandLifeCard(LifeServiceResponse response) {
        // Returns the first card whose group_type is "112", or null when there is none or no page.
        if (response != null && response.sdk_page != null) {
            for (LifeServiceResponse.LifeCard card : response.sdk_page) {
                if (TextUtils.equals(card.group_type, "112")) {
                    return card;
                }
            }
        }

        return null;
    }


    private void showLifeViews() {
        // Returns early unless the page changed and the fragment is attached. filterMerge runs on
        // mResponse before HeaderSwitcher sees the data. The callback sets up either the two-level
        // header or the common header, and setData then fills the adapter and clears the page
        // flag.
        if (mRootView == null || mResponse == null || !mResponse.isFrontPageChanged() || !isAdded()){
            return;
        }

        mResponse.filterMerge();
        headerSwitcher.onNewData(getActivity(), mResponse, new HeaderSwitcher.OnHeaderLoadListener() {
            @Override
            public void loadTwoLevelHeader(boolean showTwoLevel) {
                if (showTwoLevel) {
                    // The head card view is created once and reused for later pages.
                    if (mNHHeadCardView == null){
                        mNHHeadCardView = new NHHeadCardView(getActivity());
                        mFlBrand.removeAllViews();
                        mFlBrand.addView(mNHHeadCardView);
                    }
                    mFlBrand.setVisibility(View.VISIBLE);

                    LifeServiceResponse.LifeCard brandCard = getBrandLifeCard(mResponse);
                    if (brandCard != null) {
                        // brandShowLevel is 1 here and 2 in the other branch; position 0 is
                        // notified after either change.
                        brandCard.brandShowLevel = 1;
                        mAdapter.notifyItemChanged(0);
                    }
                    mNHHeadCardView.setChangeSkin(isChangeSkinStatus);
                    mNHHeadCardView.setContainerData(brandCard);
                    ((SmartRefreshLayout.LayoutParams)mRefreshView.getLayoutParams())
                            .topMargin = (int) (CardConstants.WalletResources.getDimension2(DimenRes.refresh_two_level_refresh_height_base) + 0.5f);
                    // Adding 0.5 before the int cast rounds positive values to the nearest pixel:
                    // 47.6 becomes 48 and 47.4 becomes 47. The same rounding sets the list's top
                    // margin just above.
                    refreshLayout.setHeaderInsetStartPx((int) (CardConstants.WalletResources.getDimension2(DimenRes.refresh_two_level_refresh_height) + 0.5f));


                    //获取二级头和顶部栏高度
                    mNHHeadCardView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The nested posts read the heights only after layout: the head card's
                            // height first, then the top bar's, and only then is the loan card
                            // position computed.
                            mHeadCardHeight = mNHHeadCardView.getHeight();
                            mAppTopBar.post(new Runnable() {
                                @Override
                                public void run() {
                                    mBrandAreaHeight = mAppTopBar.getHeight();
                                    setLoanCardStat(mBrandAreaHeight, mHeadCardHeight);
                                }
                            });
                        }
                    });

                } else {
                    mFlBrand.setVisibility(View.GONE);
                    LifeServiceResponse.LifeCard brandCard = getBrandLifeCard(mResponse);
                    if (brandCard != null) {
                        brandCard.brandShowLevel = 2;
                        mAdapter.notifyItemChanged(0);
                    }
                    ((SmartRefreshLayout.LayoutParams) mRefreshView.getLayoutParams())
                            .topMargin = (int) (CardConstants.WalletResources.getDimension2(DimenRes.refresh_common_height_base) + 0.5f);


                    mAppTopBar.post(new Runnable() {
                        @Override
                        public void run() {
                            mBrandAreaHeight = mAppTopBar.getHeight();
                            // Without a two-level header, the head height is taken as 0, so the
                            // loan card space is the screen height minus the top bar.
                            mHeadCardHeight = 0;
                            setLoanCardStat(mBrandAreaHeight, mHeadCardHeight);
                        }
                    });
                }
            }
        });
        // setData also clears the front page flag, so later showLifeViews calls return early until
        // new page data arrives.
        mAdapter.setData(mResponse.sdk_page);
    }

    /**
     * 设置贷款卡片悬浮
     * @param topBarHeight 顶部栏高度
     * @param headCardHeight 二级头高度
     */
    private void setLoanCardStat(int topBarHeight, int headCardHeight) {
        // Skips once the fragment has no context.
        if (getContext() == null) {
            return;
        }

        // Example: a screen height of 2340 with a top bar of 200 and a head card of 300 gives
        // 1840; with the common header, the head card counts as 0 and it is 2140.
        scrollerHeight = ScreenUtils.getScreenHeight(getContext())
                - topBarHeight - headCardHeight;

        // -1 when no loan card exists; then nothing is aligned and the scroll listener skips
        // realignment.
        loanCardPosition = LoanCardUtils.findLoanCardPosition(mAdapter);

        if (loanCardPosition != -1) {
            // After 500 ms, the list is aligned so the loan card fits the computed height with
            // bottomMargin, and its rectangle is stored as the reference for later scroll checks.
            mRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    LoanCardUtils.alignLoanCard(mRefreshView, mAdapter, loanCardPosition, scrollerHeight, bottomMargin);

                    RecyclerView.ViewHolder loanCard = mRefreshView.findViewHolderForAdapterPosition(loanCardPosition);
                    if (loanCard != null){
                       originalRect = ViewRectUtils.getRectInWindow(loanCard.itemView);
                    }
                }
            }, 500);
        }
    }

    /**
     * Handles two separate skins. The bottom tab skin is applied only when the skin flag is set,
     * and the flag is then cleared. The top skin checks below run on every call while sdk_page
     * exists, so each call with a full top skin starts the downloads again. The top skin needs all
     * five parts; otherwise home_skin_change false is posted.
     */
    private void showSkinViews() {

        if (mRootView != null && mResponse != null && mResponse.isSkinChanged()) {//换肤
            if (mResponse.skin != null
                    && mResponse.skin.bottom != null
                    && mResponse.skin.bottom.list != null
                    && mResponse.skin.bottom.list.length > 0) {

                // Eight slots, two addresses per tab entry, at most four entries: three entries
                // fill slots 0 to 5 and leave 6 and 7 null, and a fifth entry or later is ignored.
                String[] dataUrls = new String[8];
                for (int i = 0; i < mResponse.skin.bottom.list.length
                        && i < 4; i++) {
                    dataUrls[2 * i] = mResponse.skin.bottom.list[i].skin_addr0;
                    dataUrls[2 * i + 1] = mResponse.skin.bottom.list[i].skin_addr1;
                }
                LoadSkinUtils.loadTabRes(dataUrls, mResponse.skin_md5);

            } else {//复原
                // With no tab skin entries, the default tab resources are restored.
                LoadSkinUtils.restoreTabRes();
            }
            // A skin update always goes back to the non-dark status bar font and clears changeSkin
            // before the skin flag is cleared.
            mStatusBarFontIsDuck = false;
            setStatusBarFontColor(mStatusBarFontIsDuck);
            changeSkin = false;
            mResponse.setSkinChanged(false);
        } else {
            setStatusBarFontColor(mStatusBarFontIsDuck);
        }
        if (mResponse != null && mResponse.sdk_page != null) {
            // The five checks dereference mResponse.sdk_page, which is known to be non-null here.
            if (isStatusBarChangeSkin() && isBrandChangeSkin()
                    && isToolChangeSkin() && isLoanCardChangeSkin()
                    && isBannerSkin()) {
                LifeServiceResponse.LifeCard brandCard = null;
                LifeServiceResponse.LifeCard banner = null;
                // If several cards share a type, the last one wins here, while the is*ChangeSkin
                // checks stop at the first.
                for (LifeServiceResponse.LifeCard card : mResponse.sdk_page) {//查找品牌卡片和banner卡片
                    if (TextUtils.equals(card.group_type, "112")) {
                        brandCard = card;
                    }
                    if (TextUtils.equals(card.group_type, "115")) {
                        banner = card;
                    }
                }
                // The brand card is non-null here because isBrandChangeSkin passed. The result is
                // posted as download_image_completed, true only for a non-null bitmap, and
                // onModuleEvent waits for this and download_lottie_completed before applying the
                // top skin.
                ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(getActivity()).
                        setUrl(brandCard.skin_list.background_img).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_image_completed",
                                bitmap != null));
                    }

                    @Override
                    public void onFailure(Exception e) {//没有下载好
                        EventBus.getInstance().post(EventBus.getInstance().new Event("download_image_completed", false));
                    }
                }).build());
                if (banner != null && banner.skin_list != null && !TextUtils.isEmpty(banner.skin_list.banner_img)) {
                    // isHasTopSkin is set only here and later steers the guide type in
                    // onModuleEvent.
                    isHasTopSkin = true;
                    LifeBrandSkinView.loadBanner(getActivity(), banner.skin_list.banner_img, mFlGifView);
                }
            } else {//顶部状态栏，二级头banner和背景图，工具条和借贷卡片只要有一个没有换肤，那么就说明没有换肤
                // Tells listeners the top skin is off, and isChangeSkinStatus false is passed to
                // the head card on its next setup.
                EventBus.getInstance().post(EventBus.getInstance().new Event("home_skin_change", false));
                isChangeSkinStatus = false;
            }
        }
    }




    /**
     * 底部登录条
     */
    public void showIndexBottomLoginArea() {
        // Does nothing before the first response. The area is created once on the
        // rl_index_bottom_login view and refreshed with later login data, and then the float icon
        // margin is recomputed for the area's visibility.
        if (mResponse != null) {
            if (indexBottomLoginArea == null) {
                indexBottomLoginArea = new IndexBottomLoginArea(getActivity(), mRootView.findViewById(ViewIds2.rl_index_bottom_login),
                        mResponse.sdk_login_area);
            } else {
                indexBottomLoginArea.refresh(mResponse.sdk_login_area);
            }
            setFloatBottomMargin();
        }

    }

    public void showFloatIcon() {
        // Returns when the activity is gone or no page exists. The first item of the first
        // sdk_icon group is shown only if that group's key is "float_icon" and its list is
        // non-empty, and the item is tagged with the group key. Anything else shows null. The
        // float icon changed flag is passed through but not cleared here.
        if (CardConstants.WalletResources.isActivityGone(getActivity())
                || mResponse == null)
            return;
        boolean isFrontPageChanged = mResponse.isFloatIconChanged();
        if (mResponse.sdk_icon != null
                && mResponse.sdk_icon.length != 0
                && mResponse.sdk_icon[0] != null
                && "float_icon".equals(mResponse.sdk_icon[0].group_key)
                && mResponse.sdk_icon[0].list != null
                && mResponse.sdk_icon[0].list.length != 0) {
            LifeServiceResponse.LifeItem item = mResponse.sdk_icon[0].list[0];
            if (item != null) {
                item.local_click_sub_entry = mResponse.sdk_icon[0].group_key;
            }
            mFloatIconWidget.show(item, isFrontPageChanged);
            return;
        }
        mFloatIconWidget.show(null, isFrontPageChanged);
    }

    /*****************************************卡片类************************************************************/

    /**
     * 生活服务卡片
     */
    public class LifeAdapter extends RecyclerView.Adapter<LifeBaseCard> implements NoProguard {

        /**
         * Holds the cards of the current page in order; setData replaces them all at once.
         */
        private final java.util.List<LifeServiceResponse.LifeCard> mData = new java.util.ArrayList<LifeServiceResponse.LifeCard>();

        private LifeServiceResponse.LifeCard mLogoCard;

        /**
         * Rebuilt on each setData and used only to post the guide event.
         */
        private LifeAdapterObserver mLifeAdapterObserver;

        private LifeServiceResponse.LifeCard getLogoCard() {
            // Created on the first call and reused afterwards.
            if (null == mLogoCard) {
                mLogoCard = new LifeServiceResponse.LifeCard();
                mLogoCard.group_type = "logo";
            }
            return mLogoCard;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            LifeServiceResponse.LifeCard lifeCard = mData.get(position);
            // A null card gives view type 0, which matches no branch in onCreateViewHolder and so
            // gets LifeUnkownCard.
            if (lifeCard != null) {
                int type = lifeCard.getViewType();
                return type;
            }
            return 0;
        }

        public java.util.List<LifeServiceResponse.LifeCard> getList() {

            return mData;
        }

        @Override
        public void onBindViewHolder(LifeBaseCard holder, int position, java.util.List payloads) {
            // All binding happens in this payload overload, which RecyclerView calls when binding,
            // so the two-argument version below stays empty.
            holder.setData(mData.get(position), position);

            if (getItemViewType(position) == 15) {
                holder.getContainer();
            } else if (getItemViewType(position) == 5) {
                holder.getContainer();
            }
        }

        @Override
        public void onBindViewHolder(LifeBaseCard holder, int position) {

        }

        public void setData(LifeServiceResponse.LifeCard[] datas) {
            // A null or empty array is ignored, which keeps the old cards on screen and leaves the
            // front page flag set.
            if (datas == null || datas.length == 0) {
                return;
            }
            notifyItemRangeRemoved(0, mData.size());
            mData.clear();
            mData.addAll(Arrays.asList(datas));

            // Every holder created so far has its skin turned off before the rebind.
            setChangeSkin(false);

            mAdapter.notifyDataSetChanged();

            // The observer is not registered with the adapter; its onChanged is called directly to
            // post the guide event with position 0.
            mLifeAdapterObserver = new LifeAdapterObserver(mRefreshView, 0);
            mLifeAdapterObserver.onChanged();

            // Clearing the flag here makes later showLifeViews calls return early until a new page
            // arrives.
            mResponse.setFrontPageChanged(false);
        }

        /**
         * 设置是否换肌
         *
         * @param isChange
         */
        public void setChangeSkin(boolean isChange) {
            // Includes holders no longer attached, since mLifeCardList keeps every holder ever
            // created.
            for (LifeBaseCard card : mLifeCardList) {
                card.setChangeSkin(isChange);
            }
        }

        @Override
        public LifeBaseCard onCreateViewHolder(ViewGroup parent, int viewType) {

            // Picks the layout and holder class for each view type, and unknown types fall back to
            // LifeUnkownCard. Each new holder is appended to mLifeCardList so setChangeSkin and
            // onDestroy reach it.
            LayoutInflater inflater = LayoutInflater.from(mAct);
            if (viewType == 112) {
                View view = inflater.inflate(LayoutIds.wallet_head_card, parent, false);
                LifeHeadCard lifeHeadCard = new LifeHeadCard(view);
                mLifeCardList.add(lifeHeadCard);
                return lifeHeadCard;
            } else if (viewType == 115) {
                View bannerView = inflater.inflate(LayoutIds.wallet_head_banner, parent, false);
                BrandSkinView brandView = new BrandSkinView(bannerView);
                mLifeCardList.add(brandView);
                return brandView;
            } else if (viewType == 130) {
                View discountCoupon = inflater.inflate(LayoutIds.wallet_discount_coupon_card, parent, false);
                LifeDiscountCouponCard cardView = new LifeDiscountCouponCard(discountCoupon);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 102) {
                View tool = inflater.inflate(LayoutIds.wallet_head_tool_card, parent, false);
                NHToolCard toolCard = new NHToolCard(tool, viewType);
                mLifeCardList.add(toolCard);
                return toolCard;
            } else if (viewType == 25) {
                View smeProduct = inflater.inflate(LayoutIds.life_card_loan_sme, parent, false);
                LifeLoanSMECard cardView = new LifeLoanSMECard(smeProduct);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 80) {
                View smeProduct = inflater.inflate(LayoutIds.credit_card_loan_line, parent, false);
                LifeLoanLineSMECard cardView = new LifeLoanLineSMECard(smeProduct);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 105) {
                View recommentFinance = inflater.inflate(LayoutIds.life_finance_recommend_card, parent, false);
                LifeFinanceRecommendCard cardView = new LifeFinanceRecommendCard(recommentFinance);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 106) {
                View finance = inflater.inflate(LayoutIds.nh_life_finance_asset_card, parent, false);
                NHLifeFinanceAsset cardView = new NHLifeFinanceAsset(finance);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 43) {
                View appament = inflater.inflate(LayoutIds.nh_common_model_extension, parent, false);
                NHLifeCommonCard cardView = new NHLifeCommonCard(appament);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 108) {
                View insurace = inflater.inflate(LayoutIds.life_insurance_products_card, parent, false);
                LifeInsuranceCard cardView = new LifeInsuranceCard(insurace);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 134) {
                View switchTab = inflater.inflate(LayoutIds.finance_switch_insurance_tab_card, parent, false);
                FinanceSwitchInsuranceTabCard cardView = new FinanceSwitchInsuranceTabCard(switchTab);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 107) {
                View finance = inflater.inflate(LayoutIds.nh_life_insurance_asset_card, parent, false);
                NHLifeInsuranceAsset cardView = new NHLifeInsuranceAsset(finance);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 5) {
                View banner = inflater.inflate(LayoutIds.fragment_item_banner, parent, false);
                LifeBannerCard cardView = new LifeBannerCard(banner);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 8) {
                View sale = inflater.inflate(LayoutIds.life_card_notice, parent, false);
                LifeNoticeCard cardView = new LifeNoticeCard(sale);
                mLifeCardList.add(cardView);
                return cardView;
            } else if (viewType == 111) {
                View hotActive = inflater.inflate(LayoutIds.fragment_item_linear, parent, false);
                LifeHotActiveCard hotActiveCard = new LifeHotActiveCard(hotActive);
                mLifeCardList.add(hotActiveCard);
                return hotActiveCard;
            } else if (viewType == 135) {
                View loanPlatFormSmall = inflater.inflate(LayoutIds.life_loan_platform_small_card_layout, parent, false);
                LifeLoanPlatformSmallCard hotActiveCard = new LifeLoanPlatformSmallCard(loanPlatFormSmall);
                mLifeCardList.add(hotActiveCard);
                return hotActiveCard;
            } else if (viewType == 136) {
                View loanSmallCard = inflater.inflate(LayoutIds.life_loan_small_card_layout, parent, false);
                LifeLoanSmallCard hotActiveCard = new LifeLoanSmallCard(loanSmallCard);
                mLifeCardList.add(hotActiveCard);
                return hotActiveCard;
            } else if (viewType == 132) {
                View loanMarketOverdue = inflater.inflate(LayoutIds.life_loan_market_overdue_card_layout, parent, false);
                LifeLoanOverdueCard hotActiveCard = new LifeLoanOverdueCard(loanMarketOverdue);
                mLifeCardList.add(hotActiveCard);
                return hotActiveCard;
            } else if (viewType == 137) {
                View weCom = inflater.inflate(LayoutIds.base_card_layout, parent, false);
                WeComCard weComCard = new WeComCard(weCom);
                mLifeCardList.add(weComCard);
                return weComCard;
            } else if (viewType == 138) {
                View authorization = inflater.inflate(LayoutIds.life_card_authorization, parent, false);
                LifeAuthorizationCard authorizationCard = new LifeAuthorizationCard(authorization);
                mLifeCardList.add(authorizationCard);
                return authorizationCard;
            } else if (viewType == 10048) {
                View goldCard = inflater.inflate(LayoutIds.loan_platform_banner, parent, false);
                LoanPlatformBannerCard goldRecommendCard = new LoanPlatformBannerCard(goldCard);
                mLifeCardList.add(goldRecommendCard);
                return goldRecommendCard;
            } else if (viewType == 139) {
                View debtMediation = inflater.inflate(LayoutIds.life_debt_mediation_card, parent, false);
                LifeDebtMediationCard debtMediationCard = new LifeDebtMediationCard(debtMediation);
                mLifeCardList.add(debtMediationCard);
                return debtMediationCard;
            } else {
                // Covers any view type not listed above, including 0 from a null card.
                LifeUnkownCard item = new LifeUnkownCard(LayoutInflater.from(mAct).inflate(
                        LayoutIds.fragment_item_linear, parent, false));
                mLifeCardList.add(item);
                return item;
            }
        }
    }


    /*****************************logo顶部换肤*******************************************************************/


    public boolean isToolChangeSkin() {
        // Finds the first card of group type "102" and returns false when it is absent or its
        // skin_list has no background color. Like the other is*ChangeSkin checks, it assumes
        // mResponse and sdk_page are non-null.
        LifeServiceResponse.LifeCard card = null;
        for (LifeServiceResponse.LifeCard lifeCard : mResponse.sdk_page) {
            if (TextUtils.equals(lifeCard.group_type, "102")) {
                card = lifeCard;
                break;
            }
        }
        if (card == null) return false;
        return card.skin_list != null && !TextUtils.isEmpty(card.skin_list.background_color);
    }

    public boolean isBannerSkin() {
        // Banner card, group type "115"; it needs a banner image, which showSkinViews then loads.
        LifeServiceResponse.LifeCard card = null;
        for (LifeServiceResponse.LifeCard lifeCard : mResponse.sdk_page) {
            if (TextUtils.equals(lifeCard.group_type, "115")) {
                card = lifeCard;
                break;
            }
        }
        if (card == null) return false;
        return card.skin_list != null && !TextUtils.isEmpty(card.skin_list.banner_img);
    }

    public boolean isLoanCardChangeSkin() {
        // Group type "110"; it needs a background color in skin_list.
        LifeServiceResponse.LifeCard card = null;
        for (LifeServiceResponse.LifeCard lifeCard : mResponse.sdk_page) {
            if (TextUtils.equals(lifeCard.group_type, "110")) {
                card = lifeCard;
                break;
            }
        }
        if (card == null) return false;
        return card.skin_list != null && !TextUtils.isEmpty(card.skin_list.background_color);
    }

    public boolean isStatusBarChangeSkin() {
        // Group type "100"; unlike the other checks, it reads skin_background_color on the card
        // itself, not in skin_list.
        LifeServiceResponse.LifeCard card = null;
        for (LifeServiceResponse.LifeCard lifeCard : mResponse.sdk_page) {
            if (TextUtils.equals(lifeCard.group_type, "100")) {
                card = lifeCard;
                break;
            }
        }
        if (card == null) return false;
        return !TextUtils.isEmpty(card.skin_background_color);
    }

    /**
     * 品牌卡片是否配置了换肤背景图
     *
     * @return
     */
    public boolean isBrandChangeSkin() {
        // Group type "112"; it needs background_img, which showSkinViews then downloads.
        LifeServiceResponse.LifeCard card = null;
        for (LifeServiceResponse.LifeCard lifeCard : mResponse.sdk_page) {
            if (TextUtils.equals(lifeCard.group_type, "112")) {
                card = lifeCard;
                break;
            }
        }
        if (card == null) return false;
        return card.skin_list != null && !TextUtils.isEmpty(card.skin_list.background_img);
    }

    //设置顶部栏颜色
    private void showAppTopBar() {
        // Applies the normal mode on every data pass; the skin mode is applied from onModuleEvent
        // once both downloads finish.
        showAppTopBar(false);
    }

    /**
     * 设置状态栏和顶部栏的背景色
     * @param isChangeSkin 当前是否为换肤状态
     */
    private void showAppTopBar(boolean isChangeSkin) {
        // Returns early without a view, a page or attachment, and when mResponse has no top bar
        // card.
        if (mRootView == null || mResponse == null || !isAdded())
            return;
        LifeServiceResponse.LifeCard card = mResponse.getAppTopBar();
        if (card == null) {
            return;
        }
        int color;
        // Normal mode colors both the status bar and the top bar from background_color, while skin
        // mode colors only the status bar from skin_background_color. An empty or unparsable value
        // falls back to the life_service_extreme_blue resource: "#1A73E8" parses, while "1A73E8"
        // without the hash throws and gets the fallback.
        if (!isChangeSkin) {
            if (TextUtils.isEmpty(card.background_color)) {
                color = getResources().getColor(WalletColors.life_service_extreme_blue);
            } else {
                try {
                    color = Color.parseColor(card.background_color);
                } catch (IllegalArgumentException e) {
                    color = getResources().getColor(WalletColors.life_service_extreme_blue);
                }
            }
            mStatusBar.setBackgroundColor(color);
            mAppTopBar.setBackgroundColor(color);
        } else { /// 换肤
            if (TextUtils.isEmpty(card.skin_background_color)) {
                color = getResources().getColor(WalletColors.life_service_extreme_blue);
            } else {
                try {
                    color = Color.parseColor(card.skin_background_color);
                    if (null != card.skin_list) {
                        // The skin stat is reported only after the color parsed.
                        if (null != card.skin_list.new_stat) {
                            StatReporter.reportStat(card.skin_list.new_stat);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    color = getResources().getColor(WalletColors.life_service_extreme_blue);
                }
            }
            mStatusBar.setBackgroundColor(color);
        }

    }

    @Override
    public String[] getEventKeys() {
        // Lists the keys this fragment receives in onModuleEvent.
        return new String[]{"action_login",
                "action_logout",
                "life_auto_redirect",
                "skin_change",
                "life_coupon_change",
                "close_login",
                "life_common_coupon_change",
                "download_image_completed",
                "download_lottie_completed",
                "life_request",
                "loan_market_user_guide_scroll_middle"
        };
    }

    /**
     * Static, so it keeps no reference to the fragment. changed is read in the constructor, on the
     * calling thread, so later flag changes do not affect the write.
     */
    public static class SaveLocalDataRunnable implements Runnable {

        LifeServiceResponse response;
        String responseString;
        boolean changed;

        public SaveLocalDataRunnable(LifeServiceResponse response, String responseString) {
            this.response = response;
            this.responseString = responseString;
            this.changed = response != null && (response.isFrontPageChanged() || response.isSkinChanged());
        }

        @Override
        public void run() {
            try {
                if (response != null) {
                    // The combined response is stored only when the page or skin changed, while
                    // abtype is saved whenever it is non-empty, whatever the flags.
                    if (changed) {
                        response.storeCombinedResponse(responseString);
                    }
                }

                if (response != null) {
                    if (!TextUtils.isEmpty(response.abtype)) {
                        WalletPrefs.getInstance().setAbType(response.abtype);
                    }
                }
            } catch (Exception e) {
                // Failures are only logged.
                e.printStackTrace();
            }
        }
    }


    /**
     * 上报sdk首页新样式展示
     */
    private void reportSdkHomeNewShow(String openBdussMd5, String token) {
        //神策
        HashMap<String, String> property = new HashMap<>();
        // The event carries the display name as a property and the login hash plus the session
        // token as keys; the hash is empty for logged-out users.
        property.put("event_name", SDK_HOME_NEW_SHOW_EVENT_NAME);

        List<String> keyList = new ArrayList<>();
        keyList.add(openBdussMd5);
        keyList.add(token);
        DXMSdkSAUtils.onNewShowEvent(SDK_HOME_NEW_SHOW_EVENT_KEY, keyList, property);
    }

    /**
     * 已登录下，对于sdk原生首页新版样式展示，上报did等数据的就绪情况。
     * <p>
     * 只上报一次
     *
     * @param did 设备id
     */
    private void reportSdkHomeNewLoginWaitDidIfNeed(String did, String openBdussMd5, String token) {
        // Sent once while the class stays loaded, stating for each of device id, login hash and
        // session token whether it is empty or ready.
        if (sHasReportSdkHomeNewLoginWaitDidShow) {
            return;
        }
        //神策
        List<String> information = Arrays.asList(
                TextUtils.isEmpty(did) ? "did_empty" : "did_ready",
                TextUtils.isEmpty(openBdussMd5) ? "openbduss_md5_empty" : "openbduss_md5_ready",
                TextUtils.isEmpty(token) ? "session_id_empty" : "session_id_ready"
        );
        DXMSdkSAUtils.onShowEvent(SDK_HOME_NEW_LOGIN_WAIT_DID_EVENT_KEY, information);
        sHasReportSdkHomeNewLoginWaitDidShow = true;
    }


    /**
     * 上报sdk首页新样式展示，万一未成功，则下次会再尝试补充上报。
     */
    private void reportSdkHomeNewShowIfNeed() {
        // A logged-out user is reported once with an empty hash. A logged-in user is reported only
        // when both the device id and the login hash are non-empty; otherwise the readiness event
        // goes out once, and the next call from onResume, onHiddenChanged or a response carrying
        // ext tries again. For example, a first resume with no device id sends only the readiness
        // event, and a later call once both values exist sends the show event.
        String token = UUIDGenerator.getCurrentH5SessionId();
        if (!WalletLoginHelper.getInstance().isLogin()) {
            if (!sHasReportSdkHomeNewUnloginShow) {
                reportSdkHomeNewShow("", token);
                sHasReportSdkHomeNewUnloginShow = true;
            }
        } else {
            if (!sHasReportSdkHomeNewLoginShow) {
                String did = CmidAndDidUtils.getDxmDid(getActivity());
                String openBdussMd5 = DXMSdkSAUtils.getOpenBdussMd5();
                if (!TextUtils.isEmpty(did) && !TextUtils.isEmpty(openBdussMd5)) {
                    reportSdkHomeNewShow(openBdussMd5, token);
                    sHasReportSdkHomeNewLoginShow = true;
                } else {
                    reportSdkHomeNewLoginWaitDidIfNeed(did, openBdussMd5, token);
                }
            }
        }
    }

    public class LifeAdapterObserver extends RecyclerView.AdapterDataObserver {

        private RecyclerView mRecyclerView;
        private int mPosition;

        public LifeAdapterObserver(RecyclerView recyclerView, int position) {
            this.mRecyclerView = recyclerView;
            this.mPosition = position;
        }

        @Override
        public void onChanged() {
            // Posts the stored position as the event value; from setData that is always 0.
            EventBus.getInstance().post(EventBus.getInstance().new Event("loan_market_user_guide_scroll_middle", mPosition));
        }
    }
}
