/*
 * When an animation ends, including after a cancel, passes the stored instance and null to static
 * method f of class a. The other listener callbacks do nothing.
 */
package newhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class SearchViewAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.a searchView;

    public SearchViewAnimatorListener(com.google.android.material.search.a searchView) {
        this.searchView = searchView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        com.google.android.material.search.a.f(this.searchView, null);
    }
}
