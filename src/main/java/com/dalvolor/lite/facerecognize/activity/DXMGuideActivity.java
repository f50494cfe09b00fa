/*
 * Shows the guide page before face recognition: it asks the user, by display name, to confirm they
 * are operating, shows optional protocol text and protocol links, and starts the recognition
 * activity from the guide button. When the entity has a protocol and its checkbox is unchecked,
 * the button opens dialog 548 instead, which onCreateDialog builds and onPrepareDialog fills with
 * the same link text; agreeing there also starts recognition. Closing through the action-bar icon
 * or back reports -201 to statistics and sends it through uniCallback. setProtocolText serves both
 * the inline checkbox label and the dialog body, differing only in the prefix.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.FaceRecognizeDrawableIds;
import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;
import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.dto.AuthProtocol;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dalvolor.lite.facerecognize.widget.DXMDetainDialog;
import com.dxmpay.wallet.base.widget.BdActionBar;
import com.dxmpay.wallet.core.utils.BaiduWalletUtils;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;
import com.dxmpay.wallet.paysdk.ui.WebViewActivity;

import java.util.ArrayList;

public class DXMGuideActivity extends DXMLivenessBaseActivity {
    private TextView tvGuideSub;
    private Button btnGuide;
    private CheckBox cbNewProtocol;
    private TextView tvNewProtocol;
    private ImageView ivGuideImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dxm_activity_lite_liveness_guide);
        initActionBar();
        initViews();
    }

    private void initActionBar() {
        BdActionBar actionBar = getBdActionBar();
        actionBar.setBottomSeperatorvisible(false);
        actionBar.setOnlyIcons(true);
        actionBar.setLeftZoneImageSrc(FaceRecognizeDrawableIds.dxm_ic_close_normal);
        actionBar.setLeftZoneOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancelEvent(DXMGuideActivity.this, -201, "用户主动终止流程");
                DXMLivenessRecogManager.getInstance().uniCallback(mAct, -201, "用户主动终止流程");
            }
        });
    }

    private void initViews() {
        btnGuide = (Button) findViewById(IdRes.btn_guide);
        TextView tvProtocol = (TextView) findViewById(IdRes.tv_protocol_content);
        RelativeLayout rlNewProtocol = (RelativeLayout) findViewById(IdRes.rl_new_protocol);
        cbNewProtocol = (CheckBox) findViewById(IdRes.cb_new_protocol);
        tvNewProtocol = (TextView) findViewById(IdRes.tv_new_protocol);
        ivGuideImage = (ImageView) findViewById(IdRes.iv_img_guide);
        // The protocol row with its checkbox appears only when the entity reports a protocol; its
        // label uses the inline prefix, since isTipProtocol is false.
        if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.hasProtocol()) {
            rlNewProtocol.setVisibility(View.VISIBLE);
            setProtocolText(tvNewProtocol, false);
        } else {
            rlNewProtocol.setVisibility(View.GONE);
        }

        // Plain protocol content is independent of the link row; its presence also switches the
        // guide illustration to the protocol variant.
        if (mDXMLivenessRecogEntity != null
                && !TextUtils.isEmpty(mDXMLivenessRecogEntity.getProtocolContent())) {
            tvProtocol.setVisibility(View.VISIBLE);
            tvProtocol.setText(mDXMLivenessRecogEntity.getProtocolContent());
            ivGuideImage.setImageResource(FaceRecognizeDrawableIds.dxm_ic_protocol_guide);
        } else {
            tvProtocol.setVisibility(View.GONE);
            ivGuideImage.setImageResource(FaceRecognizeDrawableIds.dxm_ic_guide);
        }
        btnGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked box does not block: it shows the confirm dialog, whose main button
                // starts recognition anyway. Without a protocol, the button starts recognition
                // directly.
                if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.hasProtocol() && !cbNewProtocol.isChecked()) {
                    WalletGlobalUtils.safeShowDialog(mAct, 548, "");
                } else {
                    startLivenessOptimize();
                }
            }
        });
        tvGuideSub = (TextView) findViewById(IdRes.tv_guide_sub);
        // A null entity is treated like an empty name, giving the plain sentence.
        String username = mDXMLivenessRecogEntity != null ? mDXMLivenessRecogEntity.userDisplayName : "";
        if (TextUtils.isEmpty(username)) {
            tvGuideSub.setText("请确保是本人操作");
        } else {
            SpannableString spanUserName = new SpannableString("请确保是" + username + "本人操作");
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.parseColor("#397be6"));
            // The prefix before the name is four characters, so the colored span runs from index 4
            // to 4 plus the name length; for a three-character name it covers indices 4 to 7 and
            // leaves the suffix uncolored.
            spanUserName.setSpan(blueSpan, 4, username.length() + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGuideSub.setText(spanUserName);
        }
        if (mDXMLivenessRecogEntity != null && !mDXMLivenessRecogEntity.isShowDxmCR) {
            LinearLayout llDxmCR = (LinearLayout) findViewById(IdRes.ll_dxm_copyright);
            llDxmCR.setVisibility(View.GONE);
        }
    }

    private void startLivenessOptimize() {
        // The guide finishes after launching recognition, so back from recognition does not return
        // here.
        DxmLivenessRecogActivity.startLivenessRecogOptimizeActivity(mAct);
        finish();
        jumpActAnimation(this);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only id 548 yields a custom dialog; other ids go to the superclass. Under Android's
        // managed-dialog contract, onCreateDialog runs once per id and onPrepareDialog runs before
        // each showing, which is why the content is set there.
        DXMDetainDialog dialog = null;
        switch (id) {
            case 548:
                dialog = new DXMDetainDialog(getActivity());
                break;
            default:
                break;
        }
        if (null != dialog) {
            return dialog;
        }
        return super.onCreateDialog(id);
    }

    @Override
    public void onPrepareDialog(int id, final Dialog dialog) {
        // Titles, button texts, protocol links and the listener are reapplied on every showing, so
        // a reused dialog reflects the current entity.
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 548:
                DXMDetainDialog detainDialog = (DXMDetainDialog) dialog;
                detainDialog.setTvTitle(StringRes.dxmliveness_protocol_confirmtitle);
                detainDialog.setMainBtnContent(StringRes.dxmliveness_protocol_confirm);
                detainDialog.setSubBtnContent(StringRes.dxm_liveness_cancel);
                setProtocolText(detainDialog.getTvContentView(), true);
                detainDialog.setDetainDialogListener(new DXMDetainDialog.DetainDialogListener() {
                    @Override
                    public void onMainClick(DXMDetainDialog dialog) {
                        // The main button (agree and continue) records 1 and starts recognition.
                        // The sub button (cancel) records 0 and only closes the dialog, leaving the
                        // user here.
                        setFaceProtocolDialogPoint(1);
                        dialog.dismiss();
                        startLivenessOptimize();
                    }

                    @Override
                    public void onSubClick(DXMDetainDialog dialog) {
                        setFaceProtocolDialogPoint(0);
                        dialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Tracks a protocolTipClick event whose values are the statistics session id and the passed
     * flag, both as strings.
     */
    public void setFaceProtocolDialogPoint(int needCloseNFC) {
        ArrayList<String> valueList = new ArrayList<String>();
        valueList.add(LivenessStatistics.getInstance().getSessionId() + "");
        valueList.add(needCloseNFC + "");
        LivenessStatistics.getInstance().track("protocolTipClick", valueList, null);
    }

    private static void sendCancelEvent(DXMGuideActivity activity, int errorCode, String errorMessage) {
        activity.reportCancelEvent(errorCode, errorMessage);
    }

    /**
     * 设置协议
     *
     * @param protocolView 显示协议的文本控件
     * @param isTipProtocol 是否为弹窗
     */
    private void setProtocolText(TextView protocolView, boolean isTipProtocol) {
        // Without an entity there is neither a prefix nor any links, so the view keeps its
        // previous text.
        if (mDXMLivenessRecogEntity == null)
            return;
        AuthProtocol.ProtocolInfos[] urls = mDXMLivenessRecogEntity.getProtocolUrls();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        final int plainColor = Color.parseColor("#B8B8B8");
        final int linkColor = Color.parseColor("#397be6");
        String content;
        // isTipProtocol picks between the dialog prefix and the inline prefix; each uses the
        // entity's text when non-empty and a string resource otherwise.
        if (isTipProtocol) {
            if (!TextUtils.isEmpty(mDXMLivenessRecogEntity.getProtocolTipPrefix()))
                content = mDXMLivenessRecogEntity.getProtocolTipPrefix();
            else
                content = getString(StringRes.dxmliveness_protocol_tipprefix);
        } else {
            if (!TextUtils.isEmpty(mDXMLivenessRecogEntity.getProtocolPrefix()))
                content = mDXMLivenessRecogEntity.getProtocolPrefix();
            else
                content = getString(StringRes.dxmliveness_protocol_prefix);
        }
        stringBuilder.append(content);
        final ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(plainColor);
        stringBuilder.setSpan(foreColorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each protocol with both a name and a URL becomes a bracketed, bold, white-backed,
        // link-colored clickable title; an entry missing either is skipped entirely, separator
        // included.
        for (int i = 0; i < urls.length; i++) {
            final AuthProtocol.ProtocolInfos info = urls[i];
            if (!TextUtils.isEmpty(info.url) && !TextUtils.isEmpty(info.name)) {
                content = ("《" + info.name + "》");
                stringBuilder.append(content);
                stringBuilder.setSpan(new ClickableSpan() {
                    // Per-span timestamp: clicks on the same link within 500 ms of the last
                    // accepted one are ignored, so a double tap opens one page.
                    public long lastClickTime = 0;

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Only the color is set and super is not called, so the default link
                        // underline is not drawn.
                        ds.setColor(linkColor);
                    }

                    @Override
                    public void onClick(View widget) {
                        if (System.currentTimeMillis() - lastClickTime < 500)
                            return;
                        lastClickTime = System.currentTimeMillis();
                        // Opens the protocol URL in WebViewActivity, titled with the protocol
                        // name.
                        startActivity(new Intent(DXMGuideActivity.this, WebViewActivity.class).putExtra("jump_url",
                                info.url).putExtra("webview_title_string", info.name));
                    }
                }, stringBuilder.length() - content.length(), stringBuilder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), stringBuilder.length() - content.length(),
                        stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new BackgroundColorSpan(Color.WHITE), stringBuilder.length() - content.length(),
                        stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // A separator follows every entry except the last array index, even when the later
                // entries are then skipped.
                if (i != urls.length - 1)
                    content = "、";
                else
                    content = "";
                if (!TextUtils.isEmpty(content)) {
                    stringBuilder.append(content);
                    stringBuilder.setSpan(new ForegroundColorSpan(plainColor), stringBuilder.length() - content.length(),
                            stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // Removes a separator left dangling by skipped trailing entries. For example, with three
        // protocols where the third lacks a URL, the text ends in the separator written after the
        // second. Skipped entries append nothing, so at most one such character can trail.
        String lastChar = String.valueOf(stringBuilder.charAt(stringBuilder.length() - 1));
        if ("、".equals(lastChar)) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }

        // LinkMovementMethod is needed for ClickableSpan clicks to fire; the transparent highlight
        // hides the press background.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolView.setText(stringBuilder);
        protocolView.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onBackPressed()
    {
        // Reports first, then hands -201 to uniCallback, matching the action-bar close icon.
        reportCancelEvent(-201, "用户主动终止流程");
        DXMLivenessRecogManager.getInstance().uniCallback(mAct, -201, "用户主动终止流程");
        super.onBackPressed();
    }

    private void reportCancelEvent(int errorCode, String errorMessage) {
        // Always reported under the identify service type, whatever flow started the guide.
        int actionCode = DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode();
        LivenessStatistics.getInstance().reportEnd(actionCode, errorCode, errorMessage);
    }

    public static void startGuideActivity(Context context) {
        Intent intent = new Intent(context, DXMGuideActivity.class);
        // A non-activity context has no task to join, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for this launch.
        if (!BaiduWalletUtils.isActivity(context))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
