/*
 * Binds one loan card of the life-service list to its views and handles its clicks.
 * setContainerData takes the first item of a LifeCard and stores overdue, repay and
 * platform-overdue state in fields. It then picks one of three layouts (old-customer, personal-new
 * or legacy) and fills the sub-areas in a fixed order. It ends with setViewLayout and the credit
 * step image, both of which read visibilities set by the earlier steps. Button clicks go through
 * onClick, which shakes the protocol row instead of acting while a shown protocol checkbox is
 * unchecked. The constructor registers on the EventBus for the keys from getEventKeys, so notice,
 * login, logout and skin events re-bind or recolor the card; release unregisters and dismisses any
 * open dialog.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.view.RoundLinearLayout;
import com.sylara.wallet.newhome.lifeservice.LifeServiceFragment;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.FinanceHintDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.RatePopNewDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.RatePopNewDialogStyleB;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.HalfProtocolManager;
import com.sylara.wallet.newhome.lifeservice.ui.listener.OnProtocolClickListener;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.lifeservice.ui.utils.AlphaLinkMovementMethod;
import com.sylara.wallet.newhome.lifeservice.ui.utils.ConstraintUtils;
import com.sylara.wallet.newhome.lifeservice.ui.utils.ProtocolTextUtils;
import com.sylara.wallet.newhome.lifeservice.ui.utils.UrlSpan;
import com.sylara.wallet.newhome.lifeservice.ui.view.AmountAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.ButtonGuideAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.ButtonSmartSelectionAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.CouponView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanNodeAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanOverdueView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanPopView;
import com.sylara.wallet.newhome.lifeservice.ui.view.LoanRepayView;
import com.sylara.wallet.newhome.lifeservice.ui.view.ManagementAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.NoticeAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.OneTabResourceLocationView;
import com.sylara.wallet.newhome.lifeservice.ui.view.PersonLoanPromotionalView;
import com.sylara.wallet.newhome.lifeservice.ui.view.RateAreaView;
import com.sylara.wallet.newhome.lifeservice.ui.view.countDownItem.DxmCountDownButtonManager;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import newhome.AnimResIds;
import newhome.ArrayChecks;
import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.CardConstants;
import newhome.WalletColors;
import newhome.CountdownTimeUtils;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.ViewHelper;
import newhome.LoanGuideController;
import newhome.LogicPredicate;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeLoanSMECard extends LifeBaseCard implements NoProguard, IViewClickListener {
    /**
     * Passed as the click-view name when the whole card is clicked, and one of the four names for
     * which onViewClick re-binds the card.
     */
    public static final String NAME = "信贷大卡";
    public static final String TAG = "ShowLifeLoanSMECard";
    private boolean hasTips;
    /**
     * Recomputed by hasProtocol at the start of each bind. When false, setProtocolText hides the
     * protocol row. Together with mHasNewProtocol it decides whether onClick checks the checkbox
     * and which stat receives the checkbox state.
     */
    private boolean mHasProtocol = false;
    private RichTextView mOldCustomerMarketText;
    /**
     * True while a protocol checkbox is visible; onClick blocks the button action only when this
     * is set and the box is unchecked. setNewProtocolText sets it, and setProtocolText sets or
     * clears it, whichever of the two runs for the current bind.
     */
    private boolean mIsProtocolCheckBoxShow = false;
    /**
     * Recomputed by hasNewProtocol on each bind. When true, the three-part protocol text replaces
     * the old clause text, and its agreement_new stat receives the checkbox reports in onClick.
     */
    private boolean mHasNewProtocol = false;
    /**
     * True when the card's group_key is "market_card"; setContainerData then skips the new_stat
     * show report for the item.
     */
    private boolean isLoanLargeCard;

    /**
     * Which one of the three areas below the amount section is displayed for this bind.
     * getManageAreaDisplay chooses it, and a null value means none of them is shown.
     */
    public enum ManageAreaDisplay {
        manages,
        coupon,
        notice
    }

    private View mBackground;
    private View mRepayRoot;
    private ConstraintLayout mOldLayout;
    private View mIncreaseButtonLoanRoot;
    private LinearLayout mOverdueRoot;
    private ConstraintLayout mNewLayout;
    private ConstraintLayout mOldCustomerLayout;
    private FrameLayout mCouponContainer;
    /**
     * Only the normal-button stub is inflated in init. The repay, increase-limit and overdue stubs
     * are inflated on first use, and their root fields stay null until then.
     */
    private ViewStub mLoanNormalButtonStub;
    private ViewStub mButtonRepayViewStub;
    private ViewStub mIncreaseButtonLoanStub;
    private ViewStub mOverdueViewStub;
    private ImageView mIcon, mDescHint;
    private View mDot, mShadowBackground, mBgView;
    private TextView mTitle;
    private TextView mValue;
    private TextView mMarketText1, mMarketText2, mMarketText3;
    private TextView mOverdueTitle, mOverdueDesc;
    private GlideImageView mCreditReflowBg;
    private GlideImageView mCreditReflowTitle;
    private ViewGroup mTitleView;
    private View mLoanNormalButton;
    private View mLoanNormalButtonDisableRoot;
    private LinearLayout mLlLoanNormalButton;
    private CheckBox mProtocolCheckBox;
    private RelativeLayout mProtocolRoot, mDescRoot, mLoanNormalButtonRoot;
    private RoundLinearLayout mRlAmountAndRateBg;
    private LinearLayout mMarketTextRoot, mButtonRepayRoot;
    private ConstraintLayout mOldCustomerMarketTextRoot;
    private LinearLayout mLlIncreaseButtonLeft, mLlIncreaseButtonRight, mLlDesc, mBgHolder;
    private TextView mDescDiscountTag, mButtonNew, mVirtualCreditCardTag;
    /**
     * Last button bound to the single loan button; setIntervalTime and setProtocolText reuse it to
     * rebind that button's click listener when the checkbox state matters.
     */
    private LifeServiceResponse.LifeButton mLifeButton;
    private RichTextView mDesc;
    private RichTextView mSubDesc, mLender;
    private GlideImageView mBg, mAmountAndRateBg, mTopRightSubscribe, mOldCustomerMarketBg;
    GlideImageView mCreditStepImageView;
    private ImageView mDescIcon;
    private RichTextView mTvDescItem;
    private RichTextView mProtocolText;
    private NoticeAreaView mNoticeAreaView;
    private AmountAreaView mAbTestAmountAreaView;
    private RateAreaView mAbTestRateAreaView;
    private AmountAreaView mOldCustomerAmountAreaView;
    private RateAreaView mOldCustomerRateAreaView;
    private ManagementAreaView mManagementAreaView;
    /**
     * Copy of the flag passed to setContainerData; event-driven re-binds pass true. While it is
     * set, the show statistics of the buttons, the overdue introduction, the virtual card tag and
     * the item itself are not reported.
     */
    private boolean isFromEye;
    private boolean isOverdue;
    private boolean isMerge;
    private boolean isRepay;
    private boolean isPlatformOverdue;
    protected LoanNodeAreaView mLoanNodeAreaView;
    private ViewGroup mMainBottomView;
    private ButtonSmartSelectionAreaView mButtonSmartSelectionAreaView;
    private ButtonGuideAreaView mBtnGuideView;
    private PersonLoanPromotionalView mPromotionalView;
    private LoanRepayView mBottomRepayAreaView;
    private ViewGroup mBottomView;
    private LoanPopView mLoanPopView;
    /**
     * Whether amounts are shown in clear: forced on when overdue or when LifeUtils.IS_MUST_SHOW is
     * set, otherwise taken from LifeUtils.getEyeStatus(). It is passed to the value parser and to
     * the repay button content.
     */
    private boolean mEyeShow;
    private ManageAreaDisplay manageAreaDisplay;
    /**
     * group_md5 for which the skin show stat was last reported. onSkinShow compares against it, so
     * each distinct md5 is reported once per card instance however often the skin view is redrawn.
     */
    private String mLastSkinStatGroupMd5;
    /**
     * Item actually rendered: the overdue_area of the first list entry when that entry is overdue,
     * otherwise the entry itself. Nearly every helper reads this field, so setContainerData
     * assigns it before calling any of them.
     */
    private LifeServiceResponse.LifeItem mDataItem;
    private RatePopNewDialog mRateDialog;
    private FinanceHintDialog mHintDialog;
    private LifeLoanCompany lifeLoanCompanyOverdue;
    private LifeLoanCompany lifeLoanCompany;

    private RatePopNewDialogStyleB mRateDialogB;
    private RichTextView mIncreaseLeftNew, mIncreaseRightNew;
    /**
     * Set only by setLoanNormalText when the single button is clickable; setIntervalTime and
     * setProtocolText rebind that button's listener only while it is set.
     */
    private boolean mNormalLoanButtonClickEnabled;

    public LifeLoanSMECard(View view) {
        super(view);
        init(view);
        // Events are delivered on the main thread, so onModuleEvent can touch views directly;
        // release unregisters this instance.
        EventBus.getInstance().register(this, getEventKeys(), 0, EventBus.ThreadMode.MainThread);
    }

    /**
     * Valid when source_list has at least one entry and the first one is non-null; for example
     * [null, x] is invalid even though its second entry exists.
     */
    public static boolean isPlatformExtraSourceCardValid(LifeServiceResponse.LifeItem lifeItem) {
        return lifeItem != null && !ArrayChecks.isNullOrEmpty(lifeItem.source_list) && lifeItem.source_list[0] != null;
    }

    /**
     * Same test as isPlatformExtraSourceCardValid plus a second entry; a list with one valid
     * source gives false.
     */
    public static boolean isPlatformExtraSourceMore(LifeServiceResponse.LifeItem lifeItem) {
        return lifeItem != null && !ArrayChecks.isNullOrEmpty(lifeItem.source_list) && lifeItem.source_list[0] != null && lifeItem.source_list.length > 1;
    }

    /**
     * A null item or a missing area gives false; the area counts only when its desc is non-empty.
     */
    public static boolean isPlatformOverdue(LifeServiceResponse.LifeItem item) {
        return (item == null || item.loan_platform_overdue_area == null || TextUtils.isEmpty(item.loan_platform_overdue_area.desc)) ? false : true;
    }

    /**
     * Unlike the neighbouring checks, this one does not test lifeItem for null, so callers must
     * pass a non-null item.
     */
    public static boolean isRepay(LifeServiceResponse.LifeItem lifeItem) {
        return lifeItem.repay != null && !TextUtils.isEmpty(lifeItem.repay.desc);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard lifeCard) {
        return isCardValid(lifeCard);
    }

    /**
     * A card is accepted only with group_type "110", a non-null first entry, and a non-empty value
     * either on that entry or on its overdue_area. Example: value "" with overdue_area.value
     * "3,000" is accepted, and setContainerData then renders the overdue_area instead of the
     * entry.
     */
    public static boolean isCardValid(LifeServiceResponse.LifeCard lifeCard) {
        return (lifeCard == null || lifeCard.list == null || lifeCard.list.length <= 0 || !TextUtils.equals("110", lifeCard.group_type) || lifeCard.list[0] == null || (TextUtils.isEmpty(lifeCard.list[0].value) && (lifeCard.list[0].overdue_area == null || TextUtils.isEmpty(lifeCard.list[0].overdue_area.value)))) ? false : true;
    }

    /**
     * Personal-new style shows the rounded holder and loads quota_background into it, with a local
     * drawable passed alongside the URL; any other style hides both views.
     */
    private void amountAndRateBg() {
        if (mDataItem.isPersonalNewStyle()) {
            mRlAmountAndRateBg.setVisibility(View.VISIBLE);
            mAmountAndRateBg.setVisibility(View.VISIBLE);
            mAmountAndRateBg.setImageUrl(mDataItem.quota_background, DrawableRes3.one_tab_personal_amount_rate_bg, null);
        } else {
            mRlAmountAndRateBg.setVisibility(View.GONE);
            mAmountAndRateBg.setVisibility(View.GONE);
        }
    }

    /**
     * The view reads what it needs from mDataItem, so this must be called after setContainerData
     * has assigned it.
     */
    private void amountAreaView(AmountAreaView amountAreaView) {
        amountAreaView.setData(mDataItem);
    }

    /**
     * True only when neither the node area nor the promotional view is visible. setContainerData
     * calls setCreditStepImageView last, so both of those have already been decided.
     */
    private boolean canShowCreditStepImageView() {
        LoanNodeAreaView loanNodeAreaView = mLoanNodeAreaView;
        if (loanNodeAreaView != null && loanNodeAreaView.getVisibility() == View.VISIBLE) {
            return false;
        }
        return mPromotionalView == null || mPromotionalView.getVisibility() != View.VISIBLE;
    }

    /**
     * Returns true after hiding the increase, repay, normal-button and badge views when no usable
     * button is left. Otherwise returns false without touching any view.
     */
    private boolean checkInvalidAndHideAllButton(List<LifeServiceResponse.LifeButton> list) {
        if (list != null && !list.isEmpty()) {
            return false;
        }
        LifeUtils.setVisibility(mIncreaseButtonLoanRoot, View.GONE);
        LifeUtils.setVisibility(mButtonRepayRoot, View.GONE);
        LifeUtils.setVisibility(mLoanNormalButtonRoot, View.GONE);
        LifeUtils.setVisibility(mButtonNew, View.GONE);
        return true;
    }

    /**
     * Builds four parallel arrays with one slot per protocol: title, type, link, and a listener
     * that uploads the protocol-click stat. It passes them to dealClauseWithoutBookNameMark with
     * the clause colors. Any exception from that call, such as a title missing from the text,
     * clears the text and hides the whole protocol row. Array lengths come from mDataItem and
     * entries from lifeItem; setProtocolText passes mDataItem, so both refer to the same
     * protocols.
     */
    private void dealClause(LifeServiceResponse.LifeItem lifeItem) {
        //协议点击回调
        final String[] titles = new String[mDataItem.agreement.protocols.length];
        final String[] types = new String[mDataItem.agreement.protocols.length];
        final String[] links = new String[mDataItem.agreement.protocols.length];
        int i = 0;
        final OnProtocolClickListener[] listeners = new OnProtocolClickListener[mDataItem.agreement.protocols.length];
        while (true) {
            // A fresh local is needed because the lambda can only capture an effectively final
            // variable, and i itself is reassigned every round.
            int index = i;
            if (index >= mDataItem.agreement.protocols.length) {
                break;
            }
            listeners[index] = () -> {
                uploadProtocolClickEvent(((ClickItem) mDataItem.agreement.protocols[index])
                        .stat, "协议点击");
            };
            titles[index] = lifeItem.agreement.protocols[index].title;
            types[index] = ((ClickItem) lifeItem.agreement.protocols[index]).type;
            links[index] = lifeItem.agreement.protocols[index].link_addr;
            i = index + 1;
        }
        try {
            dealClauseWithoutBookNameMark(lifeItem.agreement.title, this.mProtocolText, titles, types, links, this.mContext.getResources().getColor(WalletColors.sme_clause_text_color), this.mContext.getResources().getColor(WalletColors.sme_clause_pressed_color), this.mContext.getResources().getColor(WalletColors.transparent), listeners);
        } catch (Exception e) {
            this.mProtocolText.setText("");
            LifeUtils.setVisibility(mProtocolRoot, View.GONE);
        }
    }

    /**
     * Removes every "~" marker from text, then finds each title in order, each search starting
     * just after the previous match, and covers it with a clickable UrlSpan plus a StyleSpan.
     * Example: text "Read ~A~ and ~B~" with titles ["A","B"] becomes "Read A and B". A is found at
     * 5, giving range [5,7] and span [5,6). B is searched from 7 and found at 11, giving range
     * [11,13] and span [11,12). A missing title gives indexOf -1 and setSpan throws, which
     * dealClause catches.
     */
    public static void dealClauseWithoutBookNameMark(String text, TextView textView, String[] titles, String[] types, String[] links, @ColorInt int linkColor, @ColorInt int pressedColor, @ColorInt int highlightColor, final OnProtocolClickListener[] clickListeners) throws Exception {
        String plainText = text.replace("~", "");
        List ranges = new ArrayList();
        int searchFrom = 0;
        int length = titles.length;
        // types, links and a non-empty clickListeners must each have at least as many entries as
        // titles, because they are indexed by the same i.
        for (int i = 0; i < length; i++) {
            Integer[] range = new Integer[2];
            int indexOf = plainText.indexOf(titles[i], searchFrom);
            // searchFrom holds one past the title's end plus one more character, so the next title
            // must begin at least one character after this one ends; setSpan later subtracts that
            // extra one again.
            searchFrom = 1 + (titles[i].length() + indexOf);
            range[0] = indexOf;
            range[1] = searchFrom;
            ranges.add(range);
        }
        SpannableString spannableString = new SpannableString(plainText);
        // ranges gets exactly one entry per title, so this guard only skips the update when there
        // are no titles at all, leaving the TextView unchanged.
        if (titles.length > 0 && ranges.size() > 0) {
            int start = 0;
            int end = 0;
            for (int i = 0; i < ranges.size(); i++) {
                Integer[] range = (Integer[]) ranges.get(i);
                if (range != null && range.length == 2) {
                    start = range[0];
                    end = range[1];
                }
                UrlSpan urlSpan = new UrlSpan(links[i], types[i], linkColor);
                // A null or empty listener array leaves the span clickable with its link and type
                // only. index is copied because the anonymous class needs an effectively final
                // value.
                if (clickListeners != null && clickListeners.length > 0) {
                    int index = i;
                    urlSpan.setOnClickListener(new UrlSpan.ClickListener() {
                        @Override
                        public void onClick() {
                            clickListeners[index].onClick();
                        }
                    });
                }
                spannableString.setSpan(urlSpan, start, end - 1, 17);
                spannableString.setSpan(new StyleSpan(1), start, end - 1, 33);
            }
            textView.setText(spannableString);
            textView.setMovementMethod(new AlphaLinkMovementMethod(linkColor, pressedColor));
            textView.setHighlightColor(highlightColor);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the bottom resource area on every bind. Old children are removed first so repeated
     * binds do not stack views. One new OneTabResourceLocationView is added when source_list is
     * non-empty; otherwise the container is hidden.
     */
    private void extraResourceView() {
        this.mBottomView.removeAllViews();
        if (!ArrayChecks.isNullOrEmpty(mDataItem.source_list)) {
            this.mBottomView.setVisibility(View.VISIBLE);
            OneTabResourceLocationView oneTabResourceLocationView = new OneTabResourceLocationView(this.mContext);
            oneTabResourceLocationView.setData(mDataItem.source_list);
            this.mBottomView.addView(oneTabResourceLocationView);
            return;
        }
        this.mBottomView.setVisibility(View.GONE);
    }

    /**
     * Keeps only non-null buttons with a non-empty label, so blank entries do not count toward
     * setButton's choice between one and two buttons.
     */
    private List<LifeServiceResponse.LifeButton> filterButtons(LifeServiceResponse.LifeButton[] buttons) {
        return filter(buttons, new LogicPredicate<LifeServiceResponse.LifeButton>() {
            @Override
            public boolean invoke(LifeServiceResponse.LifeButton lifeButton) {
                return lifeButton == null || TextUtils.isEmpty(lifeButton.label) ? false : true;
            }
        });
    }

    /**
     * Keeps only non-null tips with non-empty content; callers still check the result for null or
     * empty before using it.
     */
    private List<LifeServiceResponse.Extra> filterMarketText(LifeServiceResponse.LifeItem item) {
        return filter(item.tips, new LogicPredicate<LifeServiceResponse.Extra>() {
            @Override
            public boolean invoke(LifeServiceResponse.Extra extra) {
                return extra == null || TextUtils.isEmpty(extra.content) ? false : true;
            }
        });
    }

    /**
     * Returns 0, meaning no background, when a market subscript image is set or the item uses the
     * old-customer style. Otherwise the first match wins, in this order: half-blue for local merge
     * with type "1" or any platform overdue; half-gold for local merge with type "2"; plain top
     * for other local merges or overdue; blue or gold by type alone; 0 for merged groups; the
     * normal background last. Example: no merge, not overdue, type "2" gives the gold top.
     * Platform overdue is read from the field, not a parameter.
     */
    @DrawableRes
    private int getBackGroundResource(boolean isLocalMerge, boolean isMerge, boolean isOverdue, String backgroundType, boolean isOldCustomerStyle) {
        if (!TextUtils.isEmpty(mDataItem.loan_market_subscript) || isOldCustomerStyle) {
            return 0;
        }
        return ((isLocalMerge && "1".equals(backgroundType)) || isPlatformOverdue) ? DrawableRes3.life_loan_sme_background_top_half_blue
                : (isLocalMerge && "2".equals(backgroundType)) ? DrawableRes3.life_loan_sme_background_top_half_gold
                : (isLocalMerge || isOverdue) ? DrawableRes3.life_loan_sme_background_top
                : "1".equals(backgroundType) ? DrawableRes3.life_loan_sme_background_top_blue
                : "2".equals(backgroundType) ? DrawableRes3.life_loan_sme_background_top_gold
                : isMerge ? 0 : DrawableRes3.life_loan_sme_background_normal;
    }

    /**
     * Priority is notice, then manages, then coupon. A shown notice hides the other two, and a
     * non-empty manages list hides the coupon. With neither, coupon is chosen only if
     * CouponView.isValid accepts it, otherwise null. Example: empty manages, valid coupon and
     * hidden notice give coupon.
     */
    private ManageAreaDisplay getManageAreaDisplay() {
        return NoticeAreaView.isShow(mDataItem.notice_area) ? ManageAreaDisplay.notice : ArrayChecks.isNullOrEmpty(mDataItem.manages) ? CouponView.isValid(mDataItem.coupon) ? ManageAreaDisplay.coupon : null : ManageAreaDisplay.manages;
    }

    /**
     * Local merge takes precedence over merge; an unmerged card uses the normal shadow.
     */
    @DrawableRes
    private int getShadowBackGroundResource(boolean isLocalMerge, boolean isMerge) {
        return isLocalMerge ? DrawableRes3.life_loan_card_merge_top : isMerge ? DrawableRes3.life_loan_sme_background_bottom : DrawableRes3.life_loan_card_normal;
    }

    /**
     * All four parts must be present. A missing middle title alone sends setContainerData down the
     * old protocol path.
     */
    private boolean hasNewProtocol(LifeServiceResponse.LifeItem lifeItem) {
        return lifeItem != null && lifeItem.agreement_new != null &&
                !TextUtils.isEmpty(lifeItem.agreement_title_left) &&
                !TextUtils.isEmpty(lifeItem.agreement_title_mid) &&
                !TextUtils.isEmpty(lifeItem.agreement_title_right);
    }

    /**
     * Relies on the isOverdue field, so it is only meaningful after setContainerData has updated
     * that field for the current card.
     */
    private boolean hasOverdueIntroduction(LifeServiceResponse.LifeItem item) {
        return isOverdue && item.introduction != null;
    }

    /**
     * The null and length checks come before isProtocolValid because that method dereferences the
     * title and protocols without checking them; the || chain stops at the first failing test.
     */
    private boolean hasProtocol(LifeServiceResponse.LifeItem lifeItem) {
        return (lifeItem == null || lifeItem.agreement == null || TextUtils.isEmpty(lifeItem.agreement.title) || lifeItem.agreement.protocols == null || lifeItem.agreement.protocols.length <= 0 || !isProtocolValid(lifeItem)) ? false : true;
    }

    /**
     * Inflates the overdue stub the first time only and reuses the found views afterwards. The
     * title gets the introduction desc, and the right-hand text gets its label or an empty string.
     * Both the row and that text route clicks to this card. Show stats are reported only when the
     * bind did not come from an event.
     */
    private void inflateAndAddOverdue(LifeServiceResponse.LifeItem lifeItem) {
        if (this.mOverdueRoot == null) {
            View overdueView = this.mOverdueViewStub.inflate();
            this.mOverdueRoot = (LinearLayout) overdueView.findViewById(ViewIds2.life_loan_sme_repay_root);
            this.mOverdueTitle = (TextView) overdueView.findViewById(ViewIds2.life_loan_sme_repay_title);
            this.mOverdueDesc = (TextView) overdueView.findViewById(ViewIds2.life_loan_sme_repay_desc);
        }
        LifeUtils.setVisibility(this.mOverdueRoot, View.VISIBLE);
        LifeUtils.setText(this.mOverdueTitle, lifeItem.introduction.desc, 4);
        if (TextUtils.isEmpty(lifeItem.introduction.label)) {
            this.mOverdueDesc.setText("");
        } else {
            LifeUtils.setText(this.mOverdueDesc, lifeItem.introduction.label);
        }
        setOnClickListener(lifeItem.introduction, this.mOverdueRoot, this);
        setOnClickListener(lifeItem.introduction, this.mOverdueDesc, this);
        checkAndHidePaddingRight(this.mOverdueDesc, DrawableRes3.life_icon_overdue_arrow);
        if (!this.isFromEye) {
            onShow(((ClickItem) lifeItem.introduction).stat);
            if (((ClickItem) lifeItem.introduction).new_stat != null) {
                StatReporter.report(((ClickItem) lifeItem.introduction).new_stat);
            }
        }
    }

    /**
     * Inflates the repay stub on first use, then clears its container and renders the repay Extra
     * through a throwaway LifeButton. That button copies label, desc and countdown_info so the
     * shared button helpers can draw it. Clicks run onViewClick with the button-area name and
     * report the float-layer stat with the extra's label.
     */
    private void inflateAndAddRepayButton(LifeServiceResponse.Extra extra) {
        if (this.mButtonRepayRoot == null) {
            this.mRepayRoot = this.mButtonRepayViewStub.inflate();
            this.mButtonRepayRoot = (LinearLayout) this.mRepayRoot.findViewById(ViewIds2.life_loan_sme_btn_to_repay_root);
        }
        this.mButtonRepayRoot.removeAllViews();
        LifeServiceResponse.LifeButton lifeButton = new LifeServiceResponse.LifeButton();
        lifeButton.label = extra.label;
        lifeButton.desc = extra.desc;
        lifeButton.countdown_info = extra.countdown_info;
        // With a countdown: a local fragment with fewer than 3600 remaining, according to
        // CountdownTimeUtils, gets the plain repay content; otherwise it gets the countdown
        // content in the merge title color. Without a countdown, the plain repay content is used.
        if (isShowButtonCountDownView(lifeButton)) {
            if (LifeServiceFragment.isFromLocal && CountdownTimeUtils.getRemainingSeconds(lifeButton.countdown_info.countdown_time) < 3600) {
                DxmCountDownButtonManager.setRepayButtonContent(this.mContext, this.mButtonRepayRoot, lifeButton, this.mEyeShow);
            } else {
                DxmCountDownButtonManager.setCountDownButtonContent(this.mContext, this.mButtonRepayRoot, lifeButton, ContextCompat.getColor(this.mContext, WalletColors.life_loan_enc_title_merge), null, null);
            }
        } else {
            DxmCountDownButtonManager.setRepayButtonContent(this.mContext, this.mButtonRepayRoot, lifeButton, this.mEyeShow);
        }
        LifeUtils.setVisibility(this.mButtonRepayRoot, View.VISIBLE);
        ClickBinder.bind(this.mButtonRepayRoot, extra, true, view -> {
            if (mDataItem != null) {
                onViewClick(mLlLoanNormalButton, "按钮区");
                LoanGuideController.reportLayerStat(mDataItem.float_layer, "高亮区借钱卡片按钮", extra.label);
            }
            return false;
        });
        if (!this.isFromEye) {
            onShow(extra.stat);
            if (extra.new_stat != null) {
                StatReporter.report(extra.new_stat);
            }
        }
    }

    /**
     * Switches the button area to the two-button layout. The single button and repay views are
     * hidden, and the stub is inflated if any of its three references is missing. Both halves are
     * cleared before the first two buttons are rendered into them with their badges. list must
     * hold at least two entries; setButton calls this only when it does.
     */
    private void inflateIncreaseLimit(List<LifeServiceResponse.LifeButton> list) {
        LifeUtils.setVisibility(this.mLoanNormalButtonDisableRoot, View.GONE);
        LifeUtils.setVisibility(this.mLoanNormalButtonRoot, View.GONE);
        LifeUtils.setVisibility(this.mLoanNormalButton, View.GONE);
        LifeUtils.setVisibility(this.mRepayRoot, View.GONE);
        if (this.mIncreaseButtonLoanRoot == null || this.mLlIncreaseButtonLeft == null || this.mLlIncreaseButtonRight == null) {
            this.mIncreaseButtonLoanRoot = this.mIncreaseButtonLoanStub.inflate();
            this.mLlIncreaseButtonLeft = (LinearLayout) this.mIncreaseButtonLoanRoot.findViewById(ViewIds2.ll_button_left);
            this.mLlIncreaseButtonRight = (LinearLayout) this.mIncreaseButtonLoanRoot.findViewById(ViewIds2.ll_button_right);
            this.mIncreaseLeftNew = this.mIncreaseButtonLoanRoot.findViewById(ViewIds2.life_loan_increase_limit_left_new);
            this.mIncreaseRightNew = this.mIncreaseButtonLoanRoot.findViewById(ViewIds2.life_loan_increase_limit_right_new);
        }
        LifeUtils.setVisibility(this.mIncreaseButtonLoanRoot, View.VISIBLE);
        LifeUtils.setVisibility(this.mLlIncreaseButtonLeft, View.VISIBLE);
        LifeUtils.setVisibility(this.mLlIncreaseButtonRight, View.VISIBLE);
        this.mLlIncreaseButtonLeft.removeAllViews();
        this.mLlIncreaseButtonRight.removeAllViews();
        setTextView(true, this.mLlIncreaseButtonLeft, list.get(0), DrawableRes3.life_loan_sme_btn_increase_limit_left, DrawableRes3.life_loan_sme_btn_disable);
        setTextView(false, this.mLlIncreaseButtonRight, list.get(1), DrawableRes3.life_loan_sme_btn_increase_limit_right, DrawableRes3.life_loan_sme_btn_disable);
        LifeUtils.setText(this.mIncreaseLeftNew, list.get(0).badge);
        LifeUtils.setText(this.mIncreaseRightNew, list.get(1).badge);
        // A different margin is used when the guide area is shown with the buttons; the test is
        // the same one setBtnGuideAreaView uses.
        if (ButtonGuideAreaView.isShow(mDataItem)) {
            setMargin(this.mIncreaseButtonLoanRoot, 4.0f, 2);
        } else {
            setMargin(this.mIncreaseButtonLoanRoot, 21.0f, 2);
        }
    }

    /**
     * Looks up every view once; the fields found here are reused for every bind. The normal-button
     * stub is inflated here, so mLoanNormalButton is non-null from construction on, unlike the
     * lazily inflated stubs.
     */
    private void init(View view) {
        this.mContainer = (RelativeLayout) view;
        this.mTitleView = (ViewGroup) view.findViewById(ViewIds2.title_holder);
        // getTitle comes from the base card, and its view is added into the title holder once per
        // card instance.
        this.mTitleView.addView(getTitle());
        this.mLoanPopView = (LoanPopView) view.findViewById(ViewIds2.view_top);
        this.mShadowBackground = view.findViewById(ViewIds2.shadow);
        this.mBackground = view.findViewById(ViewIds2.life_loan_sme_background);
        this.mIcon = (ImageView) view.findViewById(ViewIds2.life_loan_sme_tag);
        this.mDot = view.findViewById(ViewIds2.life_loan_sme_dot);
        this.mTitle = (TextView) view.findViewById(ViewIds2.life_loan_sme_title);
        this.mValue = (TextView) view.findViewById(ViewIds2.life_loan_sme_value);
        this.mDesc = (RichTextView) view.findViewById(ViewIds2.life_loan_sme_desc);
        this.mDescHint = (ImageView) view.findViewById(ViewIds2.iv_life_loan_sme_desc_hint);
        this.mDescRoot = (RelativeLayout) view.findViewById(ViewIds2.life_loan_sme_desc_root);
        this.mLlDesc = (LinearLayout) view.findViewById(ViewIds2.ll_desc);
        this.mDescIcon = (ImageView) view.findViewById(ViewIds2.life_loan_sme_desc_icon);
        this.mTvDescItem = (RichTextView) view.findViewById(ViewIds2.tv_desc_item);
        this.mSubDesc = (RichTextView) view.findViewById(ViewIds2.sub_life_loan_sme_desc);
        this.mMarketText1 = (TextView) view.findViewById(ViewIds2.life_loan_sme_text1);
        this.mMarketText2 = (TextView) view.findViewById(ViewIds2.life_loan_sme_text2);
        this.mMarketText3 = (TextView) view.findViewById(ViewIds2.life_loan_sme_text3);
        this.mLoanNormalButtonStub = (ViewStub) view.findViewById(ViewIds2.life_loan_sme_loan_normal_button_vs);
        this.mLoanNormalButton = this.mLoanNormalButtonStub.inflate();
        this.mButtonRepayViewStub = (ViewStub) view.findViewById(ViewIds2.life_loan_sme_to_repay_vs);
        this.mRlAmountAndRateBg = (RoundLinearLayout) view.findViewById(ViewIds2.rl_amount_and_rate_bg);
        this.mAmountAndRateBg = (GlideImageView) view.findViewById(ViewIds2.amount_and_rate_bg);
        this.mIncreaseButtonLoanStub = (ViewStub) view.findViewById(ViewIds2.life_loan_sme_increase_vs);
        this.mOverdueViewStub = (ViewStub) view.findViewById(ViewIds2.life_loan_sme_overdue_vs);
        this.mMarketTextRoot = (LinearLayout) view.findViewById(ViewIds2.life_loan_sme_text);
        this.mOldCustomerMarketTextRoot = (ConstraintLayout) view.findViewById(ViewIds2.cl_life_loan_old_customer_sme_text);
        this.mOldCustomerMarketText = (RichTextView) view.findViewById(ViewIds2.life_loan_old_customer_sme_text);
        this.mOldCustomerMarketBg = view.findViewById(ViewIds2.iv_life_loan_old_customer_sme_text_bg);
        this.mProtocolRoot = (RelativeLayout) view.findViewById(ViewIds2.life_loan_sme_protocol_root);
        this.mProtocolText = (RichTextView) view.findViewById(ViewIds2.life_loan_sme_protocol_text);
        this.mProtocolCheckBox = (CheckBox) view.findViewById(ViewIds2.life_loan_sme_protocol_check);
        ClickBinder.setupClickable(this.mProtocolCheckBox);
        this.mDescDiscountTag = (TextView) view.findViewById(ViewIds2.life_loan_sme_desc_new);
        this.mVirtualCreditCardTag = (TextView) view.findViewById(ViewIds2.life_loan_sme_bank_card);
        this.mButtonNew = (TextView) view.findViewById(ViewIds2.life_loan_sme_btn_new);
        this.lifeLoanCompany = (LifeLoanCompany) view.findViewById(ViewIds2.life_loan_company);
        this.lifeLoanCompanyOverdue = (LifeLoanCompany) view.findViewById(ViewIds2.life_loan_company_overdue);
        this.mBgView = view.findViewById(ViewIds2.bg_view);

        this.mAbTestAmountAreaView = (AmountAreaView) view.findViewById(ViewIds2.abtest_amount_area_view);
        this.mAbTestRateAreaView = (RateAreaView) view.findViewById(ViewIds2.abtest_rate_area_view);

        this.mOldCustomerAmountAreaView = (AmountAreaView) view.findViewById(ViewIds2.old_customer_amount_area_view);
        this.mOldCustomerRateAreaView = (RateAreaView) view.findViewById(ViewIds2.old_customer_rate_area_view);
        this.mLender = (RichTextView) view.findViewById(ViewIds2.tv_lender_content);
        this.mManagementAreaView = (ManagementAreaView) view.findViewById(ViewIds2.management_area_view);
        this.mOldLayout = (ConstraintLayout) view.findViewById(ViewIds2.cl_old_layout);
        this.mNewLayout = (ConstraintLayout) view.findViewById(ViewIds2.cl_new_layout);
        this.mOldCustomerLayout = (ConstraintLayout) view.findViewById(ViewIds2.cl_old_customer_layout);
        this.mCouponContainer = (FrameLayout) view.findViewById(ViewIds2.coupon_container);
        this.mBottomView = (ViewGroup) view.findViewById(ViewIds2.view_bottom);
        this.mMainBottomView = (ViewGroup) view.findViewById(ViewIds2.view_mina_bottom);
        this.mNoticeAreaView = (NoticeAreaView) view.findViewById(ViewIds2.notice_area_view);
        this.mTopRightSubscribe = (GlideImageView) view.findViewById(ViewIds2.top_right_subscript);
        this.mButtonSmartSelectionAreaView = (ButtonSmartSelectionAreaView) view.findViewById(ViewIds2.smart_selection_view);
        this.mBtnGuideView = (ButtonGuideAreaView) view.findViewById(ViewIds2.btn_guide_view);
        this.mPromotionalView = (PersonLoanPromotionalView) view.findViewById(ViewIds2.loan_promotional_view);
        this.mLoanNodeAreaView = (LoanNodeAreaView) view.findViewById(ViewIds2.loan_node_area_view);
        this.mBottomRepayAreaView = (LoanRepayView) view.findViewById(ViewIds2.loan_repay_area_view);
        mBgHolder = view.findViewById(ViewIds2.promotional_rl_amount_and_rate_bg);
        mBg = view.findViewById(ViewIds2.promotional_amount_and_rate_bg);
        mCreditStepImageView = view.findViewById(ViewIds2.credit_step_image_view);
        mCreditReflowBg = view.findViewById(ViewIds2.iv_credit_reflow_bg);
        mCreditReflowTitle = view.findViewById(ViewIds2.cl_credit_reflow_title);
    }

    /**
     * The value must start with "#". With exactly seven characters, each of the six digits must be
     * hexadecimal, so "#12G456" is rejected. Any other length after "#" is accepted unchecked, for
     * example "#80FF0000"; Color.parseColor then decides, and its exceptions are caught in
     * showChangeSkinView.
     */
    private boolean isColorString(String color) {
        if (TextUtils.isEmpty(color) || !color.startsWith("#")) {
            return false;
        }
        if (color.length() == 7) {
            for (int i = 1; i < 7; i++) {
                char charAt = color.charAt(i);
                if ((charAt < '0' || charAt > '9') && ((charAt < 'a' || charAt > 'f') && (charAt < 'A' || charAt > 'F'))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Overdue means the item has an overdue_area with a non-empty value; a null item or area
     * counts as not overdue.
     */
    private boolean isOverdue(LifeServiceResponse.LifeItem lifeItem) {
        return (lifeItem == null || lifeItem.overdue_area == null || TextUtils.isEmpty(lifeItem.overdue_area.value)) ? false : true;
    }

    /**
     * Splits the title on "~". The odd-indexed parts are the marked protocol names; they must
     * equal the protocol titles in order, and each protocol must have a non-empty type. Example:
     * "Agree ~Terms~ and ~Privacy~" splits into ["Agree ", "Terms", " and ", "Privacy"], so parts
     * 1 and 3 are compared with protocols[0] and protocols[1]. Fewer protocols than marked names
     * fails; protocols beyond the marked names are not checked.
     */
    private boolean isProtocolValid(LifeServiceResponse.LifeItem lifeItem) {
        String title = lifeItem.agreement.title;
        LifeServiceResponse.Protocol[] protocols = lifeItem.agreement.protocols;
        // The title must be non-empty for substring, which hasProtocol ensures. A leading marker
        // gets a "," prepended, so the first split part is that comma rather than an empty string.
        if (title.substring(0, 1).equals("~")) {
            title = "," + title;
        }
        String[] parts = title.split("~");
        int protocolIndex = 0;
        for (int i = 0; i < parts.length; i++) {
            if (i % 2 == 1) {
                if (protocols.length < protocolIndex + 1 || !parts[i].equals(protocols[protocolIndex].title)
                        || TextUtils.isEmpty(((ClickItem) protocols[protocolIndex]).type)) {
                    return false;
                }
                protocolIndex++;
            }
        }
        return true;
    }

    /**
     * Both the countdown description and time must be present; if either is missing, the button is
     * rendered without a countdown.
     */
    private boolean isShowButtonCountDownView(LifeServiceResponse.LifeButton lifeButton) {
        return (lifeButton == null || lifeButton.countdown_info == null || TextUtils.isEmpty(lifeButton.countdown_info.countdown_desc) || TextUtils.isEmpty(lifeButton.countdown_info.countdown_time)) ? false : true;
    }

    /**
     * Personal-new style shows the rate area unless the view reports no new rate to show and there
     * is no temporary price description. Other styles show it whenever the item desc is non-empty.
     */
    private boolean isShowRateArea(RateAreaView rateAreaView) {
        boolean show;
        if (mDataItem.isPersonalNewStyle()) {
            show = !rateAreaView.isNotShowNewRate(mDataItem) || !TextUtils.isEmpty(mDataItem.temporary_price_desc);
        } else {
            show = !TextUtils.isEmpty(mDataItem.desc);
        }
        return show;
    }

    /**
     * Only old-customer items get this bottom repay view. setButton adds the inline repay button
     * only for other styles, so the two repay forms are chosen by opposite style conditions.
     */
    private boolean isValidBottomRepayArea(LifeServiceResponse.LifeItem item) {
        return item != null && item.repay != null && !TextUtils.isEmpty(item.repay.desc) && item.isOldCustomerStyle();
    }

    /**
     * Hides the lender line when the item has no lender text; otherwise ViewHelper binds the icon,
     * text and pop content.
     */
    private void lenderAreaView(LifeServiceResponse.LifeItem item) {
        if (TextUtils.isEmpty(item.lender)) {
            mLender.setVisibility(View.GONE);
            return;
        }
        mLender.setVisibility(View.VISIBLE);
        ViewHelper.bindLender(mContext, mLender, item.lender_icon, item.lender, item.lender_pop, false);
    }

    /**
     * The node area is shown unless LoanNodeAreaView.getOrderState returns HIDE for the break
     * points. Its margin depends on whether the management area is visible, so managementAreaView
     * must run first, as it does in setContainerData.
     */
    private void loanNodeAreaView() {
        if (LoanNodeAreaView.getOrderState(mDataItem.break_points, mContext) != LoanNodeAreaView.OrderState.HIDE) {
            mLoanNodeAreaView.setVisibility(View.VISIBLE);
            mLoanNodeAreaView.setData(mDataItem.break_points);
            if (mManagementAreaView.getVisibility() == View.VISIBLE) {
                setMargin(mLoanNodeAreaView, 8.0f, 2);
            } else {
                setMargin(mLoanNodeAreaView, 20.0f, 2);
            }
        } else {
            mLoanNodeAreaView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the isPlatformOverdue field. Old children are removed first, so a re-bind does not
     * stack a second overdue view.
     */
    private void loanPlatformOverdueArea() {
        this.mMainBottomView.removeAllViews();
        if (isPlatformOverdue) {
            this.mMainBottomView.setVisibility(View.VISIBLE);
            LoanOverdueView loanOverdueView = new LoanOverdueView(this.mContext);
            loanOverdueView.setData(mDataItem.loan_platform_overdue_area);
            this.mMainBottomView.addView(loanOverdueView);
            return;
        }
        this.mMainBottomView.setVisibility(View.GONE);
    }

    /**
     * Shows the management area only when getManageAreaDisplay chose manages, passing true for the
     * personal-new style. The margin is posted to the view's message queue, so it is applied after
     * the current binding pass rather than during it.
     */
    private void managementAreaView() {
        this.mManagementAreaView.setViewClickListener(this);
        if (manageAreaDisplay == ManageAreaDisplay.manages) {
            mManagementAreaView.setVisibility(View.VISIBLE);
            if (this.mDataItem.isPersonalNewStyle()) {
                mManagementAreaView.setData(mDataItem, true);
            } else {
                mManagementAreaView.setData(mDataItem, false);
            }
            this.mManagementAreaView.post(new Runnable() {
                @Override
                public void run() {
                    setMargin(mManagementAreaView, 27.0f, 2);
                }
            });
            return;
        }
        this.mManagementAreaView.setVisibility(View.GONE);
    }

    /**
     * Reports the skin new_stat at most once per group_md5: redrawing the same skin does not
     * report again, while a new group does.
     */
    private void onSkinShow() {
        if (this.mCardData != null && this.mCardData.skin_list != null && !TextUtils.equals(this.mLastSkinStatGroupMd5, this.mCardData.group_md5)) {
            this.mLastSkinStatGroupMd5 = this.mCardData.group_md5;
            StatReporter.report(this.mCardData.skin_list.new_stat);
        }
    }

    /**
     * Visibility and data go together; setData is called only when isShowRateArea says the view
     * has something to show.
     */
    private void rateAreaView(RateAreaView rateAreaView) {
        if (isShowRateArea(rateAreaView)) {
            rateAreaView.setVisibility(View.VISIBLE);
            rateAreaView.setData(mDataItem);
            return;
        }
        rateAreaView.setVisibility(View.GONE);
    }

    /**
     * Makes the same choice as amountAndRateBg but reads the item passed in instead of mDataItem.
     */
    private void setAmountAndRateBg(LifeServiceResponse.LifeItem item) {
        if (item.isPersonalNewStyle()) {
            mRlAmountAndRateBg.setVisibility(View.VISIBLE);
            mAmountAndRateBg.setVisibility(View.VISIBLE);
            mAmountAndRateBg.setImageUrl(item.quota_background, DrawableRes3.one_tab_personal_amount_rate_bg, null);
        } else {
            mRlAmountAndRateBg.setVisibility(View.GONE);
            mAmountAndRateBg.setVisibility(View.GONE);
        }
    }

    /**
     * Background drawables come first, then padding. Side index 3 gets 10 for platform overdue,
     * else 20 for local merge, else 5 when overdue, else 55 for repay, else 43. Side index 2 gets
     * 15 for old-customer or personal-new style and 41 otherwise. Example: an unmerged repay card
     * gets 55 and 41. The flags are fields, so setContainerData assigns them before calling this.
     * setViewLayout later overrides some of these paddings for old-customer style.
     */
    private void setBackground(LifeServiceResponse.LifeCard lifeCard) {
        boolean isLocalMerge = "1".equals(lifeCard.group_local_merge);
        boolean isMerge = "1".equals(lifeCard.group_merge);
        setBackgroundParams(isLocalMerge, isMerge, this.isOverdue, lifeCard.list[0].background_type_card, lifeCard.list[0].card_head_data, lifeCard.list[0].isOldCustomerStyle());
        setPadding(this.mBackground, isPlatformOverdue ? 10 : "1".equals(lifeCard.group_local_merge) ? 20 : this.isOverdue ? 5 : isRepay ? 55 : 43, 3);
        if (lifeCard.list[0].isOldCustomerStyle() || lifeCard.list[0].isPersonalNewStyle()) {
            setPadding(this.mBackground, 15, 2);
        } else {
            setPadding(this.mBackground, 41, 2);
        }

        showChangeSkinView();
    }

    /**
     * Card head data toggles the pop view. The shadow and background drawables follow the merge
     * and overdue flags, and a 0 from getBackGroundResource removes the background.
     */
    private void setBackgroundParams(boolean isLocalMerge, boolean isMerge, boolean isOverdue, String backgroundType, LifeServiceResponse.CardHeadData cardHeadData, boolean isOldCustomerStyle) {
        if (cardHeadData != null) {
            setGroupFloatIconRelateViewVisibility(true);
            mLoanPopView.setData(cardHeadData);
        } else {
            setGroupFloatIconRelateViewVisibility(false);
        }
        this.mShadowBackground.setBackgroundResource(getShadowBackGroundResource(isLocalMerge, isMerge));
        this.mBackground.setBackgroundResource(getBackGroundResource(isLocalMerge, isMerge, isOverdue, backgroundType, isOldCustomerStyle));
    }

    /**
     * Visible only for old-customer items with a repay desc, as decided by isValidBottomRepayArea.
     */
    private void setBottomRepayAreaView() {
        if (isValidBottomRepayArea(mDataItem)) {
            mBottomRepayAreaView.setVisibility(View.VISIBLE);
            mBottomRepayAreaView.setData(mDataItem.repay);
        } else {
            mBottomRepayAreaView.setVisibility(View.GONE);
        }
    }

    /**
     * The guide view and the two-button margin in inflateIncreaseLimit test the same
     * ButtonGuideAreaView.isShow condition, so the spacing matches the guide's presence.
     */
    private void setBtnGuideAreaView() {
        if (ButtonGuideAreaView.isShow(mDataItem)) {
            mBtnGuideView.setData(mDataItem.double_manage_config);
            mBtnGuideView.setVisibility(View.VISIBLE);
        } else {
            mBtnGuideView.setVisibility(View.GONE);
        }
    }

    /**
     * Any previous coupon view is removed before a new one is created, so a re-bind with a coupon
     * replaces it rather than adding a second. Only the coupon choice from getManageAreaDisplay
     * shows the container.
     */
    private void setCoupon() {
        if (this.mCouponContainer.getChildCount() > 0) {
            this.mCouponContainer.removeAllViews();
        }
        if (manageAreaDisplay == ManageAreaDisplay.coupon) {
            this.mCouponContainer.setVisibility(View.VISIBLE);
            CouponView couponView = new CouponView(this.mContext);
            couponView.setViewClickListener(this);
            couponView.setData(mDataItem.coupon);
            this.mCouponContainer.addView(couponView);
            return;
        }
        this.mCouponContainer.setVisibility(View.GONE);
    }

    /**
     * Skipped when either view is missing from the inflated layout. Each image is shown only when
     * its own URL is non-empty and hidden otherwise.
     */
    private void setCreditReflowArea(@NonNull LifeServiceResponse.LifeItem item) {
        if (this.mCreditReflowTitle != null && this.mCreditReflowBg != null) {
            if (!TextUtils.isEmpty(item.main_title_bg_img)) {

                LifeUtils.setVisibility(mCreditReflowTitle, View.VISIBLE);
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContext)
                        .setUrl(item.main_title_bg_img)
                        .setImageView(mCreditReflowTitle)
                        .build()
                );
            } else {
                LifeUtils.setVisibility(mCreditReflowTitle, View.GONE);
            }
            if (!TextUtils.isEmpty(item.credit_reflow_bg_img)) {
                LifeUtils.setVisibility(mCreditReflowBg, View.VISIBLE);
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContext)
                        .setUrl(item.credit_reflow_bg_img)
                        .setImageView(mCreditReflowBg)
                        .build()
                );
            } else {
                LifeUtils.setVisibility(mCreditReflowBg, View.GONE);
            }
        }

    }

    /**
     * Receives the raw first list entry rather than mDataItem. The image is downloaded and set in
     * the callback, so it becomes VISIBLE only once the bitmap arrives, and GONE on failure. The
     * margin reads mBgHolder's visibility, which setOldCustomerAmountAndRateBg decided earlier in
     * the same bind.
     */
    private void setCreditStepImageView(LifeServiceResponse.LifeItem item) {
        if (!canShowCreditStepImageView()) {
            mCreditStepImageView.setVisibility(View.GONE);
        } else if (item != null && item.credit_progress != null && !TextUtils.isEmpty(item.credit_progress.img)) {
            if (item.isOldCustomerStyle() && mBgHolder.getVisibility() == View.VISIBLE) {
                setMargin(mCreditStepImageView, 32.0f, 2);
            } else {
                setMargin(mCreditStepImageView, 20.0f, 2);
            }
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(mContext)
                    .setUrl(item.credit_progress.img)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onFailure(Exception exc) {
                            mCreditStepImageView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCompleted(final Bitmap bitmap) {
                            mCreditStepImageView.setImageBitmap(bitmap);
                            mCreditStepImageView.setVisibility(View.VISIBLE);
                        }
                    })
                    .build()
            );
        } else {
            mCreditStepImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Computes a maximum description width from two half-screen widths, each minus a reservation.
     * extraWidth reserves 16dp for a desc icon, the measured desc item text plus 4dp, and another
     * 4dp when either exists. The left half loses 49dp, or 72dp when a hint icon shows; the right
     * half loses 58dp. Example at 1080px wide and 3px per dp, with no icon, item or hint: left
     * 540-0-147=393, right 540-174=366, max 759px.
     */
    private void setDescMax(LifeServiceResponse.LifeItem lifeItem, boolean hasHint) {
        int extraWidth;
        if (TextUtils.isEmpty(lifeItem.desc_icon) && TextUtils.isEmpty(lifeItem.desc_item)) {
            extraWidth = 0;
        } else {
            extraWidth = (int) ((TextUtils.isEmpty(lifeItem.desc_icon) ? 0 : DisplayUtils.dip2px(mContext, 16)) + (TextUtils.isEmpty(lifeItem.desc_item) ? 0 : (mTvDescItem.getPaint().measureText(mTvDescItem.getText().toString())) + DisplayUtils.dip2px(mContext, 4))) + DisplayUtils.dip2px(mContext, 4);
        }

        int width = DisplayUtils.getDisplayWidth(mContext);
        int leftWidth = !hasHint ?
                width / 2 - extraWidth - DisplayUtils.dip2px(mContext, 49) :
                width / 2 - extraWidth - DisplayUtils.dip2px(mContext, 72);

        int rightWidth = (width / 2 - DisplayUtils.dip2px(mContext, 58));
        int maxWidth = (leftWidth + rightWidth);

        // Second half of the parenthesis handling in setContent, where a desc with "(" and ")" but
        // no "|" was left INVISIBLE. If its measured text is wider than maxWidth, it is split at
        // "(" into the main and sub description. Either way the desc is made visible here.
        if (!lifeItem.desc.contains("|") && lifeItem.desc.contains("(") && lifeItem.desc.contains(")")) {
            if (maxWidth < this.mDesc.getPaint().measureText(this.mDesc.getText().toString())) {
                String[] strs = RichTextUtils.jointRichText(lifeItem.desc, "\\(");
                this.mDesc.parseRichText(strs[0]);
                if (strs.length > 1 && !TextUtils.isEmpty(strs[1])) {
                    this.mSubDesc.parseRichText(strs[1]);
                    this.mSubDesc.setVisibility(View.VISIBLE);
                } else {
                    this.mSubDesc.setVisibility(View.GONE);
                }
            }
            this.mDesc.setVisibility(View.VISIBLE);
        }

        // The width cap is applied in every case, including descs that needed no splitting.
        this.mDesc.setMaxWidth(maxWidth);
    }

    private void setGroupFloatIconRelateViewVisibility(boolean visible) {
        LifeUtils.setVisibility(mLoanPopView, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called after the checkbox is tapped. It rebinds the single button and the inline repay
     * button: a checked box installs the plain listener, an unchecked box the variant with the
     * extra argument 1. Each rebind happens only while that button exists and is visible.
     */
    private void setIntervalTime() {
        if (this.mNormalLoanButtonClickEnabled && this.mLifeButton != null && this.mLlLoanNormalButton != null && this.mLlLoanNormalButton.getVisibility() == View.VISIBLE) {
            if (this.mProtocolCheckBox.isChecked()) {
                setOnClickListener(this.mLifeButton, (View) this.mLlLoanNormalButton, this);
            } else {
                setOnClickListener(this.mLifeButton, this.mLlLoanNormalButton, this, 1);
            }
        }
        if (this.mDataItem.repay != null && this.mButtonRepayRoot != null && this.mButtonRepayRoot.getVisibility() == View.VISIBLE) {
            if (this.mProtocolCheckBox.isChecked()) {
                setOnClickListener(this.mDataItem.repay, (View) this.mButtonRepayRoot, this);
            } else {
                setOnClickListener(this.mDataItem.repay, this.mButtonRepayRoot, this, 1);
            }
        }
    }

    /**
     * No lender hides both company views. Otherwise overdue cards use the overdue view with an up
     * arrow, other cards the normal view with a down arrow, and the other view is hidden.
     */
    private void setLoanCompany(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem == null || TextUtils.isEmpty(lifeItem.lender)) {
            this.lifeLoanCompanyOverdue.visable(false);
            this.lifeLoanCompany.visable(false);
        } else if (isOverdue) {
            this.lifeLoanCompanyOverdue.visable(true);
            this.lifeLoanCompanyOverdue.showUpArrow();
            this.lifeLoanCompany.visable(false);
            this.lifeLoanCompanyOverdue.setData(lifeItem);
        } else {
            this.lifeLoanCompanyOverdue.visable(false);
            this.lifeLoanCompany.visable(true);
            this.lifeLoanCompany.showDownArrow();
            this.lifeLoanCompany.setData(lifeItem);
        }
    }

    /**
     * Remembers the button in mLifeButton, looks up the containers inside the already inflated
     * normal-button view, and clears old content before rendering. A button with click_enable "0",
     * or one that is not clickable, gets the disabled background, no listener and the disabled
     * state. Otherwise it gets the enabled background and a bound click that reports the button
     * area and the float-layer stat.
     */
    private void setLoanNormalText(final LifeServiceResponse.LifeButton lifeButton, int enabledBackground, int disabledBackground) {
        this.mLifeButton = lifeButton;
        this.mLoanNormalButtonRoot = (RelativeLayout) this.mLoanNormalButton.findViewById(ViewIds2.life_loan_sme_loan_normal_button_root);
        this.mLlLoanNormalButton = (LinearLayout) this.mLoanNormalButton.findViewById(ViewIds2.ll_normal_button_root);
        this.mLlLoanNormalButton.removeAllViews();
        if (isShowButtonCountDownView(this.mLifeButton)) {
            // Same countdown rule as the repay button: a local fragment with fewer than 3600
            // remaining falls back to the plain content; otherwise the countdown content is drawn
            // in white.
            if (LifeServiceFragment.isFromLocal && CountdownTimeUtils.getRemainingSeconds(this.mLifeButton.countdown_info.countdown_time) < 3600) {
                DxmCountDownButtonManager.setNormalButtonContent(this.mContext, this.mLlLoanNormalButton, this.mLifeButton);
            } else {
                DxmCountDownButtonManager.setCountDownButtonContent(this.mContext, this.mLlLoanNormalButton, this.mLifeButton, ContextCompat.getColor(this.mContext, WalletColors.white), null, null);
            }
        } else {
            DxmCountDownButtonManager.setNormalButtonContent(this.mContext, this.mLlLoanNormalButton, this.mLifeButton);
        }
        if ("0".equals(lifeButton.click_enable) || !lifeButton.isClickable()) {
            this.mLlLoanNormalButton.setBackgroundResource(disabledBackground);
            this.mLlLoanNormalButton.setOnClickListener(null);
            this.mLlLoanNormalButton.setEnabled(false);
        } else {
            // Set only here; it lets setIntervalTime and setProtocolText rebind this button when
            // the protocol checkbox matters.
            this.mNormalLoanButtonClickEnabled = true;
            this.mLlLoanNormalButton.setBackgroundResource(enabledBackground);
            ClickBinder.bind(this.mLlLoanNormalButton, lifeButton, true, view -> {
                onViewClick(mLlLoanNormalButton, "按钮区");
                if (mDataItem != null) {
                    LoanGuideController.reportLayerStat(mDataItem.float_layer, "高亮区借钱卡片按钮", lifeButton.label);
                }
                return false;
            });
            // In this branch isClickable() is already true, so the button ends up enabled.
            this.mLlLoanNormalButton.setEnabled(lifeButton.isClickable());
        }

        if (!this.isFromEye) {
            onShow(lifeButton.stat);
            if (lifeButton.new_stat != null) {
                StatReporter.report(lifeButton.new_stat);
            }
        }
    }

    /**
     * Hides the tag when there is no virtual card title. Otherwise it shows the title, routes
     * clicks to this card and sets up the arrow. mutate() gives this tag its own drawable state,
     * so changes to it do not spread to other users of the shared resource.
     */
    private void setLoanSms(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem.virtual_card == null || TextUtils.isEmpty(lifeItem.virtual_card.title)) {
            LifeUtils.setVisibility(this.mVirtualCreditCardTag, View.GONE);
            return;
        }
        LifeUtils.setText(this.mVirtualCreditCardTag, lifeItem.virtual_card.title);
        setOnClickListener(lifeItem.virtual_card, this.mVirtualCreditCardTag, this);
        Drawable arrow = CardConstants.WalletResources.getDrawable2(DrawableRes3.life_loan_arrow_blue).mutate();
        checkAndHidePaddingRight(this.mVirtualCreditCardTag, arrow);
        ClickBinder.setupClickable(this.mVirtualCreditCardTag);
        // Show stats are reported only for binds not triggered by an event.
        if (!this.isFromEye) {
            onShow(((ClickItem) lifeItem.virtual_card).stat);
            if (((ClickItem) lifeItem.virtual_card).new_stat != null) {
                StatReporter.report(((ClickItem) lifeItem.virtual_card).new_stat);
            }
        }
    }

    /**
     * Old-customer style hides the normal tips row and joins all usable tips into one rich-text
     * line separated by "、"; for example ["A","B"] becomes "A、B". Other styles hide the
     * old-customer row. They show no tips when overdue, repaying or showing a coupon, and
     * otherwise fill up to three text views in order.
     */
    private void setMarketTextArea(LifeServiceResponse.LifeItem lifeItem) {
        if (lifeItem.isOldCustomerStyle()) {
            LifeUtils.setVisibility(mMarketTextRoot, View.GONE);
            List<LifeServiceResponse.Extra> tips = filterMarketText(lifeItem);
            if (tips == null || tips.isEmpty()) {
                LifeUtils.setVisibility(mOldCustomerMarketTextRoot, View.GONE);
            } else {
                LifeUtils.setVisibility(mOldCustomerMarketTextRoot, View.VISIBLE);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < tips.size(); i++) {
                    builder.append(tips.get(i).content);
                    builder.append("、");
                }
                // The tips list is non-empty here, so the loop appended at least one separator,
                // and removing the last character drops only the trailing one.
                builder.deleteCharAt(builder.length() - 1);
                mOldCustomerMarketText.parseRichText(new String(builder));
            }
            if (!TextUtils.isEmpty(lifeItem.tips_bg_img)) {

                mOldCustomerMarketBg.setVisibility(View.VISIBLE);
                mOldCustomerMarketBg.setImageUrl(lifeItem.tips_bg_img);

            } else {
                mOldCustomerMarketBg.setVisibility(View.GONE);
            }
        } else {
            LifeUtils.setVisibility(mOldCustomerMarketTextRoot, View.GONE);
            // Overdue, repay and coupon cards skip tips entirely and clear hasTips.
            if (isOverdue || isRepay || manageAreaDisplay == ManageAreaDisplay.coupon) {
                hasTips = false;
                LifeUtils.setVisibility(this.mMarketTextRoot, View.GONE);
                return;
            }
            List<LifeServiceResponse.Extra> tips = filterMarketText(lifeItem);
            this.hasTips = tips != null && tips.size() > 0;
            if (!hasTips) {
                LifeUtils.setVisibility(this.mMarketTextRoot, View.GONE);
                return;
            }
            LifeUtils.setVisibility(this.mMarketTextRoot, View.VISIBLE);
            // One or two tips hide the unused views; three or more fill all three, and tips beyond
            // the third are not shown.
            switch (tips.size()) {
                case 1:
                    LifeUtils.setText(this.mMarketText1, tips.get(0).content);
                    LifeUtils.setVisibility(this.mMarketText2, View.GONE);
                    LifeUtils.setVisibility(this.mMarketText3, View.GONE);
                    return;
                case 2:
                    LifeUtils.setText(this.mMarketText1, tips.get(0).content);
                    LifeUtils.setText(this.mMarketText2, tips.get(1).content);
                    LifeUtils.setVisibility(this.mMarketText3, View.GONE);
                    return;
                default:
                    LifeUtils.setText(this.mMarketText1, tips.get(0).content);
                    LifeUtils.setText(this.mMarketText2, tips.get(1).content);
                    LifeUtils.setText(this.mMarketText3, tips.get(2).content);
                    return;
            }
        }
    }

    /**
     * New three-part protocol. The checkbox is shown and reset to unchecked, and the agreement_new
     * show stat is reported on every bind, including event-driven ones. Tapping the protocol link
     * opens the dialog through HalfProtocolManager, and a confirmed dialog ticks the checkbox; the
     * tap also uploads the protocol-click stat. A failure while building the text empties it and
     * hides the protocol row. The protocol URL is preloaded at the end whatever that outcome.
     */
    private void setNewProtocolText(final LifeServiceResponse.LifeItem lifeItem) {
        LifeUtils.setVisibility(mProtocolRoot, View.VISIBLE);
        LifeUtils.setVisibility(mProtocolCheckBox, View.VISIBLE);
        mIsProtocolCheckBoxShow = true;
        StatReporter.report(((ClickItem) lifeItem.agreement_new).stat);
        setProtocolCheckBox(((ClickItem) lifeItem.agreement_new).stat);
        final String agreement_title_left = lifeItem.agreement_title_left;
        String agreement_title_mid = lifeItem.agreement_title_mid;
        String agreement_title_right = lifeItem.agreement_title_right;
        try {
            ProtocolTextUtils.dealNewProtocolSpan(
                    mProtocolText,
                    agreement_title_left,
                    agreement_title_mid,
                    agreement_title_right,
                    false,
                    () -> {
                        HalfProtocolManager.getInstance().openDialog(mContext, lifeItem.agreement_new, isShow -> {
                            // check the box once the protocol dialog was confirmed
                            if (isShow) {
                                if (null != mProtocolCheckBox && !mProtocolCheckBox.isChecked())
                                    mProtocolCheckBox.setChecked(true);
                            }
                        });
                        uploadProtocolClickEvent(((ClickItem) lifeItem.agreement_new)
                                .stat, "协议点击");
                    });
        } catch (Exception e) {
            mProtocolText.setText("");
            LifeUtils.setVisibility(mProtocolRoot, View.GONE);
        }
        HalfProtocolManager.getInstance().proLoadUrl(mContext, lifeItem.agreement_new);
    }

    /**
     * Makes the single button visible and renders it with the overdue or normal enabled
     * background. It hides the two-button and inline repay views and sets the badge. A negative
     * margin is applied when the smart selection area shows, otherwise 32.
     */
    private void setNormalButton(LifeServiceResponse.LifeButton lifeButton) {
        LifeUtils.setVisibility(this.mLoanNormalButtonRoot, View.VISIBLE);
        LifeUtils.setVisibility(this.mLoanNormalButton, View.VISIBLE);
        setLoanNormalText(lifeButton, this.isOverdue ? DrawableRes3.life_loan_sme_btn_overdue : DrawableRes3.life_loan_sme_btn_normal, DrawableRes3.life_loan_sme_btn_disable);
        LifeUtils.setVisibility(this.mIncreaseButtonLoanRoot, View.GONE);
        LifeUtils.setVisibility(this.mButtonRepayRoot, View.GONE);
        LifeUtils.setText(this.mButtonNew, lifeButton.badge);
        if (ButtonSmartSelectionAreaView.isShow(mDataItem)) {
            setMargin(this.mLoanNormalButton, -20.0f, 2);
        } else {
            setMargin(this.mLoanNormalButton, 32.0f, 2);
        }
    }

    /**
     * The notice view gets both the item and its notice_area, in the CENTER position, only when
     * getManageAreaDisplay chose notice.
     */
    private void setNoticeAreaView() {
        if (manageAreaDisplay == ManageAreaDisplay.notice) {
            mNoticeAreaView.setVisibility(View.VISIBLE);
            mNoticeAreaView.setCardData(mDataItem);
            mNoticeAreaView.setData(mDataItem.notice_area, NoticeAreaView.POSITION.CENTER);
        } else {
            mNoticeAreaView.setVisibility(View.GONE);
        }
    }

    /**
     * Only old-customer items with a quota_background show the background holder. Style "4"
     * anchors the holder from fl_layout_abtest to loan_promotional_view. Other styles need at
     * least one usable tip and anchor it from fl_layout_abtest to rl_life_loan_sme. The visibility
     * set here is read later by setCreditStepImageView.
     */
    private void setOldCustomerAmountAndRateBg() {
        if (!mDataItem.isOldCustomerStyle() || TextUtils.isEmpty(mDataItem.quota_background)) {
            mBgHolder.setVisibility(View.GONE);
            return;
        }
        // The early return above already guarantees quota_background, so only equity_card_style
        // decides the branch.
        if (!TextUtils.isEmpty(mDataItem.quota_background) && TextUtils.equals("4", mDataItem.equity_card_style)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBgHolder.getLayoutParams();
            layoutParams.topToTop = ViewIds2.fl_layout_abtest;
            layoutParams.bottomToBottom = ViewIds2.loan_promotional_view;
            mBgHolder.setLayoutParams(layoutParams);
            mBgHolder.setVisibility(View.VISIBLE);

            mBg.setImageUrl(mDataItem.quota_background);
        } else {
            List<LifeServiceResponse.Extra> tips = filterMarketText(mDataItem);
            if (tips == null || tips.isEmpty()) {
                mBgHolder.setVisibility(View.GONE);
                return;
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBgHolder.getLayoutParams();
            layoutParams.topToTop = ViewIds2.fl_layout_abtest;
            layoutParams.bottomToBottom = ViewIds2.rl_life_loan_sme;
            mBgHolder.setLayoutParams(layoutParams);
            mBgHolder.setVisibility(View.VISIBLE);

            mBg.setImageUrl(mDataItem.quota_background);
        }
    }

    /**
     * Only overdue items with an introduction show the overdue row; every other item hides it.
     */
    private void setOverdueIntroduction(LifeServiceResponse.LifeItem lifeItem) {
        if (hasOverdueIntroduction(lifeItem)) {
            inflateAndAddOverdue(lifeItem);
        } else {
            LifeUtils.setVisibility(this.mOverdueRoot, View.GONE);
        }
    }

    /**
     * The promotional view stays hidden for an empty style or style "1", and whenever
     * getOrderState would show the node area, so the two are not shown together.
     */
    private void setPromotionalView() {
        if (TextUtils.isEmpty(mDataItem.equity_card_style) || TextUtils.equals("1", mDataItem.equity_card_style)
                || LoanNodeAreaView.getOrderState(mDataItem.break_points, mContext) != LoanNodeAreaView.OrderState.HIDE) {
            mPromotionalView.setVisibility(View.GONE);
        } else {
            mPromotionalView.setVisibility(View.VISIBLE);
            mPromotionalView.setData(mDataItem);
        }
    }

    /**
     * Resets the checkbox to unchecked on each bind. A tap on the box rebinds the button listeners
     * to its new state and reports that state. A tap on the row toggles the box itself and reports
     * the new state.
     */
    private void setProtocolCheckBox(final Stat stat) {
        this.mProtocolCheckBox.setChecked(false);
        this.mProtocolCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LifeLoanSMECard.this.setIntervalTime();
                LifeLoanSMECard.this.uploadProtocolClickEvent(stat,
                        LifeLoanSMECard.this.mProtocolCheckBox.isChecked() ? "复选框选中" : "复选框取消");
            }
        });

        this.mProtocolRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LifeLoanSMECard.this.mProtocolCheckBox.isChecked()) {
                    LifeLoanSMECard.this.mProtocolCheckBox.setChecked(false);
                } else {
                    LifeLoanSMECard.this.mProtocolCheckBox.setChecked(true);
                }
                LifeLoanSMECard.this.uploadProtocolClickEvent(stat,
                        LifeLoanSMECard.this.mProtocolCheckBox.isChecked() ? "复选框选中" : "复选框取消");
            }
        });

    }

    /**
     * Old protocol path. The agreement show stat is reported on every bind. When is_default is
     * "0", the checkbox is shown and any visible single or repay button is switched to the
     * listener variant for an unchecked box; any other is_default hides the checkbox. The row is
     * then shown and the clause text built. setContainerData calls this before setButton, so these
     * rebinds act on the buttons as they are when this runs.
     */
    private void setProtocolText(LifeServiceResponse.LifeItem lifeItem) {
        if (!this.mHasProtocol) {
            LifeUtils.setVisibility(this.mProtocolRoot, View.GONE);
            return;
        }
        StatReporter.report(((ClickItem) lifeItem.agreement).stat);
        if (!TextUtils.isEmpty(lifeItem.agreement.is_default) && "0".equals(lifeItem.agreement.is_default)) {
            LifeUtils.setVisibility(this.mProtocolCheckBox, View.VISIBLE);
            if (this.mNormalLoanButtonClickEnabled && this.mLifeButton != null && this.mLlLoanNormalButton != null && this.mLlLoanNormalButton.getVisibility() == View.VISIBLE) {
                setOnClickListener(this.mLifeButton, this.mLlLoanNormalButton, this, 1);
            }
            if (this.mDataItem.repay != null && this.mButtonRepayRoot != null && this.mButtonRepayRoot.getVisibility() == View.VISIBLE) {
                setOnClickListener(this.mDataItem.repay, this.mButtonRepayRoot, this, 1);
            }
            setProtocolCheckBox(((ClickItem) lifeItem.agreement).stat);
            this.mIsProtocolCheckBoxShow = true;
        } else {
            LifeUtils.setVisibility(this.mProtocolCheckBox, View.GONE);
            this.mIsProtocolCheckBoxShow = false;
        }
        LifeUtils.setVisibility(this.mProtocolRoot, View.VISIBLE);
        dealClause(lifeItem);
    }

    private void setSmartSelectionAreaView() {
        if (ButtonSmartSelectionAreaView.isShow(mDataItem)) {
            mButtonSmartSelectionAreaView.setData(mDataItem.single_manage_config);
            mButtonSmartSelectionAreaView.setVisibility(View.VISIBLE);
        } else {
            mButtonSmartSelectionAreaView.setVisibility(View.GONE);
        }
    }

    private void setSubScribe() {
        if (TextUtils.isEmpty(mDataItem.loan_market_subscript)) {
            mTopRightSubscribe.setVisibility(View.GONE);
        } else {
            mTopRightSubscribe.setVisibility(View.VISIBLE);
            mTopRightSubscribe.setImageUrl(mDataItem.loan_market_subscript);
        }
    }

    /**
     * Renders one half of the two-button layout. The left half uses the company description color
     * and the right half white, and the countdown rules match the single button. Disabled buttons
     * get the disabled background and no listener. Enabled ones get the enabled background, except
     * in old-customer style, where only the left half gets the old-customer background and the
     * right half keeps its current one.
     */
    private void setTextView(boolean isLeft, LinearLayout linearLayout, final LifeServiceResponse.LifeButton lifeButton, int enabledBackground, int disabledBackground) {
        int color = isLeft ? ContextCompat.getColor(this.mContext, WalletColors.life_loan_company_des_color) : ContextCompat.getColor(this.mContext, WalletColors.white);

        if (isShowButtonCountDownView(lifeButton)) {
            if (LifeServiceFragment.isFromLocal && CountdownTimeUtils.getRemainingSeconds(lifeButton.countdown_info.countdown_time) < 3600) {
                DxmCountDownButtonManager.setIncreaseLimitButtonContent(this.mContext, linearLayout, lifeButton, color, "5");
            } else {
                DxmCountDownButtonManager.setCountDownButtonContent(this.mContext, linearLayout, lifeButton, color, "5", "5");
            }
        } else {
            DxmCountDownButtonManager.setIncreaseLimitButtonContent(this.mContext, linearLayout, lifeButton, color, "9");
        }

        if ("0".equals(lifeButton.click_enable) || !lifeButton.isClickable()) {
            linearLayout.setBackgroundResource(disabledBackground);
            linearLayout.setOnClickListener(null);
            linearLayout.setEnabled(false);
        } else {
            if (this.mDataItem.isOldCustomerStyle()) {
                if (isLeft) {
                    linearLayout.setBackgroundResource(DrawableRes3.life_loan_sme_btn_old_customer_left_btn);
                }
            } else {
                linearLayout.setBackgroundResource(enabledBackground);
            }
            ClickBinder.bind(linearLayout, lifeButton, true, view -> {
                onViewClick(mLlLoanNormalButton, "按钮区");
                if (mDataItem != null) {
                    LoanGuideController.reportLayerStat(mDataItem.float_layer, "高亮区借钱卡片按钮", lifeButton.label);
                }
                return false;
            });
            linearLayout.setEnabled(lifeButton.isClickable());
        }

        // Show stats for each half are skipped for event-driven binds.
        if (!this.isFromEye) {
            onShow(lifeButton.stat);
            if (lifeButton.new_stat != null) {
                StatReporter.report(lifeButton.new_stat);
            }
        }
    }

    /**
     * Sets the eight spacer views to GONE and restores the default alignment, margins and
     * paddings, so nothing from a previous bind remains. Then, for old-customer style only, it
     * anchors the protocol row or the buttons to the spacer that matches whether the promotional
     * background and its interest title are showing, and picks the bottom padding. It reads
     * visibilities through the isShow methods, so it must run after every area has been bound, as
     * setContainerData does.
     */
    private void setViewLayout() {
        View repayTopNoInterestArea = this.mContainer.findViewById(ViewIds2.repay_top_no_interest_area);
        View repayTopInterestArea = this.mContainer.findViewById(ViewIds2.repay_top_interest_area);
        View protocolTopNoInterestArea = this.mContainer.findViewById(ViewIds2.protocol_top_no_interest_area);
        View protocolTopInterestArea = this.mContainer.findViewById(ViewIds2.protocol_top_interest_area);
        View oneButtonTopNoInterestArea = this.mContainer.findViewById(ViewIds2.one_button_top_no_interest_area);
        View twoButtonTopNoInterestArea = this.mContainer.findViewById(ViewIds2.two_button_top_no_interest_area);
        View oneButtonTopInterestArea = this.mContainer.findViewById(ViewIds2.one_button_top_interest_area);
        View twoButtonTopInterestArea = this.mContainer.findViewById(ViewIds2.two_button_top_interest_area);
        LifeUtils.setVisibility(repayTopNoInterestArea, View.GONE);
        LifeUtils.setVisibility(repayTopInterestArea, View.GONE);
        LifeUtils.setVisibility(protocolTopNoInterestArea, View.GONE);
        LifeUtils.setVisibility(protocolTopInterestArea, View.GONE);
        LifeUtils.setVisibility(oneButtonTopNoInterestArea, View.GONE);
        LifeUtils.setVisibility(twoButtonTopNoInterestArea, View.GONE);
        LifeUtils.setVisibility(oneButtonTopInterestArea, View.GONE);
        LifeUtils.setVisibility(twoButtonTopInterestArea, View.GONE);
        ConstraintUtils.alignTopToTop(this.mContext, this.mLoanNormalButton, -1, 0);
        setMargin(this.mLoanNormalButton, 32.0f, 2);
        ConstraintUtils.alignTopToTop(this.mContext, this.mIncreaseButtonLoanRoot, -1, 0);
        setMargin(this.mIncreaseButtonLoanRoot, 32.0f, 2);
        ConstraintUtils.alignTopToTop(this.mContext, this.mProtocolRoot, -1, 0);
        setMargin(this.mProtocolRoot, 32.0f, 2);
        ConstraintUtils.alignTopToBottom(this.mContext, this.mBottomRepayAreaView, ViewIds2.anchor, 30);
        setMargin(this.mBottomRepayAreaView, 30.0f, 2);
        setPadding(this.mBackground, 5, 0);
        setPadding(this.mBackground, 5, 1);
        // Old-customer cards drop the padding on side indexes 0 and 1 that was set just above.
        if (mDataItem.isOldCustomerStyle()) {
            setPadding(this.mBackground, 0, 0);
            setPadding(this.mBackground, 0, 1);
            //产品自营条
            if (mPromotionalView.getVisibility() == View.VISIBLE) {
                if (TextUtils.equals("4", mDataItem.equity_card_style)) {
                    setMargin(this.mPromotionalView, 32.0f, 2);
                } else {
                    setMargin(this.mPromotionalView, 16.0f, 2);
                }
            }
            // With a protocol row present, the buttons move closer: 16 for the single button or 10
            // for the pair.
            if (isShowProtocolArea()) {
                if (isShowOneButton()) {
                    setMargin(this.mLoanNormalButton, 16.0f, 2);
                } else if (isShowTwoButton()) {
                    setMargin(this.mIncreaseButtonLoanRoot, 10.0f, 2);
                }
            }
            // Spacer choice: with a protocol row, the interest or no-interest protocol spacer;
            // otherwise the one- or two-button spacer for the matching interest state. Spacers
            // missing from the layout are skipped.
            if (isShowPromotionalBgView()) {
                if (isShowProtocolArea()) {
                    if (isShowInterestArea()) {
                        if (protocolTopInterestArea != null) {
                            protocolTopInterestArea.setVisibility(View.VISIBLE);
                            ConstraintUtils.alignTopToTop(this.mContext, this.mProtocolRoot, protocolTopInterestArea.getId(), 0);
                        }
                    } else if (protocolTopNoInterestArea != null) {
                        protocolTopNoInterestArea.setVisibility(View.VISIBLE);
                        ConstraintUtils.alignTopToTop(this.mContext, this.mProtocolRoot, protocolTopNoInterestArea.getId(), 0);
                    }
                } else if (isShowInterestArea()) {
                    if (isShowOneButton() && oneButtonTopInterestArea != null) {
                        oneButtonTopInterestArea.setVisibility(View.VISIBLE);
                        ConstraintUtils.alignTopToTop(this.mContext, this.mLoanNormalButton, oneButtonTopInterestArea.getId(), 0);
                    }
                    if (isShowTwoButton() && twoButtonTopInterestArea != null) {
                        twoButtonTopInterestArea.setVisibility(View.VISIBLE);
                        ConstraintUtils.alignTopToTop(this.mContext, this.mIncreaseButtonLoanRoot, twoButtonTopInterestArea.getId(), 0);
                    }
                } else {
                    if (isShowOneButton() && oneButtonTopNoInterestArea != null) {
                        oneButtonTopNoInterestArea.setVisibility(View.VISIBLE);
                        ConstraintUtils.alignTopToTop(this.mContext, this.mLoanNormalButton, oneButtonTopNoInterestArea.getId(), 0);
                    }
                    if (isShowTwoButton() && twoButtonTopNoInterestArea != null) {
                        twoButtonTopNoInterestArea.setVisibility(View.VISIBLE);
                        ConstraintUtils.alignTopToTop(this.mContext, this.mIncreaseButtonLoanRoot, twoButtonTopNoInterestArea.getId(), 0);
                    }
                }
            }
            // Without the bottom repay view, the padding at side index 3 is 40 when the
            // promotional background is hidden or the protocol row shows; 26 with an interest
            // title and no protocol row; 4 with neither. Example: promotional background and
            // interest title visible, no protocol row, gives 26. With the bottom repay view, the
            // padding is 0 and that view is anchored to whichever button layout is visible.
            if (!isShowBottomRepayArea()) {
                if (!isShowPromotionalBgView()) {
                    setPadding(this.mBackground, 40, 3);
                } else if (isShowInterestArea()) {
                    if (isShowProtocolArea()) {
                        setPadding(this.mBackground, 40, 3);
                    } else {
                        setPadding(this.mBackground, 26, 3);
                    }
                } else if (isShowProtocolArea()) {
                    setPadding(this.mBackground, 40, 3);
                } else {
                    setPadding(this.mBackground, 4, 3);
                }
            } else {
                setPadding(this.mBackground, 0, 3);
                if (isShowOneButton()) {
                    ConstraintUtils.alignTopToBottom(this.mContext, this.mBottomRepayAreaView, this.mLoanNormalButton.getId(), 30);
                } else if (isShowTwoButton()) {
                    ConstraintUtils.alignTopToBottom(this.mContext, this.mBottomRepayAreaView, this.mIncreaseButtonLoanRoot.getId(), 30);
                }
            }
        }
    }

    /**
     * card_bg_hide "1" makes the gradient view INVISIBLE, so it keeps its space. Without an active
     * skin or a skin color, the default life_service_extreme_blue gradient is used. With a skin
     * color, the gradient runs from that color, through the same color with "bf" inserted after
     * "#", to transparent; "#3366FF" gives "#bf3366FF". An eight-digit color becomes ten digits
     * after insertion, so parseColor throws and the catch restores the default. onSkinShow runs
     * only after a skin gradient is applied.
     */
    private void showChangeSkinView() {
        if (this.mCardData != null) {
            if (TextUtils.equals(this.mCardData.card_bg_hide, "1")) {
                this.mBgView.setVisibility(View.INVISIBLE);
            } else {
                this.mBgView.setVisibility(View.VISIBLE);
            }
            GradientDrawable background = (GradientDrawable) this.mBgView.getBackground();

            // isChangeSkin comes from the base card and is updated by the skin-change event in
            // onModuleEvent.
            if (!isChangeSkin ||
                    this.mCardData.skin_list == null ||
                    TextUtils.isEmpty(this.mCardData.skin_list.background_color)) {
                if (background != null) {
                    background.setColors(new int[]{ContextCompat.getColor(this.mContext,
                            WalletColors.life_service_extreme_blue), ContextCompat.getColor(this.mContext,
                            WalletColors.life_service_extreme_blue_70), ContextCompat.getColor(this.mContext,
                            WalletColors.transparent)});
                    this.mBgView.setBackground(background);
                }
                return;
            }
            try {
                if (background != null && isColorString(this.mCardData.skin_list.background_color)) {
                    background.setColors(new int[]{Color.parseColor(this.mCardData.skin_list.background_color), Color.parseColor(new StringBuilder(this.mCardData.skin_list.background_color).insert(1, "bf").toString()), ContextCompat.getColor(this.mContext, WalletColors.transparent)});
                    this.mBgView.setBackground(background);
                    onSkinShow();
                }
            } catch (Exception e) {
                background.setColors(new int[]{ContextCompat.getColor(this.mContext, WalletColors.life_service_extreme_blue), ContextCompat.getColor(this.mContext, WalletColors.life_service_extreme_blue_70), ContextCompat.getColor(this.mContext, WalletColors.transparent)});
                this.mBgView.setBackground(background);
            }
        }
    }

    /**
     * Reports the finance pop's stat with a fixed value, then creates and shows a new dialog; the
     * reference is kept so release can dismiss it.
     */
    private void showFinancePop(FinanceHintDialog.FinancePop financePop) {
        StatReporter.reportWithValues(financePop.stat, new String[]{"开启按钮"});
        this.mHintDialog = new FinanceHintDialog(this.mContext);
        this.mHintDialog.setFinancePop(financePop);
        this.mHintDialog.show();
    }

    /**
     * Style B is used when its data is valid and rate_pop_type is "1"; otherwise the standard
     * dialog is used if its data is valid; otherwise nothing is shown. Each call creates a new
     * dialog and keeps the latest one in its field for release.
     */
    private void showRatePop(RatePopNewDialog.RatePop ratePop) {
        if (RatePopNewDialogStyleB.isValidData(ratePop) && TextUtils.equals(ratePop.rate_pop_type, "1")) {
            this.mRateDialogB = new RatePopNewDialogStyleB(this.mContext);
            this.mRateDialogB.setRatePop(ratePop);
            this.mRateDialogB.show();
        } else if (RatePopNewDialog.isValidData(ratePop)) {
            this.mRateDialog = new RatePopNewDialog(this.mContext);
            this.mRateDialog.setRatePop(ratePop);
            this.mRateDialog.show();
        }
    }

    /**
     * Puts value into slot 2 of the stat's values. Shorter arrays are padded with empty strings in
     * front; longer ones have slot 2 overwritten. The array is then written back into stat and the
     * click reported. Example with value v: null or [] gives ["", "", v]; ["a"] gives ["a", "",
     * v]; ["a","b","c","d"] gives ["a","b",v,"d"]. A null stat reports nothing.
     */
    private void uploadProtocolClickEvent(Stat stat, String value) {
        if (stat != null) {
            String[] values = stat.values == null ? new String[0] : stat.values;
            List list = new ArrayList(Arrays.asList(values));
            // the third stat value carries the click description
            if (list.size() == 0) {
                list.add(0, "");
                list.add(1, "");
                list.add(2, value);
            } else if (list.size() == 1) {
                list.add(1, "");
                list.add(2, value);
            } else if (list.size() == 2) {
                list.add(2, value);
            } else {
                list.set(2, value);
            }
            // stat.values is replaced in place, so later reports that use the same Stat object
            // also carry this value.
            stat.values = (String[]) list.toArray(new String[list.size()]);
            StatReporter.reportClick(stat);
        }
    }

    /**
     * These keys must match the ones onModuleEvent tests.
     */
    public String[] getEventKeys() {
        return new String[]{"life_notice_change", "action_login", "action_logout", "home_skin_change"};
    }

    /**
     * The isShow methods report current visibility; setViewLayout reads them after all areas are
     * bound.
     */
    public boolean isShowBottomRepayArea() {
        return mBottomRepayAreaView != null && mBottomRepayAreaView.getVisibility() == View.VISIBLE;
    }

    public boolean isShowInterestArea() {
        return mPromotionalView != null && mPromotionalView.getInterestTitleArea() != null && mPromotionalView.getInterestTitleArea().getVisibility() == View.VISIBLE;
    }

    public boolean isShowOneButton() {
        return mLoanNormalButton != null && mLoanNormalButton.getVisibility() == View.VISIBLE;
    }

    /**
     * Requires both the promotional view and its background child to be visible.
     */
    public boolean isShowPromotionalBgView() {
        return mPromotionalView != null && mPromotionalView.getVisibility() == View.VISIBLE && mPromotionalView.getPromotionalBg().getVisibility() == View.VISIBLE;
    }

    public boolean isShowProtocolArea() {
        return this.mProtocolRoot.getVisibility() == View.VISIBLE;
    }

    public boolean isShowTwoButton() {
        return mIncreaseButtonLoanRoot != null && mIncreaseButtonLoanRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * Views other than the six button ids go straight to performClick. A button click is replaced
     * by a shake of the protocol row while a protocol is present and its checkbox is shown and
     * unchecked. Afterwards, whether or not the click went through, the checkbox state is
     * reported: on agreement_new's stat for the new protocol, otherwise on the old agreement's
     * stat, with an empty value when no checkbox is shown.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() != ViewIds2.ll_normal_button_root
                && view.getId() != ViewIds2.life_loan_sme_btn_left
                && view.getId() != ViewIds2.life_loan_sme_btn_right
                && view.getId() != ViewIds2.life_loan_sme_btn_to_repay_root
                && view.getId() != ViewIds2.ll_button_left
                && view.getId() != ViewIds2.ll_button_right) {

            performClick(mContext, view, showShare());
            return;
        }
        if ((this.mHasProtocol || this.mHasNewProtocol) && this.mIsProtocolCheckBoxShow
                && !this.mProtocolCheckBox.isChecked()) {
            Animation shake = AnimationUtils.loadAnimation(view.getContext(), AnimResIds.translate_checkbox_shake);
            this.mProtocolRoot.startAnimation(shake);
        } else {
            performClick(mContext, view, showShare());
        }
        if (this.mHasNewProtocol) {
            if (this.mDataItem.agreement_new != null) {
                uploadProtocolClickEvent(((ClickItem) this.mDataItem.agreement_new).stat,
                        this.mProtocolCheckBox.isChecked() ? "复选框选中" : "复选框取消");
            }
        } else if (this.mHasProtocol && this.mDataItem.agreement != null) {
            if (this.mIsProtocolCheckBoxShow) {
                uploadProtocolClickEvent(((ClickItem) this.mDataItem.agreement).stat,
                        this.mProtocolCheckBox.isChecked() ? "复选框选中" : "复选框取消");
            } else {
                uploadProtocolClickEvent(((ClickItem) this.mDataItem.agreement).stat, "");
            }
        }
    }

    /**
     * Notice, login and logout events re-bind the current card with isFromEye true, which
     * suppresses show statistics. A skin event carrying a Boolean updates isChangeSkin and
     * recolors only the gradient. Other keys and non-Boolean payloads are ignored.
     */
    public void onModuleEvent(EventBus.Event event) {
        if ("life_notice_change".equals(event.mEventKey) || "action_login".equals(event.mEventKey) || "action_logout".equals(event.mEventKey)) {
            setContainerData(this.mCardData, true);
        } else if ("home_skin_change".equals(event.mEventKey) && (event.mEventObj instanceof Boolean)) {
            this.isChangeSkin = ((Boolean) event.mEventObj).booleanValue();
            showChangeSkinView();
        }
    }

    /**
     * Re-binds the card as a normal, non-event bind only for the four listed click names, one of
     * them NAME. It also requires the node area's checkNeedHide to agree for the current break
     * points and the card data to still be valid.
     */
    @Override
    public void onViewClick(View view, String clickViewName) {
        if ((TextUtils.equals("经营条", clickViewName) || TextUtils.equals("按钮区", clickViewName) || TextUtils.equals(NAME, clickViewName) || TextUtils.equals("卡券区", clickViewName)) && this.mLoanNodeAreaView.checkNeedHide(clickViewName, this.mDataItem.break_points) && this.mCardData != null && isCardDataValid(this.mCardData)) {
            setContainerData(this.mCardData, false);
        }
    }

    /**
     * Dismisses any dialog still showing and unregisters from the EventBus, so no more events
     * reach a released card. It also lets both amount views clean up.
     */
    @Override
    public void release() {
        super.release();
        if (this.mHintDialog != null && this.mHintDialog.isShowing()) {
            this.mHintDialog.dismiss();
        }
        if (this.mRateDialog != null && this.mRateDialog.isShowing()) {
            this.mRateDialog.dismiss();
        }
        if (this.mRateDialogB != null && this.mRateDialogB.isShowing()) {
            this.mRateDialogB.dismiss();
        }
        EventBus.getInstance().unregister(this);
        if (this.mAbTestAmountAreaView != null) {
            this.mAbTestAmountAreaView.onDestroy();
        }

        if (this.mOldCustomerAmountAreaView != null) {
            this.mOldCustomerAmountAreaView.onDestroy();
        }
    }

    /**
     * Hides the badge and both two-button halves first. Overdue items use the first usable button
     * as the single button and stop there. Otherwise two or more usable buttons fill the pair from
     * the first two, and one fills the single button. A repaying non-old-customer item also gets
     * the inline repay button. With no usable button, every button view is hidden.
     */
    public void setButton(LifeServiceResponse.LifeItem lifeItem) {
        List<LifeServiceResponse.LifeButton> filterButtons = filterButtons(lifeItem.buttons);
        LifeUtils.setVisibility(this.mButtonNew, View.GONE);
        LifeUtils.setVisibility(this.mLlIncreaseButtonLeft, View.GONE);
        LifeUtils.setVisibility(this.mLlIncreaseButtonRight, View.GONE);
        if (!checkInvalidAndHideAllButton(filterButtons)) {
            if (this.isOverdue) {
                setNormalButton(filterButtons.get(0));
                return;
            }
            if (filterButtons.size() >= 2) {
                inflateIncreaseLimit(filterButtons);
            } else {
                setNormalButton(filterButtons.get(0));
            }
            if (this.isRepay && !lifeItem.isOldCustomerStyle()) {
                inflateAndAddRepayButton(lifeItem.repay);
                setMargin(this.mButtonRepayRoot, 16.0f, 2);
            }
        }
    }

    /**
     * Binds coming through this overload are not event-driven, so they report show statistics.
     */
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard lifeCard) {
        setContainerData(lifeCard, false);
    }

    /**
     * Legacy-layout content. The icon loads asynchronously: a failure hides the icon and dot; a
     * success shows the icon and shows the dot unless the bound item has an empty name.
     */
    public void setContent(final LifeServiceResponse.LifeItem item) {
        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                .setContext(mContext)
                .setImageView(mIcon)
                .setUrl(item.icon)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onFailure(Exception e) {
                        LifeUtils.setVisibility(mDot, View.GONE);
                        LifeUtils.setVisibility(mIcon, View.GONE);
                    }

                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        if (mDataItem != null && TextUtils.isEmpty(mDataItem.name)) {
                            LifeUtils.setVisibility(mDot, View.GONE);
                        } else {
                            LifeUtils.setVisibility(mDot, View.VISIBLE);
                        }
                        LifeUtils.setVisibility(mIcon, View.VISIBLE);
                    }
                })
                .build()
        );

        LifeUtils.setText(mTitle, item.name, 4);
        LifeUtils.setTextColor(mValue, isOverdue ? WalletColors.theme_red : WalletColors.black);
        // Short values get 24dp text and the first margin pair; long ones get 40dp and the second
        // pair.
        boolean isShortValue = ClickBinder.isShortValue(item.value);
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isShortValue ? 24.0f : 40.0f);
        setMargin(mValue, isShortValue ? 4.0f : 1.5f, 2);
        setMargin(mValue, isShortValue ? 1.5f : 3.0f, 3);
        LifeUtils.parseDesc(mValue, item.value, this.mEyeShow, -1, "", false, true);
        // An empty desc hides the whole desc block, including the discount tag, and skips the hint
        // icon setup below.
        if (TextUtils.isEmpty(item.desc)) {
            LifeUtils.setVisibility(this.mDescDiscountTag, View.GONE);
            LifeUtils.setVisibility(this.mDescRoot, View.GONE);
            return;
        }
        // Text before the first "|" becomes the main description and the text after it, if any,
        // the sub description; anything after a second "|" is dropped.
        if (item.desc.contains("|")) {
            String[] strs = item.desc.split("\\|");
            this.mDesc.parseRichText(strs[0]);

            if (strs.length > 1) {
                this.mSubDesc.parseRichText(strs[1]);
                this.mSubDesc.setVisibility(View.VISIBLE);
            } else {
                this.mSubDesc.setVisibility(View.GONE);
            }
        } else {
            this.mDesc.parseRichText(item.desc);
            mSubDesc.setVisibility(View.GONE);
            // Hidden but keeping its space until setDescMax measures it, splits it at "(" or
            // leaves it whole, and then shows it.
            if (item.desc.contains("(") && item.desc.contains(")")) {
                LifeUtils.setVisibility(mDesc, View.INVISIBLE);
            }
        }
        LifeUtils.setText(this.mDescDiscountTag, item.label);
        // Posted so that reMeasureRunnable runs after layout, when both measured widths are known;
        // it is posted once per view.
        this.mDesc.post(reMeasureRunnable);
        this.mDescDiscountTag.post(reMeasureRunnable);
        // The desc item background takes desc_icon_background as a color and falls back to fully
        // transparent if parsing fails. A failed desc icon load shows the local
        // icon_life_card_loan_sme_desc_gold drawable instead.
        if (TextUtils.isEmpty(item.desc_icon) && TextUtils.isEmpty(item.desc_item)) {
            this.mLlDesc.setVisibility(View.GONE);
        } else {
            this.mLlDesc.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.desc_item)) {
                this.mTvDescItem.parseRichText(item.desc_item);
                this.mTvDescItem.setVisibility(View.VISIBLE);
                try {
                    int color = Color.parseColor(item.desc_icon_background);
                    GradientDrawable gradientDrawable = (GradientDrawable) this.mLlDesc.getBackground().mutate();
                    gradientDrawable.setColor(color);
                    this.mLlDesc.setBackground(gradientDrawable);
                } catch (Exception e) {
                    GradientDrawable gradientDrawable2 = (GradientDrawable) this.mLlDesc.getBackground().mutate();
                    gradientDrawable2.setColor(Color.parseColor("#00000000"));
                    this.mLlDesc.setBackground(gradientDrawable2);
                }
            } else {
                this.mTvDescItem.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.desc_icon)) {
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContext)
                        .setUrl(item.desc_icon)
                        .setCallback(new BitmapCallback() {
                            @Override
                            public void onFailure(Exception e) {
                                mDescIcon.setBackgroundResource(DrawableRes3.icon_life_card_loan_sme_desc_gold);
                            }

                            @Override
                            public void onCompleted(Bitmap bitmap) {

                            }
                        })
                        .setImageView(mDescIcon)
                        .build()
                );
                mDescIcon.setVisibility(View.VISIBLE);
            } else {
                mDescIcon.setVisibility(View.GONE);
            }
        }
        // The finance pop takes priority when its icon, pop and background image are all set. The
        // background image is downloaded first; only on success is the finance icon shown with a
        // click that opens the pop, and setDescMax then runs with a hint. On failure no hint is
        // shown. Without a finance pop, a rate icon with valid rate pop data gets the rate hint;
        // otherwise no hint is shown.
        if (TextUtils.isEmpty(item.finance_icon) || item.finance_pop == null || TextUtils.isEmpty(item.finance_pop.background_img)) {
            if (TextUtils.isEmpty(item.rate_icon) || (!RatePopNewDialog.isValidData(item.rate_pop) && !RatePopNewDialogStyleB.isValidData(item.rate_pop))) {
                setDescMax(item, false);
                this.mDescHint.setVisibility(View.GONE);
            } else {
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContext)
                        .setUrl(item.rate_icon)
                        .setPlaceholderResId(DrawableRes3.icon_rate_desc_hint_white)
                        .setImageView(mDescHint)
                        .build()
                );
                this.mDescHint.setVisibility(View.VISIBLE);
                this.mDescHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LifeLoanSMECard.this.showRatePop(item.rate_pop);
                    }
                });
                setDescMax(item, true);
            }
        } else {
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(mContext)
                    .setUrl(item.finance_pop.background_img)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onFailure(Exception e) {
                            setDescMax(item, false);
                            mDescHint.setVisibility(View.GONE);
                        }

                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                    .setContext(mContext)
                                    .setUrl(item.finance_icon)
                                    .setCallback(new BitmapCallback() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            mDescHint.setBackgroundResource(DrawableRes3.icon_finance_desc_hint_gray);
                                        }

                                        @Override
                                        public void onCompleted(Bitmap bitmap) {

                                        }
                                    })
                                    .setImageView(mDescHint)
                                    .build()
                            );
                            mDescHint.setVisibility(View.VISIBLE);
                            mDescHint.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showFinancePop(item.finance_pop);
                                }
                            });
                            setDescMax(item, true);
                        }
                    })
                    .build()
            );
        }
    }

    /**
     * Entry point of every bind. Derived state is assigned first: isRepay, getManageAreaDisplay,
     * hasProtocol and hasNewProtocol all read mDataItem, so it is set before them. Then come the
     * background, the layout choice and the sub-areas, with the protocol before the buttons.
     * Layout tuning and the credit step image come last, because they depend on the visibilities
     * decided before them.
     */
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard lifeCard, boolean isFromEye) {
        // Only the first list entry is rendered; isCardValid is the check that requires a
        // non-empty list with a non-null first entry.
        LifeServiceResponse.LifeItem lifeItem = lifeCard.list[0];
        this.isOverdue = isOverdue(lifeItem);
        this.isPlatformOverdue = isPlatformOverdue(lifeItem);
        // Overdue cards render their overdue_area as the item, while the show statistics at the
        // end still use the outer entry.
        this.mDataItem = this.isOverdue ? lifeItem.overdue_area : lifeItem;
        // Overdue takes precedence, so an overdue card is never treated as repaying.
        this.isRepay = !this.isOverdue && isRepay(this.mDataItem);
        this.isFromEye = isFromEye;
        this.manageAreaDisplay = getManageAreaDisplay();
        this.mHasProtocol = hasProtocol(this.mDataItem);
        this.mHasNewProtocol = hasNewProtocol(this.mDataItem);
        this.isMerge = "1".equals(lifeCard.group_merge);
        this.mEyeShow = this.isOverdue || LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();
        setSubScribe();
        setBackground(lifeCard);
        setOldCustomerAmountAndRateBg();
        // Exactly one of the three layouts is made visible per bind.
        if (this.mDataItem.isOldCustomerStyle()) {
            this.mOldCustomerLayout.setVisibility(View.VISIBLE);
            this.mOldLayout.setVisibility(View.GONE);
            this.mNewLayout.setVisibility(View.GONE);
            amountAreaView(this.mOldCustomerAmountAreaView);

            // 设置额度、费率
            if (TextUtils.equals("1", this.mDataItem.equity_card_style)
                    || TextUtils.equals("2", this.mDataItem.equity_card_style)
                    || TextUtils.equals("4", this.mDataItem.equity_card_style)
                    || TextUtils.equals("5", this.mDataItem.equity_card_style)) {
                // Styles "1", "2", "4" and "5" show the old-customer rate area; any other style
                // hides it.
                this.mOldCustomerRateAreaView.setVisibility(View.VISIBLE);
                rateAreaView(mOldCustomerRateAreaView);
            } else {
                this.mOldCustomerRateAreaView.setVisibility(View.GONE);
            }
        } else if (this.mDataItem.isPersonalNewStyle()) {
            this.mNewLayout.setVisibility(View.VISIBLE);
            this.mOldCustomerLayout.setVisibility(View.GONE);
            this.mOldLayout.setVisibility(View.GONE);
            lenderAreaView(this.mDataItem);
            amountAreaView(this.mAbTestAmountAreaView);
            rateAreaView(this.mAbTestRateAreaView);
            amountAndRateBg();
        } else {
            this.mOldLayout.setVisibility(View.VISIBLE);
            this.mNewLayout.setVisibility(View.GONE);
            this.mOldCustomerLayout.setVisibility(View.GONE);
            setContent(this.mDataItem);
            setOverdueIntroduction(this.mDataItem);
        }
        // Management, coupon and notice each follow the single manageAreaDisplay choice, so at
        // most one of them shows.
        managementAreaView();
        setCoupon();
        setNoticeAreaView();
        loanNodeAreaView();
        // 产品自营条
        setPromotionalView();
        setBtnGuideAreaView();
        //智能精选按钮
        setSmartSelectionAreaView();
        setLoanSms(this.mDataItem);
        setCreditReflowArea(this.mDataItem);
        setMarketTextArea(this.mDataItem);
        // The protocol text font setting differs between the new and old protocol paths and is set
        // before the text is built.
        if (this.mHasNewProtocol) {
            this.mProtocolText.setRichTextFont(1);
            setNewProtocolText(this.mDataItem);
        } else {
            this.mProtocolText.setRichTextFont(0);
            setProtocolText(this.mDataItem);
        }
        // The bottom repay area is decided after the buttons, and setViewLayout reads both.
        setButton(this.mDataItem);
        setBottomRepayAreaView();
        this.isLoanLargeCard = TextUtils.equals(lifeCard.group_key, "market_card");
        // Event-driven binds skip these reports.
        if (!isFromEye) {
            onShow(lifeItem.stat);
            onShow(lifeItem.extra_stat);
            if (!isLoanLargeCard) {
                onShow(lifeItem.new_stat);
            }
        }
        this.setLoanCompany(mDataItem);
        // A click on the whole card reports NAME as its click name and the float-layer stat with
        // an empty label.
        ClickBinder.bind(this.mContainer, this.mDataItem, false, view -> {
            onViewClick(mLlLoanNormalButton, NAME);
            LoanGuideController.reportLayerStat(mDataItem.float_layer, "借钱大卡", "");
            return false;
        });

        extraResourceView();
        loanPlatformOverdueArea();
        // Runs once every area has its final visibility. The credit step image comes last because
        // it reads the node and promotional visibilities.
        setViewLayout();
        setCreditStepImageView(lifeItem);
    }

    /**
     * No post-bind work is needed for this card.
     */
    @Override
    public void afterSetData(LifeServiceResponse.LifeCard lifeCard, int position) {
    }

    // shows the discount tag next to the description only if it fits into the remaining space
    private Runnable reMeasureRunnable = new Runnable() {
        @Override
        public void run() {
            // The tag is positioned only when both views exist and the item has both a label and a
            // desc. width is the screen width minus 51dp; space is half the width the desc leaves
            // free, plus 18dp. Example at 1080px and 3px per dp with a 600px desc: width 927,
            // space 327/2+54=217.5. A 150px tag fits and gets a margin of px2dip(67.5), about
            // 22dp.
            if (!(LifeLoanSMECard.this.mDesc == null || LifeLoanSMECard.this.mDescDiscountTag == null || TextUtils.isEmpty(LifeLoanSMECard.this.mDataItem.label) || TextUtils.isEmpty(LifeLoanSMECard.this.mDataItem.desc))) {
                int width = LifeLoanSMECard.this.mContext.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dip2px(LifeLoanSMECard.this.mContext, 51.0f);
                float tagWidth = LifeLoanSMECard.this.mDescDiscountTag.getMeasuredWidth();
                float space = (width - LifeLoanSMECard.this.mDesc.getMeasuredWidth()) / 2.0f + DisplayUtils.dip2px(LifeLoanSMECard.this.mContext, 18.0f);
                if (space >= tagWidth) {
                    LifeUtils.setVisibility(LifeLoanSMECard.this.mDescDiscountTag, View.VISIBLE);
                    setMargin(LifeLoanSMECard.this.mDescDiscountTag, (float) DisplayUtils.px2dip(LifeLoanSMECard.this.mContext, space - tagWidth), 1);
                }
            }
        }
    };
}
