/*
 * Renders a row of three discount coupons inside a life-service card and lets unclaimed ones be
 * claimed in place. isCardDataValid trims the card's list to its first three displayable coupons,
 * setContainerData builds one CouponItemView per remaining item, and onClick handles taps. Tapping
 * a coupon whose coupon_type is "1" sends a LifeSendCouponBean request. On success the shared
 * LifeItem is rewritten to type "2" with the returned link and stat, the view flips around its Y
 * axis, and halfway through it shows the new button and switches to the ordinary item click
 * handling. Type "2" coupons go straight to the base card's click handling.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.beans.IBeanResponseCallback;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.GlobalUtils;
import com.sylara.wallet.newhome.lifeservice.beans.LifeSendCouponBean;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeSendCouponResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.ArrayList;

import newhome.ActionDispatcher;
import newhome.BitmapCallback;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * 优惠券
 */
public class LifeDiscountCouponCard extends LifeBaseCard {

    /**
     * Row that holds the coupon views; it is emptied and refilled on every setContainerData call.
     */
    private LinearLayout mLlCoupons;

    /**
     * The title view is inserted at index 0 so it sits above the coupon row in the container.
     */
    public LifeDiscountCouponCard(View containerView) {
        super(containerView);
        mContainer = (ViewGroup) containerView;
        mContainer.addView(getTitle(), 0);
        mLlCoupons = containerView.findViewById(ViewIds2.ll_coupons);
    }

    /**
     * Flips the view around its vertical axis, from 0 to 90 and back to 0 degrees over 1000 ms.
     * The camera distance is the screen density times 1,000,000 (3,000,000 at density 3), which
     * pushes the camera far away so the 3D rotation does not visibly distort or clip the item.
     * Callers use the listener to swap content while the item is edge-on.
     */
    final void playAnimation(CouponItemView couponItemView, AnimatorListenerAdapter animatorListener) {
        float distance = 1000000;
        float scale = mContext.getResources().getDisplayMetrics().density * distance;
        couponItemView.setCameraDistance(scale);

        ObjectAnimator anim = ObjectAnimator.ofFloat(couponItemView, "rotationY", 0f, 90f, 0f);
        anim.setDuration(1000);
        anim.addListener(animatorListener);
        anim.start();
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard lifeCard) {
        if (!super.isCardDataValid(lifeCard)) {
            return false;
        }
        // A list of fewer than two items can never supply the three valid coupons required below.
        if (lifeCard.list.length < 2) {
            return false;
        }

        ArrayList<LifeServiceResponse.LifeItem> validList = new ArrayList<>();
        LifeServiceResponse.LifeItem[] list = lifeCard.list;
        // Scans in order and stops once three valid items are found, so later items are never
        // checked. Example: with five items where the first, second and fourth are valid, the list
        // becomes those three and the fifth is ignored.
        for (LifeServiceResponse.LifeItem item : list) {
            if (CouponItemView.isValidCouponItem(item)) {
                validList.add(item);
            }
            if (validList.size() >= 3) {
                break;
            }
        }
        // Exactly three valid coupons are required; two or fewer rejects the whole card.
        if (validList.size() <= 2) {
            return false;
        }
        // Rewrites the card's list in place so setContainerData only ever builds the three kept
        // items.
        if (validList.size() != lifeCard.list.length) {
            lifeCard.list = validList.toArray(new LifeServiceResponse.LifeItem[validList.size()]);
        }
        return true;
    }

