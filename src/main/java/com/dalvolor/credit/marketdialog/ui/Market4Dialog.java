/*
 * Shows a coupon-list marketing dialog with an optional group button, optionally opened first
 * through an animated "open coupon" front pop. show() checks the data and then either shows the
 * plain list directly, or loads the front-pop images in a fixed chain (top, bottom, top word,
 * projection, shadow, then the word image) where each success starts the next load. Any failure in
 * that chain ends in refreshView(), which falls back to the plain list. initViews() binds the
 * list, sizes parentView and keeps that height in listHeight, which the front-pop click animations
 * later use to slide the coupon halves apart and grow the dialog back. cancelAnimators() stops
 * every running animation on dismiss or on fallback.
 */
package com.dalvolor.credit.marketdialog.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.baidu.wallet.base.widget.SDKJumpManager;
import com.baidu.wallet.core.utils.CommonUtils;
import com.baidu.wallet.manager.LoginSourceManager;
import com.dalvolor.credit.marketdialog.data.MarketDialogResponse;
import com.baidu.wallet.view.RoundLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.StatReporter;
import newhome.ViewHelper;

/**
 * mData, mRootView and close are inherited from MarketBaseDialog, and mData must be set before
 * show() or initViews() runs, since both read it without a null check first.
 */
public class Market4Dialog extends MarketBaseDialog {

    /**
     * Group button label and its clickable background, filled by bindGroupButton(); the background
     * view, not the label, carries the click listener.
     */
    public TextView buttonText;
    public ImageView buttonBackgroundView;

    /**
     * Built in initViews() over the filtered array from getValidCoupons(), so its positions match
     * that array and not mData.list.
     */
    public ArrayAdapter couponAdapter;
    public Context dialogContext;

    /**
     * Reference list height in dp for the open animations; a list of exactly 366dp needs no
     * correction, so the halves then move by exactly topOffset and bottomOffset.
     */
    public int baseHeight = 366; // dp
    /**
     * Base travel in dp of the top half (upwards) and of the bottom half (downwards) when the
     * front pop is opened, before the height correction in animateTopOut() and animateBottomOut().
     */
    public int topOffset = 280; // dp
    public int bottomOffset = 260; // dp

    /**
     * Kept in fields so cancelAnimators() can stop them and drop their listeners after a dismiss
     * or a fallback to the base layout.
     */
    public ObjectAnimator topTranslationAnimator;
    public ObjectAnimator topAlphaAnimator;
    public ObjectAnimator bottomTranslationAnimator;
    public ObjectAnimator bottomAlphaAnimator;
    public RotateAnimation rotateAnimation;
    public View parentView;
    public RelativeLayout openCouponParent;
    public FrameLayout openCouponFrame;
    public ImageView openCouponBottom;
    public ImageView openCouponTop;
    public RelativeLayout couponTopLayout;
    public TextView frontTitleView;
    public TextView frontTitleDetailView;
    public ImageView shadowImage;
    public ImageView defaultOpenCoupon;
    public ImageView couponTopProjection;

    /**
     * Grows parentView from the collapsed front-pop height back to listHeight; null until the
     * front pop has been clicked with a positive height difference.
     */
    public ValueAnimator offsetAnimator;
    /**
     * Dialog height in px computed by initViews(); it is the target height of
     * animateHeightReduction() and the input of the offset correction in both slide-out
     * animations.
     */
    public int listHeight;
    public RelativeLayout placeholderLayout;
    /**
     * Fade length in ms; both fades also start after a 200ms delay, so they end with the 400ms
     * translations.
     */
    public static final int ALPHA_TIME = 200;

    /**
     * Copy of mData.group_style, set to "1" when empty; "2" selects item rows with their own
     * button, and "3" tightens coupon filtering and can disable the group button.
     */
    public String groupStyle;

    /**
     * Inflating and setting the content view here lets initViews() find its views before the
     * dialog is ever shown.
     */
    public Market4Dialog(Context context) {
        super(context, ResUtils.style(context, "BaseDialog"));

        ViewHelper.initialize(context);

        this.dialogContext = context;

        mRootView = LayoutInflater.from(getContext()).inflate(ResUtils.layout(dialogContext, "dialog_layout_market_4"), null);
        setContentView(mRootView);

    }

