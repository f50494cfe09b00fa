// Stand-in for the Helios device-id SDK's id callback (no registry serves it): told the id, or the
// error code and cause, with the SDK's extras.
package com.baidu.helios;

import android.os.Bundle;

public interface OnGetIdResultCallback<T> {
    void onResult(T result, Bundle extras);

    void onError(int code, Throwable cause, Bundle extras);
}
