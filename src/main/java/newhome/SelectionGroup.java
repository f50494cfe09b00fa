/*
 * Keeps a set of checked view ids in step with the checked state of registered MaterialCheckable
 * views. Each view's internal listener routes its toggles into select and unselect, and the group
 * listener hears only the changes those methods report. singleSelectMode makes each new selection
 * uncheck the previous one, and requireSelection stops the last checked view from being unchecked
 * through its toggle.
 */
package newhome;

import android.view.View;
import com.google.android.material.internal.MaterialCheckable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectionGroup {
    public OnSelectionChangeListener listener;
    public boolean singleSelectMode;
    public boolean requireSelection;
    public final Map<Integer, MaterialCheckable> viewsById = new HashMap<>();
    /**
     * Entries are keyed by View.getId, so two views that share an id overwrite each other in
     * viewsById and count as one entry in checkedIds.
     */
    public final Set<Integer> checkedIds = new HashSet<>();

    public interface OnSelectionChangeListener {
        void onSelectionChanged(Set<Integer> set);
    }

    public void registerView(MaterialCheckable view) {
        // A view that is already checked when registered joins checkedIds without notifying the
        // listener.
        viewsById.put(view.getId(), view);
        if (view.isChecked()) {
            select(view);
        }

        view.setInternalOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!select((MaterialCheckable) buttonView)) return;
            } else {
                // With requireSelection, unchecking the only checked view checks it again and
                // returns false, so the listener is not called.
                if (!unselect((MaterialCheckable) buttonView, requireSelection)) return;
            }
            notifyListener();
        });
    }

    public void unregisterView(MaterialCheckable view) {
        view.setInternalOnCheckedChangeListener(null);
        // Removes the view silently; the listener is not told even when a checked id is dropped.
        viewsById.remove(view.getId());
        checkedIds.remove(view.getId());
    }

    public Set<Integer> getCheckedIds() {
        return new HashSet<>(checkedIds);
    }

    public List<Integer> getCheckedIdsIn(ViewGroup root) {
        Set<Integer> checked = getCheckedIds();
        List<Integer> result = new ArrayList<>();
        // Scans only the direct children of root and returns the checked ids in child order,
        // leaving out registered views found elsewhere.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof MaterialCheckable && checked.contains(child.getId())) {
                result.add(child.getId());
            }
        }
        return result;
    }

    public int getSingleCheckedId() {
        if (singleSelectMode && !checkedIds.isEmpty()) {
            return checkedIds.iterator().next();
        }
        return View.NO_ID;
    }

    public void clearSelection() {
        boolean hadSelection = !checkedIds.isEmpty();
        for (MaterialCheckable view : viewsById.values()) {
            // Passing false skips the minimum-selection check, so clearing empties the set even
            // when requireSelection is on.
            unselect(view, false);
        }
        if (hadSelection) {
            notifyListener();
        }
    }

    public void selectById(int viewId) {
        MaterialCheckable view = viewsById.get(viewId);
        if (view != null && select(view)) {
            notifyListener();
        }
    }

    public void setListener(OnSelectionChangeListener listener) {
        this.listener = listener;
    }

    public void setRequireSelection(boolean requireSelection) {
        this.requireSelection = requireSelection;
    }

    public void setSingleSelectMode(boolean singleSelectMode) {
        if (this.singleSelectMode != singleSelectMode) {
            // Changing mode clears every selection, so a multi-select set never carries over into
            // single-select mode.
            this.singleSelectMode = singleSelectMode;
            clearSelection();
        }
    }

    public boolean isRequireSelection() {
        return requireSelection;
    }

    public boolean isSingleSelectMode() {
        return singleSelectMode;
    }

    public final boolean select(MaterialCheckable view) {
        int id = view.getId();
        if (checkedIds.contains(id)) return false;
        // In single-select mode the previously checked view is unchecked first
        MaterialCheckable existingView = viewsById.get(getSingleCheckedId());
        if (existingView != null) {
            unselect(existingView, false);
        }
        boolean added = checkedIds.add(id);
        if (!view.isChecked()) {
            view.setChecked(true);
        }
        return added;
    }

    public final boolean unselect(MaterialCheckable view, boolean checkMinSelection) {
        int id = view.getId();
        if (!checkedIds.contains(id)) return false;
        if (checkMinSelection && checkedIds.size() == 1 && checkedIds.contains(id)) {
            view.setChecked(true);
            return false;
        }
        // As in select, the set changes before setChecked, so the callback fired by
        // setChecked(false) finds no id and returns false without a second notification.
        boolean removed = checkedIds.remove(id);
        if (view.isChecked()) {
            view.setChecked(false);
        }
        return removed;
    }

    public final void notifyListener() {
        OnSelectionChangeListener listener = this.listener;
        if (listener != null) {
            // Sends a fresh copy each time, so the listener may keep or change it without touching
            // checkedIds.
            listener.onSelectionChanged(getCheckedIds());
        }
    }
}
