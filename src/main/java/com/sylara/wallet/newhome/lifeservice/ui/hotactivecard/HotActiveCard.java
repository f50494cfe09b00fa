/*
 * Builds the hot-activity card: a padded vertical content area that holds an optional rotating
 * notice strip above a fixed-size row of activity images. setData is the only entry point. It
 * stores the two parts of a LifeCard, resets the padding, then rebuilds every child view from
 * scratch through refreshContent. Each nested view class sizes itself inside its own setData by
 * editing getLayoutParams(), which stays null until the view has a parent, so each one is added to
 * its container before its setData runs. release stops the notice strip's carousel if a strip was
 * created.
 */
package com.sylara.wallet.newhome.lifeservice.ui.hotactivecard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.LayoutIds;
import newhome.ViewIds2;

/**
 * HotActiveCard的外层类
 */
public class HotActiveCard extends FrameLayout implements NoProguard {
    /**
     * Both data fields are written only in setData and read right after by refreshContent.
     */
    private LifeServiceResponse.HotActiveModel hotActiveData;
    private LifeServiceResponse.GroupNotice groupNoticeData;
    private GlideImageView mBackground;
    private LinearLayout mContent;


    private HotActiveCardOperateView hotActiveCardOperateView;

    public HotActiveCard(@NonNull Context context) {
        super(context);
        init();
    }

    public HotActiveCard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * hot_active的主容器层
     * 其中包含group_notice、left_active、right_active三个部分
     */
    private void init() {
        // Inflating with this card as parent attaches the layout, so the two lookups below find
        // children of this card.
        inflate(getContext(), LayoutIds.hot_active_layout, this);
        mBackground = (GlideImageView) findViewById(ViewIds2.hot_active_background);
        mContent = (LinearLayout) findViewById(ViewIds2.hot_active_content);
    }

    /**
     * Resets the content padding to the dp constants (left 20, top 0, right 20, bottom 20),
     * converted to pixels for the current screen density, and passes INVISIBLE to the background's
     * failed-visibility setting.
     */
    private void refreshBackground() {
        //使用默认的padding
        mContent.setPadding(DisplayUtils.dip2px(getContext(), DEFAULT_PADDING_DP_LFET),
                DisplayUtils.dip2px(getContext(), DEFAULT_PADDING_DP_TOP),
                DisplayUtils.dip2px(getContext(), DEFAULT_PADDING_DP_RIGHT),
                DisplayUtils.dip2px(getContext(), DEFAULT_PADDING_DP_BOTTOM));
        mBackground.setFailedVisibility(INVISIBLE);
    }


    private void refreshContent(LifeServiceResponse.HotActiveModel hotActiveBean,
                                LifeServiceResponse.GroupNotice groupNotice) {
        // Clearing first makes a repeated setData replace the strip and the row rather than append
        // more of them.
        mContent.removeAllViews();
        // The strip is built only when the notice has at least one entry; a null notice or an
        // empty list yields just the activity row.
        if (groupNotice != null && groupNotice.active_notice_list != null && groupNotice.active_notice_list.length > 0) {
            hotActiveCardOperateView = new HotActiveCardOperateView(getContext());
            mContent.addView(hotActiveCardOperateView);
            hotActiveCardOperateView.setData(groupNotice);
            // The cast holds because mContent is a LinearLayout, so addView gave the child
            // LinearLayout params; it has to come after addView, and the 10dp bottom margin
            // separates the strip from the row below.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) hotActiveCardOperateView.getLayoutParams();
            lp.bottomMargin = DisplayUtils.dip2px(getContext(), 10);
        }

        HotActiveRow hotActiveRow = new HotActiveRow(getContext());
        mContent.addView(hotActiveRow);
        hotActiveRow.setData(hotActiveBean);
    }


    public static final int DEFAULT_PADDING_DP_LFET = 20;
    public static final int DEFAULT_PADDING_DP_RIGHT = 20;
    public static final int DEFAULT_PADDING_DP_BOTTOM = 20;
    public static final int DEFAULT_PADDING_DP_TOP = 0;

    /**
     * The field keeps the last strip that refreshContent created; a later refresh that builds no
     * strip does not clear it.
     */
    public void release() {
        if (hotActiveCardOperateView != null) {
            hotActiveCardOperateView.release();
        }
    }

    public void setData(LifeServiceResponse.LifeCard hotCard) {
        this.hotActiveData = hotCard.hot_active_data;
        this.groupNoticeData = hotCard.group_notice;
        refreshBackground();
        refreshContent(hotActiveData, groupNoticeData);
    }


