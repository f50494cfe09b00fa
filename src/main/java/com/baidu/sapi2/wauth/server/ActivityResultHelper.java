/*
 * Starts an activity for a result by handing the intent and listener to a ResultFragment. The
 * fragment is attached to the given activity under a fixed tag and is reused when already present.
 */
package com.baidu.sapi2.wauth.server;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

public class ActivityResultHelper {
  private final Activity activity;
  private ResultFragment fragment;

  public ActivityResultHelper(Activity activity) {
    this.activity = activity;
  }

  private ResultFragment obtainFragment(Activity activity) {
    FragmentManager manager = activity.getFragmentManager();
    ResultFragment fragment = findFragment(manager);
    if (fragment == null) {
      fragment = new ResultFragment();
      // commitAllowingStateLoss lets the add proceed even after the activity has saved its state.
      manager.beginTransaction().add(fragment, "on_wh_local_result_dispatcher").commitAllowingStateLoss();
      //加快fragment的装载速度
      manager.executePendingTransactions();
    }
    return fragment;
  }

  private ResultFragment findFragment(FragmentManager manager) {
    return (ResultFragment) manager.findFragmentByTag("on_wh_local_result_dispatcher");
  }

  public void startForResult(final Intent intent, final ResultListener listener) {
    // fragment#startActivityForResult: run on the main thread instead of the calling thread.
    activity.runOnUiThread(new Runnable() {
      @Override public void run() {
        // The fragment is cached per helper; a new helper looks up the tagged one first, so
        // repeated calls on one activity share a single fragment.
        if (fragment == null) {
          fragment = obtainFragment(activity);
        }
        fragment.startForResult(intent, listener);
      }
    });
  }

  public interface ResultListener {
    void onResult(int requestCode, int resultCode, Intent data);
  }
}
