/* Stand-in for the passport SDK's IStatEventCallback (no registry serves the SDK): the host's receiver of login stats. */
package com.baidu.sapi2.views.newlogin.interf;

import org.json.JSONObject;

public interface IStatEventCallback {
    void onStatJsonData(int type, JSONObject data, JSONObject extJson);
}
