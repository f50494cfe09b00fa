/*
 * A rounded white card with a 6dp radius and no elevation, holding a CommonBanner that shows the
 * left activities as clickable images. The banner stays hidden until setItemData receives a
 * non-empty array. showBanner turns each entry that has an image URL into a banner bean whose
 * click comes back to onClick, which hands the view to the action dispatcher.
 */
package com.sylara.wallet.newhome.lifeservice.ui.hotactivecard;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.CommonBanner;
import com.sylara.wallet.newhome.middleground.ui.view.FocusImageViewGroup;

import java.util.ArrayList;
import java.util.List;

import newhome.ActionDispatcher;
import newhome.StatReporter;

public class HotActiveLeftItem extends CardView implements View.OnClickListener {
    private CommonBanner mBanner;

    public HotActiveLeftItem(@NonNull Context context) {
        super(context);
        setRadius(DisplayUtils.dip2px(context, 6));
        setCardElevation(0);
        setCardBackgroundColor(Color.WHITE);
        setPreventCornerOverlap(false);
        setUseCompatPadding(false);
        init();
    }

    private void init() {
        mBanner = new CommonBanner(getContext());
        addView(mBanner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBanner.matchParent();

        // 需要等到数据回来后再显示
        mBanner.setVisibility(GONE);
    }

    /**
     * 显示活动图片
     *
     * @param items 轮播展示数据
     */
    private void showBanner(LifeServiceResponse.LeftActiveItem[] items) {
        // Null entries and entries without icon_url are skipped; if every entry is skipped, the
        // banner is left visible with an empty list. Each kept entry's stat is reported while the
        // list is built, not when its image appears.
        mBanner.setVisibility(VISIBLE);
        List<FocusImageViewGroup.FocusImageBean> mFocusImageBeanList = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && !TextUtils.isEmpty(items[i].icon_url)) {
                FocusImageViewGroup.FocusImageBean focusImageBean = new FocusImageViewGroup.FocusImageBean();
                mFocusImageBeanList.add(focusImageBean);
                focusImageBean.imgUrl = items[i].icon_url;
                focusImageBean.originObj = items[i];
                focusImageBean.clickListener = this;
                StatReporter.report(items[i].stat);
            }
        }
        mBanner.refresh(mFocusImageBeanList);
    }

    @Override
    public void onClick(View v) {
        ActionDispatcher.getInstance().dispatch(getContext(), v, false, null);
    }


    /**
     * A null or empty array hides the banner; the entries themselves are checked in showBanner.
     */
    public void setItemData(LifeServiceResponse.LeftActiveItem[] leftActiveItems) {
        if (leftActiveItems != null && leftActiveItems.length > 0) {
            showBanner(leftActiveItems);
        } else {
            mBanner.setVisibility(GONE);
        }
    }
}
