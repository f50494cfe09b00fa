/*
 * Tool-grid card holder that shows a logo, a title and a timestamp-driven "new" marker. A marker
 * is due when the item's timestamp parses to a larger number than the one stored for the user
 * under the item's key. setData shows the marker through refresh only for logged-in items. A click
 * or recordDataTimeStamp stores the new timestamp, redraws the marker, decrements the shared
 * LifeUtils.sRedDots count and reports it. The class opts into eye-mask events, so the base
 * constructor registers it and release is needed to unregister it.
 */
package com.sylara.wallet.newhome.lifeservice.ui.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.apollon.eventbus.EventBus;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LifeServiceRedDots;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.WalletPrefs;

public class NHToolItem extends NHCardBaseItem {
	private ImageView mLogo;
	private TextView mTitle;
	private TextView mFloatNew;
	private View mRedDot;

	@Override
	public boolean isEnableEyeStatusChange() {
		return true;
	}

	@Override
	public void onEyeMaskChanged() {
		super.onEyeMaskChanged();
	}

	private void init() {
		mLogo = (ImageView) mRootView.findViewById(ViewIds2.wallet_tool_logo);
		mTitle = (TextView) mRootView.findViewById(ViewIds2.wallet_tool_name);
		mFloatNew = (TextView) mRootView.findViewById(ViewIds2.wallet_tool_new);
		mRedDot = mRootView.findViewById(ViewIds2.wallet_tool_red_dot);
		ClickBinder.bind(mRootView);
	}

	public NHToolItem(View itemView) {
		super(itemView);
		init();
	}

	/**
	 * Compares the stored and incoming timestamps as longs, with an empty stored value counting as
	 * 0. Stored "100" against incoming "200" gives true; equal values give false. An empty
	 * incoming timestamp or a value that fails to parse gives false.
	 */
	public boolean hasRedDot(LifeServiceResponse.LifeItem mData) {
		if (TextUtils.isEmpty(mData.timestamp)) {
			return false;
		}
		String timestamp_old = WalletPrefs.getInstance().getUserString(mData.key);
		try {
			long oldNum = 0;
			if (!TextUtils.isEmpty(timestamp_old)) {
				oldNum = Long.parseLong(timestamp_old);
			}
			long newNum = 0;
			if (!TextUtils.isEmpty(mData.timestamp)) {
				newNum = Long.parseLong(mData.timestamp);
			}
			if (oldNum < newNum) {
				return true;
			}
		} catch (Exception e) {

		}
		return false;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Runs after the base dispatch, so the timestamp is stored even when the base handler
		// returned early, for example without a network.
		recordDataTimeStamp();
	}

	/**
	 * Acts only while a marker is pending. Storing the timestamp makes hasRedDot false afterwards,
	 * so sRedDots drops once per new timestamp. Returns whether a marker was cleared.
	 */
	public boolean recordDataTimeStamp() {
		if (hasRedDot(mDataItem)) {
			WalletPrefs.getInstance().setUserString(mDataItem.key,
					mDataItem.timestamp);
			refresh(mDataItem);
			LifeUtils.sRedDots--;
			LifeServiceRedDots.reportRedDots();
			return true;
		}
		return false;
	}

	/**
	 * Reports exposure with "1" when a marker is pending and "0" otherwise. A non-empty
	 * timestamp_msg shows the text marker instead of the plain dot.
	 */
	public void refresh(LifeServiceResponse.LifeItem mData) {
		if (hasRedDot(mData)) {
			StatReporter.reportExposure(mData.stat, new String[]{"1"});
			if (TextUtils.isEmpty(mData.timestamp_msg)) {
				mRedDot.setVisibility(View.VISIBLE);
				mFloatNew.setVisibility(View.GONE);
			} else {
				mRedDot.setVisibility(View.GONE);
				mFloatNew.setVisibility(View.VISIBLE);
				LifeUtils.setText(mFloatNew, mData.timestamp_msg);
			}
		} else {
			StatReporter.reportExposure(mData.stat, new String[]{"0"});
			mRedDot.setVisibility(View.GONE);
			mFloatNew.setVisibility(View.GONE);
		}
	}

	public void release() {
		EventBus.getInstance().unregister(this);
	}

	@Override
	public boolean setData(LifeServiceResponse.LifeItem lifeItem, int color) {
		// With skin logos, the URL is picked by the color index, which must lie inside the array.
		// Otherwise the item's own logo is loaded. Both paths use the default tool icon as the
		// placeholder.
		if (null != mSkinLogo) {
			ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
							.setContext(mRootView.getContext()).setUrl(mSkinLogo[color])
					.setPlaceholderResId(DrawableRes3.wallet_tool_defualt_icon).setImageView(mLogo)
					.build());
		} else {
			ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
					.setContext(mRootView.getContext()).setUrl(lifeItem.logo)
					.setPlaceholderResId(DrawableRes3.wallet_tool_defualt_icon).setImageView(mLogo)
					.build());
		}
		LifeUtils.setText(mTitle, lifeItem.name);
		// An empty or unparseable color string falls back to white.
		if (!TextUtils.isEmpty(mTextColor)) {
			try {
				mTitle.setTextColor(Color.parseColor(mTextColor));
			} catch (Exception e) {
				mTitle.setTextColor(mRootView.getContext().getResources().getColor(WalletColors.white));
			}
		} else {
			mTitle.setTextColor(mRootView.getContext().getResources().getColor(WalletColors.white));
		}
		// Logged-out items never show a marker and report only the default exposure.
		if (lifeItem.isLogin()) {
			refresh(lifeItem);
		} else {
			LifeUtils.setVisibility(mFloatNew, View.GONE);
			LifeUtils.setVisibility(mRedDot, View.GONE);
			StatReporter.reportDefaultExposure(lifeItem.stat);
		}
		// The base is called last to attach the click listener after the views are filled.
		return super.setData(lifeItem, color);
	}
}
