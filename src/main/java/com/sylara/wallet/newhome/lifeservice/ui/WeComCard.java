/*
 * Binds the first item of a life-service card to a fixed layout of background images, a person
 * image, a logo, rich-text title and subtitle, and an optional button. Views are looked up once in
 * the constructor, which also places the base card's title view into the title holder. Each
 * setContainerData call with a usable item reports that item's statistic and binds the click on
 * the root view.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeButton;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeCard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * WeCom 卡片
 */
public class WeComCard extends LifeBaseCard {
    public static final String TAG = "WeComCardTAG";
    private LifeServiceResponse.LifeItem mLifeItem;
    //view
    private ViewGroup mRootView;
    private GlideImageView mIvBackground;
    private GlideImageView mIvLift;
    private GlideImageView mIvRight;
    private GlideImageView mIvPerson;
    private GlideImageView mIvWeChat;
    private RichTextView mTvTitle;
    private RichTextView mTvSubTitle;
    private RichTextView mTvButton;
    private FrameLayout mTitleArea;

    public WeComCard(@NonNull View itemView) {
        super(itemView);

        mRootView = itemView.findViewById(ViewIds2.constraint_root);
        mIvBackground = itemView.findViewById(ViewIds2.iv_background);
        mIvLift = itemView.findViewById(ViewIds2.iv_left_background);
        mIvRight = itemView.findViewById(ViewIds2.iv_right_background);
        mIvPerson = itemView.findViewById(ViewIds2.iv_image);
        mIvWeChat = itemView.findViewById(ViewIds2.iv_wx_image);
        mTvTitle = itemView.findViewById(ViewIds2.tv_title);
        mTvSubTitle = itemView.findViewById(ViewIds2.tv_subtitle);
        mTvButton = itemView.findViewById(ViewIds2.tv_button);
        mTitleArea = itemView.findViewById(ViewIds2.title_holder);
        //添加标题
        mTitleArea.addView(getTitle());
    }

    @Override
    public void setContainerData(@NonNull LifeCard cardData) {
        // An empty list or a null first item returns early and leaves the previous content and
        // click binding in place.
        if (ArrayUtils.isEmpty(cardData.list)) {
            return;
        }
        LifeItem l = cardData.list[0];
        if (l == null) {
            return;
        }
        mLifeItem = l;
        mIvBackground.setImageUrl(mLifeItem.bg_img);
        mIvLift.setImageUrl(mLifeItem.bg_img_left);
        mIvRight.setImageUrl(mLifeItem.bg_img_right);
        mIvPerson.setImageUrl(mLifeItem.wx_image);
        mIvWeChat.setImageUrl(mLifeItem.logo);
        mTvTitle.parseRichText(mLifeItem.title);
        mTvSubTitle.parseRichText(mLifeItem.subtitle);

        // The button shows only when a first button exists, and only its label is used; clicks go
        // through the root view binding.
        if (!ArrayUtils.isEmpty(mLifeItem.buttons) && mLifeItem.buttons[0] != null) {
            mTvButton.setVisibility(View.VISIBLE);
            LifeButton button = mLifeItem.buttons[0];
            mTvButton.parseRichText(button.label);
        } else {
            mTvButton.setVisibility(View.GONE);
        }
        // Reported on every bind, so binding the same data again reports again.
        StatReporter.report(mLifeItem.stat);
        ClickBinder.bind(mRootView, mLifeItem);
    }
}
