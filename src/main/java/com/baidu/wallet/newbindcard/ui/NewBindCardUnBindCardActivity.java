/*
 * Lists the cards held in CardAddResponse's unbind_card_list and lets the user add one back, or
 * delete it in manage mode. onCreate checks for the shared response and bind request, and initView
 * and initCardList then build one DxmPayUnBindCardView per usable card. Tapping a card's button
 * stores that card's account index and view in fields. onCardSelected then either asks
 * UnBindCardPresenter for the card's info or, in manage mode, opens confirmation dialog 1285.
 * Confirming sends the delete request, and a successful reply in handleResponse makes
 * removeDeletedCard drop the card from the array and from the layout.
 */
package com.baidu.wallet.newbindcard.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.wallet.newbindcard.NewBindCardEntry;
import com.baidu.wallet.newbindcard.presenter.UnBindCardPresenter;
import com.baidu.wallet.newbindcard.statistics.BindCardStatistics;
import com.baidu.wallet.newbindcard.widget.DxmPayUnBindCardView;
import com.baidu.wallet.paysdk.beans.DeleteUnBindCardBean;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.CardAddResponse;
import com.baidu.wallet.paysdk.payresult.datamodel.PayResultContent;
import com.baidu.wallet.paysdk.ui.PayBaseActivity;
import com.baidu.walletsdk.pay.R;
import com.dxmpay.apollon.utils.ClickThrottleUtils;
import com.dxmpay.apollon.utils.GlobalUtils;
import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.base.widget.dialog.PromptDialog;
import com.dxmpay.wallet.core.lollipop.json.JSONObject;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;

import newhome.ViewIds;

public class NewBindCardUnBindCardActivity extends PayBaseActivity {

    /**
     * This hash name and the hash id below are passed with every event this page reports.
     */
    public static final String UN_BIND_CARD_HASH_NAME = "已解绑卡页面";

    public static final String UN_BIND_CARD_PAY_HASH_ID = "paySDKUnbindCardPage";
    /**
     * The manage button toggles this flag, which decides both the button style and what tapping a
     * card does.
     */
    private boolean manageMode = false;
    private TextView manageButton;
    private RelativeLayout titleZone;
    private LinearLayout unBindCardListLayout;
    private DxmPayUnBindCardView currentCardView;
    private CardAddResponse cardAddResponse;
    private BindFastRequest bindFastRequest;
    /**
     * accountIndex and currentCardView hold the card tapped last. They are set together in the
     * card click listener and read by deleteUnBindCard and removeDeletedCard.
     */
    private String accountIndex = "";

    /**
     * 请求删除该卡
     */
    private void deleteUnBindCard() {
        // Dialog -2 is shown before the request, and both handleFailure and handleResponse dismiss
        // it, so it stays up until the request answers.
        WalletGlobalUtils.safeShowDialog(this, -2, "");
        // Request id 1283 is the same value both handlers check, which is how they tell this
        // request's replies apart.
        DeleteUnBindCardBean beanOp = (DeleteUnBindCardBean) PayBeanFactory.getInstance()
                .getBean(this, 1283, "NewBindCardUnBindCardActivity");
        beanOp.setAccountIndex(accountIndex);
        beanOp.setResponseCallback(this);
        beanOp.execBean();
    }

    @Override
    public void handleFailure(int statusCode, int type, String message) {
        WalletGlobalUtils.safeDismissDialog(this, -2);
        // Only failures of request 1283 show a toast; for any other id the dialog is just closed.
        if (statusCode == 1283) {
            GlobalUtils.toast(this, message);
        }

    }

    @Override
    public void handleResponse(int statusCode, Object message, String errorMsg) {
        WalletGlobalUtils.safeDismissDialog(this, -2);
        if (statusCode == 1283) {
            String errorMessage = "网络异常，请稍后重试";
            // The reply must be a JSON string whose ret is 0 to count as success. If ret is
            // nonzero, the server's msg is shown, or the default text if msg is absent. A reply
            // that is not a String, cannot be parsed, or has no ret (read as -1) falls through to
            // the default text.
            if (message != null && message instanceof String) {
                String destPwd = message.toString();
                try {
                    JSONObject jsonText = new JSONObject(destPwd);
                    if ((jsonText.optInt("ret", -1) == 0)) {
                        // 请求成功
                        removeDeletedCard();
                        return;
                    } else {
                        errorMessage = jsonText.optString("msg", "网络异常，请稍后重试");
                    }
                } catch (Exception e) {
                }
            }
            // 请求失败
            GlobalUtils.toast(this, errorMessage);

        }
    }

