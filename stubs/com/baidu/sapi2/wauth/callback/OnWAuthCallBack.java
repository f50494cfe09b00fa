/* Stand-in for the passport SDK's OnWAuthCallBack (served by no registry). */
package com.baidu.sapi2.wauth.callback;

import com.baidu.sapi2.wauth.bean.WAuthResult;

public interface OnWAuthCallBack {
    void onWAuthResult(WAuthResult result);
}
