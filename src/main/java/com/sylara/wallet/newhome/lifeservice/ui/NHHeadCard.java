/*
 * Binds the head card of the life-service home screen: a title, a brand text banner, an entry for
 * the second list item with a red dot or "new" tag, a background, an optional skin and an eye
 * button that masks amounts. setContainerData is the entry point and calls the show* helpers in a
 * fixed order, with the skin pass last so it can override the defaults. The eye state lives in
 * mEyeMaskStatus, in LifeUtils and in EventBus "mine_tab_eye_status" events. Clicking the eye
 * posts that event, and onModuleEvent swaps the icon when it arrives. Red dots compare a timestamp
 * stored in WalletPrefs under the item's key with the server timestamp, and a click on the card
 * records it. release must run before the card is dropped so that it leaves the EventBus.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.LogUtil;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.ObserveClickIntervalListener;
import com.baidu.wallet.passport.LoginBackListenerProxy;
import com.sylara.wallet.newhome.common.AbstractLogicCard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ActionDispatcher;
import newhome.BitmapCallback;
import newhome.DrawableIds;
import newhome.StatReporter;
import newhome.WalletPrefs;
import newhome.ColorResources;
import newhome.ViewIds;
import newhome.LifeServiceRedDots;
import newhome.ImageRequest;
import newhome.ImageLoaderFacade;

public class NHHeadCard extends LifeBaseCard implements NoProguard {
    private TextView tvIdcardNew;
    private ImageView idcardRedDot;
    private int mViewType;
    private RichTextView mTitle;
    private TextBannerView textBannerView;
    private RichTextView idCard;
    private GlideImageView mEye;
    private GlideImageView mBackgroud;
    private GlideImageView ivIdcardIcon;
    private LinearLayout llIdcard;
    private LifeBrandSkinView mLifeBrandSkinView;
    /**
     * True while amounts are masked, which selects the closed-eye icon. setContainerData reloads
     * it from LifeUtils and onModuleEvent updates it from eye events.
     */
    private boolean mEyeMaskStatus = false;

    /**
     * Delegates with view type 0.
     */
    public NHHeadCard(View v) {
        this(v, 0);
    }

    /**
     * Finds every child view once and subscribes to two EventBus keys on the main thread. Both
     * subscriptions keep this card reachable from the bus until release() unregisters it.
     */
    public NHHeadCard(View v, int viewType) {
        super(v);
        mViewType = viewType;
        mContainer = (ViewGroup) v;
        mTitle = (RichTextView) v.findViewById(ViewIds.wallet_home_head_title);
        textBannerView = (TextBannerView) v.findViewById(ViewIds.wallet_home_head_desc_banner_txt);
        llIdcard = (LinearLayout) v.findViewById(ViewIds.ll_idcard);
        idCard = (RichTextView) v.findViewById(ViewIds.wallet_home_head_idcard);
        mEye = (GlideImageView) v.findViewById(ViewIds.wallet_home_head_eye);
        mBackgroud = (GlideImageView) v.findViewById(ViewIds.wallet_home_head_background);
        ivIdcardIcon = (GlideImageView) v.findViewById(ViewIds.iv_idcardicon);
        tvIdcardNew = (TextView) v.findViewById(ViewIds.tv_idcard_new);
        idcardRedDot = (ImageView) v.findViewById(ViewIds.idcard_red_dot);
        mLifeBrandSkinView = (LifeBrandSkinView) v.findViewById(ViewIds.life_brand_skin_view);
        EventBus.getInstance().register(this, "mine_tab_eye_status", 0, EventBus.ThreadMode.MainThread);
        EventBus.getInstance().register(this, "home_skin_change", 0, EventBus.ThreadMode.MainThread);
    }

    /**
     * Resolves a color resource through the card's context, without passing a theme.
     */
    @ColorInt
    private int getColor(@ColorRes int colorRes) {
        return mContext.getResources().getColor(colorRes);
    }

    private boolean getEyeMaskStatus() {
        return mEyeMaskStatus;
    }

    /**
     * Starts a login-only flow. On failure code 603 it calls itself again to restart the flow.
     * Other failures and success do nothing here.
     */
    private void login() {
        WalletLoginHelper.getInstance().onlyLogin(new LoginBackListenerProxy(mContext, new ILoginBackListener() {

            @Override
            public void onFail(int arg0, String arg1) {
                if (arg0 == 603) {
                    login();
                }
            }

            @Override
            public void onSuccess(int arg0, String arg1) {
            }

        }));
    }

    /**
     * Has three outcomes. Logged in with a pending red dot, it shows the "new" text tag if
     * timestamp_msg is set and the plain dot if not. Logged in with no pending dot, it hides both.
     * Logged out, it hides both and reports a plain show stat.
     */
    private void refreshNew(LifeServiceResponse.LifeItem item, boolean isLogin) {
        if (item != null) {
            if (isLogin) {
                if (hasRedDot(item)) {
                    // The extra stat value records whether a marker was shown: "1" here and "0" in
                    // the no-dot branch.
                    StatReporter.reportShowWithValues(item.stat, new String[]{"1"});
                    if (TextUtils.isEmpty(item.timestamp_msg)) {
                        LifeUtils.setVisibility(tvIdcardNew, View.GONE);
                        LifeUtils.setVisibility(idcardRedDot, View.VISIBLE);
                    } else {
                        Point widthAndHeight = LifeUtils.getViewWidthAndHeight(tvIdcardNew);
                        Point ididCardWidthAndHeight = LifeUtils.getViewWidthAndHeight(llIdcard);
                        // Sets the tag's left margin so its right edge sits 20dp right of the
                        // entry's centre. Example: entry 200px wide, density 2 (20dp = 40px), tag
                        // 60px wide gives 200/2 + 40 − 60 = 80px, which is 40dp.
                        int marginLeft = ididCardWidthAndHeight.x / 2 + DisplayUtils.dip2px(mContext, 20) - widthAndHeight.x;
                        int dipMarginLeft = DisplayUtils.px2dip(mContext, marginLeft);
                        AbstractLogicCard.setMargin(tvIdcardNew, dipMarginLeft, 1);
                        LifeUtils.setVisibility(tvIdcardNew, View.VISIBLE);
                        LifeUtils.setVisibility(idcardRedDot, View.GONE);
                        LifeUtils.setText(tvIdcardNew, item.timestamp_msg);
                    }
                } else {
                    StatReporter.reportShowWithValues(item.stat, new String[]{"0"});
                    LifeUtils.setVisibility(tvIdcardNew, View.GONE);
                    LifeUtils.setVisibility(idcardRedDot, View.GONE);
                }
            } else {
                LifeUtils.setVisibility(tvIdcardNew, View.GONE);
                LifeUtils.setVisibility(idcardRedDot, View.GONE);
                LifeServiceResponse.LifeStat stat = item.stat;
                if (stat != null) {
                    StatReporter.reportShow(stat);
                }
            }
        }
    }

    /**
     * Writes "1" or "0" to the per-user "life_eye_click" preference. The eye click handler passes
     * the value from before the toggle.
     */
    private void setEyeStatus(boolean status) {
        if (status) {
            WalletPrefs.getInstance().setUserString("life_eye_click", "1");
        } else {
            WalletPrefs.getInstance().setUserString("life_eye_click", "0");
        }
    }

    /**
     * The banner text comes only from the first item's pinpai_list. An empty or null list hides
     * the banner.
     */
    private void showBrandBanner(LifeServiceResponse.LifeItem[] list) {
        if (list != null && list.length > 0) {
            textBannerView.setData(list[0].pinpai_list);
        } else {
            textBannerView.visable(false);
        }
    }

    /**
     * Runs last in setContainerData, so its colors and images override what the earlier helpers
     * set. With a skin, each color comes from the skin and falls back to white. Without one, it
     * restores the default background, white text and built-in eye icons.
     */
    private void showChangeSkinView() {
        if (isChangeSkin && mCardData.skin_list != null) {
            mLifeBrandSkinView.setVisibility(View.VISIBLE);
            mLifeBrandSkinView.setSkinUrl(mCardData.skin_list.banner_img);
            ClickItem changClickItem = new ClickItem();
            changClickItem.link_addr = mCardData.skin_list.banner_link_addr;
            changClickItem.type = mCardData.skin_list.banner_link_type;
            changClickItem.prevlogin = mCardData.skin_list.banner_prevlogin;
            mLifeBrandSkinView.setTag(changClickItem);
            mLifeBrandSkinView.setOnClickListener(this);
            //显示背景图片
            ImageLoaderFacade.getInstance().showImage(
                ImageRequest.builder().setContext(mContainer.getContext()).setUrl(mCardData.skin_list.background_img).setImageView(
                    mBackgroud).build());
            //标题
            if (!TextUtils.isEmpty(mCardData.skin_list.name_color)) {
                try {
                    // Color.parseColor throws on a malformed string such as "#12345", and the
                    // catch falls back to white instead of failing the bind.
                    mTitle.setTextColor(Color.parseColor(mCardData.skin_list.name_color));
                } catch (Exception e) {
                    mTitle.setTextColor(getColor(ColorResources.white));
                }
            } else {
                mTitle.setTextColor(getColor(ColorResources.white));
            }
            //描述
            if (!TextUtils.isEmpty(mCardData.skin_list.detail_color)) {
                textBannerView.setTextColor(mCardData.skin_list.detail_color);
            } else {
                textBannerView.setTextColor(mContext.getString(ColorResources.white));
            }
            // Only entered when the second item has a logo. It tries the skin's coupon_logo first
            // and falls back to the item's own logo if loading fails. If that also fails, the icon
            // becomes INVISIBLE and keeps its space. With no coupon_logo at all, the icon is
            // hidden and the item logo is not tried.
            if (mCardData.list.length > 1 && !TextUtils.isEmpty(mCardData.list[1].logo)) {
                if (!TextUtils.isEmpty(mCardData.skin_list.coupon_logo)) {
                    ImageLoaderFacade.getInstance().showImage(
                            ImageRequest.builder()
                                    .setContext(mContext)
                                    .setImageView(ivIdcardIcon)
                                    .setUrl(mCardData.skin_list.coupon_logo)
                                    .setCallback(new BitmapCallback() {
                                        @Override
                                        public void onCompleted(Bitmap bitmap) {
                                            LifeUtils.setVisibility(ivIdcardIcon, View.VISIBLE);
                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                                    .setContext(mContext)
                                                    .setImageView(ivIdcardIcon)
                                                    .setUrl(mCardData.list[1].logo)
                                                    .setCallback(new BitmapCallback() {
                                                        @Override
                                                        public void onCompleted(Bitmap bitmap) {
                                                            LifeUtils.setVisibility(ivIdcardIcon, View.VISIBLE);
                                                        }

                                                        @Override
                                                        public void onFailure(Exception e) {
                                                            LifeUtils.setVisibility(ivIdcardIcon, View.INVISIBLE);
                                                        }
                                                    }).build());
                                        }
                                    }).build());
                } else {
                    LifeUtils.setVisibility(ivIdcardIcon, View.INVISIBLE);
                }
            }
            //卡券描述
            if (!TextUtils.isEmpty(mCardData.skin_list.coupon_color)) {
                try {
                    idCard.setTextColor(Color.parseColor(mCardData.skin_list.coupon_color));
                } catch (Exception e) {
                    idCard.setTextColor(getColor(ColorResources.white));
                }
            } else {
                idCard.setTextColor(getColor(ColorResources.white));
            }
            //眼睛按钮
            if (mEyeMaskStatus) {
                if (!TextUtils.isEmpty(mCardData.skin_list.eye_hide_logo)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContainer.getContext())
                            .setUrl(mCardData.skin_list.eye_hide_logo)
                            .setPlaceholderResId(DrawableIds.wallet_new_home_ch_eye_close)
                            .setImageView(mEye).build());
                }
            } else {
                if (!TextUtils.isEmpty(mCardData.skin_list.eye_show_logo)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContainer.getContext())
                            .setUrl(mCardData.skin_list.eye_show_logo)
                            .setPlaceholderResId(DrawableIds.wallet_new_home_ch_eye_open)
                            .setImageView(mEye).build());
                }
            }
        } else {
            // Default look: the skin view is removed from layout and the background comes from the
            // first item.
            mLifeBrandSkinView.setVisibility(View.GONE);
            //显示背景图片
            if (!TextUtils.isEmpty(mCardData.list[0].background_img)) {
                ImageLoaderFacade.getInstance().showImage(
                        ImageRequest.builder().setContext(mContainer.getContext()).setUrl(mCardData.list[0].background_img).setImageView(
                                mBackgroud).build());
            } else {
                // The drawable is cleared first so the solid blue background color is not hidden
                // behind an old image.
                mBackgroud.setImageDrawable(null);
                mBackgroud.setBackgroundColor(ContextCompat.getColor(mContext, ColorResources.life_service_extreme_blue));
            }
            //标题
            mTitle.setTextColor(getColor(ColorResources.white));
            //描述
            textBannerView.setTextColor(mContext.getString(ColorResources.white));
            //卡券描述
            idCard.setTextColor(getColor(ColorResources.white));
            //眼睛按钮
            if (mEyeMaskStatus) {
                mEye.setImageResource(DrawableIds.wallet_new_home_ch_eye_close);
            } else {
                mEye.setImageResource(DrawableIds.wallet_new_home_ch_eye_open);
            }
            //设置logo
            if (mCardData.list.length > 1 && !TextUtils.isEmpty(mCardData.list[1].logo)) {
                ImageLoaderFacade.getInstance().showImage(
                        ImageRequest.builder()
                                .setContext(mContext)
                                .setImageView(ivIdcardIcon)
                                .setUrl(mCardData.list[1].logo)
                                .setCallback(new BitmapCallback() {
                                    @Override
                                    public void onCompleted(Bitmap bitmap) {
                                        LifeUtils.setVisibility(ivIdcardIcon, View.VISIBLE);
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        LifeUtils.setVisibility(ivIdcardIcon, View.INVISIBLE);
                                    }
                                }).build());
            } else {
                LifeUtils.setVisibility(ivIdcardIcon, View.GONE);
            }
        }
    }

    /**
     * The entry appears only when the second item has both a name and a link. Otherwise the entry
     * and both markers become INVISIBLE, so the layout keeps their space.
     */
    private void showIdCard(LifeServiceResponse.LifeItem[] list, boolean isLogin) {
        if (list != null && list.length > 1) {
            if (!TextUtils.isEmpty(list[1].name) && !TextUtils.isEmpty(list[1].link_addr)) {
                LifeUtils.setVisibility(llIdcard, View.VISIBLE);
                idCard.parseRichText(list[1].name);
                bindClickItem(llIdcard, list[1]);
                refreshNew(list[1], isLogin);
            } else {
                LifeUtils.setVisibility(llIdcard, View.INVISIBLE);
                LifeUtils.setVisibility(tvIdcardNew, View.INVISIBLE);
                LifeUtils.setVisibility(idcardRedDot, View.INVISIBLE);
            }
        } else {
            LifeUtils.setVisibility(llIdcard, View.INVISIBLE);
            LifeUtils.setVisibility(tvIdcardNew, View.INVISIBLE);
            LifeUtils.setVisibility(idcardRedDot, View.INVISIBLE);
        }
    }

    /**
     * An empty group_name falls back to a fixed welcome string. A null card leaves the current
     * title untouched.
     */
    private void showTitle(LifeServiceResponse.LifeCard card) {
        if (card != null) {
            final String welcome = "欢迎来到示例钱包";
            String kGroupName = TextUtils.isEmpty(card.group_name) ? welcome : card.group_name;
            mTitle.parseRichText(kGroupName);
        }
    }

    /**
     * Returns true when the server timestamp is newer than the one stored under item.key. Example:
     * stored "1700" and server "1800" give 1700 < 1800, so true. Nothing stored counts as 0, so
     * any positive server value shows the dot. A missing server timestamp, or a non-numeric value
     * caught as an exception, gives false. item must not be null.
     */
    public boolean hasRedDot(LifeServiceResponse.LifeItem item) {
        if (TextUtils.isEmpty(item.timestamp))
            return false;
        String dataTimeStamp = WalletPrefs.getInstance().getUserString(item.key);
        try {
            long packageTimestamp = !TextUtils.isEmpty(dataTimeStamp) ? Long.parseLong(dataTimeStamp) : 0;
            long serverTimestamp = !TextUtils.isEmpty(item.timestamp) ? Long.parseLong(item.timestamp) : 0;
            return packageTimestamp < serverTimestamp;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Applies to every view bound with this card as listener, including the skin banner. After the
     * base click handling it clears any pending red dot on the current card data.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        recordDataTimeStamp(mCardData);
    }

    /**
     * Acts only on "mine_tab_eye_status" events that carry a payload. The payload is unboxed as a
     * boolean, so a non-Boolean object would throw ClassCastException. It becomes the new mask
     * state, and the matching icon is chosen.
     */
    public void onModuleEvent(EventBus.Event event) {
        if (event != null && "mine_tab_eye_status".equals(event.mEventKey) && event.mEventObj != null) {
            mEyeMaskStatus = (boolean) event.mEventObj;
            if ((boolean) event.mEventObj) {
                // The skin icon is used only when a skin is active, card data is bound and the URL
                // is set. Otherwise the built-in drawable is shown.
                if (isChangeSkin && mCardData != null && mCardData.skin_list != null && !TextUtils.isEmpty(mCardData.skin_list.eye_hide_logo)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContainer.getContext())
                                    .setUrl(mCardData.skin_list.eye_hide_logo)
                                    .setPlaceholderResId(DrawableIds.wallet_new_home_ch_eye_close)
                                    .setImageView(mEye).build());
                } else {
                    mEye.setImageResource(DrawableIds.wallet_new_home_ch_eye_close);
                }
            } else {
                if (isChangeSkin && mCardData != null && mCardData.skin_list != null && !TextUtils.isEmpty(mCardData.skin_list.eye_show_logo)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContainer.getContext())
                            .setUrl(mCardData.skin_list.eye_show_logo)
                            .setPlaceholderResId(DrawableIds.wallet_new_home_ch_eye_open)
                            .setImageView(mEye).build());
                } else {
                    mEye.setImageResource(DrawableIds.wallet_new_home_ch_eye_open);
                }
            }
        }
    }

    /**
     * Show reporting is delegated to the shared ActionDispatcher.
     */
    @Override
    public void onShow(Stat stat, String[] values) {
        ActionDispatcher.getInstance().recordShow(stat, values);
    }

    /**
     * Click handling is delegated to the shared ActionDispatcher, which receives whether the click
     * was already performed.
     */
    @Override
    public void performClick(Context context, View v, boolean hasPerformed, String[] values) {
        ActionDispatcher.getInstance().dispatchClick(context, v, hasPerformed, values);
    }

    public boolean recordDataTimeStamp(LifeServiceResponse.LifeCard card) {
        // Only the second item carries the red-dot timestamp and key, so a card with fewer than
        // two items has nothing to record.
        if (card.list.length < 2) {
            return false;
        }
        // When a dot is pending, it stores the server timestamp so hasRedDot turns false. For
        // example, after "1800" is written, 1800 < 1800 no longer holds. It then rebinds the card
        // to hide the marker, decrements the global red-dot count and reports the new total. A
        // repeat click returns false, so the count drops only once per server timestamp.
        LifeServiceResponse.LifeItem item = card.list[1];
        if (hasRedDot(item)) {
            WalletPrefs.getInstance().setUserString(item.key, item.timestamp);
            setContainerData(card);
            LifeUtils.sRedDots--;
            LifeServiceRedDots.reportRedDots();
            return true;
        }
        return false;
    }

    /**
     * Unregisters from both EventBus keys and releases the banner. Without this, the bus keeps
     * delivering events to a discarded card.
     */
    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
        if (textBannerView != null) {
            textBannerView.release();
        }
    }

    /**
     * The list must hold at least one item, because list[0] is read without a check. The eye state
     * is read before the helpers run because showChangeSkinView picks the eye icon from it.
     */
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card) {
        mEyeMaskStatus = LifeUtils.getMineEyeStatus();
        LifeServiceResponse.LifeItem[] list = card.list;
        boolean isLogin = card.isLogin();
        showTitle(card);
        LifeServiceResponse.LifeItem item_0 = list[0];
        if (!TextUtils.isEmpty(item_0.background_img)) {
            ImageLoaderFacade.getInstance().showImage(
                    ImageRequest.builder().setContext(mContainer.getContext()).setUrl(item_0.background_img).setImageView(
                            mBackgroud).build());
        }
        // The order matters: the banner and entry are bound before the skin pass, so skin colors
        // applied afterwards are not overwritten.
        showBrandBanner(list);
        showIdCard(list, isLogin);
        showChangeSkinView();
        LogUtil.d(String.valueOf(isLogin));
        // The eye button is shown only to logged-in users. INVISIBLE keeps its space in the
        // layout.
        mEye.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        // The listener is rebuilt on every bind. applyInterval(250) is meant to drop clicks that
        // come within 250ms of the previous one.
        mEye.setOnClickListener(new ObserveClickIntervalListener() {
            @Override
            public void onSingleClick(View v) {
                // The global eye state is read again here, not taken from mEyeMaskStatus, so the
                // toggle starts from LifeUtils' current value.
                boolean eye = LifeUtils.getMineEyeStatus();
                Stat stat = new Stat();
                stat.sa = "index_eye";
                // The stat value describes the state being left: masked (true) reports "0" and
                // unmasked reports "1".
                stat.values = new String[]{eye ? "0" : "1"};
                StatReporter.reportClick(stat);
                LifeUtils.setMineEyeStatus(!eye);
                setEyeStatus(eye);
                // Broadcasting the new state lets every subscriber update, including this card
                // through onModuleEvent. The second event announces a notice change and carries no
                // payload.
                EventBus.getInstance().post(EventBus.getInstance().new Event("mine_tab_eye_status", !eye));
                EventBus.getInstance().post(EventBus.getInstance().new Event("life_notice_change", null));
            }
        }.applyInterval(250));
        // Reports one show stat per bind: the eye state for logged-in users and the login prompt
        // for everyone else.
        if (isLogin) {
            boolean eye = LifeUtils.getMineEyeStatus();
            Stat stat = new Stat();
            stat.sa = "index_eye";
            stat.values = new String[]{eye ? "0" : "1"};
            StatReporter.reportShow(stat);
        } else {
            Stat stat = new Stat();
            stat.sa = "index_login";
            StatReporter.reportShow(stat);
        }
    }

    /**
     * Click binding is delegated to ActionDispatcher, which links the ClickItem, the view and the
     * listener.
     */
    @Override
    public void setOnClickListener(ClickItem item, View view, View.OnClickListener l) {
        ActionDispatcher.getInstance().bindClickListener(item, view, l);
    }
}
