/*
 * Gives each life-service card a common binding flow around a root ViewGroup. setData validates
 * the card, hides or shows the root and calls the afterSetData hook. Only when the data changed,
 * or a subclass asks to skip that check, does it fill the optional title, store the card and call
 * the abstract setContainerData. Change detection compares group_md5 with the stored card.
 * Subclasses refine validity, the skip rule, the share flag and release, and the shared onClick
 * forwards each bound view's tap to performClick.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.common.AbstractLogicCard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.view.ExplainView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.ClickBinder;
import newhome.ViewVisibility;

public abstract class LifeBaseCard extends AbstractLogicCard implements View.OnClickListener, NoProguard {

    /**
     * Last card rendered; set just before setContainerData so subclasses can read it, and compared
     * against by isDataChanged.
     */
    protected LifeServiceResponse.LifeCard mCardData;
    /**
     * 输入容器
     */
    protected ViewGroup mContainer;

    /**
     * Stays null until getTitle is called; until then setData skips all title work.
     */
    protected LifeTitleLayout mTitleLayout;

    protected Context mContext;

    /**
     * When false, setData never calls showCard, so a card hidden earlier stays hidden after valid
     * data arrives.
     */
    protected boolean isStartShow = true;
    protected boolean isChangeSkin = false;
    protected LayoutInflater mInflater;

    public LifeBaseCard(View v) {
        super(v);

        mContainer = (ViewGroup) v;

        mContext = v.getContext();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * For a null or non-clickable item the listener is cleared and the disabled style applied, so
     * a reused view never keeps a stale handler.
     */
    public void bindClickItem(View target, ClickItem item) {

        if (item == null || !item.isClickable()) {
            target.setOnClickListener(null);
            ClickBinder.applyDisabledStyle(target, 1.0f);
        } else {
            setOnClickListener(item, target, this);
            ClickBinder.applyClickStyle(target);
        }
    }

    public View getContainer() {
        return mContainer;
    }


    /**
     * Maps a file-like tag to a local drawable named "life_" plus the part between the last slash
     * and the last dot; e.g. "icons/water.png" gives "life_water". For an empty tag, no dot after
     * the last slash, or no such drawable, defResId is returned.
     */
    public int getServiceDefaultImageResId(String serviceTag, int defResId) {
        if (!TextUtils.isEmpty(serviceTag)) {

            int index1 = serviceTag.lastIndexOf("/");
            int index2 = serviceTag.lastIndexOf(".");

            index1 = index1 < 0 ? -1 : index1;
            index2 = index2 < 0 ? -1 : index2;

            if (index2 > index1) {
                String drawableName = "life_" + serviceTag.substring(index1 + 1, index2);
                int resId = ResUtils.drawable(mContext, drawableName);
                if (resId > 0) {
                    return resId;
                }
            }
        }
        return defResId;
    }

    public View getTitle() {

        // Each call builds a new layout and replaces the stored one, so the returned view should
        // be added only once.
        mTitleLayout = new LifeTitleLayout(mContext);
        mTitleLayout.setPadding(DisplayUtils.dip2px(mContext, 20),
                DisplayUtils.dip2px(mContext, 0),DisplayUtils.dip2px(mContext, 20),
                DisplayUtils.dip2px(mContext, 5));
        return mTitleLayout;
    }

    public void hideCard() {
        ViewVisibility.hide(mContainer);
    }


    /**
     * 判断数据有效性
     */
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        if (cardData != null && cardData.list != null && cardData.list.length > 0) {
            return true;
        } else {
            return false;
        }


    }

    /**
     * A missing card on either side counts as changed; otherwise only a different group_md5
     * triggers a re-render.
     */
    public boolean isDataChanged(LifeServiceResponse.LifeCard cardData) {
        return mCardData == null || cardData == null || !TextUtils.equals(mCardData.group_md5, cardData.group_md5);
    }

    @Override
    public void onClick(View v) {
        performClick(mContext, v, showShare());
    }

    /**
     * 可扩展显示分享藏数据统计
     */
    public boolean showShare() {
        return false;
    }

    public void processOriginData(LifeServiceResponse.LifeCard cardData) {
        if (cardData == null) {
            return;
        }
        String categoryName = cardData.group_key;
        LifeUtils.addOriginEntry(cardData, categoryName);
    }

    public abstract void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData);

    /**
     * getTitle must have been called first, because mTitleLayout is used here without a null
     * check.
     */
    public void setTitleMoreWithoutLogin(boolean isWithoutLogin) {
        mTitleLayout.setWithoutLogin(isWithoutLogin);
    }

    public void setData(LifeServiceResponse.LifeCard cardData, int index) {
        // Invalid data hides the root and returns before afterSetData, so subclasses never receive
        // it.
        if (!isCardDataValid(cardData)) {
            hideCard();
            return;
        } else if (isStartShow) {
            showCard();
        }

        // Runs on every valid call, even when the content refresh below is skipped.
        afterSetData(cardData, index);

        //跳过一致性校验或数据有变化时才刷新
        if (skipConsistencyVerification() || isDataChanged(cardData)) {

            // The title is shown when there is a text title or an image title; the image wins when
            // both exist.
            if (mTitleLayout != null && (!TextUtils.isEmpty(cardData.group_name)
                    || !TextUtils.isEmpty(cardData.group_name_img))) {

                LifeUtils.setVisibility(mTitleLayout, View.VISIBLE);

                if (!TextUtils.isEmpty(cardData.group_name_img)) {
                    mTitleLayout.setImgTitle(cardData.group_name_img, TextUtils.equals("1", cardData.title_local_spliced));

                } else {
                    mTitleLayout.setTitle(cardData.group_name, TextUtils.equals("1", cardData.title_local_spliced));

                }

                // A vip layout shows the vip details when present and the group description
                // otherwise; other layouts show the description as a "more" entry.
                if (mTitleLayout instanceof LifeTitleVipLayout && !TextUtils.isEmpty(cardData.group_name)) {
                    LifeTitleVipLayout vipLayout = (LifeTitleVipLayout) mTitleLayout;
                    if (cardData.vip != null) {
                        vipLayout.setWithoutLogin(TextUtils.equals("1", cardData.vip.prevlogin));
                        vipLayout.setSubTitle(mContext, cardData.vip.name, cardData.vip.logo, cardData.vip.type, cardData.vip.link_addr, cardData.vip.stat);
                    } else if (!TextUtils.isEmpty(cardData.group_desc)) {
                        vipLayout.setSubTitle(mContext, cardData.group_desc, null, cardData.group_link_type, cardData.group_link_addr, cardData.stat);
                    }
                } else {
                    mTitleLayout.setTitleMore(mContext, cardData.group_desc, cardData.group_link_type, cardData.group_link_addr, cardData.stat);
                }

                // While an explanation is shown the tag is set to an empty string; otherwise it
                // holds the float icon value.
                if (cardData.hasExplain()) {
                    ExplainView.ExplainModel explainModel = cardData.group_title_explain;
                    if (explainModel != null) {
                        explainModel.title_local_spliced = cardData.title_local_spliced;
                    }
                    mTitleLayout.setExplainView(explainModel);
                    mTitleLayout.setTag("");
                } else {
                    mTitleLayout.setExplainView(null);
                    mTitleLayout.setTag(cardData.group_user_float_icon);
                }
            } else {
                LifeUtils.setVisibility(mTitleLayout, View.GONE);
            }

            long begin = System.currentTimeMillis();
            // Origin processing runs on the incoming card before it becomes mCardData and is
            // rendered.
            processOriginData(cardData);

            mCardData = cardData;
            setContainerData(cardData);

            long end = System.currentTimeMillis();
        }
    }

    public void afterSetData(LifeServiceResponse.LifeCard cardData, int index) {

    }

    public void showCard() {
        ViewVisibility.show(mContainer);
    }

    public void release() {

    }

    /**
     * Defaults to false; subclasses return true to force a refresh even when the hash is
     * unchanged.
     */
    public boolean skipConsistencyVerification() {
        return false;
    }

    public void setChangeSkin(boolean isChangeSkin) {
        this.isChangeSkin = isChangeSkin;
    }
}
