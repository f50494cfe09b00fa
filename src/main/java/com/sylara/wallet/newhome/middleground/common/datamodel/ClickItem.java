/*
 * Holds a wallet entry's click settings, such as target type, link, toast text, statistics and
 * login-related strings; isClickable decides from them whether a tap has any action.
 */
package com.sylara.wallet.newhome.middleground.common.datamodel;

import android.text.TextUtils;

import com.baidu.apollon.NoProguard;

import java.io.Serializable;

import newhome.CardConstants;

public class ClickItem implements NoProguard, Serializable {

    private static final long serialVersionUID = -3070467769683453335L;
    public String type;
    public String link_addr;
    public String toast;
    public Stat stat;
    public Stat new_stat;
    public String prevlogin;
    public String temp_request_scene;
    public String local_click_sub_entry = "";
    public String sdk_detail_url;
    public String login_source;
    public String login_source_group_key;

    public boolean isClickable() {

        if (!CardConstants.WalletResources.areBothNonEmpty(type, link_addr)) {
            // This is the fallback when the check on type and link_addr fails: the item is still
            // clickable if toast has non-blank text or prevlogin is exactly "2". The trimmed test
            // rejects a whitespace-only toast such as "  ".
            return (!TextUtils.isEmpty(toast) && !TextUtils.isEmpty(toast.trim())) || "2".equals(prevlogin);
        }
        return true;
    }
}
