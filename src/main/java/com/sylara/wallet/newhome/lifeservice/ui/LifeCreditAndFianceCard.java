/*
 * Shows a two-part card that pairs a "cloan" entry with a "licai" entry, each drawn by a nested
 * LifeCreditOrFinanceCardItem view. isCardValid gates the data, and setContainerData gives list[0]
 * to the left item and list[1] to the right, tagging each with the skin image key that matches its
 * entry's key. Each item registers on the EventBus when inflated and formats its texts according
 * to a shared eye (show/hide) state. A "cloan" item can offer an eye toggle that saves the state
 * in WalletPrefs and posts "life_notice_change", so registered items redraw. release must run to
 * unregister both items.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.api.WalletLoginHelper;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.WalletPrefs;
import newhome.ViewIds2;
import newhome.StringResourceIds;

/**
 * Holds the two item views found in the inflated layout.
 */
public class LifeCreditAndFianceCard extends LifeBaseCard {

    private LifeCreditOrFinanceCardItem leftCard;
    private LifeCreditOrFinanceCardItem rightCard;

    public LifeCreditAndFianceCard(View itemView) {
        super(itemView);
        // The item view itself is the container, so the layout root must be a ViewGroup or this
        // cast throws.
        this.mContainer = (ViewGroup) itemView;
        leftCard = itemView.findViewById(ViewIds2.credit);
        rightCard = itemView.findViewById(ViewIds2.finance);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        return isCardValid(cardData);
    }

    /**
     * Valid only when the first two entries are non-null, have non-empty keys, and are exactly one
     * "cloan" and one "licai" in either order; entries past index 1 are not examined. For example
     * keys ["cloan","cloan"] set only hasCloan and return false, while ["licai","cloan","x"]
     * return true.
     */
    public static boolean isCardValid(LifeServiceResponse.LifeCard data) {
        if (data == null || data.list == null || data.list.length < 2) {
            return false;
        }
        boolean hasCloan = false;
        boolean hasLicai = false;
        for (int i = 0; i < 2; i++) {
            if (data.list[i] == null ||
                    TextUtils.isEmpty(data.list[i].key)) {
                return false;
            }
            switch (data.list[i].key) {
                case "cloan":
                    hasCloan = true;
                    break;
                case "licai":
                    hasLicai = true;
                    break;
                default:
                    return false;
            }
        }
        return hasCloan && hasLicai ? true : false;
    }

    @Override
    public void release() {
        // Unregisters both items from the EventBus, undoing the registration each made in its
        // init.
        super.release();
        leftCard.release();
        rightCard.release();
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // The card itself is passed as each item's click listener. Validation guarantees one
        // "cloan" and one "licai" entry, so reaching the else branch means list[0] is the "licai"
        // one and the image tags are swapped to follow the keys.
        leftCard.setData(cardData.list[0],this);
        rightCard.setData(cardData.list[1],this);
        if ("cloan".equals(cardData.list[0].key)) {
            leftCard.setTag(ViewIds2.skin_tag_id,mContext.getResources().getString(StringResourceIds.skin_user_assets_cloan_img));
            rightCard.setTag(ViewIds2.skin_tag_id,mContext.getResources().getString(StringResourceIds.skin_user_assets_licai_img));
        } else {
            rightCard.setTag(ViewIds2.skin_tag_id,mContext.getResources().getString(StringResourceIds.skin_user_assets_cloan_img));
            leftCard.setTag(ViewIds2.skin_tag_id,mContext.getResources().getString(StringResourceIds.skin_user_assets_licai_img));
        }
    }

    /**
     * View for one entry; isCloan decides whether the eye toggle may appear and whether the two
     * detail rows are hidden.
     */
    public static class LifeCreditOrFinanceCardItem extends RelativeLayout implements NoProguard {


        private LifeServiceResponse.LifeItem item;
        private boolean isCloan;
        /**
         * Show/hide state passed to every text formatter; recomputed from LifeUtils on each
         * setData and each handled event.
         */
        private boolean isEyeOpen;

