/*
 * Shows a rate-explanation line, a rich-text description next to a small icon, that reacts to taps
 * in one of two styles chosen by title_style. In the jump style a tap opens the model's link
 * through SDKJumpManager. In the bubble style it opens an ExplainDialog with the model's image and
 * button. For the bubble style, setData prefetches the dialog image and a static cache keeps its
 * aspect ratio per URL. A valid setData must run before taps do anything, because it stores mData,
 * sets isJumpType and attaches the click listener.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.base.widget.SDKJumpManager;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.ExplainDialog;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.io.Serializable;
import java.util.HashMap;

import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.StringResourceIds;
import newhome.ViewIds2;

/**
 * 利率说明 View
 */
public class ExplainView extends LinearLayout implements View.OnClickListener {
    public static final String TAG = "ExplainView";
    /**
     * 图片下载之后的缩放 缓存
     */
    private static final HashMap<String, Float> mImgScale = new HashMap<>();
    private GlideImageView mIcon;
    private RichTextView mText;
    private ExplainModel mData;
    private Context mContext;
    /**
     * 是否是跳转样式
     */
    private boolean isJumpType;

    public static class ExplainModel extends ClickItem implements NoProguard, Serializable {
        /*
          利率说明文本
         */
        public String desc;

        public String title_style;//  标题样式; 0表示文案气泡样式(默认） 1文本跳转样式
        public String title_local_spliced;//  为1时文字使用白色样式
        public String icon;//  标题前方"i" icon
        /*--------------------------------下面是 原样式 气泡样式-----------------------------------------*/

        /*
            弹框展示的图片
         */
        public String img;
        /*
            弹框按钮颜色
         */
        public String button_color;
        /*
            弹框按钮文案
         */
        public String button_name;

        /**
         * Valid when desc, img and button_name are all set, or when title_style and desc are set;
         * && binds tighter than ||, so desc with title_style "1" passes without any image.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(desc) && !TextUtils.isEmpty(img) && !TextUtils.isEmpty(button_name)
                    || !TextUtils.isEmpty(title_style) && !TextUtils.isEmpty(desc);
        }
    }

    public ExplainView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ExplainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Passed along with the icon URL when the bubble-style icon is loaded.
     */
    private int mDefaultIconId = DrawableRes3.icon_rate_desc_hint_white;

    public void setDefaultIconId(int drawableId) {
        mDefaultIconId = drawableId;
        // Shows the new default icon at once.
        mIcon.setImageResource(mDefaultIconId);
    }

    public void setDefaultTextColor(@ColorInt int color) {
        mText.setTextColor(color);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.view_explain, this, true);
        mText = findViewById(ViewIds2.ev_text);
        mIcon = findViewById(ViewIds2.ev_icon);
    }

    /**
     * 下载网络图片 获取image size
     */
    private void downloadImage(String img_url) {
        // Downloads without an ImageView only to learn the image size; a null bitmap or a failure
        // leaves no cache entry.
        ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(mContext).setUrl(img_url).setCallback(new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                if (bitmap != null) {
                    float scale = bitmap.getHeight() * 1.0f / bitmap.getWidth();
                    mImgScale.put(img_url, scale);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        }).build());

    }

    @Override
    public void onClick(View v) {
        // mData is null until a valid setData and is cleared by an invalid one, so such taps do
        // nothing.
        if (mData != null) {
            StatReporter.reportClick(mData.stat);
            // new_stat is reported in addition to stat when present.
            if (mData.new_stat != null) {
                StatReporter.reportClick(mData.new_stat);
            }
            // 跳转类型
            if (isJumpType) {
                if (ClickBinder.checkNetwork(mContext, mContext.getResources().getString(StringResourceIds.exeception_network))) {
                    // Only prevlogin "1" becomes true; any other value, including null, passes
                    // false to the jump.
                    boolean prevLogin = TextUtils.equals("1", mData.prevlogin);
                    SDKJumpManager.getInstance().doSDKJump(getContext(), "", mData.type, mData.link_addr, prevLogin, null);
                }
                return;
            }
            // 气泡 弹框类型
            if (mImgScale.get(mData.img) == null &&
                    !ClickBinder.checkNetwork(mContext, mContext.getResources().getString(StringResourceIds.exeception_network))) {
                // Reached when no ratio is cached and checkNetwork returned false; with a cached
                // ratio the dialog opens without any network check.
                return;
            }
            ExplainDialog dialog = new ExplainDialog(getContext());
            // An uncached image passes a ratio of 0 to the dialog.
            dialog.setData(mData.img, mData.button_name, mData.button_color, mImgScale.get(mData.img) == null ? 0 : mImgScale.get(mData.img));
            dialog.show();
        }
    }

    //设置文字和图标的可见性
    public void setViewVisibility(int visible) {
        mText.setVisibility(visible);
        mIcon.setVisibility(visible);
    }

    public void setData(ExplainModel model) {
        // An invalid model hides the view and drops both listener and data, so a reused view stops
        // reacting to taps.
        if (model == null || !model.isValid()) {
            setVisibility(GONE);
            setOnClickListener(null);
            mData = null;
            return;
        }
        mData = model;
        setVisibility(VISIBLE);
        mText.parseRichText(model.desc);
        isJumpType = TextUtils.equals(model.title_style, "1");
        // Edits the icon's existing params in place; they are applied back at the end with
        // setLayoutParams.
        ViewGroup.LayoutParams params = mIcon.getLayoutParams();
        if (!isJumpType) {
            // 气泡样式
            mIcon.setVisibility(VISIBLE);
            mIcon.setImageUrl(model.icon, mDefaultIconId);
            downloadImage(model.img);
            // The bubble style uses a 14dp square icon that is always visible.
            params.width = DisplayUtils.dip2px(mContext, 14);
            params.height = DisplayUtils.dip2px(mContext, 14);
        } else {
            // 跳转
            params.width = DisplayUtils.dip2px(mContext, 5);
            params.height = DisplayUtils.dip2px(mContext, 6);
            // The jump style uses a 5 by 6 dp icon, shown only when the item is clickable and has
            // an icon URL.
            if (!model.isClickable() || TextUtils.isEmpty(model.icon)) {
                mIcon.setVisibility(GONE);
            } else {
                mIcon.setVisibility(VISIBLE);
                mIcon.setImageUrl(model.icon);
            }
        }
        // title_local_spliced "1" selects WalletColors.white_70 for the text; any other value
        // selects color_A1A5B3.
        if (TextUtils.equals(model.title_local_spliced, "1")) {
            setDefaultTextColor(ContextCompat.getColor(mContext, WalletColors.white_70));
        } else {
            setDefaultTextColor(ContextCompat.getColor(mContext, WalletColors.color_A1A5B3));
        }
        mIcon.setLayoutParams(params);
        // The listener is attached only after mData and isJumpType are set, which onClick reads.
        setOnClickListener(this);
        // 上报曝光埋点
        StatReporter.reportShow(mData.stat);
    }
}
