/*
 * Holds a fixed catalogue of ProtocolId values, each built from a group string and an action
 * string, exposed both as public static fields and through getters on the INSTANCE singleton. Many
 * actions are declared once under a plain group such as "chat" and again under the same group with
 * a "WPJS_" prefix, and some appear under three groups. The group string is therefore what tells
 * otherwise identical actions apart. Every getter returns the static field itself, so an id
 * reached through INSTANCE is the same object as the field, and no getter builds a new id.
 */
package newhome;

public final class JsBridgeEvents {

    /**
     * The class holds no instance state, so every call through this singleton returns the shared
     * static values.
     */
    public static final JsBridgeEvents INSTANCE = new JsBridgeEvents();

    /**
     * Page-state update under "WPJS_chat"; a separate id further down uses the group
     * "WPJS_page_state" with the action "update".
     */
    public static final ProtocolId CHAT_PAGE_STATE_UPDATE = new ProtocolId("WPJS_chat", "page_state_update");
    /**
     * The action "showPanel" appears here under "chat" and on the next lines under "WPJS_share";
     * the two ids differ only by group.
     */
    public static final ProtocolId SHOW_PANEL_CHAT = new ProtocolId("chat", "showPanel");
    public static final ProtocolId SHARE = new ProtocolId("WPJS_share", "share");
    public static final ProtocolId SHARE_SHOW_PANEL = new ProtocolId("WPJS_share", "showPanel");

    /**
     * Four screen-opening actions, each declared once for "chat" and once for "WPJS_chat". The
     * plain-group fields carry no suffix, while their getters end in Chat.
     */
    public static final ProtocolId OPEN_FULL_SCREEN = new ProtocolId("chat", "openFullScreen");
    public static final ProtocolId OPEN_FULL_SCREEN_WPJS = new ProtocolId("WPJS_chat", "openFullScreen");
    public static final ProtocolId OPEN_FULL_SCREEN_WITH_ID = new ProtocolId("chat", "openFullScreenWithId");
    public static final ProtocolId OPEN_FULL_SCREEN_WITH_ID_WPJS = new ProtocolId("WPJS_chat", "openFullScreenWithId");
    public static final ProtocolId OPEN_FULL_SCREEN_OVERLAY = new ProtocolId("chat", "openFullScreenOverlay");
    public static final ProtocolId OPEN_FULL_SCREEN_OVERLAY_WPJS = new ProtocolId("WPJS_chat", "openFullScreenOverlay");
    public static final ProtocolId OPEN_HALF_SCREEN = new ProtocolId("chat", "openHalfScreen");
    public static final ProtocolId OPEN_HALF_SCREEN_WPJS = new ProtocolId("WPJS_chat", "openHalfScreen");

    /**
     * Two toast spellings, "toast" and "showToast", are each declared for both groups, giving four
     * distinct ids. The single-group TOAST id near the end is separate from all four.
     */
    public static final ProtocolId TOAST_CHAT = new ProtocolId("chat", "toast");
    public static final ProtocolId SHOW_TOAST_CHAT = new ProtocolId("chat", "showToast");
    public static final ProtocolId TOAST_WPJS = new ProtocolId("WPJS_chat", "toast");
    public static final ProtocolId SHOW_TOAST_WPJS = new ProtocolId("WPJS_chat", "showToast");

    /**
     * Page-close actions in snake case ("page_close") and camel case ("pageCloseWithIds"); each
     * string is part of the id exactly as written.
     */
    public static final ProtocolId PAGE_CLOSE_CHAT = new ProtocolId("chat", "page_close");
    public static final ProtocolId PAGE_CLOSE_WPJS = new ProtocolId("WPJS_chat", "page_close");
    public static final ProtocolId PAGE_CLOSE_WITH_IDS_CHAT = new ProtocolId("chat", "pageCloseWithIds");
    public static final ProtocolId PAGE_CLOSE_WITH_IDS_WPJS = new ProtocolId("WPJS_chat", "pageCloseWithIds");

    /**
     * Actions declared only under "WPJS_chat", with no plain "chat" counterpart in this class.
     */
    public static final ProtocolId MANAGE_ENTERPRISE_WPJS = new ProtocolId("WPJS_chat", "manageEnterprise");
    public static final ProtocolId OPEN_CHAT_WPJS = new ProtocolId("WPJS_chat", "openChat");

