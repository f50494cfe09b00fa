// Stand-in for the wallet SDK's refresh fork: the wallet home's ordinary pull-down header.
// A spinner that shows while the list is pulled, released or refreshing; it keeps the card it is handed.
package com.sylara.wallet.newhome.refresh.header;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

public class CommonHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar mProgress;
    private LifeServiceResponse.LifeCard mLifeCard;

    public CommonHeader(Context context) {
        super(context, null, 0);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(View.INVISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mProgress, lp);
        setGravity(Gravity.CENTER);
    }

    /** The second-floor card of the page shown behind this header (null when the page has none). */
    public void setLifeCard(LifeServiceResponse.LifeCard lifeCard) {
        mLifeCard = lifeCard;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        mProgress.setVisibility(newState == RefreshState.None || newState == RefreshState.RefreshFinish
                ? View.INVISIBLE : View.VISIBLE);
    }
}