        private TextView name;
        private TextView value;
        private TextView desc;
        private TextView valueName;
        private TextView descName;
        private ImageView eyeOpen;
        private ImageView eyeClose;

        /**
         * Every constructor ends in init, which inflates the layout into this view and registers
         * it on the EventBus.
         */
        public LifeCreditOrFinanceCardItem(Context context) {
            this(context, null);
        }

        public LifeCreditOrFinanceCardItem(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public LifeCreditOrFinanceCardItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public LifeCreditOrFinanceCardItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
            init(context);
        }

        private void init(Context context) {
            View itemView = LayoutInflater.from(context).inflate(LayoutIds.life_credit_or_finance_item, this);
            name = itemView.findViewById(ViewIds2.item_name);
            valueName = itemView.findViewById(ViewIds2.item_value_name);
            value = itemView.findViewById(ViewIds2.item_value);
            descName = itemView.findViewById(ViewIds2.item_desc_name);
            desc = itemView.findViewById(ViewIds2.item_desc);
            eyeOpen = itemView.findViewById(ViewIds2.eye_open);
            eyeClose = itemView.findViewById(ViewIds2.eye_close);
            // Each child gets a resource-string skin key; the five text views share two color
            // keys.
            eyeOpen.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_eye_open));
            eyeClose.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_eye_close));
            name.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_title_textcolor));
            value.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_sub_textcolor));
            valueName.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_sub_textcolor));
            desc.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_title_textcolor));
            descName.setTag(ViewIds2.skin_tag_id,context.getResources().getString(StringResourceIds.skin_user_assets_title_textcolor));
            LifeUtils.setCustomBoldTypeface2(desc);
            desc.setIncludeFontPadding(false);
            // Registration happens at inflation, before any data is set, which is why
            // onModuleEvent ignores events while item is null. Events arrive on the main thread
            // with priority 0.
            EventBus.getInstance().register(this, getEventKeys(), 0, EventBus.ThreadMode.MainThread);
        }

        /**
         * Requires item to be set. The label goes to name; when item.name is empty, desc moves up
         * into valueName and value is cleared, otherwise name fills valueName and desc fills
         * value. Non-cloan items also show detail and desc2; cloan items hide both rows.
         */
        private void refreshData() {
            if (!TextUtils.isEmpty(item.label)) {
                LifeUtils.parseDesc(name, item.label, isEyeOpen, 14, null, true);
            } else {
                name.setText("");
            }
            if (TextUtils.isEmpty(item.name)) {
                if (!TextUtils.isEmpty(item.desc)) {
                    LifeUtils.parseDesc(valueName, item.desc, isEyeOpen, 14, null, true);
                    value.setText("");
                } else {
                    valueName.setText("");
                    value.setText("");
                }
            } else {
                LifeUtils.parseDesc(valueName, item.name, isEyeOpen, 14, null, true);
                LifeUtils.parseDesc(value, item.desc, isEyeOpen, 12, null, true, true);
            }
            if (!isCloan) {
                descName.setVisibility(VISIBLE);
                desc.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(item.detail)) {
                    LifeUtils.parseDesc(descName, item.detail, isEyeOpen, -1, null, true, false);
                } else {
                    descName.setText("");
                }
                if (!TextUtils.isEmpty(item.desc2)) {
                    LifeUtils.parseDesc(desc, item.desc2, isEyeOpen, -1, null, false, true);
                } else {
                    desc.setText("");
                }
            } else {
                descName.setVisibility(GONE);
                desc.setVisibility(GONE);
            }

        }

        /**
         * The eye icons appear only for a cloan item whose has_hide is "2" while the user is
         * logged in; otherwise both are hidden. When shown, exactly one icon matches isEyeOpen and
         * a show event is reported for that state. Each call installs a fresh shared listener on
         * both icons.
         */
        private void dealEyeShow() {
            if (isCloan && "2".equals(item.has_hide)) {
                if (WalletLoginHelper.getInstance().isLogin()) {
                    if (isEyeOpen) {
                        StatReporter.reportShowEvent("index_xiaoyanjing", new String[]{"打开"});
                        eyeOpen.setVisibility(VISIBLE);
                        eyeClose.setVisibility(GONE);
                    } else {
                        StatReporter.reportShowEvent("index_xiaoyanjing", new String[]{"关闭"});
                        eyeOpen.setVisibility(GONE);
                        eyeClose.setVisibility(VISIBLE);
                    }
                    OnClickListener listener = new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click flips the state, swaps the icons and reports a click
                            // event, but does not call refreshData; the text redraw relies on the
                            // life_notice_change event posted below, for which this item
                            // registered.
                            isEyeOpen = !isEyeOpen;
                            if (isEyeOpen) {
                                StatReporter.reportClickEvent("index_xiaoyanjing", new String[]{"打开"});
                                eyeOpen.setVisibility(VISIBLE);
                                eyeClose.setVisibility(GONE);
                            } else {
                                StatReporter.reportClickEvent("index_xiaoyanjing", new String[]{"关闭"});
                                eyeOpen.setVisibility(GONE);
                                eyeClose.setVisibility(VISIBLE);
                            }
                            // The preference is written before the event is posted, so handlers
                            // that re-read the stored status see the new value.
                            setEyeStatus(isEyeOpen);
                            EventBus eventBus = EventBus.getInstance();
                            eventBus.post(eventBus.new Event("life_notice_change", null));

                        }
                    };
                    eyeOpen.setOnClickListener(listener);
                    eyeClose.setOnClickListener(listener);
                } else {
                    eyeOpen.setVisibility(GONE);
                    eyeClose.setVisibility(GONE);
                }
            } else {
                eyeOpen.setVisibility(GONE);
                eyeClose.setVisibility(GONE);
            }
        }

        /**
         * Stores "1" for open and "0" for closed under "life_eye_click".
         */
        private void setEyeStatus(boolean isEyeOpen) {
            WalletPrefs shareprefence = WalletPrefs.getInstance();
            if (isEyeOpen) {
                shareprefence.setUserString("life_eye_click", "1");
            } else {
                shareprefence.setUserString("life_eye_click", "0");
            }
        }

        /**
         * Order matters: isEyeOpen and isCloan must be set before refreshData and dealEyeShow read
         * them. IS_MUST_SHOW forces the open state whatever is stored. The item is also kept as
         * this view's tag, and the listener covers the whole item view.
         */
        public void setData(@NonNull LifeServiceResponse.LifeItem item, OnClickListener listener) {
            isEyeOpen = LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();
            this.item = item;
            isCloan = "cloan".equals(item.key);
            refreshData();
            dealEyeShow();
            StatReporter.reportStat(item.stat);
            setTag(item);
            setOnClickListener(listener);
        }

        public String[] getEventKeys() {
            return new String[]{"life_notice_change", "action_login", "action_logout"};
        }

        /**
         * Login and logout also rerun dealEyeShow, since the icons depend on the login state;
         * life_notice_change only redraws the texts with the recomputed state and leaves the icons
         * as they are.
         */
        public void onModuleEvent(EventBus.Event eventData) {
            if (item == null) {
                return;
            }
            if ("action_login".equals(eventData.mEventKey) || "action_logout".equals(eventData.mEventKey)) {
                isEyeOpen = LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();
                refreshData();
                dealEyeShow();
            } else if ("life_notice_change".equals(eventData.mEventKey)) {
                isEyeOpen = LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();
                refreshData();
            }
        }

        public void release() {
            EventBus.getInstance().unregister(this);
        }
    }

    @Override
    public boolean skipConsistencyVerification() {
        // Returns the class-wide NeedRefresh flag.
        return NeedRefresh;
    }

    /**
     * Static, so one value is shared by every instance of this card; it starts false.
     */
    public static boolean NeedRefresh = false;
}
