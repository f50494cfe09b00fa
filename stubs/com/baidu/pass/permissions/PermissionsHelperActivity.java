/*
 * Stand-in for the passport SDK's PermissionsHelperActivity (served by no registry): asks for the
 * permissions of PermissionHelper's pending request and reports the answer to its callback.
 */
package com.baidu.pass.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import newhome.PermissionHelper;

public class PermissionsHelperActivity extends Activity {
    private static final int REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionHelper helper = PermissionHelper.getInstance();
        if (helper.getParams() == null || helper.getCallback() == null) {
            finish();
            return;
        }
        requestPermissions(helper.getParams().items, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper helper = PermissionHelper.getInstance();
        if (helper.getCallback() != null) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                helper.getCallback().onSuccess();
            } else {
                helper.getCallback().onFailure(requestCode);
            }
        }
        finish();
    }
}
