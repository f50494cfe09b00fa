/*
 * Shows a vertical carousel of notice lines, with an optional fixed icon beside it. setData copies
 * the notice array and drops entries with empty titles. It then decides whether a fixed icon
 * replaces the per-line scroll icons, builds one tagged child view per entry in a
 * CustomViewFlipper, and starts it flipping every three seconds when there are at least two. The
 * flipper's showNext override reads the displayed child's tag and passes the item to a listener
 * that reports each entry's stat until the last entry has been shown once. release stops the
 * flipping and cancels the pending animation setup.
 */
package com.sylara.wallet.newhome.lifeservice.ui.hotactivecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.ObserveClickIntervalListener;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import newhome.ActionDispatcher;
import newhome.AnimResIds;
import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class HotActiveCardOperateView extends LinearLayout implements NoProguard {
    private CustomViewFlipper viewFlipper;
    private FrameLayout iconContainer;
    /**
     * Flip interval in milliseconds, also used as the delay before the in/out animations are
     * installed.
     */
    private static int TIME_DELAY = 3000;
    private Context mContext;
    private ArrayList<LifeServiceResponse.GroupNotice.GroupNoticeItem> groupNoticeList;
    private static final String TAG = HotActiveCardOperateView.class.getSimpleName();

    // 是否显示固定位置icon
    private boolean showFixIcon;

    public HotActiveCardOperateView(Context context) {
        this(context, null);
    }

    public HotActiveCardOperateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    /**
     * Builds the view for entry i and inserts it at index i, so calls run in increasing order with
     * every earlier index already added. The entry is stored as the view's tag, which
     * CustomViewFlipper.showNext reads back to find the item on screen. The icon container and
     * arrow start hidden and are shown only when the data supports them; any exception drops the
     * entry silently.
     */
    private void setView(final int i) {
        try {
            final LifeServiceResponse.GroupNotice.GroupNoticeItem groupNoticeItem = groupNoticeList.get(i);
            LinearLayout layout = (LinearLayout) inflate(getContext(), LayoutIds.group_notice_item_view, null);
            layout.setTag(groupNoticeItem);
            FrameLayout notice_container = layout.findViewById(ViewIds2.group_notice_container);
            LifeUtils.setVisibility(notice_container, View.GONE);
            RichTextView tv = (RichTextView) layout.findViewById(ViewIds2.group_notice_tv);
            ImageView arrowView = layout.findViewById(ViewIds2.group_notice_arrow);
            LifeUtils.setVisibility(arrowView, View.GONE);

            viewFlipper.addView(layout, i);
            if (groupNoticeItem != null) {
                // Reads the showFixIcon field, so showFixIcon(...) must already have run for the
                // current notice before the setView loop.
                showRollGroupNoticeIcon(groupNoticeItem, showFixIcon, notice_container);
                tv.parseRichText(groupNoticeItem.title);
                // A line gets a visible arrow and a click handler only when both link_addr and
                // type are non-empty; the handler passes the tapped view to the dispatcher.
                if (!TextUtils.isEmpty(groupNoticeItem.link_addr) && !TextUtils.isEmpty(groupNoticeItem.type)) {
                    LifeUtils.setVisibility(arrowView, View.VISIBLE);
                    layout.setOnClickListener(new ObserveClickIntervalListener() {
                        @Override
                        public void onSingleClick(View v) {
                            ActionDispatcher.getInstance().dispatch(HotActiveCardOperateView.this.getContext(), v, false, null);
                        }
                    });
                }

                // 轮播中第一条增加打点
                if (i == 0 && groupNoticeItem.stat != null) {
                    // Entry 0 is on screen before any flip happens, so the showNext listener never
                    // sees it at the start.
                    StatReporter.report(groupNoticeItem.stat);
                }
            }
        } catch (Exception e) {
            // 异常时忽略
        }
    }

    /**
     * 创建固定位置icon
     */
    private void showFixIcon(final FrameLayout fl_icon_bg, LifeServiceResponse.GroupNotice groupNotice) {
        // Resetting the flag and hiding the container first clears state left from earlier data
        // when this notice has no fixed_icon. When fixed_icon is set, the flag makes every line
        // hide its own scroll icon.
        showFixIcon = false;
        LifeUtils.setVisibility(fl_icon_bg, View.GONE);
        if (groupNotice != null && !TextUtils.isEmpty(groupNotice.fixed_icon)) {
            showFixIcon = true;
            showIconImage(mContext, fl_icon_bg, groupNotice.fixed_icon);
        }

    }

    /**
     * An empty URL hides the container. Otherwise the container is made visible before loading and
     * hidden again if the load fails, so a broken image leaves no empty slot.
     */
    private void showIconImage(Context context, final FrameLayout fl_icon_bg, String icon_url) {
        try {
            if (TextUtils.isEmpty(icon_url)) {
                LifeUtils.setVisibility(fl_icon_bg, View.GONE);
                return;
            }
            LifeUtils.setVisibility(fl_icon_bg, View.VISIBLE);
            ImageRequest imageRequest = ImageRequest.builder().setContext(context).setUrl(icon_url).
                    setContainer(fl_icon_bg).
                    setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            // 加载成功无需处理
                        }

                        @Override
                        public void onFailure(Exception e) {
                            LifeUtils.setVisibility(fl_icon_bg, View.GONE);
                        }
                    }).build();
            ImageLoaderFacade.getInstance().showImageWithContainer(imageRequest);
        } catch (Exception e) {
            // 异常时忽略
        }
    }

    /**
     * The parameter showFixIcon shadows the field of the same name; setView passes the field. A
     * line shows its scroll_icon only when there is no fixed icon.
     */
    private void showRollGroupNoticeIcon(
            LifeServiceResponse.GroupNotice.GroupNoticeItem groupNoticeItem,
            boolean showFixIcon, FrameLayout notice_container) {

        if (groupNoticeItem != null && !showFixIcon) {
            showIconImage(mContext, notice_container, groupNoticeItem.scroll_icon);
        } else {
            LifeUtils.setVisibility(notice_container, View.GONE);
        }
    }

    public void init() {
        LinearLayout linearLayout = null;
        // Inflating with a root attaches the layout and returns that root, so linearLayout is this
        // view itself.
        linearLayout = (LinearLayout) this.inflate(getContext(), LayoutIds.hot_active_card_view_layout, this);
        iconContainer = linearLayout.findViewById(ViewIds2.fl_icon_container);
        LinearLayout ll_scroll_main = linearLayout.findViewById(ViewIds2.ll_banner_title);
        viewFlipper = new CustomViewFlipper(mContext);
        ll_scroll_main.addView(viewFlipper);
        hasAllShowEvent = false;
        viewFlipper.setShowNextListener(new ShowNextListener() {
            @Override
            public void showNext(@Nullable LifeServiceResponse.GroupNotice.GroupNoticeItem item, int position) {
                try {
                    if (item.stat != null) {
                        if (!hasAllShowEvent) {
                            StatReporter.report(item.stat);

                            // With three entries, entry 0 is reported in setView and flips report
                            // positions 1 and 2. Reaching position 2 sets the flag, so later
                            // cycles report nothing. The flag is reset only in init, so a later
                            // setData on the same view reports no flip stats.
                            if (groupNoticeList != null && groupNoticeList.size() > 0
                                    && position == groupNoticeList.size() - 1) {
                                hasAllShowEvent = true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // 异常时忽略
                }

            }
        });
    }

    /**
     * 停止轮播
     */
    public void release() {
        // The flipper is stopped and its listener detached only while it is flipping; a flipper
        // that was never started keeps its listener.
        if (viewFlipper != null && viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
            viewFlipper.setShowNextListener(null);
        }
        // Cancels the animation setup posted by setData if it has not run yet.
        if (startRunnable != null) {
            viewFlipper.removeCallbacks(startRunnable);
        }
    }

    public void setData(@Nullable LifeServiceResponse.GroupNotice fly_notice) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList to allow
        // removal through the iterator; the response array itself is not changed.
        groupNoticeList = new ArrayList<>(Arrays.asList(fly_notice.active_notice_list));
        // 过滤文案为空的 item
        Iterator<LifeServiceResponse.GroupNotice.GroupNoticeItem> iter = groupNoticeList.iterator();
        while (iter.hasNext()) {
            LifeServiceResponse.GroupNotice.GroupNoticeItem item = iter.next();
            if (TextUtils.isEmpty(item.title)) {
                iter.remove();
            }
        }

        if (groupNoticeList != null && groupNoticeList.size() > 0) {
            visable(true);
            // This must come before the setView loop because setView reads the flag that this call
            // sets.
            showFixIcon(iconContainer, fly_notice);
            if (viewFlipper != null) {
                viewFlipper.removeAllViews();
                for (int i = 0; i < groupNoticeList.size(); i++) {
                    setView(i);
                }
                // With two or more lines, the flipper flips every TIME_DELAY ms and installs its
                // animations after one interval. With a single line, any flipping left over from
                // earlier data is stopped.
                if (viewFlipper.getChildCount() > 1) {
                    viewFlipper.setFlipInterval(TIME_DELAY);
                    viewFlipper.startFlipping();
                    viewFlipper.postDelayed(startRunnable, TIME_DELAY);
                } else {
                    if (viewFlipper.isFlipping()) {
                        viewFlipper.stopFlipping();
                    }
                }
            }
        } else {
            // Reached when the filter removes every entry; the view is hidden but keeps its space.
            visable(false);
        }
    }

    /**
     * Posted by setData one interval after flipping starts, so any switch before it runs happens
     * without animation.
     */
    private final Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewFlipper != null) {
                viewFlipper.setInAnimation(mContext, AnimResIds.life_anim_notice_in);
                viewFlipper.setOutAnimation(mContext, AnimResIds.life_anim_notice_out);
            }
        }
    };


    /**
     * Set once the last position has been reported; see the listener in init.
     */
    private boolean hasAllShowEvent;

    /**
     * A ViewFlipper whose showNext also notifies a listener with the newly displayed entry;
     * ViewFlipper's timed flipping goes through showNext, so every automatic flip triggers it.
     */
    public class CustomViewFlipper extends ViewFlipper {
        private ShowNextListener mShowNextListener = null;

        public CustomViewFlipper(Context context) {
            super(context);
        }

        public CustomViewFlipper(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        public void setShowNextListener(ShowNextListener listener) {
            mShowNextListener = listener;
        }

        @Override
        public void showNext() {
            super.showNext();
            try {
                if (mShowNextListener != null) {
                    // Reads the outer viewFlipper field, which refers to this same flipper because
                    // init creates the only one. A missing child or a child without a tag is
                    // skipped.
                    int index = HotActiveCardOperateView.this.viewFlipper.getDisplayedChild();
                    View view = getChildAt(index);
                    if (view == null) {
                        return;
                    }
                    LifeServiceResponse.GroupNotice.GroupNoticeItem item =
                            (LifeServiceResponse.GroupNotice.GroupNoticeItem) view.getTag();
                    if (item != null) {
                        mShowNextListener.showNext(item, index);
                    }
                }
            } catch (Exception e) {
                // 异常时忽略
            }
        }
    }

    public interface ShowNextListener {
        void showNext(@Nullable LifeServiceResponse.GroupNotice.GroupNoticeItem item, int position);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the view keeps its laid-out size when there is nothing
     * to show.
     */
    public void visable(boolean visable) {
        if (visable) {
            LifeUtils.setVisibility(this, View.VISIBLE);
        } else {
            LifeUtils.setVisibility(this, View.INVISIBLE);
        }
    }

}
