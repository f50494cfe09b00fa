/*
 * Shows a loan order's progress card: a title, a description split over up to two lines, and a
 * progress bar. The bar's fill depends on a state derived from the model plus per-order values
 * kept in SharedPreferences under the TAG store. Under the order id the store holds the last
 * loan_status or a FINISH/HIDE marker. Under the order id plus "progress" it holds the bar's fill
 * fraction. getOrderState reads these values; setData binds the text and, after the first layout
 * with a nonzero bar width, sizes the bar and writes the new values back. checkNeedHide retires a
 * finished order so that later state checks return HIDE.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.DxmApplicationContextImpl;
import com.baidu.apollon.utils.SharedPreferencesUtils;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.sylara.wallet.newhome.common.AbstractLogicCard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextUtils;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.sylara.wallet.newhome.ui.view.RoundFrameLayout;

import java.util.Objects;

import newhome.ImageUrls;
import newhome.LayoutIds;
import newhome.ViewSizeUtils;
import newhome.ViewIds2;

public class LoanNodeAreaView extends FrameLayout {
    /**
     * Also the name of the SharedPreferences store that holds every per-order value.
     */
    public static final String TAG = "LoanNodeAreaView";
    private RoundFrameLayout bg;
    private RichTextView title;
    private RichTextView titleLabel;
    private GlideImageView titleLabelContainer;
    private RichTextView desc;
    private RichTextView subDesc;
    private RoundFrameLayout bottomBar;
    private FrameLayout progressBar;
    private GlideImageView endIcon;
    private GlideImageView progressIcon;

    public LoanNodeAreaView(@NonNull Context context) {
        super(context);
        init();
    }

    public LoanNodeAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns "" rather than null for a missing model or order id, so callers can use the result
     * directly as a preferences key.
     */
    public static String getOrderId(LifeServiceResponse.LifeItem.LoanNodeAreaModel model) {
        if (model == null || TextUtils.isEmpty(model.order_id)) {
            return "";
        }
        return model.order_id;
    }

    /**
     * The order is HIDE when the model, context, order id, loan_status or primary_title is
     * missing. Otherwise a stored HIDE wins. Next, nothing stored and is_finish not "1" gives
     * INIT. Then is_finish "1" or a stored FINISH gives FINISH. Any other stored value, which is a
     * loan_status written earlier, gives ONGOING. E.g. the first bind with is_finish "0" is INIT;
     * setData then stores loan_status "2", so the next call returns ONGOING.
     */
    public static OrderState getOrderState(LifeServiceResponse.LifeItem.LoanNodeAreaModel model, Context context) {
        if (model == null || context == null || TextUtils.isEmpty(model.order_id) || TextUtils.isEmpty(model.loan_status) || TextUtils.isEmpty(model.primary_title)) {
            return OrderState.HIDE;
        }
        String orderId = getOrderId(model);
        // Read through the application context with "" as the default, so an order never seen
        // before is distinguished by the empty string.
        String localOrderState = (String) SharedPreferencesUtils.getParam(DxmApplicationContextImpl.getApplicationContext(context), TAG, orderId, "");
        if (TextUtils.equals(localOrderState, OrderState.HIDE.toString())) {
            return OrderState.HIDE;
        } else if (TextUtils.equals(localOrderState, "") && !TextUtils.equals("1", model.is_finish)) {
            return OrderState.INIT;
        } else if (TextUtils.equals("1", model.is_finish) || TextUtils.equals(localOrderState, OrderState.FINISH.toString())) {
            return OrderState.FINISH;
        } else if (TextUtils.equals(localOrderState, "") || TextUtils.equals("1", model.is_finish)) {
            return OrderState.HIDE;
        } else {
            return OrderState.ONGOING;
        }
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.loan_node_area_view, this, true);
        bg = view.findViewById(ViewIds2.bg);
        title = view.findViewById(ViewIds2.title);
        titleLabel = view.findViewById(ViewIds2.title_label);
        titleLabelContainer = view.findViewById(ViewIds2.title_label_container);
        desc = view.findViewById(ViewIds2.desc);
        subDesc = view.findViewById(ViewIds2.sub_desc);
        bottomBar = view.findViewById(ViewIds2.bottom_bar);
        progressBar = view.findViewById(ViewIds2.progress_bar);
        endIcon = view.findViewById(ViewIds2.end_icon);
        progressIcon = view.findViewById(ViewIds2.progress_icon);
        titleLabelContainer.setImageUrl(ImageUrls.labelIconUrl);
        endIcon.setImageUrl(ImageUrls.breakpointIconUrl);
    }

    /**
     * Only a FINISH order is hidden; storing HIDE makes getOrderState return HIDE for that order
     * from then on, and true tells the caller the view went GONE.
     */
    public boolean checkNeedHide(String orderId, LifeServiceResponse.LifeItem.LoanNodeAreaModel model) {
        if (model != null && !TextUtils.isEmpty(model.order_id) && getOrderState(model, getContext()) == OrderState.FINISH) {
            getOrderId(model);
            setVisibility(GONE);
            SharedPreferencesUtils.setParam(getContext(), TAG, getOrderId(model), OrderState.HIDE.toString());
            return true;
        }
        return false;
    }

    /**
     * Strips the full-width vertical bar, used when a description fits on one line.
     */
    public String removeChineseVerticalBar(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        return str.replace("｜", "");
    }

    public void setData(final LifeServiceResponse.LifeItem.LoanNodeAreaModel model) {
        // Returns before anything else, including the show event, when there is no model or order
        // id.
        if (model == null || TextUtils.isEmpty(model.order_id)) {
            return;
        }
        DXMSdkSAUtils.onShowEvent("break_points_view_show", model.order_id, model.loan_status);
        final String orderId = getOrderId(model);
        // The state is computed once here and captured by the layout callback, so the values that
        // callback writes back do not change the branch it takes.
        final OrderState orderState = getOrderState(model, getContext());
        Objects.toString(orderState);
        
        title.parseRichText(model.primary_title);
        title.requestLayout();
        titleLabel.parseRichText(model.order_title);
        desc.parseRichText(model.second_title);
        // The width is measured from the full second_title as just parsed into desc, before any
        // splitting, and compared against 260dp converted to pixels.
        float textSize = desc.getPaint().measureText(desc.getText() == null ? "" : desc.getText().toString());
        setLineWrap(model.second_title, (int) textSize, DisplayUtils.dip2px(getContext(), 260.0f), desc, subDesc);
        if (TextUtils.isEmpty(model.icon)) {
            progressIcon.setVisibility(GONE);
        } else {
            progressIcon.setVisibility(VISIBLE);
            progressIcon.setImageUrl(model.icon);
        }
        AbstractLogicCard.setMargin(bottomBar, 34.0f, 2);
        // Waits for a layout in which the bar has a nonzero width, then removes itself, so the
        // sizing below runs at most once per setData call.
        bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = bottomBar.getMeasuredWidth();
                if (width > 0) {
                    bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    switch (orderState) {
                        case INIT:
                            // A first sighting fills half the bar and stores loan_status, which
                            // moves the order to ONGOING on the next bind.
                            ViewSizeUtils.setWidth(progressBar, width / 2);
                            SharedPreferencesUtils.setParam(getContext(), TAG, orderId, model.loan_status);
                            break;
                        case ONGOING:
                            // The fill runs up to the end icon; the stored fraction defaults to
                            // 0.5. A changed status advances a third of the remaining gap. E.g.
                            // max 300 and fraction 0.5 give 150; a new status gives 150 + (300 -
                            // 150) / 3 = 200 and stores 0.667, while an unchanged status stays at
                            // 150.
                            int maxProgressWidth = width - ViewSizeUtils.getWidth(endIcon);
                            float progress = (float) SharedPreferencesUtils.getParam(getContext(), TAG, orderId + "progress", 0.5f);
                            int layoutWidth = (int) (progress * maxProgressWidth);
                            String localStatus = (String) SharedPreferencesUtils.getParam(getContext(), TAG, orderId, "");
                            if (!TextUtils.equals(localStatus, model.loan_status)) {
                                layoutWidth = layoutWidth + (maxProgressWidth - layoutWidth) / 3;
                                ViewSizeUtils.setWidth(progressBar, layoutWidth);
                                SharedPreferencesUtils.setParam(getContext(), TAG, orderId + "progress", (float) layoutWidth / maxProgressWidth);
                            } else {
                                ViewSizeUtils.setWidth(progressBar, layoutWidth);
                            }
                            SharedPreferencesUtils.setParam(getContext(), TAG, orderId, model.loan_status);
                            break;
                        case FINISH:
                            // A finished order fills the full bar width, hides the progress icon,
                            // narrows the bar margin from 34 to 16 and stores FINISH, which
                            // checkNeedHide later turns into HIDE.
                            progressIcon.setVisibility(GONE);
                            ViewSizeUtils.setWidth(progressBar, width);
                            progressIcon.setVisibility(GONE);
                            AbstractLogicCard.setMargin(bottomBar, 16.0f, 2);
                            SharedPreferencesUtils.setParam(getContext(), TAG, orderId, OrderState.FINISH.toString());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Splits secondTitle into desc and subDesc, checking the rules in order. An ASCII "|" always
     * splits. A full-width bar splits only when textSize exceeds maxWidth; otherwise it is removed
     * and the text stays on one line. A full-width comma splits only when too wide, as does a
     * "(...)" pair, which is split through RichTextUtils.jointRichText. Only the first two pieces
     * are shown, e.g. "A|B|C" gives desc "A" and subDesc "B". When no rule applies, desc keeps
     * what the caller already parsed.
     */
    public void setLineWrap(String secondTitle, int textSize, int maxWidth, RichTextView desc, RichTextView subDesc) {
        // Cleared first so a second line from an earlier bind does not survive when this
        // description needs none.
        subDesc.parseRichText("");
        if (!TextUtils.isEmpty(secondTitle) && secondTitle.contains("|")) {
            String[] spans = secondTitle.split("\\|");
            desc.parseRichText(spans[0]);
            if (spans.length > 1 && !TextUtils.isEmpty(spans[1])) {
                subDesc.parseRichText(spans[1]);
            }
        } else if (!TextUtils.isEmpty(secondTitle) && secondTitle.contains("｜")) {
            if (textSize > maxWidth) {
                String[] spans = secondTitle.split("\\｜");
                desc.parseRichText(spans[0]);
                if (spans.length > 1 && !TextUtils.isEmpty(spans[1])) {
                    subDesc.parseRichText(spans[1]);
                }
            } else {
                desc.parseRichText(removeChineseVerticalBar(secondTitle));
                subDesc.parseRichText("");
            }
        } else if (!TextUtils.isEmpty(secondTitle) && secondTitle.contains("，") && textSize > maxWidth) {
            // Splitting on the comma drops the comma itself from both lines.
            String[] spans = secondTitle.split("，");
            desc.parseRichText(spans[0]);
            if (spans.length > 1 && !TextUtils.isEmpty(spans[1])) {
                subDesc.parseRichText(spans[1]);
            }
        } else if (!TextUtils.isEmpty(secondTitle) && secondTitle.contains("(") && secondTitle.contains(")") && textSize > maxWidth) {
            String[] spans = RichTextUtils.jointRichText(secondTitle, "\\(");
            desc.parseRichText(spans[0]);
            if (spans.length > 1 && !TextUtils.isEmpty(spans[1])) {
                subDesc.parseRichText(spans[1]);
            }
        } else {
            subDesc.parseRichText("");
        }
        // Caps the second line at the same pixel width used for the wrap decision.
        subDesc.setMaxWidth(maxWidth);
    }

    /**
     * The names of HIDE and FINISH, via toString, are the marker values written to preferences
     * under the order id.
     */
    public enum OrderState {
        HIDE,
        INIT,
        ONGOING,
        FINISH,
    }

}
