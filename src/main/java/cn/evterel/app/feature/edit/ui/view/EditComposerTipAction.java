/*
 * The actions a composer tip can offer; each constant carries the fixed button text it shows.
 */
package cn.evterel.app.feature.edit.ui.view;

import kotlin.enums.EnumEntries;

public enum EditComposerTipAction {
    OpenVip("开通会员"),
    UpgradeVip("升级会员"),
    CreditsRecharge("充值积分"),
    ManageAutomation("管理服务");

    /**
     * The text is set once per constant and never changes; getText is the only way to read it.
     */
    private final String text;
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EditComposerTipAction(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
