/* Stand-in for the passport SDK's NewLoginAccountRequestParam (no registry serves the SDK): what the history request sends. */
package com.baidu.sapi2.modules_optional.newlogin;

import com.baidu.sapi2.share.ShareStorage;

import java.util.List;

public class NewLoginAccountRequestParam {
    public boolean historyDisable;
    /** Bduss values of the SDK's own sign-in history. */
    public List<String> historyBdussList;
    /** The login screens' own history, as the JSON text of LoginHistoryStore. */
    public String naHistoryBdussList;
    public String encryptPhoneNum;
    public String operator;
    public List<ShareStorage.StorageModel> shareModelList;
    public List<String> shareAppList;
}
