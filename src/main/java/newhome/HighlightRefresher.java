/*
 * Keeps the highlighted card aligned with the guide rectangle by scrolling it again every 500 ms
 * for as long as GuideManager reports a guide showing.
 */
package newhome;

import com.sylara.wallet.newhome.guide.core.GuideManager;

public class HighlightRefresher implements Runnable {
    public final GuideListener listener;

    public HighlightRefresher(GuideListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LoanGuideController.scrollIntoViewFor(this.listener.controller, this.listener.view, this.listener.rect);
        if (GuideManager.isShowing()) {
            LoanGuideController.getHandler(listener.controller).postDelayed(this, 500);
        }
    }
}
