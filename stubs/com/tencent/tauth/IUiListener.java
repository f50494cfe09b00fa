/* Stand-in for the QQ SDK's IUiListener (the QQ SDK is served by no registry): the outcome of a QQ share. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
