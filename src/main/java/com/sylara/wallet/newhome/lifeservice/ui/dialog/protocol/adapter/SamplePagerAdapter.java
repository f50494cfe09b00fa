/*
 * Serves a fixed list of protocol web views as ViewPager pages, using each view itself as the page
 * key so that isViewFromObject is a plain identity check.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.view.ProtocolWebView;

import java.util.List;
import java.util.Objects;

public class SamplePagerAdapter extends PagerAdapter {

    private List<ProtocolWebView> mPages;

    private static final String TAG = "SamplePagerAdapterTAG";

    public SamplePagerAdapter(List<ProtocolWebView> webViews) {
        mPages = webViews;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view from the pager; it stays in the list with its loaded content, and
        // instantiateItem adds it again when the page returns.
        container.removeView(mPages.get(position));
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mPages.get(position);
        container.addView(view);

        Objects.toString(view);
        return view;
    }
}
