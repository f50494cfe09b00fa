/*
 * A base RecyclerView view holder that gives card subclasses shared helpers for views, filtering,
 * statistics and clicks. Margin changes and the right-side drawable toggling are done locally on
 * the view. Filtering and predicate checks are passed to the shared ArrayFilter instance. Stat
 * display and click dispatch go to ActionDispatcher, and click state and padding go to
 * ViewClickHelper. The holder keeps no state of its own beyond the item view.
 */
package com.sylara.wallet.newhome.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.util.List;

import newhome.ActionDispatcher;
import newhome.ClickState;
import newhome.ArrayFilter;
import newhome.ViewClickHelper;
import newhome.ViewIds2;
import newhome.LogicPredicate;

public abstract class AbstractLogicCard extends RecyclerView.ViewHolder {

    public AbstractLogicCard(View itemView) {
        super(itemView);
    }

    /**
     * Converts dp to pixels for the view's own context and writes that value into one margin side;
     * a null view is ignored.
     */
    public static void setMargin(View view, float dp, int from) {
        if (view == null) {
            return;
        }
        int pixel = DisplayUtils.dip2px(view.getContext(), dp);
        // The view must already have MarginLayoutParams, such as those from a LinearLayout or
        // FrameLayout parent, or this cast throws.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The side is chosen by code: 0 is left, 1 is right, 2 is top and 3 is bottom, so
        // setMargin(v, 8, 2) sets only the top margin; any other code changes nothing.
        switch (from) {
            case 0:
                lp.leftMargin = pixel;
                break;
            case 1:
                lp.rightMargin = pixel;
                break;
            case 2:
                lp.topMargin = pixel;
                break;
            case 3:
                lp.bottomMargin = pixel;
                break;
        }
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect; for an unknown side code the unchanged params are simply reapplied.
        view.setLayoutParams(lp);
    }

    /**
     * Passes the whole array and predicate to ArrayFilter.allMatch and returns its answer
     * unchanged.
     */
    public <T> boolean check(T[] items, LogicPredicate predicate) {
        return ArrayFilter.getInstance().allMatch(items, predicate);
    }

    /**
     * 仅当标签为可点击的ClickItem时显示右侧图标
     */
    public void checkAndHidePaddingRight(TextView textView, int width) {
        if (textView == null) {
            return;
        }
        // The plain tag is checked first, and the click_tag keyed tag is read only when the plain
        // tag is null; a non-null plain tag that is not a ClickItem therefore clears the drawable
        // even if click_tag holds one.
        Object message = textView.getTag();
        if (message == null) {
            message = textView.getTag(ViewIds2.click_tag);
        }
        if (message instanceof ClickItem) {
            ClickItem item = (ClickItem) message;
            if (item.isClickable()) {
                // The int argument goes to the right-hand drawable slot as a resource id, so it
                // must name a drawable, and 0 means no drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, width, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public <T> List<T> filter(T[] items, LogicPredicate<? super T> predicate) {
        return ArrayFilter.getInstance().filter(items, predicate);
    }

    /**
     * Returns ArrayFilter's partition result as is, a list paired with a Boolean, without further
     * processing here.
     */
    public <T> Pair<List<T>, Boolean> filterAndCheck(T[] items, LogicPredicate predicate) {
        return ArrayFilter.getInstance().partition(items, predicate);
    }

    public <T> boolean isValid(T item, LogicPredicate predicate) {
        return ArrayFilter.getInstance().matches(item, predicate);
    }

    /**
     * Forwards the stat and the extra strings to ActionDispatcher; the one-argument overload below
     * passes null for the extras.
     */
    public void onShow(Stat stat, String[] additionalData) {
        ActionDispatcher.getInstance().showStat(stat,additionalData);
    }

    /**
     * Forwards context, source view, delay flag and extras to ActionDispatcher.dispatchClick; the
     * three-argument overload passes null extras.
     */
    public void performClick(Context context, View viewFrom, boolean isDelay,
                               String[] additionalData) {
        ActionDispatcher.getInstance().dispatchClick(context,viewFrom,isDelay,additionalData);
    }

    public void setClickState(View view,
                              ClickState theState) {
        ViewClickHelper.getInstance().applyClickState(view,theState);
    }

    public void setOnClickListener(ClickItem item, View view,
                                   View.OnClickListener listener) {
        ActionDispatcher.getInstance().setClickListener(item,view,listener);
    }

    public void setPadding(View view, int left, int top) {
        ViewClickHelper.getInstance().applyPadding(view,left,top);
    }

    public void onShow(Stat stat) {
        ActionDispatcher.getInstance().showStat(stat,null);
    }

    public void performClick(Context context, View viewFrom, boolean isDelay) {
        ActionDispatcher.getInstance().dispatchClick(context,viewFrom,isDelay,null);
    }

    public void setOnClickListener(ClickItem item, View view,
                                   View.OnClickListener listener, int hasStatDispatcher) {
        // Same as the three-argument version but also forwards the hasStatDispatcher int to
        // ActionDispatcher unchanged.
        ActionDispatcher.getInstance().setClickListener(item,view,listener,hasStatDispatcher);
    }

    /**
     * 仅当标签为可点击的ClickItem时显示右侧图标
     */
    public void checkAndHidePaddingRight(TextView textView, Drawable drawable) {
        if (textView == null) {
            return;
        }
        Object message = textView.getTag();
        if (message == null) {
            message = textView.getTag(ViewIds2.click_tag);
        }
        if (message instanceof ClickItem) {
            ClickItem item = (ClickItem) message;
            if (item.isClickable()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