    /**
     * Called from showBaseLayout() and dismiss(). Removing listeners after cancel stops stale
     * update callbacks from resizing parentView once the dialog has fallen back or closed.
     */
    private void cancelAnimators() {
        if (bottomTranslationAnimator != null) {
            bottomTranslationAnimator.cancel();
            bottomTranslationAnimator.removeAllListeners();
        }
        if (bottomAlphaAnimator != null) {
            bottomAlphaAnimator.cancel();
            bottomAlphaAnimator.removeAllListeners();
        }
        if (topTranslationAnimator != null) {
            topTranslationAnimator.cancel();
            topTranslationAnimator.removeAllListeners();
        }
        if (topAlphaAnimator != null) {
            topAlphaAnimator.cancel();
            topAlphaAnimator.removeAllListeners();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }

        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator.removeAllListeners();
        }
    }

    /**
     * Treats a null, finishing, restricted or destroyed activity as finished, and also any
     * exception thrown while checking, so callers skip work on it.
     */
    public static boolean isActvityFinished(Activity activity) {
        try {
            if (activity == null || activity.isFinishing()
                    || activity.isRestricted()) {
                return true;
            }
            if (activity.isDestroyed()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    /**
     * Filters mData.list down to the coupons that can be shown for the current groupStyle; an
     * empty or missing list gives an empty array, not null.
     */
    public final MarketDialogResponse.Coupon[] getValidCoupons() {
        List<MarketDialogResponse.Coupon> coupons = new ArrayList<>();
        if (mData != null && mData.list != null && mData.list.length > 0) {
            for (MarketDialogResponse.Coupon coupon : mData.list) {
                if (coupon != null && !TextUtils.isEmpty(coupon.name)) {
                    // Style "3" keeps a coupon only if its first button exists with a name and the
                    // coupon has both business and coupon_id.
                    if (TextUtils.equals(groupStyle, "3")) {
                        if (coupon.buttons == null || coupon.buttons.length <= 0 || coupon.buttons[0] == null || TextUtils.isEmpty(coupon.buttons[0].name)) {
                            continue;
                        } else if (TextUtils.isEmpty(coupon.business) || TextUtils.isEmpty(coupon.coupon_id)) {
                            continue;
                        }
                    } else if (TextUtils.equals(groupStyle, "2")) {
                        if (coupon.buttons == null || coupon.buttons.length <= 0 || coupon.buttons[0] == null || TextUtils.isEmpty(coupon.buttons[0].name)) {
                            continue;
                        } else if (!coupon.buttons[0].isValid()) {
                            continue;
                        }
                    }
                    // A show event is reported for each kept coupon on every call, so each extra
                    // call reports again.
                    if (coupon.stat != null) {
                        DXMSdkSAUtils.onEventWithValues("DXMSDK_SHOW", coupon.stat.sa, Arrays.asList(coupon.stat.values), coupon.stat.extra_values);
                    }
                    coupons.add(coupon);
                }
            }
        }
        return coupons.toArray(new MarketDialogResponse.Coupon[0]);
    }

    // 优先显示营销卡券
    public final void bindFrontPop(MarketDialogResponse.FrontPop pop) {
        // Fills the front-pop title texts and collapses parentView to 200dp. The click listener
        // then opens the coupon, and animateHeightReduction() grows the dialog back to listHeight.
        frontTitleView.setText(pop.front_title);
        frontTitleDetailView.setText(pop.front_title_detail);
        // Any color that fails to parse, including a missing one, falls back to the same fixed
        // color for both texts.
        try {
            frontTitleView.setTextColor(Color.parseColor(pop.front_title_color));
        } catch (Exception e) {
            frontTitleView.setTextColor(Color.parseColor("#50453B"));
        }
        try {
            frontTitleDetailView.setTextColor(Color.parseColor(pop.front_title_detail_color));
        } catch (Exception e) {
            frontTitleDetailView.setTextColor(Color.parseColor("#50453B"));
        }
        openCouponFrame.setVisibility(View.VISIBLE);
        defaultOpenCoupon.setVisibility(View.GONE);
        parentView.getLayoutParams().height = DisplayUtils.dip2px(dialogContext, 200);
        // On click the stats go out first, then the closed-coupon frame is swapped for the open
        // image and the shadow, and the four animations start together.
        openCouponFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop != null) {
                    if (pop.stat != null) {
                        DXMSdkSAUtils.onEventWithValues("DXMSDK_CLICK", pop.stat.sa, Arrays.asList(pop.stat.values), pop.stat.extra_values);
                    }
                }

                if (pop != null) {
                    if (pop.new_stat != null) {
                        if (pop.new_stat.click_stat != null) {
                            StatReporter.reportClick(pop.new_stat);
                        }
                    }
                }
                openCouponFrame.setVisibility(View.GONE);
                defaultOpenCoupon.setVisibility(View.VISIBLE);
                shadowImage.setVisibility(View.VISIBLE);
                couponTopProjection.setVisibility(View.GONE);
                animateBottomOut();
                animateTopOut();
                startRotation();
                animateHeightReduction();
            }
        });
    }

    /**
     * Decides whether the style "3" group button is enabled: any other style returns true, and
     * style "3" returns true only if some coupon passing the style "3" filter has a first button
     * whose style is "2". An empty list gives false.
     */
    public final boolean hasStyledButtonCoupon() {
        if (!TextUtils.equals(groupStyle, "3")) return true;
        if (mData != null && mData.list != null && mData.list.length > 0) {
            for (MarketDialogResponse.Coupon coupon : mData.list) {
                if (coupon != null && !TextUtils.isEmpty(coupon.name)) {
                    if (coupon.buttons != null && coupon.buttons.length > 0 && coupon.buttons[0] != null && !TextUtils.isEmpty(coupon.buttons[0].name)) {
                        if (!TextUtils.isEmpty(coupon.business) && !TextUtils.isEmpty(coupon.coupon_id)) {
                            if ("2".equals(coupon.buttons[0].style)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Fallback layout: stops every animation, hides both front-pop layers and shows only the
     * coupon list.
     */
    public final void showBaseLayout() {
        cancelAnimators();
        openCouponParent.setVisibility(View.GONE);
        openCouponFrame.setVisibility(View.GONE);
        parentView.setVisibility(View.VISIBLE);
    }

    /**
     * Reached when the word image has loaded. It makes every front-pop layer visible, including
     * those the loaders left INVISIBLE, binds the texts and reports the front pop as shown.
     */
    public final void showFrontPop(MarketDialogResponse.FrontPop pop) {
        openCouponTop.setVisibility(View.VISIBLE);
        openCouponBottom.setVisibility(View.VISIBLE);
        defaultOpenCoupon.setVisibility(View.VISIBLE);
        couponTopProjection.setVisibility(View.VISIBLE);
        shadowImage.setVisibility(View.VISIBLE);

        dealCloseButton();

        openCouponParent.setVisibility(View.VISIBLE);
        parentView.setVisibility(View.VISIBLE);
        // In the load chain started by show(), pop is this same mData.front_pop_list, so binding
        // and stats refer to one object.
        bindFrontPop(mData.front_pop_list);
        if (pop != null) {
            if (pop.stat != null) {
                DXMSdkSAUtils.onEventWithValues("DXMSDK_SHOW", pop.stat.sa, Arrays.asList(pop.stat.values), pop.stat.extra_values);

            }
        }
        if (pop != null) {
            if (pop.new_stat != null) {
                StatReporter.reportShow(pop.new_stat);
            }
        }
    }

    /**
     * The animated front pop is used only when all six image URLs are present; otherwise show()
     * goes straight to the plain list.
     */
    public final boolean hasFrontPopImages() {
        MarketDialogResponse.FrontPop pop = mData.front_pop_list;
        return pop != null && !TextUtils.isEmpty(pop.front_img_bottom) && !TextUtils.isEmpty(pop.front_img_top_word) &&
                !TextUtils.isEmpty(pop.front_img_top) && !TextUtils.isEmpty(pop.front_img_word) && !TextUtils.isEmpty(pop.front_img_shadow) &&
                !TextUtils.isEmpty(pop.front_img_top_projection);
    }

    /**
     * Target of every failed image load in the front-pop chain: ensures the dialog is shown, then
     * switches it to the base layout.
     */
    public final void refreshView() {
        ensureShown();
        showBaseLayout();
    }

    /**
     * Shows the content when the dialog is not showing, and also when it reports showing but its
     * decor view still measures 0 in width or height.
     */
    public final void ensureShown() {
        // 防御性的处理一下，避免showOnly并没有真的显示出来
        if (!isShowing()) {
            showDialogContent();
        } else if (getWindow().getDecorView() != null && (getWindow().getDecorView().getWidth() == 0 || getWindow().getDecorView().getHeight() == 0)) {
            showDialogContent();
        }
    }

    /**
     * parentView is null only before initViews() has run, which is how this method knows whether
     * the views still need binding.
     */
    public final void showDialogContent() {
        // 防止图片加载失败，回退到原有方式显示
        if (parentView != null) {
            parentView.setVisibility(View.VISIBLE);
            openCouponParent.setVisibility(View.GONE);
            dealCloseButton();
            super.showOnly();
        } else {
            // If binding fails the dialog is dismissed instead of showing an empty layout.
            if (!Market4Dialog.this.initViews()) {
                dismiss();
            } else {
                parentView.setVisibility(View.VISIBLE);
                openCouponParent.setVisibility(View.GONE);
                dealCloseButton();
                super.showOnly();
            }
        }
    }

    /**
     * Shared by the group button ("0") and the item buttons ("1"); the flag only changes the tags
     * reported with the click.
     */
    public final void handleButtonClick(MarketDialogResponse.Button button, String loginSource){
        if (button == null)return;
        // "1" maps to a coupon-button label and click position "view", and anything else maps to a
        // main-button label and "jump".
        String type = "1".equals(loginSource) ? "卡券按钮" : "主按钮";
        String un_source = "1".equals(loginSource) ? "view" : "jump";

        // Login entry info is reported before the jump starts, and the click stats are sent from
        // beforeJump, so they go out only when the jump manager calls it.
        LoginSourceManager.getInstance().reportLoginEntryInfo("dialog",button.link_addr,"【获客SDK-t4弹窗点击】");
        SDKJumpManager.getInstance().doSDKJump(getContext(), button.name, button.type, button.link_addr, false, new SDKJumpManager.OnJumpListener() {
            @Override
            public void beforeJump(Context context, String s, String s1, String s2, boolean b) {
                if (button != null) {
                    if (button.stat != null) {
                        HashMap<String, String> extra_values = new HashMap();
                        extra_values.put("sdk_value0", type);
                        DXMSdkSAUtils.onEventWithValues("DXMSDK_CLICK", button.stat.sa, Arrays.asList(button.stat.values), button.stat.extra_values, extra_values);
                    }
                }
                if (button != null) {
                    if (button.new_stat != null) {
                        if (button.new_stat.click_stat != null) {
                            // Fills the placeholder in the click stat with the click position
                            // before it is reported.
                            button.new_stat.click_stat.addNewParam("##{click_position}##", un_source);
                            StatReporter.reportClick(button.new_stat);
                        }
                    }
                }
            }
        });
    }

    /**
     * Animators are cancelled after the base dismiss so none keep running against a closed window.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        cancelAnimators();
    }

    /**
     * Last link of the load chain: the dialog is shown with the front-pop layers visible. Only a
     * word image whose URL ends in ".gif" is loaded, into openCouponFrame, and only its success
     * leads to showFrontPop().
     */
    public final void showFrontImage(MarketDialogResponse.FrontPop pop) {
        super.showOnly();
        dealCloseButton();
        openCouponParent.setVisibility(View.VISIBLE);
        openCouponFrame.setVisibility(View.VISIBLE);
        if (isGifImage(pop.front_img_word)) {
            ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext).setUrl(pop.front_img_word)
                    .setContainer(openCouponFrame).setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            showFrontPop(pop);
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            refreshView();
                        }
                    }).build();
            ImageLoaderFacade.getInstance().loadGif(imageRequest);
        } else {
            // A non-GIF word image is never loaded, so the front pop falls back to the plain list.
            refreshView();
        }
    }

    /**
     * useDoneStyle comes from hasStyledButtonCoupon() and matters only for groupStyle "3". Nothing
     * is bound when group_buttons is missing or its first entry is null.
     */
    public final void bindGroupButton(boolean useDoneStyle) {
        if (mData.group_buttons != null && mData.group_buttons.length > 0 && mData.group_buttons[0] != null) {
            ViewHelper.setText(buttonText, mData.group_buttons[0].name);

            if (!TextUtils.isEmpty(mData.group_buttons[0].style)) {
                // A style starting with "#" is drawn as a color with 20dp rounded corners, while
                // any other non-empty style is loaded as an image URL into the background view.
                if (mData.group_buttons[0].style.startsWith("#")) {
                    GradientDrawable round = new GradientDrawable();
                    round.setCornerRadius(DisplayUtils.dip2px(buttonText.getContext(), 20));
                    round.setColor(Color.parseColor(mData.group_buttons[0].style));
                    round.setGradientType(GradientDrawable.RECTANGLE);
                    buttonBackgroundView.setImageDrawable(round);
                } else {
                    ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext)
                            .setImageView(buttonBackgroundView).setUrl(mData.group_buttons[0].style).build();
                    ImageLoaderFacade.getInstance().showImage(imageRequest);
                }
            } else {
                // With no style the default color goes on the view background instead of its image
                // drawable.
                GradientDrawable round = new GradientDrawable();
                round.setCornerRadius(DisplayUtils.dip2px(buttonText.getContext(), 20));
                round.setColor(Color.parseColor("#50453B"));
                round.setGradientType(GradientDrawable.RECTANGLE);
                buttonBackgroundView.setBackground(round);
            }

            // Style "3" without a qualifying coupon shows the button half transparent with no
            // click listener.
            if (TextUtils.equals("3", groupStyle) && !useDoneStyle) {
                buttonBackgroundView.setOnClickListener(null);
                buttonBackgroundView.setAlpha(0.5f);
            } else {
                CommonUtils.setPressedAlpha(buttonBackgroundView);
                buttonBackgroundView.setTag(mData.group_buttons[0]);
                buttonBackgroundView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleButtonClick(mData.group_buttons[0], "0");
                    }
                });
            }
        }
    }

    /**
     * Binds all views, builds the list, computes the dialog height into listHeight, applies remote
     * or local backgrounds and reports the show events; returns true once all steps have run.
     */
    @Override
    public boolean initViews() {
        groupStyle = mData.group_style;
        if (TextUtils.isEmpty(groupStyle)) {
            groupStyle = "1";
        }
        parentView = findViewById(ResUtils.id(dialogContext, "parent"));

        TextView dialogTitle = (TextView) findViewById(ResUtils.id(dialogContext, "dialog_name"));
        TextView dialogDetail = (TextView) findViewById(ResUtils.id(dialogContext, "dialog_desc"));
        ImageView incentMask1 = (ImageView) findViewById(ResUtils.id(dialogContext, "dialog_mask_layout_1"));
        ImageView incentMask2 = (ImageView) findViewById(ResUtils.id(dialogContext, "dialog_mask_layout_2"));

        ImageView background = (ImageView) findViewById(ResUtils.id(dialogContext, "dialog_top_layout_background"));
        View middleBackground = findViewById(ResUtils.id(dialogContext, "dialog_mid_layout_background"));

        RoundLinearLayout roundLinearLayout = (RoundLinearLayout) findViewById(ResUtils.id(dialogContext, "dialog_layout_background"));

        // Rounding radius of 4dp passed to the background layout's custom round path.
        float radius = DisplayUtils.dip2px(getContext(),4);
        roundLinearLayout.setRoundPath(new float[]{0,0,0,0,radius,radius,radius,radius});

        View buttonLayout = findViewById(ResUtils.id(dialogContext, "dialog_button_layout"));
        buttonText = (TextView) findViewById(ResUtils.id(dialogContext, "dialog_button"));
        buttonBackgroundView = (ImageView) findViewById(ResUtils.id(dialogContext, "dialog_button_background"));
        close = findViewById(ResUtils.id(dialogContext, "dialog_close"));
        openCouponParent = (RelativeLayout) findViewById(ResUtils.id(dialogContext, "open_coupon_parent"));
        openCouponFrame = (FrameLayout) findViewById(ResUtils.id(dialogContext, "open_coupon_frameLayout"));
        openCouponBottom = (ImageView) findViewById(ResUtils.id(dialogContext, "open_coupon_bottom"));
        openCouponTop = (ImageView) findViewById(ResUtils.id(dialogContext, "open_coupon_top"));
        couponTopLayout = (RelativeLayout) findViewById(ResUtils.id(dialogContext, "rela_coupon_top"));
        frontTitleView = (TextView) findViewById(ResUtils.id(dialogContext, "tv_front_title"));
        frontTitleDetailView = (TextView) findViewById(ResUtils.id(dialogContext, "tv_front_title_detail"));
        shadowImage = (ImageView) findViewById(ResUtils.id(dialogContext, "image_shadow"));
        defaultOpenCoupon = (ImageView) findViewById(ResUtils.id(dialogContext, "default_open_coupon"));
        couponTopProjection = (ImageView) findViewById(ResUtils.id(dialogContext, "coupon_top_projection"));
        placeholderLayout = (RelativeLayout) findViewById(ResUtils.id(dialogContext, "rela_placeholder"));
        ListView dialogList = (ListView) findViewById(ResUtils.id(dialogContext, "dialog_list_view"));

        // This call also reports a show event for each coupon it keeps.
        final MarketDialogResponse.Coupon[] coupons = getValidCoupons();

        // A 10dp blank header and a 107dp blank footer pad the list inside the fixed-height
        // dialog.
        View header = new View(getContext());
        AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(getContext(),10)
        );
        header.setLayoutParams(headerParams);
        dialogList.addHeaderView(header);

        View footer = new View(getContext());
        AbsListView.LayoutParams footerParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtils.dip2px(getContext(), 107)
        );
        footer.setLayoutParams(footerParams);
        dialogList.addFooterView(footer);

        // The layout given to the constructor is not used for rows, because getView() inflates its
        // own row layout.
        couponAdapter = new ArrayAdapter(getContext(), ResUtils.layout(dialogContext, "dialog_layout_market_4_itemt1"), coupons) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MarketDialogResponse.Coupon coupon = (MarketDialogResponse.Coupon) getItem(position);
                CouponHolder couponHolder = null;
                if (convertView == null) {
                    // groupStyle does not change while the list is bound, so a recycled row always
                    // carries the holder type that matches its layout.
                    if (groupStyle.equals("2")) {
                        couponHolder = new ButtonCouponHolder();
                        convertView = getLayoutInflater().inflate(ResUtils.layout(dialogContext, "dialog_layout_market_4_itemt2"), parent, false);
                        couponHolder.actionButton = (TextView) convertView.findViewById(ResUtils.id(dialogContext, "item_button"));
                    } else {
                        couponHolder = new PlainCouponHolder();
                        convertView = getLayoutInflater().inflate(ResUtils.layout(dialogContext, "dialog_layout_market_4_itemt1"), parent, false);
                    }
                    couponHolder.logoView = (ImageView) convertView.findViewById(ResUtils.id(dialogContext, "item_icon"));
                    couponHolder.nameView = (TextView) convertView.findViewById(ResUtils.id(dialogContext, "item_name"));
                    couponHolder.detailView = (TextView) convertView.findViewById(ResUtils.id(dialogContext, "item_detail"));

                    ViewHelper.setBold(couponHolder.nameView);

                    convertView.setTag(couponHolder);
                } else {
                    couponHolder = (CouponHolder) convertView.getTag();
                }
                if (couponHolder != null) {
                    couponHolder.bind(coupon);
                }
                return convertView;
            }
        };
        dialogList.setAdapter(couponAdapter);

        final int count = coupons.length;
        // 高度
        int height;
        // Heights in dp by number of shown coupons: 1 gives 282, 2 gives 362, and 0 or 3 and more
        // give 406.
        if (count == 1) {
            height = DisplayUtils.dip2px(getContext(), 282);
        } else if (count == 2) {
            height = DisplayUtils.dip2px(getContext(), 362);
        } else {
            height = DisplayUtils.dip2px(getContext(), 406);
        }

        ViewHelper.setTextOrVisibility(dialogTitle, mData.group_name, View.GONE);
        ViewHelper.setTextOrVisibility(dialogDetail, mData.group_detail, View.GONE);

        // A named group button that passes its own isValid() is shown and reported, and it raises
        // the heights to 307, 382 and 427dp.
        if (mData.group_buttons != null && mData.group_buttons.length > 0 && mData.group_buttons[0] != null
                && !TextUtils.isEmpty(mData.group_buttons[0].name) && mData.group_buttons[0].isValid()) {
            
            if (mData.group_buttons[0].stat != null) {
                DXMSdkSAUtils.onEventWithValues("DXMSDK_SHOW", mData.group_buttons[0].stat.sa, Arrays.asList(mData.group_buttons[0].stat.values), mData.group_buttons[0].stat.extra_values);

            }

            ViewHelper.setVisibility(buttonLayout, View.VISIBLE);

            if (count == 1) {
                height = DisplayUtils.dip2px(getContext(), 307);
            } else if (count == 2) {
                height = DisplayUtils.dip2px(getContext(), 382);
            } else {
                height = DisplayUtils.dip2px(getContext(), 427);
            }

            bindGroupButton(hasStyledButtonCoupon());
        }

        // Hidden title and detail take 21dp and 16dp off the height. For example, 2 coupons with a
        // button and no detail give 382 - 16 = 366dp, which equals baseHeight.
        if (dialogTitle.getVisibility() == View.GONE) {
            height -= DisplayUtils.dip2px(getContext(), 21);
        }

        if (dialogDetail.getVisibility() == View.GONE) {
            height -= DisplayUtils.dip2px(getContext(), 16);
        }

        // listHeight is stored even when parentView has no layout params, so the animations still
        // have a target.
        if (parentView.getLayoutParams() != null) {
            parentView.getLayoutParams().height = height;
        }
        listHeight = height;
        //先判断外网的图片是否可用
        if (!TextUtils.isEmpty(mData.group_bottom_img_new_1) && !TextUtils.isEmpty(mData.group_bottom_img_new_2) &&
                !TextUtils.isEmpty(mData.group_background_img) && !TextUtils.isEmpty(mData.group_middle_color)) {


            // Title and detail are hidden only after the height was computed, so the space they
            // take is still counted and kept.
            dialogTitle.setVisibility(View.INVISIBLE);
            dialogDetail.setVisibility(View.INVISIBLE);

            // Both bottom mask images fall back to bundled drawables if their download fails; the
            // background image has no fallback.
            ImageRequest maskImageRequest = ImageRequest.builder().setContext(dialogContext)
                    .setImageView(incentMask1).setUrl(mData.group_bottom_img_new_1).setCallback(new BitmapCallback() {
                        @Override
                        public void onFailure(Exception exception) {
                            //异常使用本地的
                            incentMask1.setImageResource(ResUtils.drawable(dialogContext, "dialog_incent_bottom_1"));
                        }

                        @Override
                        public void onCompleted(Bitmap bitmap) {
                        }
                    }).build();
            ImageLoaderFacade.getInstance().showImageSecondary(maskImageRequest);


            ImageRequest maskImageRequest2 = ImageRequest.builder().setContext(dialogContext)
                    .setImageView(incentMask2).setUrl(mData.group_bottom_img_new_2).setCallback(new BitmapCallback() {
                        @Override
                        public void onFailure(Exception exception) {
                            //异常使用本地的
                            incentMask2.setImageResource(ResUtils.drawable(dialogContext, "dialog_incent_bottom_2"));
                        }

                        @Override
                        public void onCompleted(Bitmap bitmap) {
                        }
                    }).build();
            ImageLoaderFacade.getInstance().showImageSecondary(maskImageRequest2);


            ImageRequest bgImageRequest = ImageRequest.builder().setContext(dialogContext)
                    .setImageView(background).setUrl(mData.group_background_img).setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                        }

                        @Override
                        public void onFailure(Exception exception) {

                        }
                    }).build();
            ImageLoaderFacade.getInstance().showImageSecondary(bgImageRequest);


            // The middle color is applied directly from the data; without all four remote assets a
            // bundled gradient background is used instead.
            middleBackground.setBackgroundColor(Color.parseColor(mData.group_middle_color));
        } else {
            parentView.setBackgroundResource(ResUtils.drawable(dialogContext, "life_umoney_dialog_yellow_gradient"));
        }

        // Show events for the whole dialog are reported on each run of initViews().
        if (mData != null && mData.stat != null) {
            DXMSdkSAUtils.onEventWithValues("DXMSDK_SHOW", mData.stat.sa, Arrays.asList(mData.stat.values), mData.stat.extra_values);
        }

        if (mData != null) {
            if (mData.new_stat != null) {
                StatReporter.reportShow(mData.new_stat);
            }
        }
        return true;
    }

    /**
     * Compares the text after the last '.' with ".gif" case-sensitively, so "banner.gif" is true
     * while "banner.GIF", "banner.gif?v=2" or a URL with no dot are false.
     */
    public boolean isGifImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            int point = url.lastIndexOf('.');
            if (point != -1) {
                return url.substring(point).equals(".gif");
            }
        }
        return false;
    }

    /**
     * Besides the base checks, the dialog needs a non-null first coupon and a group name; this
     * runs before anything is shown.
     */
    @Override
    public boolean isValid() {
        return super.isValid() && mData.list != null && mData.list.length > 0 && mData.list[0] != null && !TextUtils.isEmpty(mData.group_name);
    }

    /**
     * Row view holder; actionButton is set only for rows of groupStyle "2", and only
     * ButtonCouponHolder uses it.
     */
    public abstract class CouponHolder {
        public ImageView logoView;
        public TextView nameView;
        public TextView detailView;
        public TextView actionButton;

        public void bind(final MarketDialogResponse.Coupon coupon) {
            if (coupon != null) {
                // An empty name hides the text but keeps its space in the row.
                ViewHelper.setTextOrVisibility(nameView, coupon.name, View.INVISIBLE);
                ViewHelper.setDetailText(detailView, coupon.detail);

                Context context = getContext();
                // The logo is loaded only when the context is not an Activity that is finishing or
                // gone; on failure a bundled default icon is used, and exceptions from building
                // the request are ignored.
                if (context != null && (!(context instanceof Activity) || !isActvityFinished((Activity) context))) {
                    try {
                        ImageRequest imageRequest = ImageRequest.builder().setContext(getContext())
                                .setImageView(logoView).setUrl(coupon.logo).setCallback(new BitmapCallback() {
                                    @Override
                                    public void onCompleted(Bitmap bitmap) {
                                    }

                                    @Override
                                    public void onFailure(Exception exception) {
                                        logoView.setImageResource(ResUtils.drawable(getContext(), "life_default_circle_coupon"));
                                    }
                                }).build();
                        ImageLoaderFacade.getInstance().showImage(imageRequest);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Binds only the shared name, detail and logo.
     */
    public class PlainCouponHolder extends CouponHolder {
        @Override
        public void bind(MarketDialogResponse.Coupon coupon) {
            super.bind(coupon);
        }
    }

    public class ButtonCouponHolder extends CouponHolder {
        @Override
        public void bind(final MarketDialogResponse.Coupon coupon) {
            super.bind(coupon);
            // Rows whose coupon has no first button keep whatever button text and listener the
            // recycled view held before.
            if (coupon.buttons != null && coupon.buttons.length > 0 && coupon.buttons[0] != null) {
                CommonUtils.setPressedAlpha(actionButton);
                actionButton.setText(coupon.buttons[0].name);
                actionButton.setTag(coupon.buttons[0]);
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleButtonClick(coupon.buttons[0], "1");
                    }
                });
            }
        }
    }

    /**
     * The window covers the whole display and cannot be cancelled with Back, so it is closed only
     * through dismiss().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getAttributes().width = DisplayUtils.getDisplayWidth(getContext());
        getWindow().getAttributes().height = DisplayUtils.getDisplayHeight(getContext());
        setCancelable(false);

    }

    /**
     * Turns the shadow 120 degrees about its center over 2 seconds at constant speed, then hides
     * it when the animation ends.
     */
    public final void startRotation() {
        rotateAnimation = new RotateAnimation(0, 120, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shadowImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        shadowImage.startAnimation(rotateAnimation);
    }

    /**
     * Fifth link of the load chain. On success the shadow is sized to a square as wide as the
     * display and kept INVISIBLE, so it takes its layout space but stays hidden until the coupon
     * is clicked.
     */
    public final void loadShadow(final MarketDialogResponse.FrontPop pop) {
        ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext).setImageView(shadowImage).
                setUrl(pop.front_img_shadow).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        shadowImage.setVisibility(View.INVISIBLE);
                        int w = DisplayUtils.getDisplayWidth(getContext());
                        shadowImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shadowImage.getLayoutParams();
                        params.width = w;
                        params.height = w;
                        shadowImage.setLayoutParams(params);
                        showFrontImage(pop);
                    }

                    @Override
                    public void onFailure(Exception exception) {

                        refreshView();
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImageSecondary(imageRequest);
    }

    /**
     * First link of the load chain started by show(): each loader starts the next one only on
     * success, and any failure calls refreshView().
     */
    public final void loadOpenCouponTop(final MarketDialogResponse.FrontPop pop) {
        ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext).setImageView(openCouponTop).
                setUrl(pop.front_img_top).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        loadOpenCouponBottom(pop);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        refreshView();
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImageSecondary(imageRequest);
    }

    /**
     * Moves the top half up by topOffset corrected by half the gap between baseHeight and
     * listHeight in dp. For a 282dp list: 366 - 282 = 84, halved to 42, so it moves 280 - 42 =
     * 238dp.
     */
    public final void animateTopOut() {
        int realHeightDP = DisplayUtils.px2dip(getContext(), listHeight);
        int offsetHeight = baseHeight - realHeightDP;
        // Integer division truncates toward zero; for a 427dp list -61 becomes -30, so the top
        // moves 310dp and the bottom 290dp.
        int finalOffset = (offsetHeight) / 2;
        int offset = topOffset - finalOffset;
        int distance = DisplayUtils.dip2px(getContext(), offset);
        topTranslationAnimator = ObjectAnimator.ofFloat(couponTopLayout, "translationY", 0, -distance).setDuration(400);
        topTranslationAnimator.start();
        topAlphaAnimator = ObjectAnimator.ofFloat(couponTopLayout, "alpha", 1, 0).setDuration(ALPHA_TIME);
        topAlphaAnimator.setStartDelay(200);
        topAlphaAnimator.start();
    }


    /**
     * Third link; on success the projection load starts and the open-coupon image is kept
     * INVISIBLE until showFrontPop() reveals it.
     */
    public final void loadDefaultCoupon(final MarketDialogResponse.FrontPop pop) {
        ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext).setImageView(defaultOpenCoupon).
                setUrl(pop.front_img_top_word).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        loadTopProjection(pop);
                        defaultOpenCoupon.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Exception exception) {

                        refreshView();
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImageSecondary(imageRequest);
    }

    /**
     * Same correction as animateTopOut() but downward from bottomOffset; a 282dp list moves the
     * bottom half 260 - 42 = 218dp.
     */
    public final void animateBottomOut() {
        int realHeightDP = DisplayUtils.px2dip(getContext(), listHeight);
        int offsetHeight = baseHeight - realHeightDP;
        int finalOffset = (offsetHeight) / 2;
        int offset = bottomOffset - finalOffset;
        int distance = DisplayUtils.dip2px(getContext(), offset);
        bottomTranslationAnimator = ObjectAnimator.ofFloat(openCouponBottom, "translationY", 0, distance).setDuration(400);
        bottomTranslationAnimator.start();
        bottomAlphaAnimator = ObjectAnimator.ofFloat(openCouponBottom, "alpha", 1, 0).setDuration(ALPHA_TIME);
        bottomAlphaAnimator.setStartDelay(200);
        bottomAlphaAnimator.start();
    }

    /**
     * Second link; success moves on to the top-word image.
     */
    public final void loadOpenCouponBottom(final MarketDialogResponse.FrontPop pop) {
        ImageRequest imageRequest = ImageRequest.builder().setContext(dialogContext).setImageView(openCouponBottom).
                setUrl(pop.front_img_bottom).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        loadDefaultCoupon(pop);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        refreshView();
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImageSecondary(imageRequest);
    }

    /**
     * Fourth link; success moves on to the shadow, and the projection stays INVISIBLE until
     * showFrontPop().
     */
    public final void loadTopProjection(final MarketDialogResponse.FrontPop pop) {
        ImageRequest imageRequest = ImageRequest.builder().setContext(couponTopProjection.getContext()).setImageView(couponTopProjection).
                setUrl(pop.front_img_top_projection).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {

                        loadShadow(pop);
                        couponTopProjection.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        refreshView();
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImageSecondary(imageRequest);
    }

    /**
     * Despite the shrink-like naming, it grows parentView from its current height up to
     * listHeight. For example, at 600px current and 1000px listHeight the value runs 0 to -400,
     * and the height is 600 - value, so 600 rises to 1000.
     */
    public final void animateHeightReduction() {
        final int currentHeight = parentView.getLayoutParams().height;

        int offset = listHeight - currentHeight;
        // No animation runs when the dialog is already at or above listHeight.
        if (offset > 0) {
            offsetAnimator = ValueAnimator.ofInt(0, -offset);
            offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentView.getLayoutParams();
                    layoutParams.height = currentHeight - currentValue;
                    parentView.setLayoutParams(layoutParams);
                }
            });
            offsetAnimator.start();
        }
    }

    /**
     * Invalid data dismisses at once. A call while already showing does nothing, and without all
     * front-pop images the plain list is shown directly.
     */
    @Override
    public void show() {
        try {
            if (!isValid()) {
                dismiss();
                return;
            } else {
                if (!isShowing()) {
                    if (!hasFrontPopImages()) {
                        ensureShown();
                        return;
                    }
                    // Views are bound before the image chain starts, so showDialogContent() later
                    // finds parentView set and does not bind again.
                    initViews();
                    loadOpenCouponTop(mData.front_pop_list);
                }
            }
        } catch (Exception e) {
            // Any exception thrown during setup is printed and the dialog is left as it is.
            System.out.println("异常是" + e.getMessage());
        }
    }
}
