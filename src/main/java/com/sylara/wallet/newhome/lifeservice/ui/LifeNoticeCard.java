/*
 * Builds a rotating notice strip for a life-service card: each valid notice item becomes one
 * inflated row inside a ViewFlipper, which auto-advances when there is more than one row.
 * isCardDataValid first strips items without a name. setContainerData then rebuilds the rows from
 * the inherited mCardData, so child i always matches list[i]. onModuleEvent relies on that match
 * to re-render the texts when a notice-change, login or logout event arrives. The card registers
 * with the EventBus on construction and stays registered until release is called, which also stops
 * the flipping.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import java.util.ArrayList;
import java.util.List;

import newhome.AnimResIds;
import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.StringResourceIds;

/**
 * 万象生活公告Card
 */
public class LifeNoticeCard extends LifeBaseCard implements NoProguard {
    /**
     * Flip interval in milliseconds for ViewFlipper.setFlipInterval, so rows advance every 5
     * seconds.
     */
    private static int TIME_DELAY = 5000; //滚动时间间隔
    private ViewFlipper mViewFliper;

    public LifeNoticeCard(View view) {
        super(view);
        mContainer = (ViewGroup) view;

        mContainer.setTag(ViewIds2.skin_tag_id, mContext.getResources().getString(StringResourceIds.skin_brand_bkg_color));
        mViewFliper = mContainer.findViewById(ViewIds2.life_card_container);
        mViewFliper.setInAnimation(mContext, AnimResIds.life_anim_notice_in);
        mViewFliper.setOutAnimation(mContext, AnimResIds.life_anim_notice_out);
        // Registers for the three keys from getEventKeys with delivery on the main thread, so
        // onModuleEvent can touch views directly; release undoes this registration.
        EventBus.getInstance().register(this,getEventKeys(), 0, EventBus.ThreadMode.MainThread);
    }

