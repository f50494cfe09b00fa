/* Stand-in for the passport SDK's SapiCallback (no registry serves it): the callback of the account service's requests. */
package com.baidu.sapi2.callback;

public interface SapiCallback<T> {
    void onStart();

    void onFinish();

    void onSuccess(T result);

    void onFailure(T result);
}
