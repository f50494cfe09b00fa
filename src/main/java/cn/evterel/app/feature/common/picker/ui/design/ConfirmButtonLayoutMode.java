package cn.evterel.app.feature.common.picker.ui.design;

import kotlin.enums.a;

import newhome.zp4;

/**
 * Layout of the picker confirm button; $ENTRIES keeps both constants in declaration order.
 */
public enum ConfirmButtonLayoutMode {
    FULL_WIDTH,
    WRAP_CONTENT;

    private static final zp4 $ENTRIES = a.a(values());

    public static zp4 getEntries() {
        return $ENTRIES;
    }
}
