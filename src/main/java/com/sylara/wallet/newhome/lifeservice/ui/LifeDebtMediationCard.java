/*
 * Renders a debt-mediation card from the first list item: a rich-text title, a background image
 * scaled to the card width, an avatar with text, a button and a row of up to three contact
 * actions. setContainerData starts an asynchronous background download whose result is applied
 * only if no later bind replaced the token, then binds clicks and builds the bottom row through
 * updateBottomActionArea and createActionView. Each click callback writes a click position into
 * the item's click stat: 0 for avatar and its text, 1 for the button, 2 onward for bottom actions.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.utils.LogUtil;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.ArrayList;
import java.util.List;

import newhome.BitmapCallback;
import newhome.ArrayUtils;
import newhome.DrawableRes3;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.MainThreadBitmapCallback;
import newhome.ViewIds2;
import newhome.ImageRequest;
import newhome.ImageLoaderFacade;

/**
 * 债务调解卡片
 * 展示标题、背景图、头像、按钮和底部操作项
 */
public class LifeDebtMediationCard extends LifeBaseCard {
    
    private static final String TAG = "LifeDebtMediationCard";
    private GlideImageView mIvAvatarBackground;
    private GlideImageView mIvAvatar;
    private RichTextView mTvAvatarText;
    private RichTextView mTvTitle;
    private RichTextView mTvButton;
    private ViewGroup mRootView;
    private LinearLayout mBottomActionArea;
    /**
     * Identity of the most recent background request; each bind replaces it so callbacks from an
     * earlier bind can tell they are stale.
     */
    private Object mBackgroundToken;
    /**
     * Placeholder key under which a click position is added to a click stat.
     */
    public static final String CLICK_POSITION = "##{click_position}##";
    
    public LifeDebtMediationCard(View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(ViewIds2.constraint_root);
        mTvTitle = itemView.findViewById(ViewIds2.tv_title);
        mIvAvatarBackground = itemView.findViewById(ViewIds2.iv_avatar_background);
        mIvAvatar = itemView.findViewById(ViewIds2.iv_avatar);
        mTvAvatarText = itemView.findViewById(ViewIds2.tv_avatar_text);
        mTvButton = itemView.findViewById(ViewIds2.tv_button);
        mBottomActionArea = itemView.findViewById(ViewIds2.bottom_action_area);

    }

    /**
     * Returns null for a missing item or empty label, otherwise a horizontal row holding the
     * one-line, ellipsized label and an arrow icon. contactItem is the same object, captured as a
     * ClickItem for the click callback.
     */
    private View createActionView(LifeServiceResponse.LifeItem actionItem, final int clickPosition) {
        final ClickItem contactItem = actionItem;
        if (actionItem == null || TextUtils.isEmpty(actionItem.label)) {
            return null;
        }

        // 创建操作项容器
        LinearLayout actionLayout = new LinearLayout(mContext);
        actionLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionLayout.setGravity(Gravity.CENTER);

        // 添加文本
        RichTextView textView = new RichTextView(mContext);
        textView.parseRichText(actionItem.label);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(Color.parseColor("#5D6068"));
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);
        actionLayout.addView(textView);

