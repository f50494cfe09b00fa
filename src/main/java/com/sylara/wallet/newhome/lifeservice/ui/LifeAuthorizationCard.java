/*
 * Shows one notice text whose embedded link phrases become underlined, clickable spans; tapping a
 * phrase reports click statistics and opens a dialog built from that phrase's popup entry.
 * isCardDataValid accepts a card only when its first item carries notice text. setContainerData
 * then reports exposure and builds the spans. showPersonalDialog creates its dialog on the first
 * tap and reuses it for later ones.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.PersonalMessageDialog;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.ArrayUtils;
import newhome.WalletColors;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeAuthorizationCard extends LifeBaseCard implements NoProguard {

    private static final String TAG = "LifeAuthorizationCard";
    /**
     * Text view whose whole content and spans are replaced on each setContainerData call.
     */
    private RichTextView mTvAuth;
    /**
     * First item of the card last passed to setContainerData; the click handlers read its stat
     * fields at tap time, so they report on whichever item is current then.
     */
    private LifeItem mLifeItem;
    /**
     * Created on the first tap and kept, so later taps only swap its data before showing it.
     */
    private PersonalMessageDialog mPersonalDialog;

    public LifeAuthorizationCard(View v) {
        super(v);
        mTvAuth = (RichTextView) v.findViewById(ViewIds2.tv_agreement_text);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        // The base check guarantees a non-null, non-empty list, which makes reading index 0 safe;
        // items after the first are ignored.
        if (super.isCardDataValid(cardData)) {
            LifeItem model = cardData.list[0];
            if (model != null && !TextUtils.isEmpty(model.notice_str)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // Only the first item is used; if it is null, nothing is reported or rendered and the text
        // view keeps its previous content.
        mLifeItem = cardData.list[0];
        if (mLifeItem == null) {
            return;
        }
        StatReporter.reportExposure(mLifeItem.stat);
        StatReporter.reportExposure(mLifeItem.new_stat);
        final String noticeStr = mLifeItem.notice_str;
        LifeItem.NoticePop[] noticePops = mLifeItem.notice_pop;

        SpannableStringBuilder spBuilder = new SpannableStringBuilder(noticeStr);

        if (ArrayUtils.isNotEmpty(noticePops)) {

            for (final LifeItem.NoticePop noticePop : noticePops) {

                if (noticePop != null) {

                    final String pop_link_str = noticePop.pop_link_str;

                    // A popup entry is linked only when its phrase is non-empty, occurs in the
                    // notice and has a title; an entry failing any test leaves the text plain.
                    if (!TextUtils.isEmpty(pop_link_str) && noticeStr.contains(pop_link_str)

                            && !TextUtils.isEmpty(noticePop.pop_title)) {
                        // indexOf finds the first occurrence, so a phrase repeated in the notice
                        // is linked once; e.g. phrase "terms" in "Read terms" gives the span 5 to
                        // 10.
                        final int index = noticeStr.indexOf(pop_link_str);
                        final int endIndex = pop_link_str.length() + index;
                        spBuilder.setSpan(new UnderlineSpan(), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Covers the same range as the underline; updateDrawState calls super
                        // first to apply the default link style, then overrides only the colour.
                        spBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                StatReporter.reportClick(mLifeItem.stat);
                                StatReporter.reportClick(mLifeItem.new_stat);
                                showPersonalDialog(noticePop);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(
                                        mContext.getResources().getColor(WalletColors.color_4E4F54));
                            }
                        }, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        mTvAuth.setText(spBuilder);
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, so
        // taps would do nothing.
        mTvAuth.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showPersonalDialog(LifeItem.NoticePop noticePop) {
        // Repeats the checks made when the span was created, so an incomplete entry never opens a
        // dialog.
        if (noticePop == null || TextUtils.isEmpty(noticePop.pop_title)
                || TextUtils.isEmpty(noticePop.pop_link_str)) {
            return;
        }
        if (mPersonalDialog == null) {
            mPersonalDialog = new PersonalMessageDialog(mContext);
        }
        mPersonalDialog.setData(noticePop);
        mPersonalDialog.show();
    }
}
