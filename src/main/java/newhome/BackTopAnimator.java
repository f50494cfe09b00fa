/*
 * Slides a back-to-top ImageView partly aside while fading it (tuck), then slides it back and
 * restores full opacity (restore). The two transitions use separate animator pairs. Each call
 * cancels the opposite pair, then builds and starts a fresh pair of its own. The isTucked flag
 * lets each transition run once per change of state. Update listeners copy the animated values
 * into translationX and alpha, so a transition interrupted midway starts the next one from the
 * view's current position instead of jumping.
 */
package newhome;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.ResUtils;

public class BackTopAnimator {
    public ImageView backTopView;

    /**
     * The In pair drives the tuck and the Back pair drives the restore; tuck and restore replace
     * these with new instances on every call, so references read earlier go stale.
     */
    public ObjectAnimator translateInAnimator, alphaInAnimator, translateBackAnimator, alphaBackAnimator;

    /**
     * Last values written by an update listener, used as start values for the next animator; for
     * example, if restore is called when translationX is 25 during a tuck, the view animates from
     * 25 back to 0 over 800 ms.
     */
    public float translationX = 0;
    public float alpha = 1;

    /**
     * True from a tuck until the next restore; both methods return early when the flag already
     * matches their target state.
     */
    public boolean isTucked = false;

    public BackTopAnimator(View rootView) {
        backTopView = rootView.findViewById(ResUtils.id(rootView.getContext(), "backTop"));

        // The animators must exist before cancelAnimations, tuck or restore runs, because those
        // methods call cancel on them without null checks.
        initAnimators();
    }

    public void cancelAnimations(){
        translateInAnimator.cancel();
        alphaInAnimator.cancel();
        translateBackAnimator.cancel();
        alphaBackAnimator.cancel();
    }

    /**
     * Moves the view 50 dp to the right and fades it to 0.3 alpha over 200 ms, starting from the
     * recorded values; returns immediately when already tucked.
     */
    public void tuck() {
        if (isTucked) {
            return;
        }

        //停止回退动画
        translateBackAnimator.cancel();
        alphaBackAnimator.cancel();

        // The flag is set before the animations start, so a restore call during the slide-in is
        // accepted and reverses it from the point reached.
        isTucked = true;

        Context context = backTopView.getContext();
        translateInAnimator = ObjectAnimator.ofFloat(backTopView, "translationX", translationX, DisplayUtils.dip2px(context, 50));
        translateInAnimator.setDuration(200);
        translateInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Keeps translationX current so that a restore during this animation starts from
                // where the view actually is.
                translationX = (float) animation.getAnimatedValue();
            }
        });

        alphaInAnimator = ObjectAnimator.ofFloat(backTopView, "alpha", alpha, 0.3f);
        alphaInAnimator.setDuration(200);
        alphaInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (float) animation.getAnimatedValue();
            }
        });

        translateInAnimator.start();
        alphaInAnimator.start();
    }

    /**
     * Builds initial animators with long durations and no update listeners, giving the cancel
     * calls objects to act on; tuck and restore build new instances before anything is started by
     * this class.
     */
    public final void initAnimators() {
        Context context = backTopView.getContext();
        translateInAnimator = ObjectAnimator.ofFloat(backTopView, "translationX", translationX, DisplayUtils.dip2px(context, 60));
        translateInAnimator.setDuration(2000);

        alphaInAnimator = ObjectAnimator.ofFloat(backTopView, "alpha", alpha, 0.3f);
        alphaInAnimator.setDuration(2000);

        translateBackAnimator = ObjectAnimator.ofFloat(backTopView, "translationX", translationX, 0);
        translateBackAnimator.setDuration(8000);
        alphaBackAnimator = ObjectAnimator.ofFloat(backTopView, "alpha", alpha, 1f);
        alphaBackAnimator.setDuration(8000);
    }

    /**
     * Visibility changes leave the animators and the tucked flag untouched.
     */
    public void hide() {
        backTopView.setVisibility(View.GONE);
    }

    public void show() {
        backTopView.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses tuck: after cancelling the tuck pair, it animates translation to 0 and alpha to 1
     * over 800 ms from the last recorded values; returns immediately when not tucked.
     */
    public void restore() {
        if (!isTucked) {
            return;
        }

        isTucked = false;

        //停止收起动画
        translateInAnimator.cancel();
        alphaInAnimator.cancel();

        translateBackAnimator = ObjectAnimator.ofFloat(backTopView, "translationX", translationX, 0);
        translateBackAnimator.setDuration(800);
        translateBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                translationX = (float) animation.getAnimatedValue();
            }
        });

        alphaBackAnimator = ObjectAnimator.ofFloat(backTopView, "alpha", alpha, 1f);
        alphaBackAnimator.setDuration(800);
        alphaBackAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (float) animation.getAnimatedValue();
            }
        });

        translateBackAnimator.start();
        alphaBackAnimator.start();
    }
}
