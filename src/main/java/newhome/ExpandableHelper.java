/*
 * Tracks an expandable widget's expanded flag and a component id hint, saves and restores both
 * through a Bundle, and notifies a parent CoordinatorLayout when the expanded state changes so
 * that views depending on this one can react. The constructor casts the widget to View, so a
 * widget that is not a View throws ClassCastException there.
 */
package newhome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableHelper {

    public int expandedComponentIdHint;
    public boolean expanded;
    public final View view;

    public ExpandableHelper(com.google.android.material.expandable.ExpandableWidget expandableView) {
        expanded = false;
        expandedComponentIdHint = 0;
        this.view = (View) expandableView;
    }

    public final void dispatchDependentChanges() {
        ViewParent parent = view.getParent();
        // Does nothing unless the direct parent is a CoordinatorLayout.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
        }
    }

    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void restoreState(Bundle bundle) {
        // Missing keys restore as collapsed with hint 0.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        // Only a restored expanded state notifies dependents, while a collapsed restore makes no
        // notification.
        if (expanded) {
            dispatchDependentChanges();
        }
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);
        return bundle;
    }

    public boolean setExpanded(boolean newExpanded) {
        // An unchanged state returns false and sends no notification, so repeated calls do not
        // notify dependents again.
        if (expanded != newExpanded) {
            expanded = newExpanded;
            dispatchDependentChanges();
            return true;
        }
        return false;
    }

    public void setExpandedComponentIdHint(int hint) {
        expandedComponentIdHint = hint;
    }
}
