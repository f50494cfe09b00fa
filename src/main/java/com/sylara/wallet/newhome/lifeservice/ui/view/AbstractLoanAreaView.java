/*
 * Base for the loan-area layouts, giving them shared click and display helpers. Exposure
 * reporting, click binding and click dispatch all go through the ActionDispatcher singleton, and
 * click appearance goes through ViewClickHelper. Subclasses use the tag helpers, which read a
 * ClickItem stored on a view, to decide clickability and whether a TextView shows a trailing
 * drawable. The view is its own OnClickListener, so any child given this as its listener routes
 * taps to performClick with no custom event and no parent routes.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.ui.IViewClickListener;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import newhome.ActionDispatcher;
import newhome.ClickState;
import newhome.ViewClickHelper;
import newhome.ViewIds2;

public abstract class AbstractLoanAreaView  extends LinearLayout implements View.OnClickListener {

    /**
     * Each constructor sets this to the context it received; dip2px returns 0 when it is null.
     */
    protected Context mContext;

    /**
     * Stored for subclasses; nothing in this class reads it.
     */
    protected IViewClickListener viewClickListener;
    private static final String TAG = "AmountAreaViewTAG";

    public AbstractLoanAreaView(Context context) {
        super(context);
        mContext = context;
    }

    public AbstractLoanAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public AbstractLoanAreaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public AbstractLoanAreaView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    /**
     * Forwards the exposure statistic, with the route path of the enclosing modules, to the
     * dispatcher.
     */
    public void onShow(Stat show, String[] parentRoutes) {
        ActionDispatcher.getInstance().show(show,parentRoutes);
    }
    /**
     * 设置view的click事件，根据sdk是否必须的执行，view的click事件，需要对动态配置进行解析，这里统一处理
     *
     * @param item       带有点击配置信息的item
     * @param view       需要被设置click监听的View
     * @param customEvent 当sdk层面，没有执行click事件时，需要执行Customer的行为时传入
     */
    public void setOnClickListener(ClickItem item, View view, OnClickListener customEvent) {
        ActionDispatcher.getInstance().bindClickListener(item,view,customEvent);
    }


    public void setViewClickListener(IViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void performClick(Context ctx, View view, boolean execCustomEvent, String[] parentRoutes) {
        ActionDispatcher.getInstance().performClick(ctx, view, execCustomEvent, parentRoutes);
    }

    public void setClickState(View view, ClickState state) {
        ViewClickHelper.getInstance().applyClickState(view,state);
}

    /**
     * Converts valueInDp to pixels and writes it into one margin: 0 is left, 1 right, 2 top and 3
     * bottom. Any other direction leaves the margins unchanged but still reapplies the params. The
     * view's layout params must be MarginLayoutParams; for example, 8dp on a 2x density screen
     * gives about 16px.
     */
    public void setMargin(View targetView, float valueInDp, int direction) {
        if (targetView == null) {
            return;
        }
        int dx = DisplayUtils.dip2px(targetView.getContext(), valueInDp);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();

        switch (direction) {
            case 0:
                lp.leftMargin = dx;
                break;
            case 1:
                lp.rightMargin = dx;
                break;
            case 2:
                lp.topMargin = dx;
                break;
            case 3:
                lp.bottomMargin = dx;
                break;
        }
        // Reassigning the params asks the parent to lay the view out again, so the new margin
        // takes effect.
        targetView.setLayoutParams(lp);
    }
    /**
     * 校验是否显示textView的delta标识
     *
     * @param textView textView
     * @return true:需要显示<p>false：不需要显示</p>
     * @see ClickItem
     */
    public boolean checkViewClickable(View textView) {
        if (null == textView) {
            return false;
        }
        // The plain tag wins. The keyed click tag is read only when the plain tag is null, so a
        // non-null plain tag that is not a ClickItem makes this return false.
        Object tag = textView.getTag();
        if (null == tag) {
            tag = textView.getTag(ViewIds2.click_tag);
        }
        if (tag instanceof ClickItem) {
            return ((ClickItem) tag).isClickable();
        }
        return false;
    }

    /**
     * 校验文本类item：是否显示末尾的delta标识(drawableRight)
     *
     * @see ClickItem
     */
    public void checkAndHidePaddingRight(TextView textView, @DrawableRes int paddingRightResId) {
        if (null == textView) {
            return;
        }
        Object tag = textView.getTag();
        if (null == tag) {
            tag = textView.getTag(ViewIds2.click_tag);
        }
        // A clickable item gets paddingRightResId as its right compound drawable. A non-clickable
        // item, or a view without a ClickItem tag, loses all four compound drawables, including
        // any left, top or bottom ones.
        if (tag instanceof ClickItem) {
            if (((ClickItem) tag).isClickable()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, paddingRightResId, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * 校验文本类item：是否显示末尾的delta标识(drawableRight)
     *
     * @param textView       需要添加标识的view
     * @param currentDrawable 标识
     * @see ClickItem
     */
    public void checkAndHidePaddingRight(TextView textView, Drawable currentDrawable) {
        if (null == textView) {
            return;
        }
        Object tag = textView.getTag();
        if (null == tag) {
            tag = textView.getTag(ViewIds2.click_tag);
        }
        // Same rule as the resource-id overload, but with a Drawable drawn at its intrinsic
        // bounds.
        if (tag instanceof ClickItem) {
            if (((ClickItem) tag).isClickable()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, currentDrawable, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Returns 0 when no context is held, so callers get a zero size rather than an exception.
     */
    public int dip2px(int dipValue) {
        if (mContext == null) {
            return 0;
        }
        return DisplayUtils.dip2px(mContext, dipValue);
    }

    @Override
    public void onClick(View view) {
        // Taps are dispatched without running a custom event and without parent routes.
        performClick(mContext,view,false,null);
    }

}
