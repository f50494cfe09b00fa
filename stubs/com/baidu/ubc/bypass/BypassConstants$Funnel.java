// Stand-in for the UBC statistics SDK's funnel kinds (BypassConstants.Funnel, named as the callers import it).
package com.baidu.ubc.bypass;

/** A funnel is reported under its name; the tree names no funnel of its own. */
public enum BypassConstants$Funnel {
    ;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
