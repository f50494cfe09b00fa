// Stand-in for the wallet home's gravity snap helper (a SnapHelper for horizontal card lists):
// a LinearSnapHelper whose snap view and distance come from the project's own GravityHelper.
package com.sylara.wallet.newhome.middleground.ui.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GravitySnapHelper extends LinearSnapHelper {

    /** Snap callback handed to GravityHelper. */
    public interface a {
        void onSnap(int position);
    }

    private final GravityHelper delegate;

    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravitySnapHelper(int gravity, boolean allowEndSnap, a callback) {
        delegate = new GravityHelper(gravity, allowEndSnap, callback);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        delegate.attachToRecyclerView(recyclerView);
        super.attachToRecyclerView(recyclerView);
    }

    /** Space kept before the snapped item at the start edge. */
    public void setLeftMargin(int margin) {
        delegate.setTargetPosition(margin);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return delegate.calculateScrollDistance(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return delegate.findSnapView(layoutManager);
    }
}
