/*
 * Fills the guide bubble from the float layer and reacts to clicks on it. It writes the title,
 * description and button label, then shows the up or down arrow to match where LoanGuideController
 * placed the bubble. Clicks on the tip area and on the button go to the controller's click
 * tracking.
 */
package newhome;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylara.wallet.newhome.guide.core.GuideManager;
import com.sylara.wallet.newhome.guide.model.RelativeGuide;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

public class LoanGuideView extends RelativeGuide {
    public final LoanGuideController controller;
    public final LifeServiceResponse.FloatLayer layer;
    public final Rect rect;

    public LoanGuideView(LoanGuideController controller, int guideViewId, RelativeGuide.Location location, int offsetMargin, int buttonViewId, FrameLayout.LayoutParams layoutParams, LifeServiceResponse.FloatLayer layer, Rect rect) {
        super(guideViewId, location, offsetMargin, buttonViewId, layoutParams);
        this.controller = controller;
        this.layer = layer;
        this.rect = rect;
    }

    @Override
    public void onTipPositioned(RelativeGuide.GuideInfo highLight, RectF rectF, ViewGroup decorView, View tipView) {
        super.onTipPositioned(highLight, rectF, decorView, tipView);
        // 展示箭头
        View arrowUp = tipView.findViewById(ViewIds2.iv_arrow_up);
        View arrowDown = tipView.findViewById(ViewIds2.iv_arrow_down);
        highLight.toString();
        float leftDistanceToPage = rectF.left;
        // Uses the same test as showGuideAt: a card whose top is above scrollOffset has the bubble
        // below it, so the arrow points up at the card.
        if (rect.top < LoanGuideController.getScrollOffset(this.controller)) {
            arrowUp.setVisibility(View.VISIBLE);
            arrowDown.setVisibility(View.GONE);
        } else {
            arrowUp.setVisibility(View.GONE);
            arrowDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTipViewCreated(View engineView, GuideManager guideEngine) {
        // 展示提示内容
        // 设置标题
        final RichTextView title = engineView.findViewById(ViewIds2.tv_title);
        // 设置描述
        final RichTextView desc = engineView.findViewById(ViewIds2.tv_desc);
        // Without a layer, both views keep the text set in the layout.
        if (this.layer != null) {
            title.parseRichText(this.layer.title);
            desc.parseRichText(this.layer.desc);
        }
        // 背景点击
        engineView.setOnClickListener((v) -> {
            // Tapping the tip only records a click; the guide stays open.
            LoanGuideController.trackClickFor(controller,"提示区");
        });
    }

    @Override
    public void onButtonViewCreated(View engineView, GuideManager guideEngine) {
        super.onButtonViewCreated(engineView, guideEngine);
        // 展示按钮
        final RichTextView button = engineView.findViewById(ViewIds2.tv_know);
        // 设置按钮
        if (this.layer != null) {
            // An empty button_name keeps the layout's default label.
            if (!TextUtils.isEmpty(this.layer.button_name)) {
                // 如果非空则设置按钮内容
                button.parseRichText(this.layer.button_name);
            }
        }
        // 按钮点击
        button.setOnClickListener((v) -> {
            // Closes the guide before reporting the button click.
            guideEngine.dismiss();
            LoanGuideController.trackClickFor(controller,"我知道了按钮");
        });
    }
}
