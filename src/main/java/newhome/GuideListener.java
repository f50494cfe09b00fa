/*
 * Handles the guide's lifecycle for one highlighted card. On entry it reports the impression,
 * scrolls the card back under the highlight, starts a repeating refresh and stores the layer md5
 * for this view type, which makes bindCard reject that layer later. On exit it stops the refresh
 * and asks FloatLayerManager for the next layer.
 */
package newhome;

import android.graphics.Rect;
import android.view.View;

import com.sylara.wallet.newhome.guide.core.GuideManager;

public class GuideListener implements GuideStepController {
    public final LoanGuideController controller;
    public final View view;
    public final Rect rect;

    public GuideListener(LoanGuideController controller, View view, Rect rect) {
        this.controller = controller;
        this.view = view;
        this.rect = rect;
    }

    @Override
    public void onEnter(GuideManager guideEngine) {
        // 展示上报
        LoanGuideController.reportStatsFor(controller);
        LoanGuideController.scrollIntoViewFor(controller, this.view, this.rect);
        // 重复进行定位
        if (LoanGuideController.getHandler(controller) != null) {
            // Starts the 500 ms refresh loop; HighlightRefresher reposts itself while a guide is
            // showing.
            LoanGuideController.getHandler(controller).postDelayed(new HighlightRefresher(this), 500);
        }
        // Record this layer
        WalletPrefs.getInstance().setRaw("dxm_loan_guide_" + LoanGuideController.getViewType(controller), LoanGuideController.layerMd5Of(controller));
        // This only schedules the end of the list's touch blocking; the guide itself stays up.
        LoanGuideController.dismissGuideFor(controller);
    }

    @Override
    public void onExit(GuideManager guideEngine) {
        // 恢复点击
        LoanGuideController.dismissGuideFor(controller);
        // clear runnable
        if (LoanGuideController.getHandler(controller) != null) {
            // Clears every pending callback on the handler, not just the refresher's.
            LoanGuideController.getHandler(controller).removeCallbacksAndMessages(null);
        }
        FloatLayerManager.getInstance().showNext();
    }

    @Override
    public boolean canShow(GuideManager guideEngine) {
        // check view is visible
        return ViewRectUtils.isViewVisible(view);
    }
}
