/*
 * Shows a loan card's main block from a LifeItem: name, value and desc fill three rich-text
 * fields, and the first button supplies a label, an optional badge and an enabled or greyed state.
 * setData reports the item's stat and extra_stat first, then the button's stats, then binds the
 * button and root clicks, and finally shows or hides the notice area. init runs from both
 * constructors and fills every view field from the inflated layout, so setData relies on it having
 * run. setPaddingBottom changes only the root's bottom padding, converting dp to pixels.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.LoanGuideController;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LoanPlatformSmallMainView extends FrameLayout {

    /**
     * Kept for the dp-to-pixel conversion in setPaddingBottom.
     */
    private Context mContext;
    private ConstraintLayout mRootView;
    private RichTextView mMainQuotaDesc;
    private RichTextView mMainQuota;
    private RichTextView mMainRate;
    private RichTextView mMainButton;
    /**
     * Badge shown over the button; hidden whenever setBadge gets a null button or empty badge
     * text.
     */
    private RichTextView mBtnTips;
    private NoticeAreaView mNoticeAreaView;

    public LoanPlatformSmallMainView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LoanPlatformSmallMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout a child of this view, so findViewById
     * resolves the ids inside it.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.loan_platform_small_main_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        mMainQuotaDesc = findViewById(ViewIds2.quota_desc);
        mMainQuota = findViewById(ViewIds2.quota);
        mMainRate = findViewById(ViewIds2.rate);
        mMainButton = findViewById(ViewIds2.button);
        mNoticeAreaView = findViewById(ViewIds2.notice_area_view);
        mBtnTips = findViewById(ViewIds2.rv_btn_tip);
    }

    /**
     * A null button or empty badge hides the badge; otherwise the text is parsed, shown and a
     * layout is requested so the view remeasures for the new text.
     */
    private void setBadge(final LifeServiceResponse.LifeButton lifeButton) {
        if (lifeButton == null || TextUtils.isEmpty(lifeButton.badge)) {
            mBtnTips.setVisibility(GONE);
            return;
        }
        mBtnTips.parseRichText(lifeButton.badge);
        mBtnTips.setVisibility(VISIBLE);
        mBtnTips.requestLayout();
    }

    private void setNoticeAreaView(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem == null) {
            return;
        }
        // Visibility is decided from notice_area alone; the else branch sets GONE so a notice
        // shown for an earlier item does not remain.
        if (NoticeAreaView.isShow(lifeItem.notice_area)) {
            mNoticeAreaView.setVisibility(View.VISIBLE);
            mNoticeAreaView.setCardData(lifeItem);
            mNoticeAreaView.setData(lifeItem.notice_area, NoticeAreaView.POSITION.LEFT);
        } else {
            mNoticeAreaView.setVisibility(GONE);
        }
    }

    /**
     * Runs the same test as setNoticeAreaView without touching any view; a null item gives false.
     */
    public boolean isShowNoticeAreaView(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem == null) {
            return false;
        }
        return NoticeAreaView.isShow(lifeItem.notice_area);
    }

    public void setData(final LifeServiceResponse.LifeItem data) {
        // Null data leaves every view and listener as it was, and no stat is reported.
        if (data == null) {
            return;
        }
        StatReporter.report(data.stat);
        StatReporter.report(data.extra_stat);
        mMainQuotaDesc.parseRichText(data.name);
        mMainQuota.parseRichText(data.value);
        mMainRate.parseRichText(data.desc);
        // Clearing the badge first keeps it hidden when buttons is empty or its first entry is
        // null.
        setBadge(null);
        // Only the first button is used; when it is absent, mMainButton keeps its earlier label,
        // listener and enabled state.
        if (!ArrayUtils.isEmpty(data.buttons)) {
            final LifeServiceResponse.LifeButton lifeButton = data.buttons[0];
            if (lifeButton != null) {
                mMainButton.parseRichText(lifeButton.label);
                StatReporter.report(lifeButton.stat);
                if (lifeButton.new_stat != null) {
                    StatReporter.report(lifeButton.new_stat);
                }
                // 设置角标数据
                setBadge(lifeButton);
                // 设置按钮是否可点击
                if (!lifeButton.isClickable() || TextUtils.equals(lifeButton.click_enable, "0")) {
                    // Reached when isClickable() is false or click_enable equals "0"; for example
                    // a clickable button with click_enable "0" still lands here, loses its
                    // listener and gets the grey background.
                    mMainButton.setOnClickListener(null);
                    mMainButton.setEnabled(false);
                    mMainButton.setBackgroundResource(DrawableRes3.bg_r18_gry_btn);
                } else if (lifeButton.isClickable()) {
                    mMainButton.setEnabled(true);
                    mMainButton.setBackgroundResource(DrawableRes3.bg_r18_1e56ee_btn);
                    // On tap the callback reports the float-layer stat with the highlighted-area
                    // card button name and the button label.
                    ClickBinder.bindClick(mMainButton, lifeButton, true, v -> {
                        LoanGuideController.reportLayerStat(data.float_layer, "高亮区借钱卡片按钮", lifeButton.label);
                        return false;
                    });
                }
            }
        }
        // The root gets the item-level binding, separate from the button's own binding.
        ClickBinder.bindItem(mRootView, data);
        setNoticeAreaView(data);
    }

    /**
     * Left, top and right padding are reset to 0; for example padding 12 on a density-2 screen
     * gives a 24 px bottom.
     */
    public void setPaddingBottom(int padding) {
        if (mRootView == null) {
            return;
        }
        int bottomPadding = DisplayUtils.dip2px(mContext, padding);
        mRootView.setPadding(0, 0, 0, bottomPadding);
    }
}
