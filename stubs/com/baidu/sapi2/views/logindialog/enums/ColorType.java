/* Stand-in for the passport SDK's ColorType (no registry serves the SDK): the colour scheme of a login view. */
package com.baidu.sapi2.views.logindialog.enums;

public enum ColorType {
    LIGHT
}
