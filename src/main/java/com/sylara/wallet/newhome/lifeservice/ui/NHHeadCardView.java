/*
 * Renders the wallet home header card from a LifeServiceResponse.LifeCard: a title shown as an
 * image or as text, a brand text banner, a second-item "id card" entry with a red dot or text
 * badge, a balance-hiding eye toggle, and an optional skin. setContainerData is the entry point.
 * It stores the card, then draws the title, banner, id card, skin and eye in that order. Two
 * EventBus keys registered in initView re-render the eye icon or the skin later. The shared fields
 * mCardData, mEyeMaskStatus and isChangeSkin decide which images and colors each pass picks.
 * release() must be called to drop the EventBus registration.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.api.ILoginBackListener;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.ObserveClickIntervalListener;
import com.baidu.wallet.passport.LoginBackListenerProxy;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.sylara.wallet.newhome.middleground.ui.view.CardBackgroundView;

import newhome.ActionDispatcher;
import newhome.BitmapCallback;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.WalletPrefs;
import newhome.WalletColors;
import newhome.ViewIds2;
import newhome.LifeServiceRedDots;
import newhome.ImageRequest;
import newhome.ImageLoaderFacade;

/**
 * 首页卡片御用View
 */
public class NHHeadCardView extends LinearLayout implements View.OnClickListener, NoProguard {

    protected ViewGroup mContainer;
    private RichTextView mTitle;
    private GlideImageView mEye;
    private LinearLayout llIdcard;
    private RichTextView idCard;
    /**
     * True means the "eye closed" icon is shown. It is loaded from LifeUtils.getMineEyeStatus() in
     * setContainerData and updated by "mine_tab_eye_status" events.
     */
    private boolean mEyeMaskStatus = false;
    private GlideImageView mIvTitle;
    protected Context mContext;
    private GlideImageView mBackgroud;
    /**
     * Holds the group_md5 of the last skin whose show stat was sent, so onSkinShow reports each
     * skin group only once.
     */
    private String mLastSkinStatGroupMd5;
    private ImageView idcardRedDot;
    private TextView tvIdcardNew;
    /**
     * The last valid card passed to setContainerData. Every reader checks it for null, because
     * events can arrive before any data is set.
     */
    protected LifeServiceResponse.LifeCard mCardData;
    private TextBannerView textBannerView;
    private GlideImageView ivIdcardIcon;
    /**
     * Selects the skin branch of showChangeSkinView. It has an effect only when
     * mCardData.skin_list is also non-null.
     */
    protected boolean isChangeSkin = false;

    /**
     * Chains to the two-argument constructor, so both paths inflate the layout and register for
     * events.
     */
    public NHHeadCardView(Context context) {
        this(context, null);
    }

    public NHHeadCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @ColorInt
    private int getColor(@ColorRes int colorId) {
        // Resolves a color resource through the context captured in initView.
        return mContext.getResources().getColor(colorId);
    }

    private boolean getEyeMaskStatus() {
        return mEyeMaskStatus;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a root and attachToRoot set to true, inflate returns the root, so mContainer ends
        // up being this view itself.
        ViewGroup contentView = (ViewGroup) inflater.inflate(
                LayoutIds.wallet_new_home_nh_head, this, true);

        mContainer = contentView;
        mContext = contentView.getContext();

        mTitle = contentView.findViewById(ViewIds2.wallet_home_head_title);
        textBannerView = (TextBannerView) contentView.findViewById(ViewIds2.wallet_home_head_desc_banner_txt);

        llIdcard = contentView.findViewById(ViewIds2.ll_idcard);
        idCard = contentView.findViewById(ViewIds2.wallet_home_head_idcard);

        mEye = contentView.findViewById(ViewIds2.wallet_home_head_eye);
        mIvTitle = contentView.findViewById(ViewIds2.iv_wallet_home_head_title);

        mBackgroud = contentView.findViewById(ViewIds2.wallet_home_head_background);

        ivIdcardIcon = contentView.findViewById(ViewIds2.iv_idcardicon);
        tvIdcardNew = contentView.findViewById(ViewIds2.tv_idcard_new);
        idcardRedDot = contentView.findViewById(ViewIds2.idcard_red_dot);
        // Both registrations deliver on the main thread, so the handlers in onModuleEvent can
        // touch views directly. They stay active until release() unregisters this view.
        EventBus.getInstance().register(this, "mine_tab_eye_status", 0, EventBus.ThreadMode.MainThread);
        EventBus.getInstance().register(this, "home_skin_change", 0, EventBus.ThreadMode.MainThread);
    }