    /**
     * File actions live under two group families: "chat"/"WPJS_chat" with full action names, and
     * "na.file"/"WPJS_na.file" with the short actions "open" and "send".
     */
    public static final ProtocolId OPEN_FILE_CHAT = new ProtocolId("chat", "openFile");
    public static final ProtocolId OPEN_FILE_WPJS = new ProtocolId("WPJS_chat", "openFile");
    public static final ProtocolId OPEN_FILE_NA = new ProtocolId("na.file", "open");
    public static final ProtocolId OPEN_FILE_NA_WPJS = new ProtocolId("WPJS_na.file", "open");
    public static final ProtocolId OPEN_FILES_CHAT = new ProtocolId("chat", "openFiles");
    public static final ProtocolId OPEN_FILES_WPJS = new ProtocolId("WPJS_chat", "openFiles");
    public static final ProtocolId OPEN_IMAGE_VIDEO_PREVIEW_CHAT = new ProtocolId("chat", "openImageVideoPreview");
    public static final ProtocolId OPEN_IMAGE_VIDEO_PREVIEW_WPJS = new ProtocolId("WPJS_chat", "openImageVideoPreview");
    public static final ProtocolId SEND_FILE_CHAT = new ProtocolId("chat", "sendFile");
    public static final ProtocolId SEND_FILE_WPJS = new ProtocolId("WPJS_chat", "sendFile");
    public static final ProtocolId SEND_FILE_NA = new ProtocolId("na.file", "send");
    public static final ProtocolId SEND_FILE_NA_WPJS = new ProtocolId("WPJS_na.file", "send");

    /**
     * Only a "chat" variant is declared for this action.
     */
    public static final ProtocolId OPEN_HISTORY_STATUS_CHAT = new ProtocolId("chat", "open_histiory_status");

    /**
     * Status and download actions exist only under "WPJS_chat".
     */
    public static final ProtocolId STATUS_CHANGE_WPJS = new ProtocolId("WPJS_chat", "onStatusChange");
    public static final ProtocolId DOWNLOAD_WPJS = new ProtocolId("WPJS_chat", "download");
    public static final ProtocolId DOWNLOAD_STATUS_WPJS = new ProtocolId("WPJS_chat", "getDownloadStatus");

    /**
     * Page navigation groups. The "openChat" here belongs to "WPJS_page_close" and is a different
     * id from OPEN_CHAT_WPJS under "WPJS_chat".
     */
    public static final ProtocolId PAGE_FORWARD_OPEN = new ProtocolId("WPJS_page_forward", "open");
    public static final ProtocolId PAGE_CLOSE_CLOSE_WPJS = new ProtocolId("WPJS_page_close", "close");
    public static final ProtocolId PAGE_CLOSE_OPEN_CHAT_WPJS = new ProtocolId("WPJS_page_close", "openChat");

    /**
     * Clipboard ids span four groups. "copyText" and "readClipboard" each appear under
     * "ui_clipboard" and "WPJS_ui_clipboard", and "writeText" appears under "clipboard".
     * CLIPBOARD_WPJS uses "ui_clipboard" as its action under "WPJS_chat".
     */
    public static final ProtocolId CLIPBOARD_COPY_TEXT_WPJS = new ProtocolId("WPJS_ui_clipboard", "copyText");
    public static final ProtocolId CLIPBOARD_COPY_TEXT = new ProtocolId("ui_clipboard", "copyText");
    public static final ProtocolId CLIPBOARD_WRITE_TEXT = new ProtocolId("clipboard", "writeText");
    public static final ProtocolId CLIPBOARD_WPJS = new ProtocolId("WPJS_chat", "ui_clipboard");
    public static final ProtocolId CLIPBOARD_READ = new ProtocolId("ui_clipboard", "readClipboard");
    public static final ProtocolId CLIPBOARD_READ_WPJS = new ProtocolId("WPJS_ui_clipboard", "readClipboard");
    /**
     * The action "nd_bundle_info" is declared under both "WPJS_nd_bundle" and "WPJS_chat", so
     * NOTIFY_BUNDLE_INFO_WPJS and BUNDLE_INFO_CHAT_WPJS are different ids.
     */
    public static final ProtocolId NOTIFY_BUNDLE_INFO_WPJS = new ProtocolId("WPJS_nd_bundle", "nd_bundle_info");
    public static final ProtocolId SCREEN_INFO_WPJS = new ProtocolId("WPJS_chat", "get_screen_info");
    public static final ProtocolId BUNDLE_INFO_CHAT_WPJS = new ProtocolId("WPJS_chat", "nd_bundle_info");

