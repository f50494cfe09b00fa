// Stand-in for the UBC statistics SDK's upload triggers (EnumConstants.Trigger, named as the callers import it).
package com.baidu.ubc.constants;

public enum EnumConstants$Trigger {
    DOUBLE_LOG,
}
