/*
 * Shows a coupon card from a LifeItem: a remotely loaded background and icon with a rich-text
 * title and subtitle. isValid is the check a caller can run before setData. setData starts both
 * image loads through ImageLoaderFacade and reports an exposure stat. For clickable items it
 * installs a click handler that notifies the optional IViewClickListener, reports the click and
 * dispatches the item's action. A successful background load is forwarded to the
 * OnImageLoadReadyListener.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.wallet.core.utils.CommonUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.IViewClickListener;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.ActionDispatcher;
import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class CouponView extends FrameLayout{
    /**
     * Label passed to IViewClickListener so the receiver can tell which card was tapped.
     */
    public static final String NAME = "卡券区";
    private Context mContext;
    private ImageView mBg;
    private ImageView mIcon;
    private RichTextView mMainDesc;
    private RichTextView mSubDesc;
    protected IViewClickListener viewClickListener;
    private OnImageLoadReadyListener imageLoadReadyListener;

    /**
     * Accepts only clickable items that have a background image, title and subtitle; the icon is
     * optional because a failed icon load just hides it.
     */
    public static boolean isValid(LifeServiceResponse.LifeItem item) {
        return item != null
                && item.background_img != null
                && item.isClickable()
                && item.title != null
                && item.subtitle != null;
    }

    public CouponView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CouponView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.life_loan_sme_coupon, this, true);
        mBg = findViewById(ViewIds2.coupon_bg);
        mIcon = findViewById(ViewIds2.coupon_icon);
        mMainDesc = findViewById(ViewIds2.coupon_main_desc);
        mSubDesc = findViewById(ViewIds2.coupon_sub_desc);
    }

    public void setData(final LifeServiceResponse.LifeItem data) {
        if (data == null) {
            return;
        }

        // Success of the background load, not the icon load, is what signals readiness; a failed
        // background load is ignored.
        ImageRequest.Builder bgBuilder = ImageRequest.builder()
                .setContext(mContext)
                .setImageView(mBg)
                .setUrl(data.background_img)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        if (imageLoadReadyListener != null) {
                            imageLoadReadyListener.onImageLoadReady();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                    }
                });
        ImageLoaderFacade.getInstance().showImage(bgBuilder.build());

        ImageRequest.Builder iconBuilder = ImageRequest.builder()
                .setContext(mContext)
                .setImageView(mIcon)
                .setUrl(data.icon)
                .setCallback(new BitmapCallback() {
                    // Icon visibility follows the load result, so a missing or broken icon URL
                    // collapses its space.
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        mIcon.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        mIcon.setVisibility(GONE);
                    }
                });
        ImageLoaderFacade.getInstance().showImage(iconBuilder.build());

        mMainDesc.parseRichText(data.title);

        mSubDesc.parseRichText(data.subtitle);

        // 上报曝光埋点
        StatReporter.reportShow(data.stat);
        // Non-clickable items get no listener, consistent with isValid rejecting them.
        if (data.isClickable()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener is notified before the action is dispatched.
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(CouponView.this, NAME);
                    }
                    // Tags the tapped view with the item before that view is handed to
                    // ActionDispatcher.
                    v.setTag(data);
                    StatReporter.reportClick(data.stat);
                    // 点击直接跳转
                    ActionDispatcher.getInstance().dispatchAction(mContext, v, false, null);
                    CommonUtils.setPressedAlpha(v);
                }
            });
        }
    }

    /**
     * The field is read inside the background callback, so a listener set after setData still
     * hears about a load that has not finished yet.
     */
    public void setImageLoadReadyListener(OnImageLoadReadyListener l) {
        imageLoadReadyListener = l;
    }

    public void setViewClickListener(IViewClickListener l) {
        viewClickListener = l;
    }

}