    /**
     * Login, personal-config and notification actions each come as a "chat"/"WPJS_chat" pair.
     */
    public static final ProtocolId LOGIN_INFO_CHAT = new ProtocolId("chat", "get_login_info");
    public static final ProtocolId LOGIN_INFO_WPJS = new ProtocolId("WPJS_chat", "get_login_info");
    public static final ProtocolId PERSONAL_CONFIG_PUT_CHAT = new ProtocolId("chat", "personal_config_put");
    public static final ProtocolId PERSONAL_CONFIG_GET_CHAT = new ProtocolId("chat", "personal_config_get");
    public static final ProtocolId PERSONAL_CONFIG_PUT_WPJS = new ProtocolId("WPJS_chat", "personal_config_put");
    public static final ProtocolId PERSONAL_CONFIG_GET_WPJS = new ProtocolId("WPJS_chat", "personal_config_get");
    public static final ProtocolId NOTIFICATION_REGISTER_CHAT = new ProtocolId("chat", "notification_register");
    public static final ProtocolId NOTIFICATION_UNREGISTER_CHAT = new ProtocolId("chat", "notification_unregister");
    public static final ProtocolId NOTIFICATION_SEND_CHAT = new ProtocolId("chat", "notification_send");
    public static final ProtocolId NOTIFICATION_REGISTER_WPJS = new ProtocolId("WPJS_chat", "notification_register");
    public static final ProtocolId NOTIFICATION_UNREGISTER_WPJS = new ProtocolId("WPJS_chat", "notification_unregister");
    public static final ProtocolId NOTIFICATION_SEND_WPJS = new ProtocolId("WPJS_chat", "notification_send");
    /**
     * Selection enter and exit are declared in two spellings. One uses "enter"/"exit" under the
     * dotted groups "chat.selection" and "WPJS_chat.selection". The other uses
     * "selectionEnter"/"selectionExit" under the plain groups, in the fields with the _CAMEL
     * suffix.
     */
    public static final ProtocolId SELECTION_ENTER_CHAT = new ProtocolId("chat.selection", "enter");
    public static final ProtocolId SELECTION_EXIT_CHAT = new ProtocolId("chat.selection", "exit");
    public static final ProtocolId SELECTION_ENTER_WPJS = new ProtocolId("WPJS_chat.selection", "enter");
    public static final ProtocolId SELECTION_EXIT_WPJS = new ProtocolId("WPJS_chat.selection", "exit");
    public static final ProtocolId SELECTION_ENTER_CHAT_CAMEL = new ProtocolId("chat", "selectionEnter");
    public static final ProtocolId SELECTION_EXIT_CHAT_CAMEL = new ProtocolId("chat", "selectionExit");
    public static final ProtocolId SELECTION_ENTER_WPJS_CAMEL = new ProtocolId("WPJS_chat", "selectionEnter");
    public static final ProtocolId SELECTION_EXIT_WPJS_CAMEL = new ProtocolId("WPJS_chat", "selectionExit");
    public static final ProtocolId BUSINESS_EVENT_CHAT = new ProtocolId("chat", "onBusinessEvent");
    public static final ProtocolId BUSINESS_EVENT_WPJS = new ProtocolId("WPJS_chat", "onBusinessEvent");
    public static final ProtocolId ADD_QUOTE_WPJS = new ProtocolId("WPJS_chat", "addQuote");
    public static final ProtocolId PREVIEW_MEDIAS_WPJS = new ProtocolId("WPJS_chat", "previewMedias");

