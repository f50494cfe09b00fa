/* Stand-in for the passport SDK's ShareModelResultCallback (no registry serves the SDK): accounts shared by other apps. */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.share.ShareStorage;

import java.util.List;

public interface ShareModelResultCallback {
    void onSuccess(List<ShareStorage.StorageModel> modelList);

    void onFailure(int errorCode, String errorMsg);
}
