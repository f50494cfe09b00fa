/* Stand-in for the passport SDK's NewNaLoginLogConfig (no registry serves the SDK): where the login screens' stats go. */
package com.baidu.sapi2.dto.config;

import com.baidu.sapi2.views.newlogin.interf.IStatEventCallback;

import org.json.JSONObject;

public class NewNaLoginLogConfig {
    public IStatEventCallback statEventCallback;
    public JSONObject extJson;
}