    /**
     * The confirm dialog has its own "WPJS_system_dialog" group, while "system_dialog" is an
     * action under both chat groups.
     */
    public static final ProtocolId SYSTEM_CONFIRM_DIALOG_WPJS = new ProtocolId("WPJS_system_dialog", "system_confirm_dialog");
    public static final ProtocolId SYSTEM_DIALOG_CHAT = new ProtocolId("chat", "system_dialog");
    public static final ProtocolId SYSTEM_DIALOG_WPJS = new ProtocolId("WPJS_chat", "system_dialog");
    /**
     * "expert_skill_use" is declared under three groups: "chat", "WPJS_expert" and "WPJS_chat".
     * EXPERT_SKILL_USE is the "WPJS_expert" one.
     */
    public static final ProtocolId EXPERT_SUMMON_REMINDER_SHOW = new ProtocolId("WPJS_expert", "expert_summon_reminder_show");
    public static final ProtocolId EXPERT_OPEN_NEW_PAGE_WITH_ID = new ProtocolId("WPJS_expert", "expert_open_new_page_with_id");
    public static final ProtocolId EXPERT_SKILL_USE_CHAT = new ProtocolId("chat", "expert_skill_use");
    public static final ProtocolId EXPERT_SKILL_USE = new ProtocolId("WPJS_expert", "expert_skill_use");
    public static final ProtocolId EXPERT_SKILL_USE_WPJS = new ProtocolId("WPJS_chat", "expert_skill_use");
    /**
     * The action "refresh" appears under both "WPJS_vip" and "WPJS_token", so only the group
     * separates VIP_REFRESH from TOKEN_REFRESH.
     */
    public static final ProtocolId PURCHASE_IAP = new ProtocolId("WPJS_iap", "purchase");
    public static final ProtocolId VIP_REFRESH = new ProtocolId("WPJS_vip", "refresh");
    public static final ProtocolId TOKEN_REFRESH = new ProtocolId("WPJS_token", "refresh");
    public static final ProtocolId TRANS_LONG_IMG = new ProtocolId("WPJS_transDataToNa", "longImg");

    public static final ProtocolId PAGE_STATE_UPDATE = new ProtocolId("WPJS_page_state", "update");
    /**
     * TOAST and AI_CHAT_STATUS_CHANGE use the four-argument ProtocolId constructor, with null as
     * the second argument instead of an action string.
     */
    public static final ProtocolId TOAST = new ProtocolId("WPJS_toast", null, 2, null);
    public static final ProtocolId NOTICE_SHOW = new ProtocolId("WPJS_notice", "show");
    public static final ProtocolId SUPPORT_STREAM_OPEN = new ProtocolId("WPJS_support_stream", "open");
    public static final ProtocolId AI_SEARCH_GET_CHAT_ID = new ProtocolId("WPJS_aisearch_get_chatid", "get_chatid");
    public static final ProtocolId AI_CHAT_STATUS_CHANGE = new ProtocolId("WPJS_aiChatStatusChange", null, 2, null);
    /**
     * "getClientInfo" and "getClientInfoAndRandAsync" each exist under "WPJS_device_client",
     * "chat" and "WPJS_chat", six ids in all.
     */
    public static final ProtocolId DEVICE_CLIENT_INFO = new ProtocolId("WPJS_device_client", "getClientInfo");
    public static final ProtocolId CLIENT_INFO_CHAT = new ProtocolId("chat", "getClientInfo");
    public static final ProtocolId CLIENT_INFO_WPJS = new ProtocolId("WPJS_chat", "getClientInfo");
    public static final ProtocolId DEVICE_CLIENT_INFO_AND_RAND = new ProtocolId("WPJS_device_client", "getClientInfoAndRandAsync");
    public static final ProtocolId CLIENT_INFO_AND_RAND_CHAT = new ProtocolId("chat", "getClientInfoAndRandAsync");
    public static final ProtocolId CLIENT_INFO_AND_RAND_WPJS = new ProtocolId("WPJS_chat", "getClientInfoAndRandAsync");

    /**
     * Activity actions exist only under "WPJS_activity".
     */
    public static final ProtocolId ACTIVITY_TASK_COMPLETE = new ProtocolId("WPJS_activity", "task_complete");
    public static final ProtocolId ACTIVITY_GOTO_TASK = new ProtocolId("WPJS_activity", "goto_task");
    public static final ProtocolId ACTIVITY_GOTO_LOGIN = new ProtocolId("WPJS_activity", "goto_login");

    public final ProtocolId getPageStateUpdate() {
        return PAGE_STATE_UPDATE;
    }

    /**
     * The Chat suffix here selects the "WPJS_chat" group id, not a plain "chat" one;
     * getPageStateUpdate returns the "WPJS_page_state" id.
     */
    public final ProtocolId getPageStateUpdateChat() {
        return CHAT_PAGE_STATE_UPDATE;
    }

