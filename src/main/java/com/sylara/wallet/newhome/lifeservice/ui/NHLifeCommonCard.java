/*
 * Shows a list-style life-service card by handing filtered rows to an infinite-list presenter,
 * which pulls its content back through convert. isCardDataValid stores the card model and its
 * filtered rows, and convert later builds a section from the stored background image and those
 * rows, so validation must run before the presenter refreshes. The presenter reports visibility
 * through a callback that maps VISIBLE and GONE onto showCard and hideCard, and these two keep the
 * hidden flag. The card starts hidden and, while registered on the event bus, handles refresh
 * events only while it is hidden.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.InfiniteSection;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.view.CommonInfiniteComponent;

import java.util.List;

import newhome.CardVisibilityTarget;
import newhome.InfinitePresenter;
import newhome.InfinitePresenterImpl;
import newhome.ItemConverter;

/**
 * 通用清单式卡片
 */
public class NHLifeCommonCard extends LifeBaseCard implements ItemConverter {

    /**
     * Last model that passed validation; a later failed validation leaves it as it was, and it
     * stays null until the first valid card.
     */
    private LifeServiceResponse.LifeCard model;
    /**
     * Rows kept by InfiniteSection.filterRows for the stored model; set to null whenever
     * validation fails.
     */
    private List<Row> filteredData;
    private InfiniteSection mCommonData;
    private InfinitePresenter presenter;
    private boolean isHided = false;

    public NHLifeCommonCard(View containerView) {
        super(containerView);
        // The container must be a CommonInfiniteComponent; the presenter calls convert for its
        // data and the callback below for visibility.
        presenter = new InfinitePresenterImpl((CommonInfiniteComponent) containerView,
                this::convert,
                new CardVisibilityTarget() {
                    @Override
                    public void setCardVisibility(int visibility) {
                        String imgUrl = model == null ? null : model.group_background_img;
                        // Visibility values other than VISIBLE and GONE, such as INVISIBLE, leave
                        // the card as it is.
                        if (visibility == View.VISIBLE) {
                            showCard();
                        } else if (visibility == View.GONE) {
                            hideCard();
                        }
                    }
                });
        mContainer = (ViewGroup) containerView;
        ((LinearLayout) containerView).addView(getTitle(), 0);
        // Refresh events arrive on the main thread until release unregisters this card.
        EventBus.getInstance().register(this, "life_data_refresh", 0, EventBus.ThreadMode.MainThread);
        // The card stays hidden until the presenter reports VISIBLE, and isHided is true from here
        // on.
        hideCard();
        isStartShow = false;
    }

    /**
     * 设置数据给组件
     */
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard model) {
        // The presenter pulls content through convert, so this relies on isCardDataValid having
        // stored model and filteredData beforehand.
        presenter.refresh();
    }

    @Override
    public View getTitle() {
        mTitleLayout = new LifeTitleVipLayout(mContext);
        mTitleLayout.setPadding(DisplayUtils.dip2px(mContext, 20), DisplayUtils.dip2px(mContext, 0),
                DisplayUtils.dip2px(mContext, 20), DisplayUtils.dip2px(mContext, 0));
        return mTitleLayout;
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        if (super.isCardDataValid(data)) {
            model = data;
            String imgUrl = model.group_background_img;
            filteredData = InfiniteSection.filterRows(data.list);
        } else {
            filteredData = null;
        }
        // Valid only when at least one row survives filtering; a list whose rows are all filtered
        // out makes the card invalid.
        return filteredData != null && filteredData.size() > 0;
    }

    @Override
    public InfiniteSection convert() {
        // Keeps the section in mCommonData as well as returning it; returns null until some model
        // has been validated.
        return mCommonData = model == null ? null : InfiniteSection.create(model.group_background_img, filteredData);
    }

    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }

    public void onModuleEvent(EventBus.Event event) {
        if (event == null) {
            return;
        }
        if (event.mEventKey == "life_data_refresh") {
            if (model != null) {
                // Only a hidden card whose data isDataChanged reports as unchanged asks the
                // presenter to refresh, passing the stored background image.
                if (isHided && !isDataChanged(model)) {
                    presenter.refresh(model.group_background_img);
                }
            }
        }
    }

    @Override
    public void hideCard() {
        super.hideCard();
        // Set after the base class hides the card; onModuleEvent reads it to decide whether to
        // refresh.
        isHided = true;
    }

    @Override
    public void showCard() {
        super.showCard();
        isHided = false;
    }
}
