package newhome;

import android.app.Activity;
import androidx.lifecycle.MutableLiveData;

/**
 * Starts an authorize-sign for a purchase; the outcome is posted to result, and the pay result, when
 * a listener is given, to that listener.
 */
public interface SignAuthorizer {
    void startAuthorizeSign(Activity activity, String purchaseInfo, MutableLiveData result, PayResultListener listener);
}