    @Override
    public void onClick(final View v) {
        if (v instanceof CouponItemView) {
            final CouponItemView view = (CouponItemView) v;
            final LifeServiceResponse.LifeItem lifeItem = view.getLifeItem();
            if (lifeItem == null) {
                return;
            }
            // "1" marks an unclaimed coupon that is claimed here by its coupon_code; "2" marks a
            // claimed one that opens its link through the base class. Any other value makes the
            // tap do nothing.
            if (TextUtils.equals("1", lifeItem.coupon_type)) {
                final LifeSendCouponBean lifeSendCouponBean = new LifeSendCouponBean(mContext);
                lifeSendCouponBean.setCouponCode(lifeItem.coupon_code);
                lifeSendCouponBean.setResponseCallback(new IBeanResponseCallback() {
                    @Override
                    public void onBeanExecFailure(int errCode, int errType, String errMsg) {
                        // Bean callbacks are posted to the view so the stat report and the toast
                        // run on its UI thread.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (lifeItem.stat != null) {
                                    StatReporter.reportEvent(lifeItem.stat, new String[]{"领取失败"});
                                }
                                GlobalUtils.toast(mContext, "领取失败，请稍后重试");
                            }
                        });
                    }

                    @Override
                    public void onBeanExecSuccess(int nBeanId, final Object response, String strResponseMsg) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                if (response == null) {
                                    StatReporter.reportEvent(lifeItem.stat, new String[]{"数据异常"});
                                    GlobalUtils.toast(mContext, "数据异常，请稍后重试");
                                    return;
                                }
                                // 更新数据
                                lifeItem.coupon_type = "2";
                                // The item has already been switched to type "2" at this point, so
                                // a tap that arrives before the listener swap below goes to the
                                // base click handling instead of claiming again. The response
                                // fields then replace the item's button, link and stat; an empty
                                // button_name falls back to "去使用".
                                LifeSendCouponResponse sendCouponResponse = (LifeSendCouponResponse) response;
                                if (TextUtils.isEmpty(sendCouponResponse.button_name)) {
                                    lifeItem.button_name = "去使用";
                                } else {
                                    lifeItem.button_name = sendCouponResponse.button_name;
                                }
                                lifeItem.link_addr = sendCouponResponse.link_addr;
                                lifeItem.prevlogin = sendCouponResponse.prevlogin;
                                lifeItem.type = sendCouponResponse.type;
                                lifeItem.stat = sendCouponResponse.stat;

                                // The extra stat value is kept only when the response carried a
                                // stat object.
                                if (lifeItem.stat != null) {
                                    lifeItem.stat.local_stat_extra_value = sendCouponResponse.stat_extra_value;
                                }

                                // 添加动画
                                playAnimation(view, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        // The 500 ms delay is half of the 1000 ms flip, when the
                                        // item is edge-on, so the button text and icon change
                                        // while hidden. The claim listener is then replaced by the
                                        // base class's item listener.
                                        view.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                view.updateCouponItem(lifeItem);
                                                view.setOnClickListener(null);
                                                setOnClickListener(lifeItem, view, LifeDiscountCouponCard.this);
                                            }
                                        }, 500);
                                    }
                                });
                                // The success event is reported with the stat from the response,
                                // which was just copied onto the item.
                                if (lifeItem.stat != null) {
                                    StatReporter.reportEvent(lifeItem.stat, new String[]{"领取成功"});
                                }
                            }
                        });
                    }
                });
                lifeSendCouponBean.execBean();
            } else if (TextUtils.equals("2", lifeItem.coupon_type)) {
                super.onClick(v);
            }
        }
    }

    @Override
    public void setContainerData(@NonNull final LifeServiceResponse.LifeCard card) {
        // Old coupon views are removed first so repeated binding does not stack rows.
        mLlCoupons.removeAllViews();
        // Three items share the screen width minus 56 dp of margins and gaps. Example: a 1080 px
        // screen at density 3 loses 168 px, leaving 912 px, so each coupon is 304 px wide; integer
        // division drops any remainder.
        int layoutWidth = DisplayUtils.getDisplayWidth(mLlCoupons.getContext()) -
                DisplayUtils.dip2px(mLlCoupons.getContext(), 8 * 7);
        int itemWidth = layoutWidth / 3;

        for (LifeServiceResponse.LifeItem lifeItem : card.list) {
            CouponItemView couponItemView = new CouponItemView(mContext);
            couponItemView.setCouponItem(lifeItem, itemWidth);
            // Unclaimed coupons send taps to this card's onClick so they can be claimed; all
            // others use the base class's listener directly.
            if (TextUtils.equals(lifeItem.coupon_type, "1")) {
                couponItemView.setTag(lifeItem);
                couponItemView.setOnClickListener(this);
            } else {
                setOnClickListener(lifeItem, couponItemView, this);
            }
            mLlCoupons.addView(couponItemView);

            // A show event is reported for every coupon built, each time the card is bound.
            StatReporter.reportShow(lifeItem.stat);
        }
        // Tapping the title opens the group link built from the card's group_link_addr and
        // group_link_type.
        mTitleLayout.setExternalClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickItem clickItem = new ClickItem();
                clickItem.link_addr = card.group_link_addr;
                clickItem.type = card.group_link_type;
                ActionDispatcher.dispatch(mContext, clickItem, showShare(), null);
            }
        });
    }

    /**
     * One coupon tile with a background image, label, title, subtitle and a button with an
     * optional icon. It keeps the LifeItem it shows so onClick can read it back.
     */
    public static class CouponItemView extends RelativeLayout {
        private View mView;

        private GlideImageView mIvBg;
        private LinearLayout mLlLayout;
        private RichTextView mTvCouponLabel;
        private RichTextView mTvCouponTitle;
        private RichTextView mTvCouponSubTitle;
        private RichTextView mTvButtonName;
        private GlideImageView mIvButtonIcon;

        private LifeServiceResponse.LifeItem mLifeItem;

        private void init(Context context) {
            // Inflates the item layout with this view as its parent, so the child views are found
            // under it.
            mView = View.inflate(context, LayoutIds.wallet_discount_coupon_item, this);
            mIvBg = mView.findViewById(ViewIds2.iv_bg);
            mLlLayout = mView.findViewById(ViewIds2.ll_layout);
            mTvCouponLabel = mView.findViewById(ViewIds2.tv_coupon_label);
            mTvCouponTitle = mView.findViewById(ViewIds2.tv_coupon_title);
            mTvCouponSubTitle = mView.findViewById(ViewIds2.tv_coupon_subtitle);
            mTvButtonName = mView.findViewById(ViewIds2.tv_button_name);
            mIvButtonIcon = mView.findViewById(ViewIds2.iv_button_icon);
        }

        public CouponItemView(Context context) {
            this(context, null);
        }

        public CouponItemView(Context context, AttributeSet attrs) {
            this(context, attrs, -1);
        }

        public CouponItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        /**
         * A coupon is displayable only when label, title, desc and button_name are all non-empty
         * and it is either unclaimed ("1") or claimed ("2") with a clickable item.
         */
        public static boolean isValidCouponItem(LifeServiceResponse.LifeItem lifeItem) {
            if (lifeItem == null) {
                return false;
            }
            if (TextUtils.isEmpty(lifeItem.label)) {
                return false;
            }
            if (TextUtils.isEmpty(lifeItem.title)) {
                return false;
            }
            if (TextUtils.isEmpty(lifeItem.desc)) {
                return false;
            }
            if (TextUtils.isEmpty(lifeItem.button_name)) {
                return false;
            }
            boolean nologin = TextUtils.equals("1", lifeItem.coupon_type);
            boolean login = TextUtils.equals("2", lifeItem.coupon_type) && lifeItem.isClickable();
            return nologin || login;
        }

        public LifeServiceResponse.LifeItem getLifeItem() {
            return mLifeItem;
        }

        /**
         * Both the background and the content layout are forced to the computed item width so the
         * three tiles divide the row evenly. If the background image fails to load, a local
         * drawable is set as the view's background instead.
         */
        public void setCouponItem(LifeServiceResponse.LifeItem item, int itemWidth) {
            mLifeItem = item;
            mIvBg.getLayoutParams().width = itemWidth;
            mLlLayout.getLayoutParams().width = itemWidth;

            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(getContext())
                    .setUrl(mLifeItem.background_img)
                    .setImageView(mIvBg).setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {

                        }

                        @Override
                        public void onFailure(Exception exception) {
                            mIvBg.setBackgroundResource(DrawableRes3.bg_discount_coupon_card);
                        }
                    }).build());

            mTvCouponLabel.parseRichText(mLifeItem.label);
            mTvCouponTitle.parseRichText(mLifeItem.title);
            mTvCouponSubTitle.parseRichText(mLifeItem.desc);
            mTvButtonName.parseRichText(mLifeItem.button_name);
            // Only claimed coupons show the button icon; unclaimed ones leave it as inflated.
            if (TextUtils.equals("2",
                    mLifeItem.coupon_type)) {
                mIvButtonIcon.setImageUrl(mLifeItem.icon);
            }
        }


        /**
         * Refreshes only the button text and icon after a claim; the background, label, title and
         * subtitle stay as first set.
         */
        public void updateCouponItem(LifeServiceResponse.LifeItem item) {
            mLifeItem = item;
            mTvButtonName.parseRichText(mLifeItem.button_name);
            if (TextUtils.equals("2",
                    mLifeItem.coupon_type)) {
                mIvButtonIcon.setImageUrl(mLifeItem.icon);
            }
        }
    }
}
