/*
 * Builds the home screen's tab host on top of FragmentTabHost and tracks each tab's indicator view
 * in tabViews, keyed by the tab tag (the fragment class name). init sets up the host, adds the
 * life-service tab, selects tab 0, logs analytics events, then refreshes red dots and skin icons,
 * which look up indicators already placed in tabViews. Each indicator is an Indicator whose
 * TabClickDelegate logs the click, looks for a TabClickListener under its tag and then forwards to
 * any outside listener. Tab switches are passed to per-tag OnTabChangeListeners, and EventBus
 * module events drive red-dot and float-text updates. The visibility of fullContentView stands for
 * whether the tab bar counts as hidden.
 */
package com.sylara.wallet.newhome.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.utils.UUIDGenerator;
import com.sylara.wallet.newhome.lifeservice.LifeServiceFragment;
import com.sylara.wallet.newhome.lifeservice.LoadSkinUtils;
import com.sylara.wallet.newhome.middleground.ui.view.FragmentTabHost;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.LifeServiceRedDots;
import newhome.StringResourceIds;
import newhome.ViewIds2;
import newhome.WalletPrefs;

/**
 * 首页Tab切换
 */
public class HomeTabHostView extends FragmentTabHost {
    /**
     * Indicator views keyed by tag. Each constructor sets this to a LinkedHashMap, so insertion
     * order is kept. It is read by the float-text and red-dot methods.
     */
    public HashMap tabViews;

    /**
     * OnTabChangeListener per tab id, called from onTabChanged after the base class has switched
     * tabs. Tab ids equal the fragment class names used as tags.
     */
    public final HashMap tabChangedListeners = new HashMap<>();
    /**
     * TabClickListener per tag, looked up by TabClickDelegate on every indicator click.
     */
    public final HashMap tabClickListeners = new HashMap<>();

    /**
     * Found by id in onFinishInflate, so it stays null for a host built in code without inflation.
     * hideTabBar, showTabBar and isTabBarVisible all need it set.
     */
    public View fullContentView;

    public HomeTabHostView(Context context) {
        super(context);
        // tabViews must exist before any tab is added, because createTabView puts into it.
        initTabViewMap();
    }

    public HomeTabHostView(Context context, AttributeSet attr) {
        super(context, attr);
        initTabViewMap();
    }

    /**
     * Inflates the item layout into a new Indicator with attachToRoot true, so inflate returns the
     * Indicator itself. Its layout params, its tag and the tabViews entry therefore all refer to
     * that wrapper. A text id of 0 or less hides the label, e.g. text 0 gives an icon-only tab.
     */
    public final View createTabView(int imgBg, int text, String tag) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        Indicator indicator = new Indicator(getContext());
        indicator.setCallback(this, tag);
        indicator.setGravity(Gravity.CENTER);
        View tabIndicator = inflater.inflate(LayoutIds.home_tabhost_item, indicator, true);
        // TabWidget is a LinearLayout, so width 0 with weight 1 gives each tab an equal share of
        // the width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        tabIndicator.setLayoutParams(lp);
        ImageView imageView = (ImageView) tabIndicator.findViewById(ViewIds2.home_tab_item_imageview);
        imageView.setImageResource(imgBg);
        if (text > 0) {
            TextView textView = (TextView) tabIndicator.findViewById(ViewIds2.home_tab_item_textview);
            textView.setText(text);
        } else {
            tabIndicator.findViewById(ViewIds2.home_tab_item_textview).setVisibility(View.GONE);
        }

        // 特殊Tab文字颜色单独设置
        if (TextUtils.equals("tab_special_tag", tag)) {
            // Only the tab tagged tab_special_tag gets this color selector, so its text color
            // follows the selected state.
            ColorStateList colorStateList = getResources().getColorStateList(WalletColors.home_special_tab_text_color_selector);
            TextView textView = (TextView) tabIndicator.findViewById(ViewIds2.home_tab_item_textview);
            textView.setTextColor(colorStateList);
        }