    /**
     * Returns the null-action "WPJS_toast" id, not either of the chat-group toast ids.
     */
    public final ProtocolId getToast() {
        return TOAST;
    }

    public final ProtocolId getNoticeShow() {
        return NOTICE_SHOW;
    }

    public final ProtocolId getSupportStreamOpen() {
        return SUPPORT_STREAM_OPEN;
    }

    public final ProtocolId getAiSearchGetChatId() {
        return AI_SEARCH_GET_CHAT_ID;
    }

    public final ProtocolId getAiChatStatusChange() {
        return AI_CHAT_STATUS_CHANGE;
    }

    public final ProtocolId getShare() {
        return SHARE;
    }

    public final ProtocolId getShareShowPanel() {
        return SHARE_SHOW_PANEL;
    }

    /**
     * For the screen-opening getters, the Chat suffix maps to the unsuffixed field and the Wpjs
     * suffix maps to the _WPJS field.
     */
    public final ProtocolId getOpenFullScreenChat() {
        return OPEN_FULL_SCREEN;
    }

    public final ProtocolId getOpenFullScreenWpjs() {
        return OPEN_FULL_SCREEN_WPJS;
    }

    public final ProtocolId getOpenFullScreenWithIdChat() {
        return OPEN_FULL_SCREEN_WITH_ID;
    }

    public final ProtocolId getOpenFullScreenWithIdWpjs() {
        return OPEN_FULL_SCREEN_WITH_ID_WPJS;
    }

    public final ProtocolId getOpenFullScreenOverlayChat() {
        return OPEN_FULL_SCREEN_OVERLAY;
    }

    public final ProtocolId getOpenFullScreenOverlayWpjs() {
        return OPEN_FULL_SCREEN_OVERLAY_WPJS;
    }

    public final ProtocolId getOpenHalfScreenChat() {
        return OPEN_HALF_SCREEN;
    }

    public final ProtocolId getOpenHalfScreenWpjs() {
        return OPEN_HALF_SCREEN_WPJS;
    }

    public final ProtocolId getToastChat() {
        return TOAST_CHAT;
    }

    public final ProtocolId getShowToastChat() {
        return SHOW_TOAST_CHAT;
    }

    public final ProtocolId getToastWpjs() {
        return TOAST_WPJS;
    }

    public final ProtocolId getShowToastWpjs() {
        return SHOW_TOAST_WPJS;
    }

    /**
     * Returns the "chat" group's "showPanel"; the "WPJS_share" one comes from getShareShowPanel.
     */
    public final ProtocolId getShowPanelChat() {
        return SHOW_PANEL_CHAT;
    }

    public final ProtocolId getPageCloseChat() {
        return PAGE_CLOSE_CHAT;
    }

    public final ProtocolId getPageCloseWpjs() {
        return PAGE_CLOSE_WPJS;
    }

    public final ProtocolId getPageCloseWithIdsChat() {
        return PAGE_CLOSE_WITH_IDS_CHAT;
    }

    public final ProtocolId getPageCloseWithIdsWpjs() {
        return PAGE_CLOSE_WITH_IDS_WPJS;
    }

    public final ProtocolId getManageEnterpriseWpjs() {
        return MANAGE_ENTERPRISE_WPJS;
    }

    public final ProtocolId getOpenChatWpjs() {
        return OPEN_CHAT_WPJS;
    }

    public final ProtocolId getOpenFileChat() {
        return OPEN_FILE_CHAT;
    }

    public final ProtocolId getOpenFileWpjs() {
        return OPEN_FILE_WPJS;
    }

    /**
     * Returns the plain "na.file" open id. The "WPJS_na.file" open id and both "na.file" send ids
     * are reachable only through their static fields.
     */
    public final ProtocolId getOpenFileNa() {
        return OPEN_FILE_NA;
    }

    public final ProtocolId getOpenFilesChat() {
        return OPEN_FILES_CHAT;
    }

    public final ProtocolId getOpenFilesWpjs() {
        return OPEN_FILES_WPJS;
    }

    public final ProtocolId getOpenImageVideoPreviewChat() {
        return OPEN_IMAGE_VIDEO_PREVIEW_CHAT;
    }

    public final ProtocolId getOpenImageVideoPreviewWpjs() {
        return OPEN_IMAGE_VIDEO_PREVIEW_WPJS;
    }

