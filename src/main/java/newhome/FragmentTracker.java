/*
 * Forwards fragment lifecycle events from a FragmentActivity to the create, destroy, pause and
 * resume handlers of BaseTracker. Each handler gets the fragment, its user-visible hint and its
 * host activity. register builds one callbacks object on first use and attaches it to the
 * activity's support FragmentManager. unregister detaches that same object. Both return false for
 * activities that are not FragmentActivity, and then touch nothing.
 */
package newhome;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class FragmentTracker extends BaseTracker {

    /**
     * Created lazily by register and reused for every activity, so unregister removes exactly the
     * instance that was registered.
     */
    public FragmentManager.FragmentLifecycleCallbacks callbacks;

    public final FragmentManager.FragmentLifecycleCallbacks createCallbacks() {
        return new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                super.onFragmentCreated(fm, f, savedInstanceState);
                if (f != null)
                    handleCreated(f, f.getUserVisibleHint(), f.getActivity());
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                if (f != null)
                    handleDestroyed(f, f.getUserVisibleHint(), f.getActivity());
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                if (f != null)
                    handlePaused(f, f.getUserVisibleHint(), f.getActivity());
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                if (f != null) {
                    handleResumed(f, f.getUserVisibleHint(), f.getActivity());
                }
            }
        };
    }


    public boolean register(Activity activity) {
        if (activity instanceof FragmentActivity) {
            if (callbacks == null)
                callbacks = createCallbacks();
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (manager != null)
                manager.registerFragmentLifecycleCallbacks(callbacks, true);
            // Reports true once the activity type matches, even if no manager was returned.
            return true;
        } else {
            return false;
        }
    }

    public boolean unregister(Activity activity) {
        if (activity instanceof FragmentActivity) {
            // If register never ran, nothing is detached but true is still returned.
            if (callbacks != null) {
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                if (manager != null)
                    manager.unregisterFragmentLifecycleCallbacks(callbacks);
            }
            return true;
        } else {
            return false;
        }
    }
}
