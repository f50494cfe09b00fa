/*
 * Shows a half-screen page where the user confirms the phone number reserved for a previously
 * unbound card before it is added again. onCreate reads the shared bind request from
 * NewBindCardEntry and the user data from CardAddResponse, then initViews pre-fills the phone,
 * wires listeners and builds the protocol line. Submitting copies the required identity fields and
 * the entered phone into the bind request and runs card-check bean 5. On success the response's
 * SMS settings are written back into that same request and NewCheckSmsActivity opens; on failure
 * the error message appears in prompt dialog 12. The cached focus flag and the phone text together
 * decide whether the clear icon or the modify link is visible.
 */
package com.baidu.wallet.newbindcard.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.wallet.newbindcard.NewBindCardEntry;
import com.baidu.wallet.newbindcard.statistics.BindCardStatistics;
import com.baidu.wallet.paysdk.beans.CheckCardInfoBean;
import com.baidu.wallet.paysdk.beans.PayBeanFactory;
import com.baidu.wallet.paysdk.datamodel.BindFastRequest;
import com.baidu.wallet.paysdk.datamodel.CardAddResponse;
import com.baidu.wallet.paysdk.datamodel.CheckCardInfoResponse;
import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.wallet.paysdk.payresult.datamodel.PayResultContent;
import com.baidu.wallet.paysdk.storage.PayDataCache;
import com.baidu.wallet.paysdk.storage.PayRequestCache;
import com.baidu.wallet.paysdk.ui.BindCardProtocolActivity;
import com.baidu.wallet.paysdk.ui.HalfProtocolScreenBaseActivity;
import com.baidu.walletsdk.pay.R;
import com.dxmpay.apollon.utils.CheckUtils;
import com.dxmpay.apollon.utils.ClickThrottleUtils;
import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.api.BaiduWalletDelegate;
import com.dxmpay.wallet.base.widget.DivisionEditText;
import com.dxmpay.wallet.base.widget.SafeKeyBoardEditText;
import com.dxmpay.wallet.base.widget.SafeScrollView;
import com.dxmpay.wallet.base.widget.dialog.PromptDialog;
import com.dxmpay.wallet.core.beans.BeanConstants;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;
import com.dxmpay.wallet.paysdk.datamodel.SdkInitResponse;

import java.util.Map;

import newhome.ViewIds;
import newhome.DrawableIds;

/**
 * 新绑卡流程——已解绑卡校验手机号Activity
 */

public class UnBindCardCheckPhoneActivity extends HalfProtocolScreenBaseActivity implements View.OnClickListener, SafeKeyBoardEditText.OnMyFocusChangeListener {

    /**
     * Page id and page name passed with every statistics event through
     * newBindCardEventEndWithValues.
     */
    public static final String UNBIND_CARD_CHECK_PHONE_HASH_ID = "paySDKUnbindCardCheckPhonePage";
    public static final String UNBIND_CARD_CHECK_PHONE_HASH_NAME = "已解绑卡校验手机号页面";

    private RelativeLayout checkPhoneLayout;//检验手机号布局
    private SafeScrollView scrollView;
    private TextView tipText;//提示文案
    private DivisionEditText phoneEdit;//手机号输入框
    private TextView modifyText;//修改
    private ImageView clearIcon;//手机号清空按钮
    private ImageView phoneIcon;//手机号icon
    private TextView protocolText;//协议展示
    private View submitButton;//提交按钮
    private LinearLayout kefuLayout;//客服入口
    /**
     * Shared by both uses of dialog 12: onBeanExecFailure sets it to the generic tip title, the
     * phone icon sets the phone title, and onPrepareDialog reads it.
     */
    private String dialogTitle = "提示";// dialog 标题
    private TextView confirmButtonText;//提交文案
    /**
     * Cached focus state of phoneEdit, written by initViews and onMyFocusChange and read only by
     * updateActionVisibility.
     */
    private boolean hasPhoneFocus;//手机号是否获取焦点

