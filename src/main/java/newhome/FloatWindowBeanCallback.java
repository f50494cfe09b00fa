/*
 * Each bean success and failure callback goes, with the same arguments, to the FloatWindowManager
 * given at construction, so the manager can take the request's answers in the
 * IBeanResponseCallback form.
 */
package newhome;

import com.dxmpay.apollon.beans.IBeanResponseCallback;

/**
 * Hands the float-window request's answer to FloatWindowManager.
 */
public class FloatWindowBeanCallback implements IBeanResponseCallback {
    /**
     * Set once in the constructor and never replaced; both callbacks forward to it.
     */
    private final FloatWindowManager manager;

    public FloatWindowBeanCallback(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object response, String message) {
        manager.onBeanExecSuccess(beanId, response, message);
    }

    @Override
    public void onBeanExecFailure(int beanId, int errorCode, String message) {
        manager.onBeanExecFailure(beanId, errorCode, message);
    }
}
