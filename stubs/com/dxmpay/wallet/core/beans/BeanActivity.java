/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a page that is the callback of its
 * requests: successes go to handleResponse, failures to handleFailure (by default a toast of the
 * message after the loading dialog closes). */
package com.dxmpay.wallet.core.beans;

import com.dxmpay.apollon.beans.IBeanResponseCallback;
import com.dxmpay.apollon.utils.GlobalUtils;
import com.dxmpay.wallet.core.SDKBaseActivity;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;

public class BeanActivity extends SDKBaseActivity implements IBeanResponseCallback {
    public void handleResponse(int beanId, Object response, String message) {
    }

    public void handleFailure(int beanId, int errorCode, String errorMsg) {
        WalletGlobalUtils.DismissLoadingDialog();
        GlobalUtils.toast(this, errorMsg);
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object response, String message) {
        handleResponse(beanId, response, message);
    }

    @Override
    public void onBeanExecFailure(int beanId, int errorCode, String message) {
        handleFailure(beanId, errorCode, message);
    }
}
