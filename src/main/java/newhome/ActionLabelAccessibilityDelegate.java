/*
 * Gives a view one extra accessibility action whose label comes from a string resource; the action
 * is built once in the constructor and added each time the node info is initialized.
 */
package newhome;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class ActionLabelAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    public ActionLabelAccessibilityDelegate(Context context, int labelResId) {
        // 16 is the standard click action id, so this supplies the label announced for clicking
        // the host.
        this.action = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(labelResId));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(this.action);
    }

}
