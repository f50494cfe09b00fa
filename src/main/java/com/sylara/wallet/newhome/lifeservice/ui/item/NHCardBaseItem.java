/*
 * Base RecyclerView holder for a life-service card. setContainerData stores the item, the text
 * color and the skin logo array, enables the root view and binds clicks through ActionDispatcher
 * when the item is clickable, then calls the overridable setData. Clicks are checked for a
 * LifeItem tag and a network connection before performClick hands them to ActionDispatcher. An
 * eye-mask flag is shared between holders through the "mine_tab_eye_status" EventBus key:
 * setEyeStatus stores and posts it, and onModuleEvent keeps it and calls the onEyeMaskChanged
 * hook. Subclasses opt in by returning true from isEnableEyeStatusChange.
 */
package com.sylara.wallet.newhome.lifeservice.ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.NetworkUtils;
import com.baidu.wallet.api.WalletLoginHelper;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import newhome.ActionDispatcher;
import newhome.StringResourceIds;

public class NHCardBaseItem extends RecyclerView.ViewHolder implements View.OnClickListener, NoProguard {
    /**
     * Last eye-mask state. setContainerData reloads it from LifeUtils and onModuleEvent overwrites
     * it from events; read it through getEyeMaskStatus.
     */
    private boolean mEyeMaskStatus = false;
    private boolean mEnableEyeStatusChange = false;
    protected View mRootView;
    protected LifeServiceResponse.LifeItem mDataItem;
    protected String mTextColor;
    /**
     * Per-color logo URLs passed to setContainerData. NHToolItem indexes this array with the color
     * index, and null means the item's own logo is used.
     */
    protected String[] mSkinLogo = null;
    public boolean getEyeMaskStatus() {
        return mEyeMaskStatus;
    }
    /**
     * Returns one of two fixed labels chosen by the no-argument hasRedDot(). That method is false
     * in this class, so the base result is the second label.
     */
    public String getValue2() {
        if (hasRedDot()) {
            return "飘红";
        } else {
            return "不飘红";
        }
    }

    public String getValue3() {
        return "";
    }

    public boolean hasRedDot() {
        return false;
    }

    public boolean isEnableEyeStatusChange() {
        return mEnableEyeStatusChange;
    }

    @Override
    public void onClick(View view) {
        // Only views tagged with a LifeItem are handled. setContainerData sets that tag only for
        // clickable items, so other cards ignore the click.
        if (mRootView != null && view.getTag() instanceof LifeServiceResponse.LifeItem) {
            if (null != mRootView.getContext() && null != mDataItem) {
                // Without a network, a toast is shown and the click is dropped before it is
                // dispatched.
                if (!NetworkUtils.isNetworkAvailable(mRootView.getContext())) {
                    GlobalUtils.toast(mRootView.getContext(), mRootView.getContext().getResources().getString(StringResourceIds.exeception_network));
                    return;
                }
                // Items with an empty link_addr are not dispatched. Both login branches pass the
                // same arguments to performClick.
                if (!TextUtils.isEmpty(mDataItem.link_addr)) {
                    if (TextUtils.equals(mDataItem.prevlogin, "1")
                            && !WalletLoginHelper.getInstance().isLogin()) {
                        performClick(mRootView.getContext(), mRootView, false, null);
                    } else {
                        performClick(mRootView.getContext(), mRootView, false, null);
                    }
                }

            }
        }
    }

    public void onEyeMaskChanged() {

    }

    /**
     * Only the "mine_tab_eye_status" key is handled. A null payload leaves the stored state
     * unchanged, and any other payload must be a Boolean for the cast to succeed.
     */
    public void onModuleEvent(EventBus.Event event) {
        if (event == null) {
            return;
        }
        if ("mine_tab_eye_status".equals(event.mEventKey)) {
            if (null != event.mEventObj) {
                mEyeMaskStatus = (boolean) event.mEventObj;
                onEyeMaskChanged();
            }
        }
    }

    public void onShow(Stat stat, String[] param) {
        ActionDispatcher.getInstance().reportShow(stat, param);
    }

    public void performClick(Context context, View view, boolean param, String[] statParam) {
        ActionDispatcher.getInstance().dispatchClick(context, view, param, statParam);
    }


    /**
     * Values other than GONE, VISIBLE and INVISIBLE are ignored, as is any call on a holder
     * without a root view.
     */
    public void setCardVisibility(int visibility) {
        if (mRootView != null) {
            if (View.GONE == visibility
                    || View.VISIBLE == visibility || View.INVISIBLE == visibility) {
                mRootView.setVisibility(visibility);
            }
        }
    }

    /**
     * mDataItem is assigned first so that setData and later clicks see the new item. A null or
     * non-clickable item disables the root view; any other item gets the listener and the tag. The
     * method always returns false.
     */
    public final boolean setContainerData(LifeServiceResponse.LifeItem data, String textColor, String[] colorDataArray,
                                          int colorIndex) {
        mDataItem = data;
        mTextColor = textColor;
        mSkinLogo = colorDataArray;
        if (null == mDataItem || !data.isClickable()) {
            mRootView.setEnabled(false);
        } else {
            mRootView.setEnabled(true);
            ActionDispatcher.getInstance().bindClickListener(mDataItem, mRootView, this);
            mRootView.setTag(mDataItem);
        }
        // Opted-in holders reload the eye flag from LifeUtils on every bind, so each newly bound
        // card starts from the stored state.
        if (isEnableEyeStatusChange()) {
            mEyeMaskStatus = LifeUtils.getMineEyeStatus();
        }
        setData(data, colorIndex);
        return false;
    }

    public NHCardBaseItem(View parentView) {
        super(parentView);
        mRootView = parentView;
        // This runs while the subclass is still being constructed, so an override of
        // isEnableEyeStatusChange must not read subclass fields, which are not yet set.
        if (isEnableEyeStatusChange()) {
            EventBus.getInstance().register(this, "mine_tab_eye_status", 0,
                    EventBus.ThreadMode.MainThread);
        }
    }

    /**
     * The base binding only attaches this holder as the click listener. NHToolItem fills its own
     * views first and calls this last. The method returns true.
     */
    public boolean setData(LifeServiceResponse.LifeItem lifeItem, int color) {
        setOnClickListener(lifeItem, mRootView, this);
        return true;
    }

    /**
     * Stores the state through LifeUtils before broadcasting it, so holders registered for the key
     * receive the new value in onModuleEvent.
     */
    public void setEyeStatus(boolean show) {
        LifeUtils.setMineEyeStatus(show);
        EventBus.getInstance().post(EventBus.getInstance().new Event(
                "mine_tab_eye_status", show));
    }

    public void setOnClickListener(ClickItem clickItem, View view, View.OnClickListener listener) {
        ActionDispatcher.getInstance().bindClickListener(clickItem, view, listener);
    }

}
