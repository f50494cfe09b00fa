/* Stand-in for the passport SDK's GetTplStokenCallback (no registry serves the SDK). */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetTplStokenResult;

public abstract class GetTplStokenCallback implements SapiCallback<GetTplStokenResult> {
}
