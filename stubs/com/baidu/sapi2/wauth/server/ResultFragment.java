/* Stand-in for the passport SDK's ResultFragment (served by no registry): a headless fragment that hands an activity result to its listener. */
package com.baidu.sapi2.wauth.server;

import android.app.Fragment;
import android.content.Intent;

public class ResultFragment extends Fragment {
    private static final int REQUEST_CODE = 111;
    private ActivityResultHelper.ResultListener listener;

    public void startForResult(Intent intent, ActivityResultHelper.ResultListener listener) {
        this.listener = listener;
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHelper.ResultListener current = listener;
        listener = null;
        if (current != null) {
            current.onResult(requestCode, resultCode, data);
        }
    }
}
