/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): a parsed server reply. */
package com.baidu.apollon.beans;

import android.content.Context;

public interface IBeanResponse {
    boolean checkResponseValidity();

    void storeResponse(Context context);
}
