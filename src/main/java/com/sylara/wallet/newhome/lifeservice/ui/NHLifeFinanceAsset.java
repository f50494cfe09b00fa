/*
 * Shows a finance asset card with a title, a background image and two figures, total asset and
 * total profit, all taken from the first list item. setContainerData sets the title and the title
 * link, then checks that the first item and the background URL carry every field needed; if any is
 * missing, the asset content is hidden. Otherwise the background image is loaded, and only on
 * success are the content views shown and filled; a failed load hides them. The first item's stat
 * is reported as soon as loading starts, whatever the load result.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.utils.CommonUtils;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.Objects;

import newhome.ArrayUtils;
import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.StatReporter;
import newhome.ViewIds2;

public class NHLifeFinanceAsset extends LifeBaseCard implements NoProguard {

    /**
     * Background image view; it also becomes the click target when the first item is clickable.
     */
    private GlideImageView mBackground;
    private LinearLayout mEntireAsset;
    private TextView mEntireAssetTitle;
    private RichTextView mEntireAssetValue;
    private ImageView mDivider;
    private LinearLayout mEntireProfit;
    private TextView mEntireProfitTitle;
    private RichTextView mEntireProfitValue;
    private RelativeLayout mEntire;

    public NHLifeFinanceAsset(View view) {
        super(view);
        mContainer = (ViewGroup) view;
        mEntire = view.findViewById(ViewIds2.life_finance_asset_and_profit_layout);
        mBackground = view.findViewById(ViewIds2.life_finance_asset_background);
        mTitleLayout = view.findViewById(ViewIds2.life_finance_title);
        mEntireAsset = view.findViewById(ViewIds2.life_finance_entire_asset);
        mEntireAssetTitle = view.findViewById(ViewIds2.life_finance_entire_asset_title);
        mEntireAssetValue = view.findViewById(ViewIds2.life_finance_entire_asset_value);
        mDivider = view.findViewById(ViewIds2.life_finance_asset_divider);
        // The divider is drawn at 30% opacity.
        mDivider.setAlpha(0.3f);
        mEntireProfit = view.findViewById(ViewIds2.life_finance_entire_profit);
        mEntireProfitTitle = view.findViewById(ViewIds2.life_finance_entire_profit_title);
        mEntireProfitValue = view.findViewById(ViewIds2.life_finance_entire_profit_value);
    }

    /**
     * 设置资产背景
     */
    private void setAssetBackground(@NonNull final GlideImageView imageView, @NonNull final LifeServiceResponse.LifeCard data) {
        // Figures are filled and shown only in the success callback, so a failed load leaves them
        // hidden rather than showing them over a blank background.
        ImageRequest request = ImageRequest.builder()
                .setUrl(data.group_background_img)
                .setContext(mContext)
                .setImageView(mBackground)
                .setCallback(new BitmapCallback() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        setAssetsContentVisibility(View.VISIBLE);
                        setAssetDatas(data);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Objects.toString(e.getCause());
                        // A failed load hides the whole asset area, background included.
                        setAssetsContentVisibility(View.GONE);
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImage(request);
    }

    /**
     * Reads only list[0]; the caller must already have checked that the list is non-empty and its
     * first item non-null, as setContainerData does.
     */
    private void setAssetDatas(@NonNull LifeServiceResponse.LifeCard data) {
        //总资产
        LifeUtils.setText(mEntireAssetTitle, data.list[0].assets_desc);
        LifeUtils.setCustomBoldTypeface2(mEntireAssetValue);
        // A null or empty value shows the placeholder "--" instead of a blank figure; the profit
        // value below follows the same rule.
        if (!TextUtils.isEmpty(data.list[0].assets_value)) {
            mEntireAssetValue.parseRichText(data.list[0].assets_value);
        } else {
            mEntireAssetValue.parseRichText("--");
        }
        //总收益
        LifeUtils.setText(mEntireProfitTitle, data.list[0].profit_desc);
        LifeUtils.setCustomBoldTypeface2(mEntireProfitValue);
        if (!TextUtils.isEmpty(data.list[0].profit_value)) {
            mEntireProfitValue.parseRichText(data.list[0].profit_value);
        } else {
            mEntireProfitValue.parseRichText("--");
        }
        // When clickable, the background becomes the click target, tagged with the first item and
        // given a pressed-alpha effect.
        if (data.list[0].isClickable()) {
            mBackground.setTag(data.list[0]);
            mBackground.setOnClickListener(this);
            CommonUtils.setPressedAlpha(mBackground);
        }
    }

    private void setAssetsContentVisibility(int visibility) {
        // Each view is changed only when it exists and its visibility differs, so repeated calls
        // with the same value change nothing.
        if (mEntire != null && mEntire.getVisibility() != visibility) {
            mEntire.setVisibility(visibility);
        }
        if (mBackground != null && mBackground.getVisibility() != visibility) {
            mBackground.setVisibility(visibility);
        }
        if (mEntireAsset != null && mEntireAsset.getVisibility() != visibility) {
            mEntireAsset.setVisibility(visibility);
        }
        if (mDivider != null && mDivider.getVisibility() != visibility) {
            mDivider.setVisibility(visibility);
        }
        if (mEntireProfit != null && mEntireProfit.getVisibility() != visibility) {
            mEntireProfit.setVisibility(visibility);
        }
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        // Accepts any non-null card; field checks happen in setContainerData, which hides the
        // content instead of rejecting the card.
        return data != null;
    }

    public void onModuleEvent(EventBus.Event event) {

    }

    @Override
    public void release() {
        // Stops event bus delivery to this card.
        EventBus.getInstance().unregister(this);
    }

    /**
     * 设置资产数据
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard data) {
        if (data == null) {
            return;
        }
        // An empty group name leaves the title as it was.
        if (!TextUtils.isEmpty(data.group_name)) {
            mTitleLayout.setTitle(data.group_name);
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        if (data.vip != null && data.vip.isClickable()) {
            // The title link is set only for a clickable vip entry; prevlogin equal to "1" decides
            // the flag passed to setTitleMoreWithoutLogin.
            setTitleMoreWithoutLogin("1".equals(data.vip.prevlogin));
        }
        // Loading starts only when none of these checks hit; for example, a first item without
        // profit_desc hides the content and reports no stat.
        if (ArrayUtils.isEmpty(data.list) || data.list[0] == null ||
                TextUtils.isEmpty(data.group_background_img) ||
                TextUtils.isEmpty(data.list[0].link_addr) ||
                TextUtils.isEmpty(((ClickItem) data.list[0]).type) ||
                TextUtils.isEmpty(data.list[0].assets_desc) ||
                TextUtils.isEmpty(data.list[0].profit_desc)) {
            setAssetsContentVisibility(View.GONE);
            return;
        }
        // Loading is asynchronous, so the figures appear later in the success callback.
        setAssetBackground(mBackground, data);
        // The stat is reported here, before the image result is known.
        StatReporter.report(data.list[0].stat);
    }
}
