/*
 * Shows the saved login accounts in a RecyclerView whose height follows the account count. Up to
 * the maximum shown count every row is visible; above it the list is cut to that many rows plus
 * half a row and scrolls. A cover view then stays until the list is scrolled far enough. initData
 * builds the AccountHistoryAdapter and attaches an AccountActionListener, which reaches back into
 * the adapter, agreement callback and height update through the static accessors. Hosting views
 * set the half flag and maximum count before initData, which reads both.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.IHalfReplaceContent;
import com.baidu.sapi2.newlogin.interf.INewLoginViewType;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.widget.AccountHistoryAdapter;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 登录账号列表
 */
public class NewLoginMultiAccountLayout extends FrameLayout implements INewLoginViewType<List<NewLoginHistoryAccountModel>> {

    /**
     * Row height in dp; heights are converted with ViewUtils.dp2px.
     */
    public static final int ITEM_HEIGHT = 73;      // 用户账号列表 item 的高度
    private AccountHistoryAdapter adapter;
    private RecyclerView recyclerView;
    private View coverView;
    // 最多展示出来的数量
    public int mMaxShow = 3;
    private boolean half = false;
    // 上一个页面的类型
    private int preLoginPageType;
    // NaLogin 页面传入的参数
    private NewLoginPageParam pageParam;
    // 协议选择的回调
    private IAgreementCallback agreementCallback;

    public NewLoginMultiAccountLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public NewLoginMultiAccountLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewLoginMultiAccountLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * These static accessors give AccountActionListener and AccountClickListener the layout's
     * private adapter, agreement callback, height update and cover check.
     */
    public static void checkCoverVisibility(NewLoginMultiAccountLayout layout, RecyclerView recyclerView) {
        layout.updateCoverVisibility(recyclerView);
    }

    public static IAgreementCallback getAgreementCallback(NewLoginMultiAccountLayout layout) {
        return layout.agreementCallback;
    }

    public static AccountHistoryAdapter getAdapter(NewLoginMultiAccountLayout layout) {
        return layout.adapter;
    }

    public static void refreshListHeight(NewLoginMultiAccountLayout layout, int accountNum) {
        layout.updateListHeight(accountNum);
    }

    @Override
    public boolean isHalf() {
        return half;
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    @Override
    public int getCurLoginPageType() {
        // Fixed page type 6, the same value the multi-account type views report.
        return 6;
    }

    @Override
    public int getPreLoginPageType() {
        return preLoginPageType;
    }

    @Override
    public void bindPreLoginPageType(int type) {
        this.preLoginPageType = type;
    }

    @Override
    public NewLoginPageParam getPageParam() {
        return pageParam;
    }

    @Override
    public void setPageParam(NewLoginPageParam pageParam) {
        this.pageParam = pageParam;
    }

    @Override
    public void bindAgreementView(IAgreementCallback agreementCallback) {
        this.agreementCallback = agreementCallback;
    }

    @Override
    public void showLoginTypeSelectDialog() {

    }

    // 不排除任何登录方式
    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        return new ArrayList<>();
    }

    @Override
    public IHalfReplaceContent getHalfReplaceContent() {
        return null;
    }

    @Override
    public void setHalfReplaceContent(IHalfReplaceContent halfReplaceContent) {

    }

    /**
     * 设置用户列表的最大数量，超过这个数量时 recycle 可以滑动
     */
    public void setMaxShowCount(int maxCount) {
        // Negative values are ignored. Zero is accepted and puts any non-empty list into the
        // scrolling case with a height of half a row (36 dp). The new value applies on the next
        // height update, e.g. initData.
        if (maxCount >= 0) {
            mMaxShow = maxCount;
        }
    }

    private void bindViews() {
        recyclerView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_rlv);
        coverView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_rlv_cover);
        // updateCoverVisibility only works with a LinearLayoutManager and returns early for any
        // other manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }

    @Override
    public void initData(NewLoginPageParam pageParam, List<NewLoginHistoryAccountModel> data) {
        if (isHalf()) {
            // Half-screen mode stores the list at once; AccountActionListener stores it again
            // before a half-screen login.
            NewLoginHelper.setHistoryAccounts(data);
        }
        adapter = new AccountHistoryAdapter(this.getContext(), data);
        recyclerView.setAdapter(adapter);
        // The listener gets the pageParam argument, not the field set by setPageParam.
        adapter.setOnAccountActionListener(new AccountActionListener(this, pageParam));
        // Null data counts as zero accounts.
        updateListHeight(data != null ? data.size() : 0);
    }

    private void init() {
        inflate(this.getContext(), LayoutRes.sapi_sdk_newlogin_view_new_login_multi_account_layout, this);
        bindViews();
    }

    /**
     * 根据账号个数更新用户账号列表的高度
     */
    private void updateListHeight(int accountNum) {
        if (recyclerView == null) {
            return;
        }
        // 每次都移除监听，如果需要滚动则重新添加
        recyclerView.clearOnScrollListeners();

        // Zero accounts match neither branch: the old height and cover state stay, with the scroll
        // listeners removed.
        if (accountNum > 0 && accountNum <= mMaxShow) {
            // 账号个数不超过显示的最大个数，则全部显示，不显示 cover 视图
            coverView.setVisibility(View.GONE);
            // E.g. 2 accounts: 73 * 2 = 146 dp.
            recyclerView.getLayoutParams().height = ViewUtils.dp2px(this.getContext(), ITEM_HEIGHT * accountNum);
        } else if (accountNum > 0 && accountNum > mMaxShow) {
            // 账号个数大于显示的最大个数，显示指定个数，且支持滚动，最后一个 item 显示半个。
            recyclerView.getLayoutParams().height = ViewUtils.dp2px(this.getContext(), ITEM_HEIGHT * mMaxShow + ITEM_HEIGHT / 2);
            // The height above uses integer division, 73 / 2 = 36: a maximum of 3 gives 73 * 3 +
            // 36 = 255 dp, and a maximum of 2 gives 182 dp.
            coverView.setVisibility(View.VISIBLE);
            // Checked once now so the cover matches the current scroll position without waiting
            // for a scroll.
            updateCoverVisibility(recyclerView);
            // Added only in this branch, after the clear above, so at most one such listener is
            // attached.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    updateCoverVisibility(recyclerView);
                }
            });
        }
    }

    /**
     * 根据列表滚动位置决定是否显示 cover 视图
     */
    private void updateCoverVisibility(@NonNull RecyclerView recyclerView) {
        // Returns without change if the list, a LinearLayoutManager or the cover is missing.
        if (null == recyclerView
                || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || null == coverView) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // 最后完全显示出来的项位置不小于最大显示数量时隐藏 cover，否则显示
        if (layoutManager.findLastCompletelyVisibleItemPosition() >= mMaxShow) {
            // Visibility is only set when it changes.
            if (coverView.getVisibility() != GONE) {
                coverView.setVisibility(GONE);
            }
        } else {
            if (coverView.getVisibility() != View.VISIBLE) {
                coverView.setVisibility(View.VISIBLE);
            }
        }
    }

}
