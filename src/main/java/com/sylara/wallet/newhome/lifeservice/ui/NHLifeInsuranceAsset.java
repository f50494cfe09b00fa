/*
 * Shows an insurance asset card with a background image and two labelled values, taken from the
 * first two usable items in the card's list. setContainerData sets the title, hides its subtitle,
 * picks the first two items that are non-null and have a name, and hides the asset content unless
 * exactly two were found and a background URL is present. It then fills both value blocks, reports
 * each item's stat, starts loading the background and gives each block its own click binding. The
 * content is shown before the image loads and hidden again if the load fails.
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
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.Objects;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * 设计支持任意两个请求的展示
 */
public class NHLifeInsuranceAsset extends LifeBaseCard implements NoProguard {
    private GlideImageView mBackground;
    private LinearLayout mEntireAsset;
    private TextView mEntireAssetTitle;
    private RichTextView mEntireAssetValue;
    private ImageView mDivider;
    private LinearLayout mEntireProfit;
    private TextView mEntireProfitTitle;
    private RichTextView mEntireProfitValue;
    /**
     * Round layout around the asset content; it is shown and hidden together with the background.
     */
    private RelativeLayout assetLahout;

    private LifeTitleVipLayout mInnerTitle;
    /**
     * Number of value blocks in the layout; the list must also hold at least this many entries
     * before any are picked.
     */
    private static final int MAXCOUNT = 2;

    public NHLifeInsuranceAsset(View view) {
        super(view);
        mContainer = (ViewGroup) view;
        mBackground = view.findViewById(ViewIds2.life_insurance_asset_background);
        mTitleLayout = view.findViewById(ViewIds2.life_insurance_title);
        mEntireAsset = view.findViewById(ViewIds2.life_insurance_entire_asset);
        mEntireAssetTitle = view.findViewById(ViewIds2.life_insurance_entire_asset_title);
        mEntireAssetValue = view.findViewById(ViewIds2.life_insurance_entire_asset_value);
        mDivider = view.findViewById(ViewIds2.life_insurance_asset_divider);
        // The divider is drawn at 50% opacity.
        mDivider.setAlpha(0.5f);
        mEntireProfit = view.findViewById(ViewIds2.life_insurance_entire_profit);
        mEntireProfitTitle = view.findViewById(ViewIds2.life_insurance_entire_profit_title);
        mEntireProfitValue = view.findViewById(ViewIds2.life_insurance_entire_profit_value);
        assetLahout = view.findViewById(ViewIds2.life_insurance_asset_round_layout);
    }

    /**
     * 设置资产背景
     */
    private void setAssetBackground(@NonNull final GlideImageView imageView, @NonNull String url) {
        // Content is shown before the request starts, without waiting for the bitmap; only the
        // failure callback hides it again.
        setAssetsContentVisibility(View.VISIBLE);
        ImageRequest request = ImageRequest.builder()
                .setUrl(url)
                .setContext(mContext)
                .setImageView(imageView)
                .setCallback(new BitmapCallback() {
                    @RequiresApi(api = 16)
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Objects.toString(e.getCause());
                        // A failed load hides every view that setAssetsContentVisibility touches.
                        setAssetsContentVisibility(View.GONE);
                    }
                }).build();
        ImageLoaderFacade.getInstance().showImage(request);
    }


    /**
     * Touches the background, the first value block, the divider and the round layout, each only
     * when it exists and its visibility differs; the second value block is not among them.
     */
    private void setAssetsContentVisibility(int visibility) {
        if (mBackground != null && mBackground.getVisibility() != visibility) {
            mBackground.setVisibility(visibility);
        }
        if (mEntireAsset != null && mEntireAsset.getVisibility() != visibility) {
            mEntireAsset.setVisibility(visibility);
        }
        if (mDivider != null && mDivider.getVisibility() != visibility) {
            mDivider.setVisibility(visibility);
        }
        if (assetLahout != null && assetLahout.getVisibility() != visibility) {
            assetLahout.setVisibility(visibility);
        }
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        // Any non-null card is accepted; missing items or a missing background are handled by
        // hiding content in setContainerData.
        return data != null;
    }

    public void onModuleEvent(EventBus.Event event) {

    }

    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }

    /**
     * 设置资产和收益数据，支持任意2个数据；
     */

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.group_name)) {
            mTitleLayout.setTitle(data.group_name);
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        ((LifeFinanceRecommendTitle) mTitleLayout).hideSubTitle();

        // Holds the chosen items in list order; slots stay null if fewer than MAXCOUNT qualify.
        LifeServiceResponse.LifeItem[] items = new LifeServiceResponse.LifeItem[MAXCOUNT];
        LifeServiceResponse.LifeItem[] lists = data.list;
        int count = 0;
        // Lists shorter than MAXCOUNT skip the scan and leave count at 0. For the list [null, A, B
        // with an empty name, C], the picks are A and C.
        if (lists != null && lists.length >= MAXCOUNT) {
            for (int i = 0; i < data.list.length; i++) {
                // The scan stops after MAXCOUNT picks, so later entries are ignored.
                if (count >= MAXCOUNT) {
                    break;
                }
                if (data.list[i] != null && !TextUtils.isEmpty(data.list[i].name)) {
                    items[count] = data.list[i];
                    count++;
                }
            }
        }

        // Two usable items and a background URL are both required; otherwise the content is hidden
        // and no stat is reported.
        if (count != MAXCOUNT || TextUtils.isEmpty(data.group_background_img)) {
            setAssetsContentVisibility(View.GONE);
            return;
        }
        //总资产
        LifeUtils.setText(mEntireAssetTitle, items[0].name);
        LifeUtils.setCustomBoldTypeface2(mEntireAssetValue);
        // An empty detail shows the placeholder "--"; the second block follows the same rule.
        if (!TextUtils.isEmpty(items[0].detail)) {
            mEntireAssetValue.parseRichText(items[0].detail);
        } else {
            mEntireAssetValue.parseRichText("--");
        }
        // Stats are reported for each shown item before the background starts loading.
        StatReporter.report(items[0].stat);

        //总收益
        LifeUtils.setText(mEntireProfitTitle, items[1].name);
        LifeUtils.setCustomBoldTypeface2(mEntireProfitValue);
        if (!TextUtils.isEmpty(items[1].detail)) {
            mEntireProfitValue.parseRichText(items[1].detail);
        } else {
            mEntireProfitValue.parseRichText("--");
        }
        StatReporter.report(items[1].stat);

        // The URL passed here was checked for emptiness above.
        setAssetBackground(mBackground, data.group_background_img);
        // Each block gets its own click binding, with its own item as the tag, so the two blocks
        // respond to taps separately.
        if (items[0].isClickable()) {
            mEntireAsset.setTag(items[0]);
            mEntireAsset.setOnClickListener(this);
            CommonUtils.setPressedAlpha(mEntireAsset);
        }
        if (items[1].isClickable()) {
            mEntireProfit.setTag(items[1]);
            mEntireProfit.setOnClickListener(this);
            CommonUtils.setPressedAlpha(mEntireProfit);
        }
    }
}