    /**
     * Fetches the notice icon asynchronously. A null bitmap leaves the image unchanged, while a
     * failed download falls back to the default notice drawable.
     */
    private void downIcon(String url, final ImageView icon) {
        ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                .setContext(mContext)
                .setUrl(url)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        if (bitmap != null) {
                            icon.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        icon.setImageResource(DrawableRes3.default_notice);
                    }
                })
                .build()
        );
    }

    /**
     * 设置padding
     */
    private void setItemPadding(final View noticeView,final TextView notice){
        try{
            // The padding depends on the text's line count, which is only known after layout, so
            // the work is deferred to the first global layout pass.
            notice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @RequiresApi(api = 16)
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the padding run once per row instead of on
                    // every later layout pass.
                    notice.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    boolean isHasIcon = false;
                    if(mCardData != null){
                        LifeServiceResponse.LifeItem[] mLifeItems = mCardData.list;
                        // isHasIcon applies to the whole card: one item with an empty label and a
                        // non-empty icon (the same test setView uses to show an icon) affects
                        // every row's padding.
                        for(LifeServiceResponse.LifeItem item : mLifeItems){
                            if(TextUtils.isEmpty(item.label) && !TextUtils.isEmpty(item.icon)){
                                isHasIcon = true;
                                break;
                            }
                        }
                        if(noticeView != null && notice != null){
                            // Example: a two-line notice gets 6dp top and bottom even when an icon
                            // exists; a one-line notice gets zero padding if any item shows an
                            // icon, and 6dp otherwise.
                            if(notice.getLineCount() == 2){
                                noticeView.setPadding(0,DisplayUtils.dip2px(mContext,6),0,DisplayUtils.dip2px(mContext,6));
                            }else if(isHasIcon){
                                noticeView.setPadding(0,0,0,0);
                            }else{
                                noticeView.setPadding(0,DisplayUtils.dip2px(mContext,6),0,DisplayUtils.dip2px(mContext,6));
                            }
                        }
                    }
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Builds row index from mCardData.list[index]. It must be called with increasing indexes
     * starting at 0 on an emptied flipper, because ViewGroup.addView at an index needs that index
     * to be no larger than the current child count.
     */
    private void setView(int index) {
        LifeServiceResponse.LifeItem lifeItem = mCardData.list[index];
        View view = mInflater.inflate(LayoutIds.life_card_notice_item, null, false);
        TextView label = view.findViewById(ViewIds2.notice_label);
        TextView noticeTxt = view.findViewById(ViewIds2.notice_txt);
        ImageView noticeIcon = view.findViewById(ViewIds2.notice_icon);
        ImageView noticeArrow = view.findViewById(ViewIds2.notice_arrow);
        mViewFliper.addView(view, index);
        LifeUtils.setText(label, lifeItem.label, View.GONE);

        //如果label 为空并且icon 可展示
        if(TextUtils.isEmpty(lifeItem.label) && !TextUtils.isEmpty(lifeItem.icon)){
            LifeUtils.setVisibility(noticeIcon, View.VISIBLE);
            downIcon(lifeItem.icon, noticeIcon);
        }else{
            LifeUtils.setVisibility(noticeIcon, View.GONE);
        }

        // Text visibility follows IS_MUST_SHOW or the eye status; onModuleEvent repeats this exact
        // call when that state may have changed.
        LifeUtils.parseDesc(noticeTxt, lifeItem.name, LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus(), -1, null, true, true);

        // A row is clickable only when both type and link_addr are present. In that case the item
        // is stored as the view tag so the card's own click handler can read it, and the arrow is
        // shown.
        if (TextUtils.isEmpty(lifeItem.type) || TextUtils.isEmpty(lifeItem.link_addr)) {
            view.setOnClickListener(null);
            view.setOnTouchListener(null);
            LifeUtils.setVisibility(noticeArrow, View.GONE);
        } else {
            view.setOnClickListener(this);
            ClickBinder.enableClick(view);
            view.setTag(lifeItem);
            LifeUtils.setVisibility(noticeArrow, View.VISIBLE);
        }
        // Padding is scheduled after the text is filled, so the layout pass measures the final
        // text.
        setItemPadding(view,noticeTxt);
    }

    public String[] getEventKeys(){
        return new String[]{"life_notice_change", "action_login", "action_logout"};
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        // Keeps only items with a non-empty name and writes the filtered array back into
        // cardData.list. Example: names "a", "" and "b" leave a two-item list and return true; if
        // every name is empty, the method returns false and the list is left as it was.
        if (cardData != null && cardData.list != null && cardData.list.length > 0) {
            List<LifeServiceResponse.LifeItem> list = new ArrayList<LifeServiceResponse.LifeItem>();
            for (int i = 0; i < cardData.list.length; i++) {
                if (!TextUtils.isEmpty(cardData.list[i].name)) {
                    list.add(cardData.list[i]);
                }
            }

            if(list.size()==0){
                return false;
            }else {
                cardData.list = list.toArray(new LifeServiceResponse.LifeItem[list.size()]);
                return true;
            }
        }
        return false;
    }

    @Override
    public void afterSetData(LifeServiceResponse.LifeCard cardData, int adapterIndex) {

    }

    /**
     * Re-renders only the notice texts, not whole rows. Child i is paired with mCardData.list[i]
     * because setContainerData adds one child per item in list order.
     */
    public void onModuleEvent(EventBus.Event event){
        if ("life_notice_change".equals(event.mEventKey)
                || "action_login".equals(event.mEventKey)
                || "action_logout".equals(event.mEventKey)) {
            if (mViewFliper != null) {
                for (int i = 0; i < mViewFliper.getChildCount(); i++) {
                    TextView noticeTxt = ((ViewGroup) mViewFliper.getChildAt(i)).findViewById(ViewIds2.notice_txt);
                    LifeUtils.parseDesc(noticeTxt, mCardData.list[i].name, LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus(), -1, null, true, true);
                }
            }
        }
    }

    @Override
    public void release() {
        // Balances the registration made in the constructor.
        EventBus.getInstance().unregister(this);
        if(mViewFliper.isFlipping()){
            mViewFliper.stopFlipping();
        }
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        if(mViewFliper != null){
            mViewFliper.removeAllViews();
        }
        // Rows come from the inherited mCardData, not the cardData argument. Each row is added at
        // its own index after the flipper has been cleared.
        for (int i = 0; i < mCardData.list.length; i++) {
            setView(i);
        }

        // Auto-flipping starts only with at least two rows; a single row stops any flipping left
        // over from a previous bind.
        if (mViewFliper.getChildCount() > 1) {
            //设置滚动时间
            mViewFliper.setFlipInterval(TIME_DELAY);
            mViewFliper.startFlipping();
        }else{
            if(mViewFliper.isFlipping()){
                mViewFliper.stopFlipping();
            }
        }

        // One show stat is reported per item each time data is set, including items not yet
        // flipped into view.
        for (LifeServiceResponse.LifeItem lifeItem : mCardData.list) {
            StatReporter.reportShow(lifeItem.stat);
        }

    }
}
