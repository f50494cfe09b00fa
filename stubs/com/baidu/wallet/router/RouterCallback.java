/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the result of a routed action. */
package com.baidu.wallet.router;

import java.util.HashMap;

public interface RouterCallback {
    int CODE_SUCCESS = 0;
    int CODE_ERROR = 1;

    void onResult(int code, HashMap result);
}