    /**
     * Horizontal row 144dp high, laid out as a left column of 156dp, a 10dp MiddleBlock spacer and
     * a right column of 155dp, 321dp of width in all. setData needs a non-null model because
     * LeftColumn reads its left_active directly.
     */
    public static class HotActiveRow extends LinearLayout {
        public HotActiveRow(Context context) {
            super(context);
            init();
        }

        private void init() {
            setOrientation(HORIZONTAL);
        }

        public void setData(LifeServiceResponse.HotActiveModel hot_activeBean) {
            removeAllViews();
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = DisplayUtils.dip2px(getContext(), 144);

            LeftColumn lifeHotActiveLeftColumn = new LeftColumn(getContext());
            addView(lifeHotActiveLeftColumn);
            lifeHotActiveLeftColumn.setData(hot_activeBean);

            MiddleBlock middleBlock = new MiddleBlock(getContext());
            addView(middleBlock);
            middleBlock.setData();

            RightColumn lifeHotActiveRightColumn = new RightColumn(getContext());
            addView(lifeHotActiveRightColumn);
            lifeHotActiveRightColumn.setData(hot_activeBean);
        }
    }

    public static class LeftColumn extends LinearLayout {
        public LeftColumn(Context context) {
            super(context);
            init();
        }

        private void init() {
            setOrientation(VERTICAL);
        }

        /**
         * Fills the row's height and holds a single LeftBlock that receives the whole left_active
         * array, which the block shows as a banner.
         */
        public void setData(LifeServiceResponse.HotActiveModel hot_activeBean) {
            removeAllViews();
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().width = DisplayUtils.dip2px(getContext(), 156);

            LeftBlock leftBlock = new LeftBlock(getContext());
            addView(leftBlock);
            leftBlock.setData(hot_activeBean.left_active);
        }
    }

    public static class MiddleBlock extends FrameLayout {

        public MiddleBlock(Context context) {
            super(context);
        }

        public void setData() {
            getLayoutParams().width = DisplayUtils.dip2px(getContext(), 10);
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    public static class RightColumn extends LinearLayout {
        public RightColumn(Context context) {
            super(context);
            init();
        }

        private void init() {
            setOrientation(VERTICAL);
        }

        /**
         * Stacks two 67dp RightBlocks around a 10dp RightMiddleBlock, 67 + 10 + 67 = 144dp,
         * matching the row and left block height. Only the first two right_active entries are
         * used; a missing entry leaves its block added but empty, so the layout keeps its shape.
         */
        public void setData(LifeServiceResponse.HotActiveModel hot_activeBean) {
            removeAllViews();
            getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().width = DisplayUtils.dip2px(getContext(), 155);

            RightBlock rightBlock0 = new RightBlock(getContext());
            addView(rightBlock0);
            if (hot_activeBean.right_active != null && hot_activeBean.right_active.length >= 1) {
                rightBlock0.setData(hot_activeBean.right_active[0]);
            }

            RightMiddleBlock rightMiddleBlock = new RightMiddleBlock(getContext());
            addView(rightMiddleBlock);
            rightMiddleBlock.setData();

            RightBlock rightBlock1 = new RightBlock(getContext());
            addView(rightBlock1);
            if (hot_activeBean.right_active != null && hot_activeBean.right_active.length >= 2) {
                rightBlock1.setData(hot_activeBean.right_active[1]);
            }
        }
    }

    public static class LeftBlock extends HotActiveLeftItem {
        public LeftBlock(Context context) {
            super(context);
        }

        /**
         * Fixed at 144dp, the row's height; a null or empty array hides the banner inside
         * setItemData.
         */
        public void setData(LifeServiceResponse.LeftActiveItem[] leftActiveItems) {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = DisplayUtils.dip2px(getContext(), 144);
            setItemData(leftActiveItems);
        }
    }

    public static class RightBlock extends HotActiveRightItem {
        public RightBlock(Context context) {
            super(context);
        }

        /**
         * 67dp is half of the 144dp row less half of the 10dp gap. RightColumn calls this only for
         * indexes inside the array, and the entry must be non-null.
         */
        public void setData(LifeServiceResponse.RightActiveItem rightActiveItem) {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = DisplayUtils.dip2px(getContext(), 67);
            setItemData(rightActiveItem);
        }
    }

    public static class RightMiddleBlock extends FrameLayout {

        public RightMiddleBlock(Context context) {
            super(context);
        }

        public void setData() {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = DisplayUtils.dip2px(getContext(), 10);
        }
    }
}
