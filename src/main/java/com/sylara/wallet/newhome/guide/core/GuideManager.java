/*
 * Shows guide pages one after another as full-size overlays inside a FrameLayout. Each preference
 * key is limited to maxShowCount shows unless forceShow is set. If the anchor, or the activity
 * content view, is not a FrameLayout, the constructor puts a new FrameLayout in its place in the
 * parent, at the same index, and moves the anchor inside it. The static showing flag is shared by
 * all instances; while it is set, show on any instance returns at once.
 */
package com.sylara.wallet.newhome.guide.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylara.wallet.newhome.guide.model.GuidePage;

import java.util.List;

import newhome.GuideParams;
import newhome.GuideStepController;

public class GuideManager {
    public FrameLayout container;
    public int parentChildIndex = -1;
    /**
     * True only when the constructor inserted its own FrameLayout; dismiss then reverses that
     * swap.
     */
    private boolean wrapped;
    public Activity activity;
    public Fragment fragment;
    public GuideLayout guideLayout;
    public int pageIndex;
    public List pages;
    public SharedPreferences preferences;
    public int maxShowCount;
    public GuideStepController listener;
    public String spKey;
    public boolean forceShow;
    public boolean heightClickable;
    public static boolean showing = false;

    public GuideManager(GuideParams guideBuilder) {
        this.activity = guideBuilder.activity;
        this.fragment = guideBuilder.fragment;
        this.listener = guideBuilder.listener;
        this.spKey = guideBuilder.label;
        this.forceShow = guideBuilder.alwaysShow;
        this.pages = guideBuilder.pages;
        this.maxShowCount = guideBuilder.maxShowCount;
        this.heightClickable = guideBuilder.heightClickable;
        View targetView = guideBuilder.anchor;
        if (targetView == null) {
            targetView = this.activity.findViewById(android.R.id.content);
        }
        if (targetView instanceof FrameLayout) {
            this.container = (FrameLayout) targetView;
        } else {
            this.container = new FrameLayout(this.activity);
            this.wrapped = true;
            ViewGroup parent = (ViewGroup) targetView.getParent();
            this.parentChildIndex = parent.indexOfChild(targetView);
            parent.removeView(targetView);
            // indexOfChild returns -1 only when the view is not a child; the wrapper is then
            // appended at the end.
            if (this.parentChildIndex >= 0) {
                ViewGroup.LayoutParams lp = targetView.getLayoutParams();
                parent.addView(this.container, this.parentChildIndex, lp);
            } else {
                parent.addView(this.container, targetView.getLayoutParams());
            }
            this.container.addView(targetView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Created a SharedPreferences file named DXMGuide
        preferences = this.activity.getSharedPreferences("DXMGuide", Activity.MODE_PRIVATE);
    }

    public void show() {
        // The count is read before posting and stored plus one after the first page appears. For
        // example, with maxShowCount 2 and a stored 1, this run stores 2 and later calls stop at
        // the guard. forceShow skips the limit but still counts.
        int showCount = preferences.getInt(spKey, 0);
        if ((!forceShow && showCount >= maxShowCount) || showing) return;
        showing = true;
        container.post(new Runnable() {
            @Override
            public void run() {
                if (pages == null || pages.size() == 0) { // The guideline has no content and cannot be displayed
                    throw new IllegalStateException("there is no guide to show!! Please add at least one Page.");
                }
                // A listener veto clears the flag and leaves the stored count unchanged.
                if (listener != null && !listener.canShow(GuideManager.this)) {
                    setShowing(false);
                    return;
                }
                setPageIndex(0);
                showCurrentPage();
                if (listener != null) {
                    listener.onEnter(GuideManager.this);
                }
                dispatchGuideStart();
                preferences.edit().putInt(spKey, showCount + 1).apply(); // add 1
            }
        });
    }

    /**
     * Each page gets a new GuideLayout stacked on top of the container. guideLayout then points at
     * the newest one, which dismiss and nextPage remove.
     */
    public final void showCurrentPage() {
        GuidePage page = (GuidePage) pages.get(pageIndex);
        GuideLayout guideView = new GuideLayout(activity, page, this);
        guideView.setHeightClickable(heightClickable);
        guideView.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
            @Override
            public void onGuideLayoutDismiss(GuideLayout layout) {
                nextPage();
            }
        });

        container.addView(guideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.guideLayout = guideView;
        setShowing(true);
    }

    /**
     * With three pages, dismisses at index 0 and 1 show pages 1 and 2. The dismiss at index 2 runs
     * onExit, removes the last layout and clears the flag.
     */
    public void nextPage() {
        if (pageIndex < pages.size() - 1) {
            pageIndex++;
            showCurrentPage();
        } else {
            if (listener != null) {
                listener.onExit(this); // exit
            }
            dispatchGuideFinish();
            if (guideLayout != null) {
                guideLayout.remove();
            }

            setShowing(false);
        }
    }

    /**
     * With a wrapped anchor, index 0 holds the anchor because it was added before any page. The
     * anchor goes back to the old parent with the layout params the wrapper took from it. Without
     * an attached page, only the flag is cleared.
     */
    public void dismiss() {
        if (guideLayout != null && guideLayout.getParent() != null) {
            ViewGroup parent = (ViewGroup) guideLayout.getParent();
            parent.removeView(guideLayout);
            if (wrapped) {
                ViewGroup myParent = (ViewGroup) parent.getParent();
                View myView = parent.getChildAt(0);
                parent.removeAllViews();
                if (myView != null) {
                    myParent.removeView(parent);
                    if (parentChildIndex >= 0) {
                        myParent.addView(myView, parentChildIndex, parent.getLayoutParams());
                    } else {
                        myParent.addView(myView, parent.getLayoutParams());
                    }

                }
            }
            if (listener != null) {
                listener.onExit(this);
            }

            guideLayout = null;
        }

        setShowing(false);
    }

    public final void dispatchGuideStart() {
    }

    public final void dispatchGuideFinish() {
    }

    private static boolean setShowing(boolean showing) {
        GuideManager.showing = showing;
        return GuideManager.showing;
    }

    private int setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this.pageIndex;
    }

    public static void resetShowing() {
        setShowing(false);
    }

    public static boolean isShowing() {
        return showing;
    }
}
