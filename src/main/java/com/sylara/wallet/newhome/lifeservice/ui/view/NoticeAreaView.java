/*
 * Shows a notice strip built from a NoticeAreaModel: a top image, two rich-text descriptions, a
 * small icon and one of two gradient bars. A caller can first ask isShow whether the model is
 * worth showing. It can pass the enclosing LifeItem through setCardData and then call setData.
 * setData fills the children, re-aligns the image and icon with a constraint bias, reports
 * exposure stats and binds the click. The click interceptor reads mDataItem only when a click
 * happens, so the card it uses is the latest non-null one set, whether setCardData ran before or
 * after setData.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.LoanGuideController;
import newhome.StatReporter;
import newhome.ViewIds2;

public class NoticeAreaView extends FrameLayout {

    private GlideImageView topImage;
    private GlideImageView descIcon;
    private RichTextView leftDesc;
    private RichTextView rightDesc;
    private GradientView blueBottomIcon;
    private GradientView blueBottomIconIncrease;
    private Context mContext;
    private LifeServiceResponse.LifeItem mDataItem;

    /**
     * Inflates the layout into this view and caches its children. Both constructors call it, so
     * the fields are set before setData or setPosition can use them.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.notice_area_view, this, true);
        mRootView = findViewById(ViewIds2.root_view);
        topImage = findViewById(ViewIds2.top_image);
        blueBottomIconIncrease = findViewById(ViewIds2.blue_bottom_icon_increase);
        blueBottomIcon = findViewById(ViewIds2.blue_bottom_icon);
        descIcon = findViewById(ViewIds2.desc_icon);
        leftDesc = findViewById(ViewIds2.left_desc);
        rightDesc = findViewById(ViewIds2.right_desc);
    }

    private ConstraintLayout mRootView;

    public NoticeAreaView(Context context) {
        super(context);
        init(context);
    }

    public NoticeAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only the model and its second description are checked. A model with a first description but
     * an empty notice_second_desc returns false.
     */
    public static boolean isShow(LifeServiceResponse.LifeItem.NoticeAreaModel noticeAreaModel) {
        return noticeAreaModel != null && !TextUtils.isEmpty(noticeAreaModel.notice_second_desc);
    }

    /**
     * LEFT gives a bias of 0, which pins the image and icon to the start edge. CENTER, and any
     * other value through default, gives 0.5.
     */
    private void setPosition(POSITION position) {
        float floatValue;
        switch (position) {
            case LEFT:
                floatValue = 0f;
                break;
            case CENTER:
            default:
                floatValue = 0.5f;
                break;
        }

        // Cloning the root's current constraints first means only the two horizontal biases change
        // when the set is applied back.
        ConstraintSet set = new ConstraintSet();
        set.clone(mRootView);
        set.setHorizontalBias(topImage.getId(), floatValue);
        set.setHorizontalBias(descIcon.getId(), floatValue);
        set.applyTo(mRootView);
    }

    /**
     * A null card is ignored, so the previous card, if any, stays in use for click stats.
     */
    public void setCardData(LifeServiceResponse.LifeItem cardData) {
        if (cardData != null) {
            mDataItem = cardData;
        }
    }

    /**
     * A null model returns at once, leaving the earlier contents and click binding in place.
     */
    public void setData(final LifeServiceResponse.LifeItem.NoticeAreaModel model, POSITION position) {
        if (model == null) {
            return;
        }
        topImage.setImageUrl(model.notice_image);
        leftDesc.parseRichText(model.notice_first_desc);
        rightDesc.parseRichText(model.notice_second_desc);
        // If the icon fails to load, its failure placeholder is hidden.
        descIcon.setFailedVisibility(View.GONE);
        descIcon.setImageUrl(model.notice_icon);

        // Only the exact string "1" selects the increase bar; null or any other value selects the
        // normal bar. Only the visible bar gets the colors.
        if (TextUtils.equals("1", model.is_increase)) {
            blueBottomIconIncrease.setVisibility(VISIBLE);
            blueBottomIconIncrease.setGradientColors(model.notice_colors);
            blueBottomIcon.setVisibility(GONE);
        } else {
            blueBottomIconIncrease.setVisibility(GONE);
            blueBottomIcon.setVisibility(VISIBLE);
            blueBottomIcon.setGradientColors(model.notice_colors);
        }

        setPosition(position);

        // model.stat is reported on every setData call, and new_stat only when it is non-null, so
        // binding the same model again reports it again.
        StatReporter.reportStat(model.stat);
        if (model.new_stat != null) {
            StatReporter.reportStat(model.new_stat);
        }

        // The interceptor reports a layer stat with a fixed label only when the current card has a
        // float_layer, and it always returns false.
        ClickBinder.bindClickWithInterceptor(this, model, true, new ClickBinder.ClickInterceptor() {
            @Override
            public boolean onClick(View v) {
                if (mDataItem != null && mDataItem.float_layer != null) {
                    LoanGuideController.reportLayerStat(mDataItem.float_layer, "通知条点击", "");
                }
                return false;
            }
        });
    }

    /**
     * Alignment for the top image and icon: CENTER maps to a bias of 0.5 and LEFT to 0.
     */
    public enum POSITION {
        CENTER,
        LEFT
    }

}