    public final ProtocolId getSendFileChat() {
        return SEND_FILE_CHAT;
    }

    public final ProtocolId getSendFileWpjs() {
        return SEND_FILE_WPJS;
    }

    public final ProtocolId getOpenHistoryStatusChat() {
        return OPEN_HISTORY_STATUS_CHAT;
    }

    public final ProtocolId getStatusChangeWpjs() {
        return STATUS_CHANGE_WPJS;
    }

    public final ProtocolId getDownloadWpjs() {
        return DOWNLOAD_WPJS;
    }

    public final ProtocolId getDownloadStatusWpjs() {
        return DOWNLOAD_STATUS_WPJS;
    }

    public final ProtocolId getOpenPageForward() {
        return PAGE_FORWARD_OPEN;
    }

    /**
     * Returns the "close" action of "WPJS_page_close", a different id from the "page_close" ids
     * returned by getPageCloseChat and getPageCloseWpjs.
     */
    public final ProtocolId getPageCloseClose() {
        return PAGE_CLOSE_CLOSE_WPJS;
    }

    public final ProtocolId getPageCloseOpenChatWpjs() {
        return PAGE_CLOSE_OPEN_CHAT_WPJS;
    }

    public final ProtocolId getClipboardCopyTextWpjs() {
        return CLIPBOARD_COPY_TEXT_WPJS;
    }

    public final ProtocolId getClipboardCopyText() {
        return CLIPBOARD_COPY_TEXT;
    }

    public final ProtocolId getClipboardWriteText() {
        return CLIPBOARD_WRITE_TEXT;
    }

    /**
     * Returns the "WPJS_chat" id whose action is "ui_clipboard", not an id from the
     * "WPJS_ui_clipboard" group.
     */
    public final ProtocolId getClipboardWpjs() {
        return CLIPBOARD_WPJS;
    }

    public final ProtocolId getClipboardRead() {
        return CLIPBOARD_READ;
    }

    public final ProtocolId getClipboardReadWpjs() {
        return CLIPBOARD_READ_WPJS;
    }

    public final ProtocolId getNotifyBundleInfoWpjs() {
        return NOTIFY_BUNDLE_INFO_WPJS;
    }

    public final ProtocolId getScreenInfoWpjs() {
        return SCREEN_INFO_WPJS;
    }

    /**
     * Same action as getNotifyBundleInfoWpjs but under "WPJS_chat", so the two getters return
     * different ids.
     */
    public final ProtocolId getBundleInfoChatWpjs() {
        return BUNDLE_INFO_CHAT_WPJS;
    }

    public final ProtocolId getLoginInfoChat() {
        return LOGIN_INFO_CHAT;
    }

    public final ProtocolId getLoginInfoWpjs() {
        return LOGIN_INFO_WPJS;
    }

    public final ProtocolId getPersonalConfigPutChat() {
        return PERSONAL_CONFIG_PUT_CHAT;
    }

    public final ProtocolId getPersonalConfigGetChat() {
        return PERSONAL_CONFIG_GET_CHAT;
    }

    public final ProtocolId getPersonalConfigPutWpjs() {
        return PERSONAL_CONFIG_PUT_WPJS;
    }

    public final ProtocolId getPersonalConfigGetWpjs() {
        return PERSONAL_CONFIG_GET_WPJS;
    }

    public final ProtocolId getNotificationRegisterChat() {
        return NOTIFICATION_REGISTER_CHAT;
    }

    public final ProtocolId getNotificationUnregisterChat() {
        return NOTIFICATION_UNREGISTER_CHAT;
    }

    public final ProtocolId getNotificationSendChat() {
        return NOTIFICATION_SEND_CHAT;
    }

    public final ProtocolId getNotificationRegisterWpjs() {
        return NOTIFICATION_REGISTER_WPJS;
    }

    public final ProtocolId getNotificationUnregisterWpjs() {
        return NOTIFICATION_UNREGISTER_WPJS;
    }

    public final ProtocolId getNotificationSendWpjs() {
        return NOTIFICATION_SEND_WPJS;
    }

    public final ProtocolId getSelectionEnterChat() {
        return SELECTION_ENTER_CHAT;
    }

    public final ProtocolId getSelectionExitChat() {
        return SELECTION_EXIT_CHAT;
    }

