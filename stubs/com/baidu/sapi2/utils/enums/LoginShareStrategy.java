/* Stand-in for the passport SDK's LoginShareStrategy (no registry serves the SDK): how sign-ins are shared with other apps of the maker. */
package com.baidu.sapi2.utils.enums;

public enum LoginShareStrategy {
    CHOICE;
}
