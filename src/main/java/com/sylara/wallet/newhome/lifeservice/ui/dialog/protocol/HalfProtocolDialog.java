/*
 * Shows a bottom-anchored agreement sheet that neither Back nor an outside touch can close. The
 * constructor filters the model's protocol entries and builds three views from them: one web page
 * per entry in a pager that cannot be swiped, a horizontal row of title tabs, and a collapsible
 * list of the same titles. Tabs, list rows and pages share one index. A selection made in any of
 * them is pushed to the other two through setSelectedTab, changePositionData and setCurrentItem.
 * The switch view swaps the tab row for the list and back, and the agree button closes the sheet,
 * calls the ClickListener with true, dispatches the button's bound action and reports a click
 * statistic.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.CheckUtils;
import com.baidu.apollon.utils.CollectionUtils;
import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.adapter.ProtocolListAdapter;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.adapter.SamplePagerAdapter;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.model.ProtocolModel;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view.ProtocolWebView;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import newhome.ActionDispatcher;
import newhome.StyleRes;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.StringResourceIds;

public class HalfProtocolDialog extends Dialog {

    public static final String TAG = "ProtocolDialogTAG";
    /**
     * 当前的上下文
     */
    private Context mContext;
    /**
     * 关闭
     */
    private ImageView mIvClose;

    private RichTextView mTitle;
    private RichTextView mDesc;

    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mLlTabs;

    private NoScrollViewPager mViewPager;
    private RecyclerView mRecyclerView;

    private View mSwitchBg;
    private ImageView mIvSwitch;

    private View mTvTabLayoutLine;
    private View mTvRecycleLine;

    private RichTextView mProtocolCount;

    private RichTextView mTvAgreeButton;

    /**
     * True while the list is shown in place of the tab row; only clickSwitchExpand flips it.
     */
    private boolean mExpand;

    private ProtocolModel mProtocolModel;
    private ClickListener mClickListener;
    /**
     * Index of the selected protocol, shared by tabs, list and pager; it starts at 0, matching the
     * first tab that is marked selected when the tabs are built.
     */
    private int mCurrentPosition;
    private ProtocolListAdapter mListAdapter;

    /**
     * Filtered copy of the model's protocols with no null entries and none lacking a title or
     * link, so its indexes line up with the tabs, list rows and pages.
     */
    private List<ProtocolModel.Protocol> mProtocolList;
    private ViewGroup mWebViewRoot;
    /**
     * Web pages in protocol order, handed to the pager adapter.
     */
    private List<ProtocolWebView> mViewViewList = new ArrayList<>();
    /**
     * Device model compared with Build.MODEL in setViewData.
     */
    private static final String PHONE_MATE10_MODEL = "ALP-AL00";

    /**
     * This constructor leaves mProtocolModel null, so init returns before any content view or
     * listener is set up.
     */
    public HalfProtocolDialog(@NonNull Context context) {
        super(context, StyleRes.BaseDialog);
        init(context);

    }

    public HalfProtocolDialog(@NonNull Context context, ProtocolModel protocolModel) {
        super(context, StyleRes.BaseDialog);
        this.mProtocolModel = protocolModel;
        init(context);
    }

    public HalfProtocolDialog(@NonNull Context context, int themeResId,
                          ProtocolModel protocolModel) {
        super(context, themeResId);
        this.mProtocolModel = protocolModel;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        if (mContext == null || mProtocolModel == null) { // 异常与错误数据，直接返回
            return;
        }
        try {
            // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList to allow
            // removal through the iterator; a null protocols array makes the copy throw, and the
            // catch swallows it.
            mProtocolList = new ArrayList(Arrays.asList(mProtocolModel.protocols));
            Iterator<ProtocolModel.Protocol> it = mProtocolList.iterator();
            while (it.hasNext()) { // 删除无用数据
                ProtocolModel.Protocol protocol = it.next();
                if (protocol == null || TextUtils.isEmpty(protocol.title) || TextUtils.isEmpty(protocol.link_addr)) {
                    it.remove(); // 不合法删除
                }
            }
        } catch (Exception e) {

        }
        // Null only when the copy above threw; an empty list lets the later size checks and loops
        // run without null tests.
        if (mProtocolList == null) {
            mProtocolList = new ArrayList<>(); // 非空
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(LayoutIds.dialog_layout_protocol);

        Window dialogWindow = getWindow();

        // All view setup needs the window, and the order matters: initView fills the fields the
        // other steps use, and setViewPagerData creates mListAdapter before initListener registers
        // on it. The show statistic is reported here at construction, not when show() runs.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(StyleRes.AnimDialogFromBottom);
            initView();
            setViewPagerData();
            setViewData();
            initListener();
            showEvent();
        }

    }

    /**
     * 设置新的点击事件监听器
     *
     * @param clickListener 点击监听器
     */
    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * 设置新的协议数据
     *
     * @param protocolModel 新的协议数据
     */
    public void setProtocolModel(ProtocolModel protocolModel) {
        // Only swaps the field: views filled in init keep their content, while clickEvent reads
        // whichever model is current at click time.
        mProtocolModel = protocolModel;
    }

    @Override
    public void dismiss() {
        // The isShowing guard skips dismissing a hidden dialog, and any exception from the
        // framework is printed instead of thrown.
        try {
            if (isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the close icon and the agree button call dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initListener() {
       mIvClose.setOnClickListener(v -> HalfProtocolDialog.this.dismiss());
       ClickBinder.bind(mTvAgreeButton);
       // mProtocolModel is non-null here because init returns before setup when it is null. On
       // click the order is dismiss, then the callback with true, then the dispatched action, then
       // the click statistic.
       ActionDispatcher.getInstance().bindAction(mProtocolModel.button, mTvAgreeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HalfProtocolDialog.this.dismiss();
                if (HalfProtocolDialog.this.mClickListener != null) {
                    HalfProtocolDialog.this.mClickListener.onClick(true);
                }
                ActionDispatcher.getInstance().dispatchAction(HalfProtocolDialog.this.mContext, HalfProtocolDialog.this.mTvAgreeButton, false, null);
                HalfProtocolDialog.this.clickEvent();
            }
        });
        // 标签展开/收起切换
        mSwitchBg.setOnClickListener(view -> {
            // Toggles between tab row and list, then re-marks the current index in the list and
            // scrolls it into view, so the opened list shows the selected protocol.
            clickSwitchExpand();
            changePositionData(mCurrentPosition);
            mRecyclerView.scrollToPosition(mCurrentPosition);
        });

        // 点击加签协议的点击事件监听
        mListAdapter.setOnClickListener((view, position) -> {
            // A list row click moves the pager, the tab row and the tab selection to the same
            // index.
            mCurrentPosition = position;
            changePositionData(position);
            // The bounds checks keep a list position from being applied to a pager or tab row that
            // holds fewer items.
            if (mViewPager != null && mViewPager.getAdapter() != null
                    && position < mViewPager.getAdapter().getCount()) { // 切换ViewPager当前界面
                mViewPager.setCurrentItem(position);
            }
            if (position < mLlTabs.getChildCount()) { // 移动滑动
                // Scrolling runs before setSelectedTab because tabScrollToMiddle returns early for
                // a tab that is already selected.
                tabScrollToMiddle(mLlTabs.getChildAt(position), position);
            }
            setSelectedTab(position);
            // Toggles the state; when the list was opened with the switch, this closes it and
            // shows the tab row again.
            clickSwitchExpand();// 下拉菜单状态切换
        });
    }

    private void initView() {
        // These views must exist in dialog_layout_protocol; the later setup methods use the fields
        // directly.
        mTitle = findViewById(ViewIds2.tv_title);
        mDesc = findViewById(ViewIds2.tv_desc);
        mIvClose = findViewById(ViewIds2.iv_close);
        mHorizontalScrollView = findViewById(ViewIds2.horizontal_scroll_view);
        mLlTabs = findViewById(ViewIds2.ll_tabs);
        mViewPager = findViewById(ViewIds2.view_scroll_pager);
        mRecyclerView = findViewById(ViewIds2.recycler_view);
        mSwitchBg = findViewById(ViewIds2.view_switch_bg);
        mIvSwitch = findViewById(ViewIds2.iv_switch);
        mProtocolCount = findViewById(ViewIds2.tv_protocol_count);
        mTvAgreeButton = findViewById(ViewIds2.iv_agree_button);
        mTvTabLayoutLine = findViewById(ViewIds2.tv_line);
        mTvRecycleLine = findViewById(ViewIds2.tv_recycle_line);
        mWebViewRoot = findViewById(ViewIds2.linear_protocol);
    }

    /**
     * 界面数据相关
     */
    private void setViewData() {
        if (mProtocolModel == null) {
            return;
        }
        mTitle.setText(mProtocolModel.protocol_title);
        mDesc.setText(mProtocolModel.protocol_desc);

        // On the device model equal to PHONE_MATE10_MODEL the web area's height is set to 300dp;
        // other devices keep the layout's height.
        String model = getSystemModel();
        ViewGroup.LayoutParams webViewLayoutParams = mWebViewRoot.getLayoutParams();
        if (TextUtils.equals(model, PHONE_MATE10_MODEL) && webViewLayoutParams != null) {
            webViewLayoutParams.height = DisplayUtils.dip2px(mContext, 300F);
        }

        // Without a button section the label and color keep the layout defaults.
        ProtocolModel.Button moduleButton = mProtocolModel.button;
        if (moduleButton == null) {
            return;
        }

        if (!TextUtils.isEmpty(moduleButton.button_name)) {
            mTvAgreeButton.parseRichText(mProtocolModel.button.button_name);
        }

        // A color string such as "#3385FF" tints the existing background with SRC_ATOP; a string
        // Color.parseColor cannot read throws, and the background is replaced with bg_blue_corner.
        if (!TextUtils.isEmpty(mProtocolModel.button.button_color)) {
            try {
                mTvAgreeButton.getBackground().setColorFilter(Color.parseColor(
                        mProtocolModel.button.button_color), PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
                mTvAgreeButton.setBackground(ContextCompat
                        .getDrawable(mContext, DrawableRes3.bg_blue_corner));
            }
        }

    }

    /**
     * 给 ViewPager 设置对应数据
     */
    private void setViewPagerData() {
        // With zero or one protocol there is nothing to switch between, so the tab row and the
        // switch are hidden and the divider gets a 20dp top margin.
        if (mProtocolList.size() < 2) {
            mHorizontalScrollView.setVisibility(View.GONE);
            mSwitchBg.setVisibility(View.GONE);
            mIvSwitch.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams lineParams = (ConstraintLayout.LayoutParams) mTvTabLayoutLine
                    .getLayoutParams();
            if (lineParams != null) {
                lineParams.topMargin = DisplayUtils.dip2px(mContext, 20F);
            }
        }
        ConstraintLayout.LayoutParams recycleViewParams = (ConstraintLayout.LayoutParams)
                mRecyclerView.getLayoutParams();
        if (recycleViewParams != null) {
            // Sets a 150dp maximum height for the list under its constraint layout.
            recycleViewParams.matchConstraintMaxHeight = DisplayUtils.dip2px(mContext, 150F);
        }
        for (int i = 0; i < mProtocolList.size(); i++) {
            if (null == mProtocolList.get(i)) {
                continue;
            }
            String url = mProtocolList.get(i).link_addr;
            // A preloaded view is reused only when its URL matches; loadUrl is called on reused
            // and new views alike.
            ProtocolWebView webView = PreloadManager.getInstance().getWebView(mContext, url);
            webView.loadUrl(url);
            mViewViewList.add(webView);
        }

        SamplePagerAdapter mPagerAdapter = new SamplePagerAdapter(mViewViewList);
        mViewPager.setAdapter(mPagerAdapter);
        // Asks the pager to keep up to three pages on each side of the current one.
        mViewPager.setOffscreenPageLimit(3);
        // Pages change only through tab and list clicks.
        mViewPager.setScroll(false); // 设置是否支持滑动

        // 给Tab去加对应的数据
        if (mProtocolList != null && mProtocolList.size() > 0) { // tabLayout协议标
            mLlTabs.removeAllViews();
            // Each tab is 106dp wide and as tall as the row, so a row of four tabs is 424dp wide.
            LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(DisplayUtils
                    .dip2px(getContext(), 106F), LinearLayout.LayoutParams.MATCH_PARENT);

            for (int i = 0; i < mProtocolList.size(); i++) {
                final ProtocolModel.Protocol protocol = mProtocolList.get(i);
                View viewGroup = View
                        .inflate(getContext(), LayoutIds.dialog_protocol_tab_view, null);
                // Only an inflated root that is a TextView is added as a tab.
                if (viewGroup instanceof TextView) {
                    final TextView tv = (TextView) viewGroup;
                    tv.setText(protocol.title);
                    mLlTabs.addView(tv);
                    tv.setLayoutParams(LayoutParams);
                    if (i == 0) { // 第一个默认
                        tv.setSelected(true);
                    }
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index is read at click time from the tab's place in mLlTabs;
                            // clicking the tab of the page already shown does nothing.
                            int position = mLlTabs.indexOfChild(tv);
                            if (mViewPager.getCurrentItem() != position) {
                                // Called before setSelectedTab for the same early-return reason as
                                // in the list listener.
                                tabScrollToMiddle(v, position); // tab跟随
                                setSelectedTab(position); // Tab视图对应数据改变
                                if (position < mViewPager.getAdapter().getCount()) {
                                    mViewPager.setCurrentItem(position);
                                }
                                // mListAdapter is read when the tab is clicked, by which time it
                                // has been created below.
                                if (position < mListAdapter.getItemCount()) {
                                    mCurrentPosition = position;
                                    changePositionData(position); // 加签视图数据对应改变
                                }
                            }
                        }
                    });
                }
            }
        }

        // The format string receives the count of filtered protocols, for example 3 for three
        // valid entries; the text stays hidden until the list is expanded.
        mProtocolCount.parseRichText(String.format(
                mContext.getString(StringResourceIds.text_all_protocol_content),
                mProtocolList.size())); //设置加签协议一共多少个
        mProtocolCount.setVisibility(View.GONE);
        mListAdapter = new ProtocolListAdapter(mContext, mProtocolList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mListAdapter);
    }

    /**
     * TabLayout 改变
     */
    private void setSelectedTab(int position) {
        // One tab ends up selected when position is in range; an out-of-range position clears the
        // selection on all of them.
        for (int i = 0; i < mLlTabs.getChildCount(); i++) {
            View view = mLlTabs.getChildAt(i);
            view.setSelected(i == position);
        }
    }

    /**
     * 处理加签列表的视图变化
     */
    private void changePositionData(int position) {
        // Marks the protocol at position as selected in the objects the adapter was given, then
        // refreshes the whole list.
        if (CollectionUtils.isEmpty(mProtocolList) || mListAdapter == null) {
            return;
        }
        for (int j = 0; j < mProtocolList.size(); j++) {
            ProtocolModel.Protocol protocol = mProtocolList.get(j);
            if (protocol == null) {
                continue;
            }
            // Single selection: at most one entry keeps isSelect true after the loop.
            protocol.isSelect = (position == j);
        }
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * tab标签跟随切换视图变化
     */
    private void tabScrollToMiddle(View view, int scrollIndex) {
        // A selected tab is not moved, which is why callers invoke this before changing the
        // selection.
        if (view.isSelected()) {
            return; // 选中-返回
        }
        // Example: a tab with left 318px and width 106px in a 360px scroll view gives 318 - (360 -
        // 106) / 2 = 191, which centres the tab; the first tab simply scrolls to its own left
        // edge.
        int xMiddle = view.getLeft(); // 视图距左边的距离
        int scrolX = xMiddle;
        if (scrollIndex > 0) { // 非第一个标签-滚动到中间
            int scrollViewWidth = mHorizontalScrollView.getWidth(); // 视图容器的宽度
            scrolX = xMiddle - (scrollViewWidth - view.getWidth()) / 2;
        }
        // HorizontalScrollView clamps the offset to its content, so a negative result near the
        // start ends at 0.
        mHorizontalScrollView.scrollTo(scrolX, 0);
    }

    // 标签视图展成/缩起 状态切换
    private void clickSwitchExpand() {
        // Expanded shows the count, list and list divider, hides the tab row and its divider while
        // keeping their space, and flips the arrow icon; collapsing reverses each step.
        if (!mExpand) { // 展成
            mProtocolCount.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mTvRecycleLine.setVisibility(View.VISIBLE);
            mHorizontalScrollView.setVisibility(View.INVISIBLE);
            mTvTabLayoutLine.setVisibility(View.INVISIBLE);
            mIvSwitch.setImageResource(DrawableRes3.icon_protocol_up);
            mExpand = true;
        } else { // 缩起
            mProtocolCount.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mTvRecycleLine.setVisibility(View.GONE);
            mHorizontalScrollView.setVisibility(View.VISIBLE);
            mTvTabLayoutLine.setVisibility(View.VISIBLE);
            mIvSwitch.setImageResource(DrawableRes3.icon_protocol_down);
            mExpand = false;
        }
    }

    /**
     * Returns Build.MODEL, which setViewData compares with PHONE_MATE10_MODEL.
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 统计点击
     */
    private void clickEvent() {
        // Reports the button's stat value when the model has a button.
        if (mProtocolModel != null && mProtocolModel.button != null) { // 统计
            StatReporter.reportClick(mProtocolModel.button.stat);
        }
    }

    /**
     * 统计展示
     */
    private void showEvent() {
        if (this.mProtocolModel != null && this.mProtocolModel.button != null) {
            StatReporter.reportShow(this.mProtocolModel.button.stat);
        }
    }

    @Override
    public void show() {
        // Returns without showing when CheckUtils.isFastDoubleClick() returns true; otherwise the
        // isShowing guard stops a second show, and framework exceptions are printed rather than
        // thrown.
        if (CheckUtils.isFastDoubleClick()) {
            return;
        }
        try {
            if (!isShowing()) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface ClickListener {
        /**
         * The agree button path always passes true.
         */
        void onClick(boolean isCheck);
    }
}
