/* Stand-in for the passport SDK's GetCountryCodeCallback (no registry serves the SDK). */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.GetCountryCodeResult;

public abstract class GetCountryCodeCallback implements SapiCallback<GetCountryCodeResult> {
}
