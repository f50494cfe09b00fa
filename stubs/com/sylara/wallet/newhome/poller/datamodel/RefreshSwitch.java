/*
 * Stand-in for the wallet home SDK's refresh switch (not in the first commit): a reply that
 * carries one asks the page to refresh its cards; the page only tests whether one is present.
 */
package com.sylara.wallet.newhome.poller.datamodel;

import com.baidu.apollon.NoProguard;

import java.io.Serializable;

public class RefreshSwitch implements NoProguard, Serializable {
    public String group_key;
    public String interval;
}
