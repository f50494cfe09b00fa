/* Stand-in for the passport SDK's NaLoggedInHistoryCallback (no registry serves the SDK): the history accounts still usable. */
package com.baidu.sapi2.callback.inner;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;

import java.util.List;

public interface NaLoggedInHistoryCallback {
    void onSuccess(List<NewLoginHistoryAccountModel> list, boolean vstrSwitch);

    void onFailure();
}
