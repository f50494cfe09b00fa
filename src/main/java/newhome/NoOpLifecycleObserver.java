/*
 * Implements Glide's LifecycleListener with start, stop and destroy callbacks that do nothing.
 */
package newhome;

public class NoOpLifecycleObserver implements com.bumptech.glide.manager.LifecycleListener {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
