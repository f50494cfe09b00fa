/* Stand-in for the passport SDK's Domain (no registry serves the SDK): the passport environment the app signs in against. */
package com.baidu.sapi2.utils.enums;

public enum Domain {
    DOMAIN_ONLINE,
    DOMAIN_QA;
}
