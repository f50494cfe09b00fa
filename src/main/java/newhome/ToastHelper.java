/*
 * Shows a centered loading-style toast with a message through the Baidu SAPI SDK, choosing a night
 * or day layout and applying the SDK's size scaling. The single static currentToast means each new
 * toast cancels the previous one, and cancelToast hides whichever is current. Nothing is shown
 * when the SDK has no configuration.
 */
package newhome;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.ecommerce.R;
import com.baidu.sapi2.utils.DarkModeUtil;
import com.baidu.sapi2.views.ViewUtility;
import android.view.Gravity;

public abstract class ToastHelper {

    public static Toast currentToast;

    public static View createToastView(Context context, String msg) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        SapiConfiguration sapiConfiguration = SapiAccountManager.getInstance().getConfignation();
        View toastView;
        // The night layout is chosen only when a configuration exists and either system dark mode
        // or the configuration's night flag is on. A null configuration always gets the day
        // layout.
        if (sapiConfiguration != null && (DarkModeUtil.isDarkMode(context) || sapiConfiguration.isNightMode)) {
            toastView = layoutInflater.inflate(R.layout.layout_sapi_sdk_common_night_loading, null);
        } else {
            toastView = layoutInflater.inflate(R.layout.layout_sapi_sdk_common_loading, null);
        }
        View linearLayoutToastBg = toastView.findViewById(R.id.sapi_sdk_add_toast_layout);
        ProgressBar progressBarToast = (ProgressBar) toastView.findViewById(R.id.sapi_sdk_toast_msg_icon);
        TextView textViewToast = (TextView) toastView.findViewById(R.id.sapi_sdk_toast_msg_tv);
        textViewToast.setText(msg);
        // Scaling is applied only when a configuration exists. Otherwise the views keep their
        // inflated sizes.
        if (sapiConfiguration != null) {
            ViewUtility.enlargedViews(linearLayoutToastBg, sapiConfiguration.getAdapterParamF());
            ViewUtility.enlargedViews((View) progressBarToast, sapiConfiguration.getAdapterParamF());
            ViewUtility.enlargedViews((View) textViewToast, sapiConfiguration.getAdapterParamF(), true);
        }
        return toastView;
    }

    public static void showToast(String msg) {
        SapiConfiguration configuration = SapiAccountManager.getInstance().getConfignation();
        // A missing configuration returns before cancelling, so any toast already showing stays
        // up.
        if (configuration == null) {
            return;
        }
        if (currentToast != null) {
            currentToast.cancel();
        }
        // The toast uses the context held by the SDK configuration rather than any context from
        // the caller.
        Context appContext = configuration.getContext();
        currentToast = new Toast(appContext);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        // The value 1 equals Toast.LENGTH_LONG.
        currentToast.setDuration(1);
        currentToast.setView(createToastView(appContext, msg));
        currentToast.show();
    }

    public static void cancelToast() {
        if (currentToast != null) {
            // currentToast is not cleared, so a later showToast or cancelToast calls cancel on the
            // same Toast again.
            currentToast.cancel();
        }
    }
}
