/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): the answer of a bean request. */
package com.baidu.apollon.beans;

public interface IBeanResponseCallback {
    void onBeanExecSuccess(int beanId, Object response, String message);

    void onBeanExecFailure(int beanId, int errorCode, String message);
}