    private void login() {
        WalletLoginHelper.getInstance().onlyLogin(new LoginBackListenerProxy(mContext, new ILoginBackListener() {
            @Override
            public void onSuccess(int frontPageWidgetType, String action) {
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Only error code 603 starts another login attempt, and it repeats on every such
                // failure. Success and any other error code do nothing.
                if (errCode == 603) {
                    NHHeadCardView.this.login();
                }
            }
        }));
    }

    private void onSkinShow() {
        // The show stat is sent only when a skin exists and its group_md5 differs from the one
        // last reported. Repeated skin redraws of the same group therefore send it once.
        if (mCardData != null && mCardData.skin_list != null && !TextUtils.equals(mLastSkinStatGroupMd5, mCardData.group_md5)) {
            mLastSkinStatGroupMd5 = mCardData.group_md5;
            StatReporter.reportShow(mCardData.skin_list.new_stat);
        }
    }

    /**
     * Draws the second item's badge. When logged out, both badges are hidden and a plain show stat
     * is sent if the item has one. When logged in, the badge is decided by hasRedDot, and the show
     * stat carries "1" or "0" accordingly.
     */
    private void refreshNew(LifeServiceResponse.LifeItem itemData, boolean isLogin) {
        if (itemData != null) {
            if (isLogin) {
                if (hasRedDot(itemData)) {
                    StatReporter.reportShowValues(itemData.stat, new String[]{"1"});
                    // An empty timestamp_msg gives a bare red dot. A non-empty one gives a text
                    // badge instead, and the two are never visible together.
                    if (TextUtils.isEmpty(itemData.timestamp_msg)) {
                        LifeUtils.setVisibility(tvIdcardNew, GONE);
                        LifeUtils.setVisibility(idcardRedDot, VISIBLE);
                    } else {
                        Point point = LifeUtils.getViewWidthAndHeight(tvIdcardNew);
                        Point pointParent = LifeUtils.getViewWidthAndHeight(llIdcard);
                        // Places the badge from the container's half width. For example, if
                        // llIdcard is 300 px wide, tvIdcardNew is 60 px wide and dip2px(20) gives
                        // 40, then left = 150 - 60 + 40 = 130 px. That is converted to dp because
                        // setMargin converts dp back to px.
                        int left = pointParent.x / 2 - point.x + DisplayUtils.dip2px(mContext, 20);
                        int dpLeft = DisplayUtils.px2dip(mContext, left);
                        // Type 1 makes setMargin apply this value as the badge's right margin.
                        setMargin(tvIdcardNew, dpLeft, 1);
                        LifeUtils.setVisibility(tvIdcardNew, VISIBLE);
                        LifeUtils.setVisibility(idcardRedDot, GONE);
                        LifeUtils.setText(tvIdcardNew, itemData.timestamp_msg);
                    }
                } else {
                    StatReporter.reportShowValues(itemData.stat, new String[]{"0"});
                    LifeUtils.setVisibility(tvIdcardNew, GONE);
                    LifeUtils.setVisibility(idcardRedDot, GONE);
                }
            } else {
                LifeUtils.setVisibility(tvIdcardNew, GONE);
                LifeUtils.setVisibility(idcardRedDot, GONE);
                if (itemData.stat != null) {
                    StatReporter.reportShow(itemData.stat);
                }
            }
        }
    }

    private void setEyeStatus(boolean isOpen) {
        if (isOpen) {
            // The click handler passes the status read before toggling, so this key stores the
            // previous state: "1" when the eye was open before the click.
            WalletPrefs.getInstance().setUserString("life_eye_click", "1");
        } else {
            WalletPrefs.getInstance().setUserString("life_eye_click", "0");
        }
    }

    private void showBrandBanner(LifeServiceResponse.LifeItem[] listData) {
        // Only the first item's pinpai_list feeds the banner. A null or empty list hides the
        // banner.
        if (listData != null && listData.length > 0) {
            textBannerView.setData(listData[0].pinpai_list);
        } else {
            textBannerView.visable(false);
        }
    }

