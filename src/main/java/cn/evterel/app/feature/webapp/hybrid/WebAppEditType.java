/*
 * Lists three editable web app properties; getEntries returns the cached Kotlin entries list in
 * declaration order.
 */
package cn.evterel.app.feature.webapp.hybrid;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WebAppEditType {

    Name,

    Domain,

    Visibility;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
