/*
 * Checks runtime permissions and, when some are missing, opens a helper activity to ask for them.
 * One shared instance holds the request's DialogConfig and a wrapping callback, exposed through
 * getParams and getCallback. requestPermissions must run before hasPermissions, which reads the
 * stored context. Success or failure clears the stored state and drops the shared instance, so the
 * next getInstance builds a fresh one.
 */
package newhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.pass.permissions.PermissionsHelperActivity;

public class PermissionHelper {
    public static PermissionHelper instance = null;
    public DialogConfig params;
    public PermissionCallback callback;

    public static void access$200(PermissionHelper permissionHelper) {
        permissionHelper.reset();
    }

    public static boolean hasPermission(String str, Context context) {
        try {
            // 0 is PackageManager.PERMISSION_GRANTED; any exception, such as one from a null
            // context, counts as not granted.
            return context.checkSelfPermission(str) == 0;
        } catch (Exception unused) {
            return false;
        }
    }

    public static synchronized PermissionHelper getInstance() {
        PermissionHelper permissionHelper;
        synchronized (PermissionHelper.class) {
            if (instance == null) {
                instance = new PermissionHelper();
            }
            permissionHelper = instance;
        }
        return permissionHelper;
    }

    public final void reset() {
        this.params = null;
        this.callback = null;
        // Dropping the static reference makes getInstance create a new helper afterwards.
        instance = null;
    }

    public boolean hasPermissions(String... strArr) {
        for (String str : strArr) {
            if (!hasPermission(str, this.params.context)) {
                return false;
            }
        }
        return true;
    }

    public PermissionCallback getCallback() {
        return this.callback;
    }

    public DialogConfig getParams() {
        return this.params;
    }

    public void requestPermissions(DialogConfig dialogConfig, PermissionCallback permissionCallback) {
        // A null config, context, items or callback, or an empty item array, is rejected before
        // any state changes.
        if (dialogConfig == null || dialogConfig.context == null || dialogConfig.items == null || dialogConfig.items.length == 0 || permissionCallback == null) {
            throw new IllegalArgumentException("params is error");
        }
        this.params = dialogConfig;
        // Clears the shared helper state before forwarding the result to the caller.
        this.callback = new PermissionCallback() {
            @Override
            public void onFailure(int i) {
                PermissionHelper.access$200(PermissionHelper.this);
                permissionCallback.onFailure(i);
            }

            @Override
            public void onSuccess() {
                PermissionHelper.access$200(PermissionHelper.this);
                permissionCallback.onSuccess();
            }
        };
        // When every item is already granted, the wrapped callback fires at once and resets the
        // helper, and no activity starts.
        if (hasPermissions(dialogConfig.items)) {
            this.callback.onSuccess();
            return;
        }
        Intent intent = new Intent(dialogConfig.context, PermissionsHelperActivity.class);
        if (dialogConfig.context instanceof Activity) {
            dialogConfig.context.startActivity(intent);
            return;
        }
        // Starting an activity from a non-activity context requires the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogConfig.context.startActivity(intent);
    }
}
