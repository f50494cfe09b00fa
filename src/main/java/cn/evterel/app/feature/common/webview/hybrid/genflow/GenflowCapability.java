/*
 * Lists the twenty capabilities the genflow hybrid side can name. They cover opening and closing
 * pages, chat, clipboard, toasts and notices, screen and login info, personal config get and put,
 * and navigation to account, enterprise or home chat.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum GenflowCapability {
    OpenFullScreen,
    OpenFullScreenWithId,
    OpenFullScreenOverlay,
    OpenHalfScreen,
    ClosePage,
    OpenChat,
    ClosePagesWithIds,
    Clipboard,
    Toast,
    Notice,
    ScreenInfo,
    SystemDialog,
    LoginInfo,
    PersonalConfigPut,
    PersonalConfigGet,
    ExpertSummonReminder,
    PageForward,
    AccountCenter,
    ManageEnterprise,
    BackToHomeChat;

    /**
     * Kept in declaration order, which is the order getEntries returns.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