        // tag 就是fragment的className
        tabIndicator.setTag(tag);
        // A second tab with the same tag replaces the earlier entry, so later lookups reach only
        // the newest view.
        tabViews.put(tag, tabIndicator);
        return tabIndicator;
    }

    /**
     * The class name serves as TabSpec id, indicator tag and tabViews key, so listeners, float
     * text and red dots are all addressed by it. position is passed on to FragmentTabHost.addTab.
     */
    public void addFragmentTab(String fragmentClassName, Class<?> clss, int imgBg, int stringID, int position) {
        TabSpec tabSpec = newTabSpec(fragmentClassName);
        tabSpec.setIndicator(createTabView(imgBg, stringID, fragmentClassName));
        addTab(tabSpec, clss, null, position);
    }

    /**
     * Null or empty tags, tags without an indicator, and an empty map are ignored.
     */
    public final void hideFloatText(String tag) {
        if (null != tabViews && tabViews.size() > 0 && !TextUtils.isEmpty(tag) && tabViews.containsKey(tag)) {
            View parent = (View) tabViews.get(tag);
            parent.findViewById(ViewIds2.text_float).setVisibility(GONE);
        }
    }

    public final void initTabViewMap() {
        tabViews = new LinkedHashMap<>();
    }

    /**
     * Counting the tab bar as hidden means making fullContentView VISIBLE. If it already is,
     * nothing changes.
     */
    public void hideTabBar() {
        if (fullContentView.getVisibility() == View.VISIBLE)
            return;

        fullContentView.setVisibility(View.VISIBLE);
    }

    /**
     * Icons are updated only when every skin URL already yields a bitmap from LoadSkinUtils. The
     * first missing bitmap returns without calling updateTabIcons, and an empty URL array goes
     * straight to updateTabIcons.
     */
    public final void checkSkinIcons() {
        String[] urls = LoadSkinUtils.getSkinTab();
        Bitmap bitmap;
        for (int i = 0; i < urls.length; i++) {
            bitmap = LoadSkinUtils.getSkinBitmap(urls[i]);
            if (bitmap == null) {
                return;
            }
        }

        updateTabIcons(urls);
    }

    public final void updateTabIcons(String[] iconUrl) {
    }

    /**
     * Must run after inflation, with the FragmentManager that holds the tab fragments;
     * home_tab_content is their container id. The red-dot refresh and skin check come last because
     * they need the indicator already in tabViews.
     */
    public void init(FragmentManager fragmentManager) {
        setup(getContext(), fragmentManager, ViewIds2.home_tab_content);
        addFragmentTab("LifeServiceFragment", LifeServiceFragment.class,
                DrawableRes3.home_service_item_selector, StringResourceIds.life_tab, 1);

        setCurrentTab(0);
        // Logs the init event with the getOpenBdussMd5 value and the current H5 session id.
        DXMSdkSAUtils.onEventWithValues("new_home_init", Arrays.asList(DXMSdkSAUtils.getOpenBdussMd5(), UUIDGenerator.getCurrentH5SessionId()));

        Map<String, String> params = new HashMap<String, String>();
        params.put("event_name", "\u7ebf\u4e0a\u4fe1\u8d37_\u6d3b\u8dc3_SDK\u8c03\u7528_SDK\u9996\u9875_\u5c55\u793a");
        // Same two values as the init event, plus an event_name parameter.
        DXMSdkSAUtils.onEventWithValues("jxj001_active_callsdk_sdk-homepage_show", Arrays.asList(DXMSdkSAUtils.getOpenBdussMd5(), UUIDGenerator.getCurrentH5SessionId()), params);


        refreshRedIndicators();
        // 加载本地皮肤数据初始化tab
        checkSkinIcons();
        getTabWidget().setDividerDrawable(WalletColors.white);
    }

    /**
     * True while fullContentView is GONE or INVISIBLE, i.e. the inverse of what hideTabBar sets.
     */
    public boolean isTabBarVisible() {
        return fullContentView.getVisibility() != View.VISIBLE;
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops this view's EventBus registration when it leaves the window, so module events stop
        // reaching a detached host.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        fullContentView = findViewById(ViewIds2.home_full_content);
    }

    /**
     * Dispatches on mEventKey. Login and logout refresh the red dots. update_tab_icon passes the
     * event object to updateTabIcons as a String array. The show/hide new-text keys need a
     * non-empty String tag.
     */
    public void onModuleEvent(EventBus.Event mEvent) {
        if (null == mEvent)
            return;
        if ("action_logout".equals(mEvent.mEventKey) || "action_login".equals(mEvent.mEventKey)) {
            refreshRedIndicators();
            return;
        }

        String tag;
        if ("update_tab_icon".equals(mEvent.mEventKey)) {
            updateTabIcons((String[]) mEvent.mEventObj);
        } else if ("tab_show_new_text".equals(mEvent.mEventKey)) {

            // A non-String object, null included, ends handling here.
            if (mEvent.mEventObj instanceof String) {
                tag = (String) mEvent.mEventObj;
            } else {
                return;
            }
            if (TextUtils.isEmpty(tag))
                return;

            showFloatText((String) mEvent.mEventObj);
        } else if ("tab_hide_new_text".equals(mEvent.mEventKey)) {

            if (mEvent.mEventObj instanceof String) {
                tag = (String) mEvent.mEventObj;
            } else {
                return;
            }
            if (TextUtils.isEmpty(tag))
                return;

            hideFloatText((String) mEvent.mEventObj);
        } else {
            try {
                int index = (Integer) mEvent.mEventObj;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        super.onTabChanged(tabId);
        // The listener for the new tab id, if any, is told only after super.onTabChanged has
        // switched tabs.
        final TabHost.OnTabChangeListener l = (OnTabChangeListener) tabChangedListeners.get(tabId);
        if (null != l)
            l.onTabChanged(tabId);
        final View selectedTabView = this.getCurrentTabView();
        if (selectedTabView != null)
            selectedTabView.setFocusable(false);

        TextUtils.equals("tab_special_tag", tabId);
    }

    /**
     * 注册tab点击事件.
     *
     * @param name       注册的fragment的类名
     * @param onDelegate 事件
     */
    public void registerOnTabClickListener(String name, TabClickListener onDelegate) {
        tabClickListeners.put(name, onDelegate);
    }

    public void registerTabChangedListener(String tag, OnTabChangeListener tabChangedListener) {
        tabChangedListeners.put(tag, tabChangedListener);
    }

    @Override
    public void requestChildFocus(View child, View focused) {

        // Children's focus requests are passed up only while this host is VISIBLE; while it is
        // hidden or gone they are dropped.
        if (getVisibility() == View.VISIBLE)
            super.requestChildFocus(child, focused);
    }

    /**
     * 设置选中界面
     *
     * @param tag
     */
    public void setTabByTag(String tag) {
        // Empty tags and the tag already current are ignored, so reselecting the current tab does
        // not call setCurrentTabByTag again.
        if (TextUtils.isEmpty(tag) || TextUtils.equals(tag, getCurrentTabTag()))
            return;
        setCurrentTabByTag(tag);
    }

    /**
     * Reverse of hideTabBar: a VISIBLE fullContentView becomes GONE, otherwise nothing changes.
     */
    public void showTabBar() {
        if (fullContentView.getVisibility() != View.VISIBLE) {
            return;
        }

        fullContentView.setVisibility(View.GONE);
    }

    /**
     * 解除注册tab点击事件
     *
     * @param name 注册的fragment的类名
     */
    public void unregisterOnTabClickListener(String name) {
        tabClickListeners.remove(name);
    }

    public void unregisterTabChangedListener(String tag) {
        tabChangedListeners.remove(tag);
    }

    /**
     * The label shows the per-user WalletPrefs string stored under the tag. Text longer than 3
     * characters uses 7dp, otherwise 9dp, e.g. "NEW" (3) gets 9dp and "HOT!!" (5) gets 7dp.
     */
    public final void showFloatText(String tag) {
        if (null != tabViews && tabViews.size() > 0 && !TextUtils.isEmpty(tag) && tabViews.containsKey(tag)) {
            View parent = (View) tabViews.get(tag);
            TextView bottomText = (TextView) parent.findViewById(ViewIds2.text_float);
            bottomText.setVisibility(View.VISIBLE);
            String text = WalletPrefs.getInstance().getUserString(tag);
            if (text.length() > 3) {
                bottomText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7.0f);
            } else {
                bottomText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0f);
            }
            bottomText.setText(text);
        }
    }

    /**
     * For each tag in LifeServiceRedDots.tags that has an indicator, red_indicator is shown when
     * the count is above 0 and hidden at 0 or below. Tags without a tab are skipped.
     */
    public final void refreshRedIndicators() {
        for (String tag : LifeServiceRedDots.tags) {
            int count = LifeServiceRedDots.getRedDotCount(tag);
            if (tabViews.containsKey(tag)) {
                View mainView = (View) tabViews.get(tag);
                if (count <= 0) {
                    mainView.findViewById(ViewIds2.red_indicator).setVisibility(GONE);
                } else {
                    mainView.findViewById(ViewIds2.red_indicator).setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Has no methods; in the click path, a registered instance is only checked for presence.
     */
    public interface TabClickListener {
    }

    /**
     * Routes its own clicks through a TabClickDelegate. The setOnClickListener override stores an
     * outside listener as the delegate's target instead of replacing the delegate.
     */
    public static class Indicator extends RelativeLayout {
        public TabClickDelegate clickListener;

        public Indicator(Context context) {
            super(context);

            initClickListener(context);
        }

        public Indicator(Context context, AttributeSet attrs) {
            super(context, attrs);

            initClickListener(context);
        }

        public Indicator(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);

            initClickListener(context);
        }

        public final void initClickListener(Context context) {
            clickListener = new TabClickDelegate();
            // super is needed because this class's own setOnClickListener only stores a delegate
            // target.
            super.setOnClickListener(clickListener);
        }

        /**
         * createTabView calls this before inflating, so the delegate knows which host and tag to
         * report.
         */
        public void setCallback(HomeTabHostView tabHostView, String tag) {
            clickListener.hostView = tabHostView;
            clickListener.tabTag = tag;
        }

        @Override
        public void setOnClickListener(OnClickListener onClickListener) {
            clickListener.delegate = onClickListener;
        }

    }

    /**
     * Installed on every Indicator. A click on the LifeServiceFragment tab logs two show events,
     * then a TabClickListener for the tag is required, and finally the click goes to any stored
     * outside listener.
     */
    public static class TabClickDelegate implements OnClickListener {
        public HomeTabHostView hostView;
        public String tabTag;
        public OnClickListener delegate;

        @Override
        public void onClick(View v) {

            if (null != tabTag && v != null && v.getContext() != null) {
                if (tabTag.equals("LifeServiceFragment")) {
                    DXMSdkSAUtils.onEvent("DXMSDK_SHOW", "index");

                    DXMSdkSAUtils.onEvent("DXMSDK_SHOW", "sdk_new_home_show");
                }
            }

            if (null != tabTag && null != hostView) {
                // Intrinsics.checkNotNull throws NullPointerException when no TabClickListener is
                // registered under tabTag, so the forward below is then not reached.
                Intrinsics.checkNotNull(hostView.tabClickListeners.get(tabTag));
            }

            if (null != delegate)
                delegate.onClick(v);
        }

    }


}