    @Override
    public void showPaySuccessPage(boolean isChain, PayResultContent payResultContent, int mCurPayType) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_cashdesk_new_bind_un_bind_card_activity);
        setFlagActiveBindCard();//设置flag 为主动绑卡流程
        cardAddResponse = CardAddResponse.getInstance();
        // If either shared object is missing, "-2" is reported to NewBindCardEntry and onCreate
        // returns. The list is then not built and no enter event is sent.
        if (cardAddResponse == null) {
            NewBindCardEntry.getInstance().newBindCardCallback("-2", "NewBindCardUnBindCardActivity CardAddResponse is null", false);
            return;
        }
        bindFastRequest = NewBindCardEntry.getInstance().getBindReq();
        if (bindFastRequest == null) {
            NewBindCardEntry.getInstance().newBindCardCallback("-2", "NewBindCardUnBindCardActivity mBindFastRequest is null", false);
            return;
        }
        initView();
        newBindCardEventEndWithValues("enter_unbindcard_page", "进入已解绑卡页面");
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 12 is created by the base class, because onCreateDialog builds only 1285 here. It
        // shows mDialogMsg with a single acknowledge button and reports both its display and the
        // button click.
        if (id == 12) {
            PromptDialog myDialog = (PromptDialog) dialog;
            myDialog.setMessage(mDialogMsg);
            myDialog.setCanceledOnTouchOutside(false);
            newBindCardEventEndWithValues("new_card_info_err_dialog", "card_info接口报错展示的弹窗");
            myDialog.setPositiveBtn(ResUtils.string(getActivity(), "dxm_ebpay_know"),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            newBindCardEventEndWithValues("new_card_info_err_click", "点击card_info接口报错展示的弹窗我知道了按钮");
                            WalletGlobalUtils.safeDismissDialog(NewBindCardUnBindCardActivity.this, 12);
                        }
                    });
            myDialog.hideNegativeButton();
        } else if (id == 1285) {
            PromptDialog myDialog = (PromptDialog) dialog;
            myDialog.setCanceledOnTouchOutside(false);
            myDialog.setContentIsCenter(true);
            myDialog.setTitleText("温馨提示");
            myDialog.setMessage("确认要删除吗？\n删除后此卡不再展示在此页面");
            myDialog.setNegativeBtnTextColor(ResUtils.getColor(getActivity(), "dxm_wallet_base_color_F53131"));
            myDialog.setNegativeBtn(ResUtils
                    .string(this, "dxm_ebpay_cancel"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newBindCardEventEndWithValues("click_delete_dialog_cancel", "点击取消");
                    WalletGlobalUtils.safeDismissDialog(NewBindCardUnBindCardActivity.this, 1285);
                }
            });
            myDialog.setPositiveBtn(ResUtils.string(this,
                    "bd_wallet_auth_cancel_auth"), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    newBindCardEventEndWithValues("click_delete_dialog_confirm", "点击确认");
                    WalletGlobalUtils.safeDismissDialog(NewBindCardUnBindCardActivity.this, 1285);
                    deleteUnBindCard();
                }
            });
        } else {
            super.onPrepareDialog(id, dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only the delete confirmation is built here. Ids such as 12 and -2 are left to the base
        // class.
        if (id == 1285) {
            return new PromptDialog(this);
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onBackPressed() {
        newBindCardEventEndWithValues("unbindcard_onback", "返回");
        // RESULT_OK is set on every back, including the automatic back after the last card is
        // deleted.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * 初始化标题栏和卡列表
     */
    private void initView() {
        manageMode = false;
        titleZone = (RelativeLayout) findViewById(ViewIds.title_left_imgzone2);
        unBindCardListLayout = (LinearLayout) findViewById(R.id.lin_un_bind_card_list);
        titleZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initCardList();
    }

    /**
     * 选中卡片：管理模式下展示删除确认弹窗，否则请求该卡信息
     */
    private void onCardSelected() {
        if (manageMode) {
            newBindCardEventEndWithValues("show_delete_dialog", "展示删除卡的挽留弹窗");
            WalletGlobalUtils.safeShowDialog(this, 1285, "");
            return;
        }
        UnBindCardPresenter.getInstance().requestCardInfo(this, accountIndex);
    }

    /**
     * 删除成功后从列表中移除该卡
     */
    private void removeDeletedCard() {
        // The method needs a tapped card, a stored index and a non-empty list; if any is missing,
        // neither the array nor the layout changes.
        if (unBindCardListLayout == null || TextUtils.isEmpty(accountIndex) || cardAddResponse == null || cardAddResponse.unbind_card_list == null || cardAddResponse.unbind_card_list.length <= 0 || currentCardView == null) {
            return;
        }
        // A linear search finds the first card whose account_index matches, skipping null entries.
        int index = -1;
        CardAddResponse.UnBindCardList[] unBindCardLists = cardAddResponse.unbind_card_list;
        for (int i = 0; i < unBindCardLists.length; i++) {
            CardAddResponse.UnBindCardList card = unBindCardLists[i];
            if (card == null) {
                continue;
            }
            if (accountIndex.equals(card.account_index)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // The elements before and after the match are copied into an array one shorter. For
            // example, with length 3 and index 1, element 0 goes to slot 0 and element 2 to slot
            // 1, giving length 2. If no card matched, the array stays as it was, but the tapped
            // view is still removed below.
            CardAddResponse.UnBindCardList[] newUnBindCardLists = new CardAddResponse.UnBindCardList[unBindCardLists.length - 1];
            System.arraycopy(unBindCardLists, 0, newUnBindCardLists, 0, index);
            System.arraycopy(unBindCardLists, index + 1, newUnBindCardLists, index, unBindCardLists.length - index - 1);
            cardAddResponse.unbind_card_list = newUnBindCardLists;
        }
        unBindCardListLayout.removeView(currentCardView);
        // Once the list is empty, the page closes itself through onBackPressed.
        if (cardAddResponse.unbind_card_list.length == 0) {
            onBackPressed();
            return;
        }
        // The removed view may have been the last one, so the new last child has its divider line
        // hidden.
        if (cardAddResponse.unbind_card_list.length >= 1 && unBindCardListLayout != null && unBindCardListLayout.getChildCount() >= 1) {
            View cardView = unBindCardListLayout.getChildAt(unBindCardListLayout.getChildCount() - 1);
            if (cardView != null && cardView instanceof DxmPayUnBindCardView) {
                ((DxmPayUnBindCardView) cardView).setLineVisibility(false);
            }
        }
    }

    /**
     * 初始化管理按钮并展现解绑卡列表
     */
    private void initCardList() {
        // The manage listener is attached before the empty-list check, so it is set even when no
        // cards are shown.
        manageButton = (TextView) findViewById(R.id.tv_unbind_card_manage);
        manageButton.setText("管理");
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickThrottleUtils.isFastDoubleClick(v)) {
                    return;
                }
                // The reported action names the button's current meaning: "manage" when entering
                // manage mode, "finish" when leaving it.
                String topAction = manageMode ? "finish" : "manage";
                newBindCardEventEndWithValues("click_unbindcard_manage", "点击管理已解绑的卡", topAction);

                manageMode = !manageMode;

                if (manageMode) {
                    manageButton.setText("完成");
                } else {
                    manageButton.setText("管理");
                }
                updateCardButtons();
            }
        });
        unBindCardListLayout.removeAllViews();
        // With no cards, the list layout is hidden and titleZone keeps whatever visibility the
        // layout file gives it.
        if (cardAddResponse == null || cardAddResponse.unbind_card_list == null || cardAddResponse.unbind_card_list.length <= 0) {
            unBindCardListLayout.setVisibility(View.GONE);
            return;
        }
        titleZone.setVisibility(View.VISIBLE);
        CardAddResponse.UnBindCardList[] unBindCardLists = cardAddResponse.unbind_card_list;
        for (int i = 0; i < unBindCardLists.length; i++) {
            final CardAddResponse.UnBindCardList card = unBindCardLists[i];
            // Only the last four characters of account_index are shown, so cards whose index is
            // null, empty or shorter than four characters are skipped. For example, "6222021234"
            // is shown as "(1234)".
            int justlength = 4;
            if (card == null || TextUtils.isEmpty(card.account_index) || card.account_index.length() < justlength) {
                continue;
            }
            final DxmPayUnBindCardView cardView = new DxmPayUnBindCardView(this);
            // Each listener captures its own card's index in this final local. It copies the index
            // into the field only when that card is tapped.
            final String accountIndex = card.account_index;
            int enableAddRes = R.drawable.dxm_cashdesk_f3f7fe_btn_bg;
            int enableAddTextColor = ResUtils.getColor(this, "dxm_wallet_base_color_clickable");
            String enableAddTextMsg = "添加";
            // Each card starts with the add style, because manageMode is false here.
            // updateCardButtons switches the style later.
            cardView.setBtnUnBindCard(enableAddRes, enableAddTextColor, enableAddTextMsg,
                    new DxmPayUnBindCardView.OnUnBindCardClickListener() {
                        @Override
                        public void onUnBindCardClick(View view) {
                            if (ClickThrottleUtils.isFastDoubleClick(view)) {
                                return;
                            }
                            NewBindCardUnBindCardActivity.this.accountIndex = accountIndex;
                            currentCardView = cardView;
                            String prepareAction = manageMode ? "delete" : "add";
                            newBindCardEventEndWithValues("click_select_unbindcard", "选择已解绑的卡", prepareAction, card.bank_name, card.bank_code, card.account_index, card.card_type);
                            onCardSelected();
                        }
                    });
            String bindCardRealInfo = accountIndex.substring(accountIndex.length() - justlength);
            cardView.setUnBindCardBankView(card.bank_url, card.bank_name + card.type_name + "(" + bindCardRealInfo + ")");
            // The divider is hidden for the card at the last array position and shown for all the
            // others.
            if (i == unBindCardLists.length - 1) {
                cardView.setLineVisibility(false);
            } else {
                cardView.setLineVisibility(true);
            }
            unBindCardListLayout.addView(cardView);
        }
    }

    /**
     * 根据管理模式更新每张卡的按钮样式
     */
    private void updateCardButtons() {
        // Both styles are prepared, and manageMode picks the one applied to every child's button
        // and tip text.
        int noManageEnableAddRes = R.drawable.dxm_cashdesk_f3f7fe_btn_bg;
        int noManageEnableAddTextColor = ResUtils.getColor(this, "dxm_wallet_base_color_clickable");
        String noManageEnableAddTextMsg = "添加";
        int manageEnableAddRes = R.drawable.dxm_cashdesk_fef3f3_btn_bg;
        int manageEnableAddTextColor = ResUtils.getColor(this, "dxm_wallet_base_color_F53131");
        String manageEnableAddTextMsg = "删除";
        int enableAddRes = manageMode ? manageEnableAddRes : noManageEnableAddRes;
        int enableAddTextColor = manageMode ? manageEnableAddTextColor : noManageEnableAddTextColor;
        String enableAddTextMsg = manageMode ? manageEnableAddTextMsg : noManageEnableAddTextMsg;
        for (int i = 0; i < unBindCardListLayout.getChildCount(); i++) {
            // Every child must contain btn_unbind_card and tv_unbind_card_tip. The children are
            // the DxmPayUnBindCardView instances added by initCardList.
            View cardView = unBindCardListLayout.getChildAt(i).findViewById(R.id.btn_unbind_card);
            TextView textMsgTV = (TextView) cardView.findViewById(R.id.tv_unbind_card_tip);
            textMsgTV.setText(enableAddTextMsg);
            textMsgTV.setTextColor(enableAddTextColor);
            cardView.setBackgroundResource(enableAddRes);
        }
    }

    /**
     * Events are sent under this page's hash name and id, and otherInfo values follow the session
     * id in the reported list.
     */
    public void newBindCardEventEndWithValues(String eventId, String eventTag, String... otherInfo) {
        BindCardStatistics.onEvent(eventId, UN_BIND_CARD_HASH_NAME, UN_BIND_CARD_PAY_HASH_ID, eventTag, otherInfo);
    }
}