    private void showChangeSkinView() {
        if (mCardData != null) {
            // The default look is used when skinning is off or the card has no skin_list. Both
            // branches read list[0], which setContainerData has already checked to exist.
            if (!isChangeSkin || mCardData.skin_list == null) {
                if (!TextUtils.isEmpty(mCardData.list[0].background_img)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                            .setContext(mContainer.getContext())
                            .setUrl(mCardData.list[0].background_img)
                            .setImageView(mBackgroud)
                            .build());
                } else {
                    // Without a background image URL, the image is cleared so that the solid blue
                    // background color shows through.
                    mBackgroud.setImageDrawable(null);
                    mBackgroud.setBackgroundColor(ContextCompat.getColor(mContext, WalletColors.life_service_extreme_blue));
                }
                mTitle.setTextColor(getColor(WalletColors.white));
                textBannerView.setTextColor(mContext.getString(WalletColors.white));
                idCard.setTextColor(getColor(WalletColors.white_80));
                if (mEyeMaskStatus) {
                    mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_close);
                } else {
                    mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_open);
                }
                // The id card icon needs a second item with a logo. If the load fails, the icon
                // becomes INVISIBLE and keeps its space. With no logo at all, it becomes GONE.
                if (mCardData.list.length > 1 && !TextUtils.isEmpty(mCardData.list[1].logo)) {
                    ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                            .setContext(mContext)
                            .setImageView(ivIdcardIcon)
                            .setUrl(mCardData.list[1].logo)
                            .setCallback(new BitmapCallback() {
                                @Override
                                public void onCompleted(Bitmap bitmap) {
                                    LifeUtils.setVisibility(ivIdcardIcon, VISIBLE);
                                }

                                @Override
                                public void onFailure(Exception e) {
                                    LifeUtils.setVisibility(ivIdcardIcon, INVISIBLE);
                                }
                            }).build());
                } else {
                    LifeUtils.setVisibility(ivIdcardIcon, GONE);
                }
            } else {
                // This ClickItem is filled from the skin's banner fields but is not bound to any
                // view here.
                ClickItem clickItem = new ClickItem();
                clickItem.link_addr = mCardData.skin_list.banner_link_addr;
                clickItem.type = mCardData.skin_list.banner_link_type;
                clickItem.prevlogin = mCardData.skin_list.banner_prevlogin;
                onSkinShow();
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContainer.getContext())
                        .setUrl(mCardData.skin_list.background_img)
                        .setImageView(mBackgroud).build());
                // A skin color string that Color.parseColor rejects falls back to white, the same
                // as a missing one.
                if (!TextUtils.isEmpty(mCardData.skin_list.name_color)) {
                    try {
                        mTitle.setTextColor(Color.parseColor(mCardData.skin_list.name_color));
                    } catch (Exception e) {
                        mTitle.setTextColor(getColor(WalletColors.white));
                    }
                } else {
                    mTitle.setTextColor(getColor(WalletColors.white));
                }
                if (!TextUtils.isEmpty(mCardData.skin_list.detail_color)) {
                    textBannerView.setTextColor(mCardData.skin_list.detail_color);
                } else {
                    textBannerView.setTextColor(mContext.getString(WalletColors.white));
                }
                // The skin icon is tried only when the default second-item logo exists. The order
                // is coupon_logo first, then list[1].logo if that load fails, then INVISIBLE if
                // both fail. With no coupon_logo, the icon is hidden without loading.
                if (mCardData.list.length > 1 && !TextUtils.isEmpty(mCardData.list[1].logo)) {
                    if (!TextUtils.isEmpty(mCardData.skin_list.coupon_logo)) {
                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                .setContext(mContext)
                                .setImageView(ivIdcardIcon)
                                .setUrl(mCardData.skin_list.coupon_logo)
                                .setCallback(new BitmapCallback() {
                                    @Override
                                    public void onCompleted(Bitmap bitmap) {
                                        LifeUtils.setVisibility(ivIdcardIcon, VISIBLE);
                                    }

                                    @Override
                                    public void onFailure(Exception e) {
                                        // 换肤图标加载失败时回退到默认图标
                                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                                .setContext(mContext)
                                                .setImageView(ivIdcardIcon)
                                                .setUrl(mCardData.list[1].logo)
                                                .setCallback(new BitmapCallback() {
                                                    @Override
                                                    public void onCompleted(Bitmap bitmap) {
                                                        LifeUtils.setVisibility(ivIdcardIcon, VISIBLE);
                                                    }

                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        LifeUtils.setVisibility(ivIdcardIcon, INVISIBLE);
                                                    }
                                                }).build());
                                    }
                                }).build());
                    } else {
                        LifeUtils.setVisibility(ivIdcardIcon, INVISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(mCardData.skin_list.coupon_color)) {
                    try {
                        idCard.setTextColor(Color.parseColor(mCardData.skin_list.coupon_color));
                    } catch (Exception e) {
                        idCard.setTextColor(getColor(WalletColors.white));
                    }
                } else {
                    idCard.setTextColor(getColor(WalletColors.white));
                }
                // The skin eye images use the built-in open and closed icons as placeholders. The
                // built-in icons alone are used when the skin gives no URL for the current state.
                if (mEyeMaskStatus) {
                    if (!TextUtils.isEmpty(mCardData.skin_list.eye_hide_logo)) {
                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                .setContext(mContainer.getContext())
                                .setUrl(mCardData.skin_list.eye_hide_logo)
                                .setPlaceholderResId(DrawableRes3.wallet_new_home_ch_eye_close)
                                .setImageView(mEye).build());

                    } else {
                        mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_close);
                    }
                } else {
                    if (!TextUtils.isEmpty(mCardData.skin_list.eye_show_logo)) {
                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                .setContext(mContainer.getContext())
                                .setUrl(mCardData.skin_list.eye_show_logo)
                                .setPlaceholderResId(DrawableRes3.wallet_new_home_ch_eye_open)
                                .setImageView(mEye).build());
                    } else {
                        mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_open);
                    }
                }
            }
        }
    }

    /**
     * Used when setContainerData gets a card that fails isCardDataValid. It fills the title and a
     * one-item banner with fixed text.
     */
    private void showDefault() {
        if (mTitle != null) {
            mTitle.parseRichText("欢迎来到示例钱包");
        }
        if (textBannerView != null) {
            LifeServiceResponse.LifeItem item = new LifeServiceResponse.LifeItem();
            item.name = "2015年成立示例集团";
            LifeServiceResponse.LifeItem[] itemData = {item};
            textBannerView.setData(itemData);
        }
    }

    private void showIdCard(LifeServiceResponse.LifeItem[] itemData, boolean isLogin) {
        // The entry needs a second list item that has both a name and a link_addr. Otherwise the
        // entry and both badges become INVISIBLE, so the layout keeps their space.
        if (itemData == null || itemData.length <= 1) {
            LifeUtils.setVisibility(llIdcard, INVISIBLE);
            LifeUtils.setVisibility(tvIdcardNew, INVISIBLE);
            LifeUtils.setVisibility(idcardRedDot, INVISIBLE);
        } else if (TextUtils.isEmpty(itemData[1].name) || TextUtils.isEmpty(itemData[1].link_addr)) {
            LifeUtils.setVisibility(llIdcard, INVISIBLE);
            LifeUtils.setVisibility(tvIdcardNew, INVISIBLE);
            LifeUtils.setVisibility(idcardRedDot, INVISIBLE);
        } else {
            LifeUtils.setVisibility(llIdcard, VISIBLE);
            idCard.parseRichText(itemData[1].name);
            // Binding is skipped for hidden entries, so onClick's ll_idcard path only runs when
            // list[1] exists.
            bindClickItem(llIdcard, itemData[1]);
            refreshNew(itemData[1], isLogin);
        }
    }

    private void showTextTitle(LifeServiceResponse.LifeCard data) {
        if (data != null && mTitle != null && mIvTitle != null) {
            // With a text title, the eye's left margin is reset to 0, while an image title uses 8
            // dp. This path is also the fallback when the title image fails to load.
            setMargin(mEye, 0, 0);
            mTitle.setVisibility(View.VISIBLE);
            mIvTitle.setVisibility(View.GONE);
            // An empty group_name falls back to a fixed wallet name.
            String title = TextUtils.isEmpty(data.group_name) ? "示例钱包" : data.group_name;
            mTitle.parseRichText(title);
        }
    }

    private void showTitle(LifeServiceResponse.LifeCard data) {
        if (data != null) {
            final String groupIcon = data.group_icon;
            // An empty group_icon skips the image load and shows the text title straight away.
            if (TextUtils.isEmpty(groupIcon)) {
                showTextTitle(data);
                return;
            }
            mIvTitle.setImageUrl(groupIcon, 0, new CardBackgroundView.LoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    mTitle.setVisibility(View.GONE);
                    mIvTitle.setVisibility(View.VISIBLE);
                    setMargin(mEye, 8, 0);
                }

                @Override
                public void onLoadFail(CardBackgroundView view, @Nullable Drawable errorPlaceHolder) {
                    showTextTitle(data);
                }
            });
        }
    }

    /**
     * A clickable item routes clicks through ActionDispatcher with this view as the listener and
     * enables the press effect. A null or non-clickable item removes the listener and disables the
     * effect with 1.0f.
     */
    public void bindClickItem(View view, ClickItem item) {
        // 根据是否有点击事件设置点击态
        if (item != null && item.isClickable()) {
            setOnClickListener(item, view, this);
            ClickBinder.enablePressEffect(view);
        } else {
            view.setOnClickListener(null);
            ClickBinder.disablePressEffect(view, 1.0f);
        }
    }

    /**
     * Shows a dot when the stored timestamp under itemData.key is lower than itemData.timestamp.
     * For example, stored "100" and item "200" gives true, and nothing stored counts as 0. An
     * empty item timestamp, equal values, or any number that fails to parse gives false.
     */
    public boolean hasRedDot(LifeServiceResponse.LifeItem itemData) {
        long timestamp = 0;
        if (TextUtils.isEmpty(itemData.timestamp)) {
            return false;
        }
        String userTimeStamp = WalletPrefs.getInstance().getUserString(itemData.key);
        try {
            if (!TextUtils.isEmpty(userTimeStamp)) {
                timestamp = Long.parseLong(userTimeStamp);
            }
            long actTimestamp = 0;
            if (!TextUtils.isEmpty(itemData.timestamp)) {
                actTimestamp = Long.parseLong(itemData.timestamp);
            }
            if (timestamp < actTimestamp) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * A card is usable only when its list has at least one item. listData[0] is read unguarded
     * after this check.
     */
    public boolean isCardDataValid(LifeServiceResponse.LifeCard containerData) {
        return containerData != null && containerData.list != null && containerData.list.length > 0;

    }

    @Override
    public void onClick(View v) {
        // Records the timestamp before dispatching, so the red dot is already cleared when the
        // click action runs.
        if (v.getId() == ViewIds2.ll_idcard) {
            recordDataTimeStamp(mCardData);
        }
        performClick(mContext, v, false, null);
    }

    public void onModuleEvent(EventBus.Event event) {
        if (event != null) {
            if ("mine_tab_eye_status".equals(event.mEventKey) && event.mEventObj != null) {
                // Only non-null values are handled. The same value updates mEyeMaskStatus and
                // picks the icon, and skin eye images are used only while skinning is on and the
                // skin provides a URL.
                mEyeMaskStatus = (Boolean) event.mEventObj;
                if ((Boolean) event.mEventObj) {
                    if (isChangeSkin && mCardData != null && mCardData.skin_list != null && !TextUtils.isEmpty(mCardData.skin_list.eye_hide_logo)) {
                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                .setContext(mContainer.getContext())
                                .setUrl(mCardData.skin_list.eye_hide_logo)
                                .setPlaceholderResId(DrawableRes3.wallet_new_home_ch_eye_close)
                                .setImageView(mEye)
                                .build());
                    } else {
                        mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_close);
                    }
                } else {
                    if (isChangeSkin && mCardData != null && mCardData.skin_list != null && !TextUtils.isEmpty(mCardData.skin_list.eye_show_logo)) {
                        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                                .setContext(mContainer.getContext())
                                .setUrl(mCardData.skin_list.eye_show_logo)
                                .setPlaceholderResId(DrawableRes3.wallet_new_home_ch_eye_open)
                                .setImageView(mEye)
                                .build());
                    } else {
                        mEye.setImageResource(DrawableRes3.wallet_new_home_ch_eye_open);
                    }
                }

            } else if ("home_skin_change".equals(event.mEventKey) && event.mEventObj instanceof Boolean) {
                isChangeSkin = (boolean) event.mEventObj;
                showChangeSkinView();
            }
        }
    }

    public void onShow(Stat stat, String[] vs) {
        ActionDispatcher.getInstance().onShow(stat, vs);
    }

    public void performClick(Context context, View view, boolean isRecursively, String[] argsArray) {
        ActionDispatcher.getInstance().performClick(context, view, isRecursively, argsArray);
    }

    /**
     * Expects the card's list to hold a second item. Saving that item's timestamp under its key
     * makes the next hasRedDot compare equal values and return false. The card is then redrawn,
     * and the shared red-dot counter is decremented and reported. Returns false and changes
     * nothing when there is no dot.
     */
    public boolean recordDataTimeStamp(LifeServiceResponse.LifeCard contaninerData) {
        LifeServiceResponse.LifeItem itemData = contaninerData.list[1];
        if (hasRedDot(itemData)) {
            WalletPrefs.getInstance().setUserString(itemData.key, itemData.timestamp);
            setContainerData(contaninerData);
            LifeUtils.sRedDots--;
            LifeServiceRedDots.reportRedDots();
            return true;
        }
        return false;
    }

    /**
     * Unregisters this view from all EventBus keys and stops the banner. Call it when the view is
     * discarded.
     */
    public void release() {
        EventBus.getInstance().unregister(this);
        if (textBannerView != null) {
            textBannerView.release();
        }
    }

    /**
     * Only stores the flag. Nothing is redrawn until the next setContainerData or
     * "home_skin_change" event.
     */
    public void setChangeSkin(boolean isChange) {
        isChangeSkin = isChange;
    }

    /**
     * 填充数据接口
     */
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard containerData) {
        if (isCardDataValid(containerData)) {
            // mCardData and mEyeMaskStatus must be set before showChangeSkinView, which reads both
            // to choose the background, colors and eye icon.
            mCardData = containerData;
            mEyeMaskStatus = LifeUtils.getMineEyeStatus(); // 读取眼睛状态
            LifeServiceResponse.LifeItem[] listData = containerData.list;
            boolean isLogin = containerData.isLogin();
            showTitle(containerData);
            LifeServiceResponse.LifeItem bgData = listData[0];
            // The first item's background is loaded here, and showChangeSkinView loads a
            // background again, either the same image or the skin's.
            if (!TextUtils.isEmpty(bgData.background_img)) {
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                        .setContext(mContainer.getContext())
                        .setUrl(bgData.background_img)
                        .setImageView(mBackgroud)
                        .build());
            }
            showBrandBanner(listData);
            showIdCard(listData, isLogin);
            showChangeSkinView();
            String.valueOf(isLogin);
            // INVISIBLE rather than GONE keeps the eye's space when logged out.
            mEye.setVisibility(isLogin ? VISIBLE : INVISIBLE);
            mEye.setOnClickListener(new ObserveClickIntervalListener() {
                @Override
                public void onSingleClick(View v) {
                    boolean isOpen = LifeUtils.getMineEyeStatus();
                    Stat stat = new Stat();
                    stat.sa = "index_eye";
                    // The stat value is the inverse of the current status: "1" when the eye is
                    // closed before the click.
                    stat.values = new String[]{isOpen ? "0" : "1"};
                    StatReporter.reportClick(stat);
                    LifeUtils.setMineEyeStatus(!isOpen);
                    NHHeadCardView.this.setEyeStatus(isOpen);
                    // This view is registered for "mine_tab_eye_status", so this post is also what
                    // refreshes its own eye icon through onModuleEvent.
                    EventBus.getInstance().post(EventBus.getInstance().new Event("mine_tab_eye_status", !isOpen));
                    EventBus.getInstance().post(EventBus.getInstance().new Event("life_notice_change", null));
                }
            }.applyInterval(250));

            // Logged-in users get an eye show stat, using the same inverse value as the click
            // stat. Logged-out users get a login show stat instead.
            if (isLogin) {
                boolean isOpen = LifeUtils.getMineEyeStatus();
                Stat stat = new Stat();
                stat.sa = "index_eye";
                stat.values = new String[]{isOpen ? "0" : "1"};
                StatReporter.reportShow(stat);
            } else {
                Stat stat = new Stat();
                stat.sa = "index_login";
                StatReporter.reportShow(stat);
            }
        } else {
            showDefault();
        }
    }

    /**
     * Converts margin from dp to px and sets one side: type 0 is left, 1 right, 2 top, 3 bottom.
     * Any other type leaves the margins unchanged but still reapplies the params. It requires the
     * view's layout params to be MarginLayoutParams.
     */
    public void setMargin(View view, float margin, int type) {
        if (view == null) {
            return;
        }
        int px = DisplayUtils.dip2px(view.getContext(), margin);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (type) {
            case 0:
                layoutParams.leftMargin = px;
                break;
            case 1:
                layoutParams.rightMargin = px;
                break;
            case 2:
                layoutParams.topMargin = px;
                break;
            case 3:
                layoutParams.bottomMargin = px;
                break;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * This is a three-argument overload, separate from View.setOnClickListener. It hands the item,
     * view and listener to ActionDispatcher.
     */
    public void setOnClickListener(ClickItem click, View view, OnClickListener listener) {
        ActionDispatcher.getInstance().setOnClickListener(click, view, listener);
    }
}
