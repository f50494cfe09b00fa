// Stand-in for the self-upgrade SDK's check callback.
package com.baidu.clientupdate;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;
import com.baidu.clientupdate.appinfo.RuleInfo;

import org.json.JSONObject;

/**
 * ClientUpdater.checkUpdate calls onError when no service URL is set, onFetched then onCompleted
 * on a reply, and onException when anything throws.
 */
public interface IClientUpdaterCallback {
    void onFetched(JSONObject response);

    void onError(JSONObject error);

    void onCompleted(ClientUpdateInfo info, RuleInfo rule);

    void onException(JSONObject error);
}
