/*
 * Drives a one-time guide bubble over a loan card in a RecyclerView. bindCard takes the card and
 * shared objects and decides whether the card's float layer still needs showing. prepare then
 * blocks list touches, scrolls the card to an offset and hands the card view, or null, to the
 * consumer. show builds the highlight with a LoanGuideView bubble and a GuideListener.
 * scrollOffset is set in prepare and read again when placing the bubble and its arrow.
 */
package newhome;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.guide.core.GuideManager;
import com.sylara.wallet.newhome.guide.model.GuidePage;
import com.sylara.wallet.newhome.guide.model.HighLight;
import com.sylara.wallet.newhome.guide.model.HighlightOptions;
import com.sylara.wallet.newhome.guide.model.RelativeGuide;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanPlatformSmallCard;
import com.sylara.wallet.newhome.lifeservice.ui.LifeLoanSMECard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanGuideController implements HomeGuide {
    /**
     * Distance from the list top used for scrolling the card into place; it also decides whether
     * the bubble goes below or above the card, so prepare must run before showGuideAt and
     * LoanGuideView read it.
     */
    public int scrollOffset;
    public int position;
    public int viewType;
    public View view;
    /**
     * The bound layer's md5; GuideListener saves it to preferences on display, and bindCard
     * compares it against that saved value.
     */
    public String layerMd5;
    public LifeServiceResponse.LifeItem item;
    public Handler handler;
    public GuideManager guide;
    public EventListener callback;
    public RecyclerView recyclerView;
    public RecyclerView.OnItemTouchListener touchListener;
    public boolean touchBlocked;
    public Stat stat;
    public Stat newStat;

    public LoanGuideController(View view) {
        this.view = view;
    }

    public static boolean isTouchBlocked(LoanGuideController controller) {
        return controller.touchBlocked;
    }

    public static int getScrollOffset(LoanGuideController controller) {
        return controller.scrollOffset;
    }

    public static void trackClickFor(LoanGuideController controller, String clickPos) {
        controller.trackClick(clickPos);
    }

    public static void reportStatsFor(LoanGuideController controller) {
        controller.reportStats();
    }

    public static void scrollIntoViewFor(LoanGuideController controller, View target, Rect guideRect) {
        controller.scrollIntoView(target, guideRect);
    }

    public static Handler getHandler(LoanGuideController controller) {
        return controller.handler;
    }

    public static int getViewType(LoanGuideController controller) {
        return controller.viewType;
    }

    public static String layerMd5Of(LoanGuideController controller) {
        return controller.layerMd5;
    }

    public static void dismissGuideFor(LoanGuideController controller) {
        controller.dismissGuide();
    }

    /**
     * Expects args in this order: LifeCard, Integer position, list of md5 values already taken,
     * Handler, EventListener. With fewer than five args, or a card without items, it returns
     * false.
     */
    public boolean bindCard(Object... args) {
        if (args == null || args.length < 5) {
            return false;
        }
        LifeServiceResponse.LifeCard card = (LifeServiceResponse.LifeCard) args[0];
        this.position = (int) args[1];
        if ((card == null) || card.list == null || card.list.length < 1) {
            return false;
        }
        this.item = card.list[0];
        List<String> layers = (List) args[2];
        this.handler = (Handler) args[3];
        this.callback = (EventListener) args[4];
        this.viewType = card.getViewType();

        // 获取当前需要展示的蒙层
        LifeServiceResponse.FloatLayer guide = this.item.float_layer;
        if (guide != null) {
            this.layerMd5 = guide.float_layer_md5;
            this.stat = guide.stat;
            this.newStat = guide.new_stat;
        }
        // 获取上一次的展示层，未展示过则展示
        String prevLayer = WalletPrefs.getInstance().getRaw("dxm_loan_guide_" + this.viewType);
        // True only when the layer is valid, its md5 differs from the one last saved for this view
        // type, and no other card has claimed it in layers.
        return FloatLayerManager.isValid(item.float_layer)
                && (!TextUtils.equals(this.layerMd5, prevLayer))
                && !layers.contains(this.layerMd5);
    }

    @Override
    public void prepare(ViewClickListener consumer) {
        // With any other view, touches stay unblocked and the consumer is never called.
        if (!(this.view instanceof RecyclerView)) {
            // 容错，目前只支持在 RecyclerView 中展示
            return;
        }
        // 验证成功后开始展示
        recyclerView = (RecyclerView) this.view;
        touchBlocked = true;
        touchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return touchBlocked;
            }
        };
        recyclerView.addOnItemTouchListener(touchListener);
        // The scroll waits for a post so the list is laid out; the cast requires a
        // LinearLayoutManager.
        recyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                dismissGuide();
                if (consumer != null) {
                    consumer.onViewClicked(null);
                }
                return;
            }
            // 滚动偏移为屏幕高度的 20%
            scrollOffset = ScreenUtils.getScreenHeight(recyclerView.getContext()) / 5;
            layoutManager.scrollToPositionWithOffset(position, scrollOffset);
            // A second post lets the scroll take effect before the holder is looked up; a null
            // holder means the card was not laid out, so the guide is abandoned and the consumer
            // gets null.
            recyclerView.post(() -> {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.toString();
                    View target = holder.itemView;
                    Rect itemRect = ViewRectUtils.getRectInWindow(target);
                    int itemHeight = itemRect.bottom - itemRect.top;
                    // Example: a 1300 px card on a 2000 px display gives 0.65, which is over 0.6,
                    // so the offset shrinks by 50 dp and the card moves higher.
                    double ratio = (double) itemHeight / DisplayUtils.getDisplayHeight(recyclerView.getContext());
                    // 当控件的大小超过屏幕的 60%，则需要更改位置
                    if (ratio > 0.6) {
                        scrollOffset -= DisplayUtils.dip2px(recyclerView.getContext(), 50f);
                        layoutManager.scrollToPositionWithOffset(position, scrollOffset);
                    }
                    if (consumer != null) {
                        consumer.onViewClicked(target);
                    }
                } else {
                    dismissGuide();
                    if (consumer != null) {
                        consumer.onViewClicked(null);
                    }
                }
            });
        });
    }

    @Override
    public void dismiss() {
        if (this.guide != null) {
            guide.dismiss();
        }
    }

    @Override
    public void show(View consumer) {
        Context context = consumer.getContext();
        // GuideFactory.with needs an Activity; otherwise the guide is skipped and the next float
        // layer is tried.
        if ((context instanceof Activity) && this.item != null) {
            consumer.post(() -> {
                this.showGuideAt(context, consumer);
            });
        } else {
            dismissGuide();
            // 尝试弹出下一层浮层
            FloatLayerManager.getInstance().showNext();
        }
    }

    public final void showGuideAt(Context context, View view) {
        LifeServiceResponse.FloatLayer floatLayer = this.item.float_layer;
        Activity activity = (Activity) context;

        // guide layout params
        // 底部水平居中
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // cal location.
        Rect rect = ViewRectUtils.getRectInWindow(view);
        rect.toString();
        // logic : rect.top < scrollOffset 则为可视区域上半部分,出现在控件下方，箭头在上方
        // rect.top >= scrollOffset 则为可视区域下半部分，出现在控件上方，箭头在下方
        RelativeGuide.Location location;
        // Example: with scrollOffset 400, a card whose top is at 300 gets the bubble below it with
        // the arrow pointing up; a top of 400 or more puts the bubble above. LoanGuideView repeats
        // this test to pick the arrow.
        if (rect.top < scrollOffset) {
            location = RelativeGuide.Location.BOTTOM; // 出现在控件下方，箭头在上方
        } else {
            location = RelativeGuide.Location.TOP; // 出现在控件上方，箭头在下方
        }
        int bubbleMarginHorizontal = DisplayUtils.dip2px(context, 12f);
        int verticalGap = DisplayUtils.dip2px(context, 18f);
        // 使用依托控件定位的方式
        GuidePage highLight = GuidePage.newInstance()
                .setBackgroundCancelable(false)
                .addHighLight(view
                        , HighLight.Shape.ROUND_RECTANGLE
                        , bubbleMarginHorizontal
                        , -verticalGap
                        , bubbleMarginHorizontal
                        , -verticalGap
                        , -computeGuideHeight(context)
                        , new HighlightOptions.Builder()
                        .setRelativeGuide(new LoanGuideView(this
                                , LayoutIds.layout_market_user_guide_hint_view
                                , location
                                , bubbleMarginHorizontal
                                , LayoutIds.layout_user_guide_button_view
                                , params
                                , floatLayer
                                , rect))
                        .setOnHighlightClickListener(manager -> {
                            // Clicking the card closes the guide after 500 ms, but only when a
                            // handler was bound.
                            if (manager != null) {
                                if (handler != null) {
                                    handler.postDelayed(manager::dismiss, 500);
                                }
                            }
                        })
                        .setOnMaskClickListener(manager -> trackClick("蒙层区"))
                        .build());
        guide = GuideFactory.with(activity).setLabel("LoanCommonGuide")
                .addGuidePage(highLight)
                .setAlwaysShow(true)
                .setOnGuideChangedListener(new GuideListener(this, view, rect))
                .build();
        // If another guide is already showing, it wins; this one only releases the touch block.
        if (!GuideManager.isShowing()) {
            // 需要未显示才展示
            guide.show();
        } else {
            dismissGuide();
        }
    }

    /**
     * Returns pixels, starting at 20 dp, and addHighLight receives the value negated. For type 25
     * it adds 88 dp for a valid extra-source section, plus 20 dp when isPlatformExtraSourceMore
     * also holds. It then adds 145 dp for repay with overdue, 115 dp for repay alone, or 55 dp for
     * overdue alone. For example, a valid source with repay but not overdue gives 20+88+115=223
     * dp. Type 135 replaces the base with 185, 80 or 130 dp.
     */
    public final int computeGuideHeight(Context context) {
        // 默认高度 20dp
        int height = DisplayUtils.dip2px(context, 20);
        if (this.item == null) {
            return height;
        }
        switch (this.viewType) {
            case 25:
                if (LifeLoanSMECard.isPlatformExtraSourceCardValid(this.item)) {
                    if (LifeLoanSMECard.isPlatformExtraSourceMore(this.item)) {
                        height += DisplayUtils.dip2px(context, 20);
                    }
                    height += DisplayUtils.dip2px(context, 88f);
                }
                if (LifeLoanSMECard.isRepay(this.item)) {
                    if (LifeLoanSMECard.isPlatformOverdue(this.item)) {
                        // 需还款且逾期需要 145
                        height += DisplayUtils.dip2px(context, 145f);
                    } else {
                        // 需还款需要 115
                        height += DisplayUtils.dip2px(context, 115f);
                    }
                } else if (LifeLoanSMECard.isPlatformOverdue(this.item)) {
                    // 逾期需要 55
                    height += DisplayUtils.dip2px(context, 55f);
                }
                break;
            case 135:
                if (LifeLoanPlatformSmallCard.isValidSource(this.item)
                        && (LifeLoanPlatformSmallCard.isValidRepay(this.item)
                        || LifeLoanPlatformSmallCard.isValidOverdue(this.item))) {
                    height = DisplayUtils.dip2px(context, 185f);
                } else if (LifeLoanPlatformSmallCard.isValidRepay(this.item)
                        || LifeLoanPlatformSmallCard.isValidOverdue(this.item)) {
                    height = DisplayUtils.dip2px(context, 80f);
                } else if (LifeLoanPlatformSmallCard.isValidSource(this.item)) {
                    height = DisplayUtils.dip2px(context, 130f);
                }
                break;
            default:
                // 其他默认返回
                break;
        }
        return height;
    }

    /**
     * Does not close the guide; dismiss does that. A null recyclerView, meaning prepare never got
     * that far, is tolerated.
     */
    private void dismissGuide() {
        // 延迟恢复列表的触摸事件
        view.postDelayed(() -> {
            touchBlocked = false;
            if (recyclerView != null) {
                recyclerView.removeOnItemTouchListener(touchListener);
            }
        }, 500);
    }

    public final void reportStats() {
        if (stat != null) {
            StatReporter.reportShow(stat);
        }
        if (this.newStat != null) {
            StatReporter.reportShow(this.newStat);
        }
    }

    /**
     * Scrolls the list by the gap between the card's current window top and the top recorded when
     * the guide was built. Example: a card at 520 with a guide at 500 gives scrollBy(0, 20) and
     * event "3" with 20. A zero gap does nothing.
     */
    private void scrollIntoView(View target, Rect guideRect) {
        Rect itemRect = ViewRectUtils.getRectInWindow(target);
        // 正数表示向下，否则向上
        int offset = itemRect.top - guideRect.top;
        if (offset != 0 && view != null) {
            if (callback != null) {
                callback.onEvent("3", offset);
            }
            view.scrollBy(0, offset);
        }
    }

    /**
     * Both reports require a valid layer and the FloatLayerManager switch to be on; the old stat
     * gets the position and image key, and the new one gets the position put into its click
     * placeholder.
     */
    public static void reportLayerStat(LifeServiceResponse.FloatLayer layer, String clickPos, String imageKey) {
        boolean switchOn = FloatLayerManager.getInstance().isEnabled();
        // 上报老的点击内容
        if (FloatLayerManager.isValid(layer) && layer.stat != null && switchOn) {
            Map<String, String> map = new HashMap<>();
            map.put("sdk_value0", clickPos);
            map.put("sdk_value1", imageKey);
            StatReporter.reportEvent(layer.stat, null, map);
        }
        // 上报新的点击内容
        if (FloatLayerManager.isValid(layer) && layer.new_stat != null && layer.new_stat.click_stat != null && switchOn) {
            layer.new_stat.click_stat.addNewParam("##{click_position}##", clickPos);
            StatReporter.reportNewStat(layer.new_stat);
        }
    }

    /**
     * Like reportLayerStat but for the bound stats, with no validity or switch check and no image
     * key.
     */
    public final void trackClick(String clickPos) {
        if (stat != null) {
            Map<String, String> map = new HashMap<>();
            map.put("sdk_value0", clickPos);
            StatReporter.reportEvent(stat, null, map);
        }
        if (newStat != null && newStat.click_stat != null) {
            newStat.click_stat.addNewParam("##{click_position}##", clickPos);
            StatReporter.reportNewStat(newStat);
        }
    }

    public String getLayerMd5() {
        return layerMd5;
    }
}
