// Stand-in for the wallet SDK's dialog tracker: tells whether the wallet home has no dialog on screen.
// The home activity (stubs/com/sylara/wallet/newhome/MainActivity) keeps the dialog queue; any other
// activity on top holds none of the wallet home's dialogs.
package newhome;

import android.app.Activity;

import com.baidu.wallet.core.utils.ActivityStackManager;
import com.sylara.wallet.newhome.MainActivity;

public final class DialogStateMonitor {
    private DialogStateMonitor() {
    }

    public static boolean isNoDialogShowing() {
        Activity top = ActivityStackManager.getInstance().getRealTopActivity();
        return !(top instanceof MainActivity) || ((MainActivity) top).isDialogEmpty();
    }
}
