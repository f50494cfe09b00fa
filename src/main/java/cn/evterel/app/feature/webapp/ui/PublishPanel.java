/*
 * Package-private enum of five publish panel states; getEntries returns the Kotlin entries list,
 * built once, in declaration order.
 */
package cn.evterel.app.feature.webapp.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

enum PublishPanel {

    Publish,

    PublishSuccess,

    Visibility,

    Domain,

    Name;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
