/*
 * Stand-in for the wallet home SDK's coupon-claim reply (not in the first commit; no registry serves the
 * SDK), written from its reader LifeDiscountCouponCard: the claimed coupon's new button, its click target
 * and its stat with the stat's extra values.
 */
package com.sylara.wallet.newhome.lifeservice.datamodel;

import com.baidu.apollon.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.io.Serializable;

public class LifeSendCouponResponse implements NoProguard, Serializable {
    public String button_name;
    public String type;
    public String link_addr;
    public String prevlogin;
    public LifeServiceResponse.LifeStat stat;
    public Stat.StatExtraValues stat_extra_value;
}