        // 添加箭头图标
        try {
            ImageView arrowIcon = new ImageView(mContext);
            arrowIcon.setImageResource(DrawableRes3.icon_new_client_card_strategy_item_arrow);

            LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            arrowParams.setMargins(
                    DisplayUtils.dip2px(mContext, 5), 0, 0, 0);
            arrowIcon.setLayoutParams(arrowParams);
            actionLayout.addView(arrowIcon);
        } catch (Exception e) {
            LogUtil.e(TAG, "Failed to load arrow icon", e);
        }
        // Width 0 with weight 1 makes every action take an equal share of the bottom area.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        actionLayout.setLayoutParams(layoutParams);
        // 添加点击事件
        if (actionItem.isClickable()) {
            // Actions are numbered after the avatar (0) and button (1), so the first action
            // reports 2 and the third reports 4.
            final int clickIndex = clickPosition + 2;
            ClickBinder.bind(actionLayout, actionItem, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View v) {
                    insertClientStat(clickIndex,contactItem);
                    return false;
                }
            });
        }

        return actionLayout;
    }

    /**
     * Adds the position only when the item has new_stat with a click_stat; otherwise nothing is
     * recorded.
     */
    private void insertClientStat(int clickNumber, ClickItem item) {
        if (item != null) {
            Stat newStat = item.new_stat;
            if (newStat != null && newStat.click_stat != null) {
                Stat clickStat = newStat.click_stat;
                clickStat.addNewParam(CLICK_POSITION,String.valueOf(clickNumber));
            }
        }
    }

    /**
     * Hides the area when contact_method is null or empty or when fewer than two entries have a
     * label; otherwise it clears the old views and rebuilds the row.
     */
    private void updateBottomActionArea(LifeServiceResponse.LifeItem mainItem) {

        if (mainItem == null || ArrayUtils.isEmpty(mainItem.contact_method)) {
            mBottomActionArea.setVisibility(View.GONE);
            return;
        }

        // 过滤掉为空或没有文案的操作项
        List<LifeServiceResponse.LifeItem> validActions = new ArrayList<>();
        for (LifeServiceResponse.LifeItem action : mainItem.contact_method) {
            if (action == null || TextUtils.isEmpty(action.label)) {
                continue ;
            }
            validActions.add(action);
        }
        if(validActions.size()<=1){
            // 有效操作项不足两个时，隐藏底部区域
            mBottomActionArea.setVisibility(View.GONE);
            return;
        }
        // 最多显示3个操作项
        int maxActions = Math.min(validActions.size(), 3);

        mBottomActionArea.setVisibility(View.VISIBLE);
        mBottomActionArea.removeAllViews();
        int clickPosition = 0;   //  createActionView 里面自动+2

        for (int i = 0; i < maxActions; i++) {
            View actionView = createActionView(validActions.get(i),clickPosition);
            if (actionView != null) {
                mBottomActionArea.addView(actionView);

                // The position advances only for views actually added; after the filtering above
                // createActionView does not return null here.
                clickPosition++;
                // 添加分割线（除了最后一个）
                if (i < maxActions - 1) {
                    View divider = new View(mContext);
                    divider.setBackgroundColor(Color.parseColor("#E6E6E6"));
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                            DisplayUtils.dip2px(mContext, 1), DisplayUtils.dip2px(mContext, 14));
                    dividerParams.setMargins(0, DisplayUtils.dip2px(mContext, 11), 0, DisplayUtils.dip2px(mContext, 11));
                    divider.setLayoutParams(dividerParams);
                    mBottomActionArea.addView(divider);
                }
            }
        }
    }


    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        // Only the first list entry is checked: it must exist and have both avatar_image and
        // avatar_text; title, button and background may be empty.
        if (cardData == null) {
            return false;
        }

        if (ArrayUtils.isEmpty(cardData.list)) {
            return false;
        }

        LifeServiceResponse.LifeItem item = cardData.list[0];
        if (item == null) {
            return false;
        }
        return !TextUtils.isEmpty(item.avatar_image) && !TextUtils.isEmpty(item.avatar_text);
    }
    
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // An empty list or a null first item returns early and leaves the views unchanged.
        if (ArrayUtils.isEmpty(cardData.list)) {
            return;
        }

        final LifeServiceResponse.LifeItem mainItem = cardData.list[0];
        if (mainItem == null) {
            return;
        }

        // 设置标题
        mTvTitle.parseRichText(mainItem.title);

        // 处理背景图片（包含自适应逻辑）
        final Object backgroundToken = new Object();
        mBackgroundToken = backgroundToken;
        if (!TextUtils.isEmpty(mainItem.module_backgroud_img)) {
            ImageLoaderFacade imageLoaderFacade = ImageLoaderFacade.getInstance();
            ImageRequest request = ImageRequest.builder().setContext(mContext).setUrl(mainItem.module_backgroud_img).setCallback(new MainThreadBitmapCallback(new BitmapCallback() {
                @Override
                public void onCompleted(Bitmap pBitmap) {
                    if (backgroundToken != mBackgroundToken) {
                        return;
                    }
                    if (pBitmap != null) {
                        try {
                            int imgWidth = pBitmap.getWidth();
                            int imgHeight = pBitmap.getHeight();
                            
                            // 自适应卡片宽度
                            if (imgWidth > 0 && imgHeight > 0) {
                                // 计算卡片宽度（屏幕宽度 - 左右margin）
                                int screenWidth = DisplayUtils.getDisplayWidth(mContext);
                                int cardMarginLeft = DisplayUtils.dip2px(mContext, 20);
                                int cardMarginRight = DisplayUtils.dip2px(mContext, 20);
                                // Card width is the screen width minus 20dp per side, e.g. a
                                // 1080px screen at 3x density gives 1080 - 60 - 60 = 960px.
                                int cardWidth = screenWidth - cardMarginLeft - cardMarginRight;
                                
                                // 根据图片宽高比和卡片宽度计算卡片高度
                                int cardHeight = (int) (imgHeight * cardWidth * 1.0f / imgWidth);
                                
                                // 设置图片和容器的尺寸
                                ViewGroup.LayoutParams imgLayoutParams = mIvAvatarBackground.getLayoutParams();
                                // Without layout params the size cannot be set, so the background
                                // is hidden rather than shown unscaled.
                                if (imgLayoutParams != null) {
                                    imgLayoutParams.width = cardWidth;
                                    imgLayoutParams.height = cardHeight;
                                    mIvAvatarBackground.setLayoutParams(imgLayoutParams);
                                    mIvAvatarBackground.setImageBitmap(pBitmap);
                                    mIvAvatarBackground.setVisibility(View.VISIBLE);
                                } else {
                                    mIvAvatarBackground.setVisibility(View.GONE);
                                }
                            } else {
                                mIvAvatarBackground.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            LogUtil.e(TAG, "downLoadImage: error updating layout", e);
                            mIvAvatarBackground.setVisibility(View.GONE);
                        }
                    } else {
                        mIvAvatarBackground.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A stale failure is ignored as well, so it cannot hide a background set by a
                    // newer bind.
                    if (backgroundToken != mBackgroundToken) {
                        return;
                    }
                    LogUtil.e(TAG, "downLoadImage: failed to load image", e);
                    mIvAvatarBackground.setVisibility(View.GONE);
                }
            })).build();
            imageLoaderFacade.download(request);
        } else {
            // No URL hides the background and leaves mBackgroundToken pointing at this bind, so
            // earlier pending results are still dropped.
            mIvAvatarBackground.setVisibility(View.GONE);
        }
        // 设置头像
        if (!TextUtils.isEmpty(mainItem.avatar_image)) {
            // An empty URL leaves the avatar view showing whatever it had before.
            mIvAvatar.setImageUrl(mainItem.avatar_image);
        }

        // 设置头像文本
        mTvAvatarText.parseRichText(mainItem.avatar_text);

        // 设置按钮文本
        mTvButton.parseRichText(mainItem.button_text);

        // 绑定点击事件，并在点击统计中写入点击位置
        if (mainItem.isClickable()) {
            // 头像区域点击
            ClickBinder.bind(mIvAvatar, mainItem, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View v) {
                    insertClientStat(0, mainItem);
                    return false;
                }
            });

            // 头像文本区域点击
            ClickBinder.bind(mTvAvatarText, mainItem, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View v) {
                    insertClientStat(0, mainItem);
                    return false;
                }
            });

            // 按钮区域点击
            ClickBinder.bind(mTvButton, mainItem, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View v) {
                    insertClientStat(1, mainItem);
                    return false;
                }
            });
        }
        // Built after the main bindings from the same item's contact_method.
        updateBottomActionArea(mainItem);
        // 上报曝光统计
        if (mainItem.new_stat != null) {
            StatReporter.reportStat(mainItem.new_stat);
        }
    }
}