    /**
     * Taken from NewBindCardEntry in onCreate and changed in place by submitCheckPhone and
     * onBeanExecSuccess; may be null, in which case those writes are skipped.
     */
    private BindFastRequest bindRequest;//绑卡请求参数
    private CardAddResponse cardAddResponse;
    /**
     * Per-field flags where "1" means the field must be sent; stays null when the bank info has no
     * channel info, and then submitCheckPhone leaves name, ID and phone in the request untouched.
     */
    private GetCardInfoResponse.CardItemRequired cardItemRequired;

    /**
     * Re-validates the phone after every edit so the submit button is enabled only for a plausible
     * mobile number.
     */
    private void addPhoneTextListener() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables submit and refreshes the icons, so focused-and-empty
                // hides both the clear icon and the modify link.
                if (TextUtils.isEmpty(phoneEdit.getRealText())) {//手机号为空
                    submitButton.setEnabled(false);
                    updateActionVisibility();
                } else {
                    updateActionVisibility();
                    // Any "*" wipes the whole field; the resulting setText("") re-enters this
                    // watcher through the empty branch, which keeps submit disabled.
                    if (phoneEdit.getRealText().contains("*")) {//如输入有"*",判定为非法输入
                        phoneEdit.setText("");
                        submitButton.setEnabled(false);
                        updateActionVisibility();
                        return;
                    }

                    // Needs at least 11 characters and a pass from CheckUtils.isMobileAvailable;
                    // for example a 10-digit entry keeps the button disabled.
                    if (phoneEdit.getRealText().length() >= 11 && CheckUtils.isMobileAvailable(phoneEdit.getRealText())) {//输入内容符合手机号
                        submitButton.setEnabled(true);
                    } else {
                        submitButton.setEnabled(false);
                    }
                }

            }
        });

    }

    /**
     * Tags each event with this page's name and id; eventValues is forwarded as given and is an
     * empty array when no values are passed.
     */
    private void newBindCardEventEndWithValues(String statEventType, String statEventDesc, String... eventValues) {
        BindCardStatistics.onEvent(statEventType, UNBIND_CARD_CHECK_PHONE_HASH_NAME, UNBIND_CARD_CHECK_PHONE_HASH_ID, statEventDesc, eventValues);
    }

    /**
     * Fills the bind request from the typed phone and stored user data, shows loading dialog 0,
     * and starts bean 5, whose result comes back to onBeanExecSuccess or onBeanExecFailure.
     */
    private void submitCheckPhone() {
        String inputPhone = phoneEdit.getRealText();
        // Empty defaults mean missing user data produces blank fields rather than nulls.
        String trueName = "", certificateType = "", certificateCode = "";
        if (cardAddResponse != null && cardAddResponse.user != null) {
            trueName = cardAddResponse.user.true_name;
            certificateType = cardAddResponse.user.certificate_type;
            certificateCode = cardAddResponse.user.certificate_code;
        }
        // Loading dialog 0 is dismissed first thing in both bean callbacks.
        WalletGlobalUtils.safeShowDialog(mAct, 0, "");
        // Bean id 5 is the same index both callbacks test before acting.
        CheckCardInfoBean bindBean = (CheckCardInfoBean) PayBeanFactory.getInstance().getBean(mAct, 5, "NewBindCardMainActivity");
        if (bindRequest != null) {
            if (bindRequest.getmBankInfo() != null && bindRequest.getmBankInfo().card_info != null) {
                // The card number sent is the one held in the bank info of the request.
                bindRequest.setmBankCard(bindRequest.getmBankInfo().card_info.card_no);
            }
            if (cardItemRequired != null) {
                // Each field is copied only when its flag is "1" and otherwise blanked; for
                // example a mobile flag of "0" sends an empty phone even though the user typed
                // one.
                if ("1".equals(cardItemRequired.true_name)) {
                    bindRequest.setmName(trueName);
                } else {
                    bindRequest.setmName("");
                }
                if ("1".equals(cardItemRequired.certificate_type)) {
                    bindRequest.setCertificateType(certificateType);
                } else {
                    bindRequest.setCertificateType("");
                }
                if ("1".equals(cardItemRequired.certificate_code)) {
                    bindRequest.setmIdCard(certificateCode);
                } else {
                    bindRequest.setmIdCard("");
                }
                if ("1".equals(cardItemRequired.mobile)) {
                    bindRequest.setmPhone(inputPhone);
                } else {
                    bindRequest.setmPhone("");
                }
            }
        }
        bindBean.setBindFastRequest(bindRequest);
        bindBean.setFromUnbindCard(true);
        // Routes the result back to this activity's onBeanExecSuccess or onBeanExecFailure.
        bindBean.setResponseCallback(this);
        bindBean.execBean();
    }

    /**
     * Finds the views, pre-fills text and styling, then attaches listeners; the text watcher is
     * attached only after the pre-fill so the stored mobile is not re-validated.
     */
    private void initViews() {
        mActionBar.setVisibility(View.VISIBLE);

        checkPhoneLayout = (RelativeLayout) findViewById(R.id.unbind_card_check_phone_layout);
        scrollView = (SafeScrollView) findViewById(R.id.unbind_card_check_phone_scrollview);
        tipText = (TextView) findViewById(R.id.tv_check_phone_tip);
        phoneEdit = (DivisionEditText) findViewById(R.id.et_unbind_card_phone);
        modifyText = (TextView) findViewById(R.id.tv_unbind_card_modify);
        phoneIcon = (ImageView) findViewById(R.id.iv_unbind_card_phone);
        protocolText = (TextView) findViewById(R.id.tv_unbind_card_protocol);
        submitButton = findViewById(R.id.btn_unbind_card_submit);
        kefuLayout = (LinearLayout) findViewById(R.id.ll_unbindcard_kefu);
        clearIcon = (ImageView) findViewById(R.id.iv_unbind_card_phone_clear);

        if (bindRequest != null && bindRequest.getmBankInfo() != null) {
            GetCardInfoResponse.CardInfo cardInfo = bindRequest.getmBankInfo().card_info;
            // The length guard keeps substring from throwing; a card number ending in 7890 shows
            // "(7890)", while a shorter or missing number leaves the layout's default tip.
            if (cardInfo != null && !TextUtils.isEmpty(cardInfo.card_no) && cardInfo.card_no.length() >= 4) {
                String cardNum = cardInfo.card_no;
                String last4Num = cardNum.substring(cardNum.length() - 4);
                tipText.setText("请输入" + cardInfo.bank_name + cardInfo.type_name + "(" + last4Num + ")预留的手机号");
            }
        }

        confirmButtonText = (TextView) findViewById(ViewIds.tv_red_button_txt);
        confirmButtonText.setText("同意协议并添加");
        // The two wallet app channel ids get the red button background; every other channel gets
        // the blue one.
        if ("walletapp".equalsIgnoreCase(BeanConstants.CHANNEL_ID) || "walletapppro".equalsIgnoreCase(BeanConstants.CHANNEL_ID)) {
            submitButton.setBackgroundResource(DrawableIds.dxm_wallet_base_red_fa5050_btn);
        } else {
            submitButton.setBackgroundResource(DrawableIds.dxm_wallet_base_blue_397be6_btn);
        }


        phoneEdit.initSafeKeyBoardParams(checkPhoneLayout, scrollView
                , phoneEdit, false);
        phoneEdit.setUseSafeKeyBoard(true);
        phoneEdit.setViewType(13);

        // A stored mobile enables submit at once, without the 11-digit check, because the watcher
        // is not attached yet.
        if (cardAddResponse != null && cardAddResponse.user != null && !TextUtils.isEmpty(cardAddResponse.user.mobile)) {
            phoneEdit.setText(cardAddResponse.user.mobile);
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
        // The customer-service entry shows only when the URL is set, and onClick opens that same
        // URL.
        if (!TextUtils.isEmpty(SdkInitResponse.getInstance().activeBindCardCustomerServiceUrl)) {
            kefuLayout.setVisibility(View.VISIBLE);
        } else {
            kefuLayout.setVisibility(View.GONE);
        }
        setBindCardProtocol();
        addPhoneTextListener();

        //事件监听
        mLeftImg.setOnClickListener(this);
        modifyText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        phoneIcon.setOnClickListener(this);
        kefuLayout.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        phoneEdit.setOnMyFocusChangeListener(this);


        // Seeds the focus flag before the first visibility refresh, since no focus callback may
        // have fired yet.
        hasPhoneFocus = phoneEdit.hasFocus();
        updateActionVisibility();

        // Lifts the customer-service entry above the safe keyboard: a keyboard height of 600 and
        // an entry height of 40 give a bottom margin of 660, and hiding the keyboard restores 20.
        scrollView.setKeyBoardStatusChangeListener(new SafeScrollView.onKeyBoardStatusChangeListener() {
            @Override
            public void onKeyBoardStatusChange(boolean isKeyBoardOn, int keyBoardHeight) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) kefuLayout.getLayoutParams();
                if (isKeyBoardOn) {
                    params.bottomMargin = keyBoardHeight + 20 + kefuLayout.getHeight();
                } else {
                    params.bottomMargin = 20;
                }
                kefuLayout.setLayoutParams(params);
            }
        });
    }

    /**
     * Three states: unfocused shows the modify link, focused with text shows the clear icon, and
     * focused but empty shows neither.
     */
    private void updateActionVisibility() {
        if (!hasPhoneFocus) {
            clearIcon.setVisibility(View.GONE);
            modifyText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(phoneEdit.getRealText())) {
            clearIcon.setVisibility(View.VISIBLE);
            modifyText.setVisibility(View.GONE);
        } else {
            clearIcon.setVisibility(View.GONE);
            modifyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void addContentView() {
        // Inflates the layout by resource name and adds it to the half-screen container provided
        // by the base class.
        mContentView = (ViewGroup) View.inflate(this,
                ResUtils.layout(getActivity(), "wallet_cashdesk_new_check_phone_activity"), null);
        mHalfScreenContainer.addView(mContentView);
    }

    @Override
    public void onBackPressed() {
        newBindCardEventEndWithValues("unbindcard_check_phone_close", "关闭");
        finishWithoutAnim();
    }

    @Override
    public void onBeanExecFailure(final int index, int statusCode, final String errMsg) {
        WalletGlobalUtils.safeDismissDialog(this, 0);
        if (index == 5) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    newBindCardEventEndWithValues("unbindcard_check_phone_show_tip_dialog", "展示提示弹窗");
                    mDialogMsg = errMsg;
                    dialogTitle = "提示";
                    WalletGlobalUtils.safeShowDialog(UnBindCardCheckPhoneActivity.this, 12, "");
                }
            });
        }
    }

    @Override
    public void onBeanExecSuccess(int index, Object returnValue, String optMsg) {
        WalletGlobalUtils.safeDismissDialog(this, 0);
        if (index == 5) {
            CheckCardInfoResponse checkCardInfoResponse = (CheckCardInfoResponse) returnValue;
            int isNeedVerifySMS = 0;
            if (1 == checkCardInfoResponse.send_sms_by_bfb || "1".equals(checkCardInfoResponse.need_verify_sms)) {
                isNeedVerifySMS = 1;
            }
            Map<String, String> session = checkCardInfoResponse.cashdesk;
            // Only a non-empty cashdesk map replaces the session data, so an empty reply keeps
            // what is already cached.
            if (session != null && session.size() > 0) {
                PayDataCache.getInstance().setSessionData(checkCardInfoResponse.cashdesk);
            }
            if (bindRequest != null) {
                bindRequest.setmNeedSms(isNeedVerifySMS);
                // The channel number is overwritten only when the reply has one, while the SMS
                // pattern, length, type, phone and tips are copied even when absent.
                if (!TextUtils.isEmpty(checkCardInfoResponse.channel_no)) {
                    bindRequest.setChannelNo(checkCardInfoResponse.channel_no);
                }
                bindRequest.setRegEx(checkCardInfoResponse.sms_pattern);
                bindRequest.setSmsLength(checkCardInfoResponse.sms_length);
                bindRequest.setSmsType(checkCardInfoResponse.sms_type);
                bindRequest.setSendSmsphone(checkCardInfoResponse.send_sms_phone);
                bindRequest.setSendSmsTips(checkCardInfoResponse.send_sms_tips);
            }
            //跳转到短信验证页面
            Intent intent = new Intent(mAct, NewCheckSmsActivity.class);
            // Marks the SMS page as opened from this unbound-card flow.
            intent.putExtra("isFromUnBindCard",true);
            mAct.startActivityWithoutAnim(intent);
        }
    }


    @Override
    public void onClick(View v) {
        if (ClickThrottleUtils.isFastDoubleClick(v)) {
            return;
        }
        if (v == mLeftImg) {
            onBackPressed();
        } else if (v == modifyText) { //修改手机号
            newBindCardEventEndWithValues("unbindcard_check_phone_modify", "修改");
            // Moves the cursor to the end of any existing text before focusing, so editing
            // continues after the last digit.
            if (!TextUtils.isEmpty(phoneEdit.getText())) {
                phoneEdit.setSelection(phoneEdit.getText().toString().length());
            }
            phoneEdit.requestFocus();
        } else if (v == submitButton) { //同意并添加
            newBindCardEventEndWithValues("unbindcard_check_phone_click_confirm", "点击同意按钮");
            submitCheckPhone();
        } else if (v == phoneIcon) { //手机号tip
            newBindCardEventEndWithValues("unbindcard_check_phone_show_phone_dialog", "展示手机号说明弹窗");
            // Reuses dialog 12 with a phone-specific title and message, set before showing because
            // onPrepareDialog reads them.
            dialogTitle = "手机号";
            mDialogMsg = ResUtils.getString(getActivity(), "ebpay_mobile_tip");
            WalletGlobalUtils.safeShowDialog(this, 12, "");
        } else if (v == kefuLayout) { //客服入口
            newBindCardEventEndWithValues("unbindcard_check_phone_click_kefu", "点击客服");
            BaiduWalletDelegate.getInstance().openH5Module(this, SdkInitResponse.getInstance().activeBindCardCustomerServiceUrl);
        } else if (v == clearIcon) {
            // Clearing the text fires the watcher, which disables submit and refreshes the icons.
            phoneEdit.setText("");
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setFlagActiveBindCard();
        bindRequest = NewBindCardEntry.getInstance().getBindReq();
        cardAddResponse = CardAddResponse.getInstance();
        if (bindRequest != null && bindRequest.getmBankInfo() != null && bindRequest.getmBankInfo().channel_info != null) {
            cardItemRequired = bindRequest.getmBankInfo().channel_info.card_item_required;
        }
        initViews();
        newBindCardEventEndWithValues("enter_unbindcard_check_phone_page", "进入");
    }

    @Override
    public Dialog onCreateDialog(int dialogId) {
        switch (dialogId) {
            case 12:
                return new PromptDialog(this);
        }
        return super.onCreateDialog(dialogId);
    }

    @Override
    public void onMyFocusChange(View v, boolean hasFocus) {
        if (v == phoneEdit) {
            hasPhoneFocus = hasFocus;
            updateActionVisibility();
        }
    }

    @Override
    public void onPrepareDialog(int dialogId, Dialog dialog) {
        switch (dialogId) {
            case 12:
                PromptDialog pDialog = (PromptDialog) dialog;
                pDialog.setTitleText(dialogTitle);
                pDialog.hideNegativeButton();
                pDialog.setMessage(mDialogMsg);
                pDialog.setPositiveBtn(ResUtils.string(mAct, "dxm_ebpay_know"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        newBindCardEventEndWithValues("unbindcard_check_phone_show_tip_dialog_click", "点击我知道了");
                        WalletGlobalUtils.safeDismissDialog(mAct, 12);
                    }
                });
                break;
            default:
                super.onPrepareDialog(dialogId, dialog);
                break;
        }
    }

    /**
     * 设置最下面的的协议文案
     */
    public void setBindCardProtocol() {
        if (bindRequest != null && bindRequest.getmBankInfo() != null &&
                bindRequest.getmBankInfo().protocol_platform_info != null) {
            final GetCardInfoResponse.ProtocolPlatformInfo protocolInfo = bindRequest.getmBankInfo().protocol_platform_info;
            if (protocolInfo == null || TextUtils.isEmpty(protocolInfo.prefix)
                    || TextUtils.isEmpty(protocolInfo.main_title)) {
                protocolText.setVisibility(View.GONE);
                return;
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            int color = ResUtils.getColor(getActivity(), "wallet_base_font_868e9e");
            String protocolStr = protocolInfo.prefix + " ";

            builder.append(protocolStr);
            // The grey span ends at the prefix length, while the clickable span starts there, so
            // with a 2-character prefix the grey range is 0 to 2 and the link covers the space and
            // the marked title.
            builder.setSpan(new ForegroundColorSpan(color), 0, protocolInfo.prefix.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append("《");
            builder.append(protocolInfo.main_title);
            builder.append("》");

            //处理协议详情
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    newBindCardEventEndWithValues("unbindcard_check_phone_click_protocol", "点击协议");

                    Intent intent = new Intent(getActivity(), BindCardProtocolActivity.class);
                    // Passes the bind category name, falling back to Initiative when none is set,
                    // plus the snapshot id and any typed phone text.
                    if (NewBindCardEntry.getInstance().getBindCategory() != null) {
                        intent.putExtra("baidu.wallet.from", NewBindCardEntry.getInstance().getBindCategory().name());
                    } else {
                        intent.putExtra("baidu.wallet.from", PayRequestCache.BindCategory.Initiative.name());
                    }
                    intent.putExtra("snapshotId", protocolInfo.snapshotId);
                    if (!TextUtils.isEmpty(phoneEdit.getText())) {
                        intent.putExtra("mobile", phoneEdit.getText().toString());
                    }
                    startActivityWithoutAnim(intent);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ResUtils.getColor(UnBindCardCheckPhoneActivity.this.getActivity(), "dxm_wallet_base_color_clickable"));

                }
            }, protocolInfo.prefix.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            protocolText.setEnabled(true);
            protocolText.setMovementMethod(LinkMovementMethod.getInstance());//增加此才能让点击事件生效
            // Sets the hint text color to white.
            protocolText.setHintTextColor(Color.WHITE);
            protocolText.setText(builder);
            String str;
            // Builds the spoken description without repeating the word for protocol: a title
            // already ending in it gets "详情", any other title gets "协议详情".
            if (!TextUtils.isEmpty(protocolInfo.main_title)
                    && (protocolInfo.main_title.endsWith("协议") || protocolInfo.main_title.endsWith("协议》"))) {
                str = "详情";
            } else {
                str = "协议详情";
            }
            protocolText.setContentDescription("查看" + protocolInfo.main_title + str);
        } else {
            protocolText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPaySuccessPage(boolean openAcct, PayResultContent payResult, int activityResultCode) {
        //父类需要，子类无需展示，无内容
    }
}
