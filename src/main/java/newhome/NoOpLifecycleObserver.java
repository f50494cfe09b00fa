package newhome;

/**
 * Every callback is empty. Subclasses override only the ones they need.
 */
public class NoOpLifecycleObserver implements ResultCallback {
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