    public final ProtocolId getSelectionEnterWpjs() {
        return SELECTION_ENTER_WPJS;
    }

    public final ProtocolId getSelectionExitWpjs() {
        return SELECTION_EXIT_WPJS;
    }

    /**
     * The Camel getters return the "selectionEnter"/"selectionExit" ids; those without Camel
     * return the dotted-group "enter"/"exit" ids.
     */
    public final ProtocolId getSelectionEnterChatCamel() {
        return SELECTION_ENTER_CHAT_CAMEL;
    }

    public final ProtocolId getSelectionExitChatCamel() {
        return SELECTION_EXIT_CHAT_CAMEL;
    }

    public final ProtocolId getSelectionEnterWpjsCamel() {
        return SELECTION_ENTER_WPJS_CAMEL;
    }

    public final ProtocolId getSelectionExitWpjsCamel() {
        return SELECTION_EXIT_WPJS_CAMEL;
    }

    public final ProtocolId getBusinessEventChat() {
        return BUSINESS_EVENT_CHAT;
    }

    public final ProtocolId getBusinessEventWpjs() {
        return BUSINESS_EVENT_WPJS;
    }

    public final ProtocolId getAddQuoteWpjs() {
        return ADD_QUOTE_WPJS;
    }

    public final ProtocolId getPreviewMediasWpjs() {
        return PREVIEW_MEDIAS_WPJS;
    }

    public final ProtocolId getSystemConfirmDialogWpjs() {
        return SYSTEM_CONFIRM_DIALOG_WPJS;
    }

    public final ProtocolId getSystemDialogChat() {
        return SYSTEM_DIALOG_CHAT;
    }

    public final ProtocolId getSystemDialogWpjs() {
        return SYSTEM_DIALOG_WPJS;
    }

    public final ProtocolId getExpertSummonReminderShow() {
        return EXPERT_SUMMON_REMINDER_SHOW;
    }

    public final ProtocolId getExpertOpenNewPageWithId() {
        return EXPERT_OPEN_NEW_PAGE_WITH_ID;
    }

    public final ProtocolId getExpertSkillUseChat() {
        return EXPERT_SKILL_USE_CHAT;
    }

    /**
     * Returns the "WPJS_expert" variant; getExpertSkillUseWpjs returns the "WPJS_chat" one.
     */
    public final ProtocolId getExpertSkillUse() {
        return EXPERT_SKILL_USE;
    }

    public final ProtocolId getExpertSkillUseWpjs() {
        return EXPERT_SKILL_USE_WPJS;
    }

    public final ProtocolId getPurchaseIap() {
        return PURCHASE_IAP;
    }

    public final ProtocolId getVipRefresh() {
        return VIP_REFRESH;
    }

    /**
     * Shares the "refresh" action with getVipRefresh but not the group.
     */
    public final ProtocolId getTokenRefresh() {
        return TOKEN_REFRESH;
    }

    public final ProtocolId getTransLongImg() {
        return TRANS_LONG_IMG;
    }

    /**
     * Returns the "WPJS_device_client" id; getClientInfoChat and getClientInfoWpjs return the
     * chat-group ids for the same action.
     */
    public final ProtocolId getDeviceClientInfo() {
        return DEVICE_CLIENT_INFO;
    }

    public final ProtocolId getClientInfoChat() {
        return CLIENT_INFO_CHAT;
    }

    public final ProtocolId getClientInfoWpjs() {
        return CLIENT_INFO_WPJS;
    }

    public final ProtocolId getDeviceClientInfoAndRand() {
        return DEVICE_CLIENT_INFO_AND_RAND;
    }

    public final ProtocolId getClientInfoAndRandChat() {
        return CLIENT_INFO_AND_RAND_CHAT;
    }

    public final ProtocolId getClientInfoAndRandWpjs() {
        return CLIENT_INFO_AND_RAND_WPJS;
    }

    /**
     * These getters return the three "WPJS_activity" ids declared last among the fields.
     */
    public final ProtocolId getActivityTaskComplete() {
        return ACTIVITY_TASK_COMPLETE;
    }

    public final ProtocolId getActivityGotoTask() {
        return ACTIVITY_GOTO_TASK;
    }

    public final ProtocolId getActivityGotoLogin() {
        return ACTIVITY_GOTO_LOGIN;
    }
}
