// The Compose resource accessors that the Compose resources Gradle plugin would generate (it is
// not part of this build): Res and one property per name the code reads. Strings point at
// stretches of src/main/assets/composeResources/<package>/values/strings.commonMain.cvr, laid at
// the offsets the decompiled accessor classes (WebappStrings, EditStrings, ...) give; names those
// classes lack live under composeResources/newhome.
@file:OptIn(InternalResourceApi::class)

package newhome

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Res and its two nested objects carry no state of their own. They exist only as receivers, so
 * every accessor below is an extension property on Res.string, Res.drawable or Res itself. Because
 * the receivers differ, one name can be a string and an image at once: Res.string.loading and
 * Res.drawable.loading both exist and resolve to different values. Adding a resource means adding
 * a lazy value in Strings0 or Drawables0, or a top-level private lazy, and then an extension
 * getter on the right receiver. Without the getter, callers cannot reach the value.
 */
object Res {
    /**
     * An empty object that serves as the receiver for every string accessor. Callers write
     * Res.string.<name>, and Kotlin resolves that name against the extension properties declared
     * on this object's type further down. A string accessor declared on Res instead of Res.string
     * is read as Res.<name>. The onboarding profile names are declared that way.
     */
    object string

    /**
     * An empty object that serves as the receiver for every image accessor. Res.drawable.<name>
     * resolves against the extension properties on this type. A string and an image may share a
     * name, such as close, loading or web_libs_refresh, because they hang on different receivers.
     */
    object drawable
}

/**
 * Builds one string resource. Its id is "string:" followed by the key, the key is passed on as the
 * resource's key, and the items are turned into a set. Every call in this file passes one item
 * with an empty qualifier set, so each string has a single variant whatever the locale or theme.
 * Two calls with the same key, such as loadFailed and load_failed, produce two separate objects
 * with the same id and the same stretch of text.
 */
private fun str(key: String, vararg items: ResourceItem) = StringResource("string:$key", key, items.toSet())

/**
 * Builds one image resource with the id "drawable:" followed by the key and a set of the given
 * items. Unlike str, it passes no separate key. Each call here passes one item with no density or
 * theme qualifier, so light and dark artwork are separate resources (close and close_dark, for
 * example). The caller must pick the right one for the theme.
 */
private fun img(key: String, vararg items: ResourceItem) = DrawableResource("drawable:$key", items.toSet())

/**
 * The resource file that holds every string naming NEW_STRINGS as its path. Its stretches follow
 * one rule: each starts one byte after the previous one ends. accessibility_vip_guide_close covers
 * offsets 10 to 70 (10 + 61 = 71 bytes end), byte 71 is skipped, and adminEntryEnterpriseInfo
 * starts at 72. If the text of one entry grows by n bytes, every later offset in this file must
 * grow by n too, or later strings read shifted text.
 */
private const val NEW_STRINGS = "composeResources/newhome/values/strings.commonMain.cvr"

/**
 * Holds the lazily built string resources behind the public Res.string getters at the bottom of
 * the file. Each property builds its StringResource on first read and returns that same instance
 * afterwards. Kotlin's default lazy is synchronized, so concurrent first reads from different
 * threads still build it once. The declaration order here does not follow file order. What ties a
 * name to its text is only the path, offset and size passed in each call.
 */
private object Strings0 {
    /**
     * The first stretch of NEW_STRINGS starts at offset 10, not 0. This entry spans bytes 10 to
     * 70, and the next entry starts at 72.
     */
    val accessibility_vip_guide_close by lazy { str("accessibility_vip_guide_close", ResourceItem(emptySet(), NEW_STRINGS, 10, 61)) }
    val adminEntryEnterpriseInfo by lazy { str("adminEntryEnterpriseInfo", ResourceItem(emptySet(), NEW_STRINGS, 72, 56)) }
    /**
     * 129 + 40 = 169, so this stretch ends at byte 168. With the one-byte gap,
     * adminEntryPointsQuota begins at 170, and 170 + 53 = 223 puts adminEntryPointsUsage at 224.
     * The chain continues through adminEntrySeats (278) and adminTitle (318).
     */
    val adminEntryMember by lazy { str("adminEntryMember", ResourceItem(emptySet(), NEW_STRINGS, 129, 40)) }
    val adminEntryPointsQuota by lazy { str("adminEntryPointsQuota", ResourceItem(emptySet(), NEW_STRINGS, 170, 53)) }
    val adminEntryPointsUsage by lazy { str("adminEntryPointsUsage", ResourceItem(emptySet(), NEW_STRINGS, 224, 53)) }
    val adminEntrySeats by lazy { str("adminEntrySeats", ResourceItem(emptySet(), NEW_STRINGS, 278, 39)) }
    val adminTitle by lazy { str("adminTitle", ResourceItem(emptySet(), NEW_STRINGS, 318, 34)) }
    val ask_badge_multiple by lazy { str("ask_badge_multiple", ResourceItem(emptySet(), NEW_STRINGS, 353, 34)) }
    val ask_badge_single by lazy { str("ask_badge_single", ResourceItem(emptySet(), NEW_STRINGS, 388, 32)) }
    /**
     * A short stretch of 27 bytes, from 421 to 447. ask_custom_input_hint therefore starts at 421
     * + 27 + 1 = 449. The ask_ group runs unbroken from ask_badge_multiple at 353 to ask_submit,
     * whose stretch of 26 bytes from 1017 leaves attachment at 1044.
     */
    val ask_confirm by lazy { str("ask_confirm", ResourceItem(emptySet(), NEW_STRINGS, 421, 27)) }
    val ask_custom_input_hint by lazy { str("ask_custom_input_hint", ResourceItem(emptySet(), NEW_STRINGS, 449, 45)) }
    val ask_input_cancel by lazy { str("ask_input_cancel", ResourceItem(emptySet(), NEW_STRINGS, 495, 40)) }
    val ask_input_char_count by lazy { str("ask_input_char_count", ResourceItem(emptySet(), NEW_STRINGS, 536, 64)) }
    val ask_input_done by lazy { str("ask_input_done", ResourceItem(emptySet(), NEW_STRINGS, 601, 42)) }
    val ask_next by lazy { str("ask_next", ResourceItem(emptySet(), NEW_STRINGS, 644, 28)) }
    val ask_next_question by lazy { str("ask_next_question", ResourceItem(emptySet(), NEW_STRINGS, 673, 45)) }
    val ask_permission_allow by lazy { str("ask_permission_allow", ResourceItem(emptySet(), NEW_STRINGS, 719, 44)) }
    val ask_permission_always_allow by lazy { str("ask_permission_always_allow", ResourceItem(emptySet(), NEW_STRINGS, 764, 59)) }
    val ask_permission_deny by lazy { str("ask_permission_deny", ResourceItem(emptySet(), NEW_STRINGS, 824, 43)) }
    val ask_permission_title by lazy { str("ask_permission_title", ResourceItem(emptySet(), NEW_STRINGS, 868, 44)) }
    val ask_prev_question by lazy { str("ask_prev_question", ResourceItem(emptySet(), NEW_STRINGS, 913, 45)) }
    val ask_progress by lazy { str("ask_progress", ResourceItem(emptySet(), NEW_STRINGS, 959, 32)) }
    val ask_skip by lazy { str("ask_skip", ResourceItem(emptySet(), NEW_STRINGS, 992, 24)) }
    val ask_submit by lazy { str("ask_submit", ResourceItem(emptySet(), NEW_STRINGS, 1017, 26)) }
    val attachment by lazy { str("attachment", ResourceItem(emptySet(), NEW_STRINGS, 1044, 26)) }
    /**
     * The property name drops the key's edit_ prefix: callers read attachment_folder, while the
     * resource's id is built from "edit_attachment_folder". The text comes from the edit feature's
     * own file at offset 414 for 42 bytes. That file's offsets are a separate chain from
     * NEW_STRINGS. The NEW_STRINGS chain steps over this entry: attachment ends at 1044 + 26 =
     * 1070, and audio_permission_denied_desc starts at 1071.
     */
    val attachment_folder by lazy { str("edit_attachment_folder", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 414, 42)) }
    val audio_permission_denied_desc by lazy { str("audio_permission_denied_desc", ResourceItem(emptySet(), NEW_STRINGS, 1071, 72)) }
    val audio_permission_denied_title by lazy { str("audio_permission_denied_title", ResourceItem(emptySet(), NEW_STRINGS, 1144, 73)) }
    /**
     * Read from the edit feature's file. It sits next to the title below there: this stretch is
     * 686 to 815 (686 + 130 = 816), and audio_permission_purpose_title starts at 817. The two
     * denied strings just above come from NEW_STRINGS, so the four audio permission texts live in
     * two different files.
     */
    val audio_permission_purpose_desc by lazy { str("edit_audio_permission_purpose_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 686, 130)) }
    val audio_permission_purpose_title by lazy { str("edit_audio_permission_purpose_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 817, 87)) }
    val camera_confirm by lazy { str("camera_confirm", ResourceItem(emptySet(), NEW_STRINGS, 1218, 38)) }
    val camera_photo_preview by lazy { str("camera_photo_preview", ResourceItem(emptySet(), NEW_STRINGS, 1257, 52)) }
    val camera_retake by lazy { str("camera_retake", ResourceItem(emptySet(), NEW_STRINGS, 1310, 37)) }
    /**
     * The property cancel reads the left side feature's key feature_left_side_cancel, at offset
     * 183 for 40 bytes of that file. foundation_ui_base_cancel is a separate stretch in
     * NEW_STRINGS at 5780. The two names are not aliases of one text, and changing one does not
     * change the other.
     */
    val cancel by lazy { str("feature_left_side_cancel", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 183, 40)) }
    /**
     * The declaration sits among the c names, but the stretch lies near the end of NEW_STRINGS.
     * wechatFriendDesc ends at 11421 + 48 = 11469, and this entry starts at 11470. The next,
     * claimSuccessMessage, starts at 11470 + 42 + 1 = 11513. Moving a declaration within this
     * object changes nothing about which bytes it reads.
     */
    val claimFailedMessage by lazy { str("claimFailedMessage", ResourceItem(emptySet(), NEW_STRINGS, 11470, 42)) }
    val claimSuccessMessage by lazy { str("claimSuccessMessage", ResourceItem(emptySet(), NEW_STRINGS, 11513, 63)) }
    /**
     * Reads the same key and stretch as webapp_close further down: the webapp file, offset 68,
     * size 28. Each property has its own lazy, so Res.string.close and Res.string.webapp_close are
     * distinct but equal-content resources with the same id. Editing one call's offsets does not
     * update the other.
     */
    val close by lazy { str("webapp_close", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 68, 28)) }
    /**
     * The cloud panel strings come from the edit feature's file, in an order unlike the
     * declarations. cloudPanelClose spans 1640 to 1677, and cloudPanelConfirm starts at 1640 + 38
     * + 1 = 1679. cloudPanelConfirm then ends at 1718, and cloudPanelEmpty starts at 1720.
     * cloudPanelAuthConfirm at 1345 and cloudPanelAuthTip at 1550 lie before all of these.
     */
    val cloudPanelClose by lazy { str("edit_cloud_panel_close", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1640, 38)) }
    /**
     * The two tab strings sit at the far end of the cloud panel run in the edit file. The
     * clouddisk tab spans 2730 to 2783 (54 bytes), and the netdisk tab starts at 2785.
     */
    val cloudPanelTabClouddisk by lazy { str("edit_cloud_panel_tab_clouddisk", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2730, 54)) }
    val cloudPanelTabNetdisk by lazy { str("edit_cloud_panel_tab_netdisk", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2785, 52)) }
    val cloudPanelConfirm by lazy { str("edit_cloud_panel_confirm", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1679, 40)) }
    val cloudPanelEmpty by lazy { str("edit_cloud_panel_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1720, 62)) }
    val cloudPanelLoadFailed by lazy { str("edit_cloud_panel_load_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1852, 68)) }
    val cloudPanelNewFolder by lazy { str("edit_cloud_panel_new_folder", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2592, 55)) }
    /**
     * The new folder strings are consecutive in the edit file but are declared out of that order.
     * NewFolderCancel spans 1921 plus 50 bytes, so NewFolderCounter starts at 1972. Counter's 55
     * bytes put NewFolderDefaultName at 2028, and its 68 bytes put NewFolderDone at 2097. Done's
     * 48 bytes then bring NewFolderErrorEmpty to 2146.
     */
    val cloudPanelNewFolderDefaultName by lazy { str("edit_cloud_panel_new_folder_default_name", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2028, 68)) }
    val cloudPanelNewFolderCancel by lazy { str("edit_cloud_panel_new_folder_cancel", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1921, 50)) }
    val cloudPanelNewFolderCounter by lazy { str("edit_cloud_panel_new_folder_counter", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1972, 55)) }
    val cloudPanelNewFolderDone by lazy { str("edit_cloud_panel_new_folder_done", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2097, 48)) }
    val cloudPanelNewFolderErrorEmpty by lazy { str("edit_cloud_panel_new_folder_error_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2146, 79)) }
    val cloudPanelNewFolderErrorFailed by lazy { str("edit_cloud_panel_new_folder_error_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2226, 92)) }
    /**
     * The longest cloud panel text read here, 110 bytes from 2319. Its end at 2428 leaves
     * cloudPanelNewFolderErrorIllegalName starting at 2430.
     */
    val cloudPanelNewFolderErrorIllegalChar by lazy { str("edit_cloud_panel_new_folder_error_illegal_char", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2319, 110)) }
    val cloudPanelNewFolderErrorIllegalName by lazy { str("edit_cloud_panel_new_folder_error_illegal_name", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2430, 102)) }
    val cloudPanelNewFolderSubmitting by lazy { str("edit_cloud_panel_new_folder_submitting", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 2533, 58)) }
    val cloudPanelAuthTip by lazy { str("edit_cloud_panel_auth_tip", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1550, 89)) }
    val cloudPanelAuthConfirm by lazy { str("edit_cloud_panel_auth_confirm", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 1345, 49)) }
    /**
     * Back in NEW_STRINGS: camera_retake ends at 1310 + 37 = 1347, so the cloud_selector_ group
     * starts at 1348. The cloud panel strings above come from the edit file and take no place in
     * this chain.
     */
    val cloud_selector_auth_failed by lazy { str("cloud_selector_auth_failed", ResourceItem(emptySet(), NEW_STRINGS, 1348, 58)) }
    val cloud_selector_confirm by lazy { str("cloud_selector_confirm", ResourceItem(emptySet(), NEW_STRINGS, 1407, 46)) }
    val cloud_selector_create_failed by lazy { str("cloud_selector_create_failed", ResourceItem(emptySet(), NEW_STRINGS, 1454, 60)) }
    val cloud_selector_create_success by lazy { str("cloud_selector_create_success", ResourceItem(emptySet(), NEW_STRINGS, 1515, 61)) }
    val cloud_selector_file_tip by lazy { str("cloud_selector_file_tip", ResourceItem(emptySet(), NEW_STRINGS, 1577, 55)) }
    val cloud_selector_load_failed by lazy { str("cloud_selector_load_failed", ResourceItem(emptySet(), NEW_STRINGS, 1633, 58)) }
    /**
     * A 23-byte stretch at 1692. Besides this one, the picker file has its own picker_confirm
     * (130) and the cloud panel and cloud selector groups have their own confirm texts. Each
     * screen reads whichever name it uses, and they do not fall back to one another.
     */
    val confirm by lazy { str("confirm", ResourceItem(emptySet(), NEW_STRINGS, 1692, 23)) }
    val copyPassword by lazy { str("copyPassword", ResourceItem(emptySet(), NEW_STRINGS, 1716, 36)) }
    val core_ai_tip by lazy { str("core_ai_tip", ResourceItem(emptySet(), NEW_STRINGS, 1753, 31)) }
    /**
     * Continues the chain at the end of NEW_STRINGS: claimSuccessMessage ends at 11513 + 63 =
     * 11576, so this entry starts at 11577. Its 59 bytes bring dailyPointsRetry to 11637.
     */
    val dailyPointsCloseDescription by lazy { str("dailyPointsCloseDescription", ResourceItem(emptySet(), NEW_STRINGS, 11577, 59)) }
    val dailyPointsRetry by lazy { str("dailyPointsRetry", ResourceItem(emptySet(), NEW_STRINGS, 11637, 32)) }
    val daily_points_action_chat by lazy { str("daily_points_action_chat", ResourceItem(emptySet(), NEW_STRINGS, 1785, 56)) }
    val daily_points_action_claim by lazy { str("daily_points_action_claim", ResourceItem(emptySet(), NEW_STRINGS, 1842, 57)) }
    val daily_points_action_done by lazy { str("daily_points_action_done", ResourceItem(emptySet(), NEW_STRINGS, 1900, 60)) }
    val daily_points_action_invite by lazy { str("daily_points_action_invite", ResourceItem(emptySet(), NEW_STRINGS, 1961, 58)) }
    val daily_points_action_login by lazy { str("daily_points_action_login", ResourceItem(emptySet(), NEW_STRINGS, 2020, 57)) }
    /**
     * dailyPointsRetry ends at 11637 + 32 = 11669, so this stretch starts at 11670. The
     * daily_points_ names are split across two runs of NEW_STRINGS. action_chat through
     * action_login sit at 1785 to 2076, then the banner and entry strings sit after 11670, and
     * claim_points, invite_progress, subtitle and title sit back at 2078 to 2336.
     */
    val daily_points_banner_close by lazy { str("daily_points_banner_close", ResourceItem(emptySet(), NEW_STRINGS, 11670, 65)) }
    val daily_points_banner_text by lazy { str("daily_points_banner_text", ResourceItem(emptySet(), NEW_STRINGS, 11736, 56)) }
    val daily_points_claim_points by lazy { str("daily_points_claim_points", ResourceItem(emptySet(), NEW_STRINGS, 2078, 73)) }
    val daily_points_entry by lazy { str("daily_points_entry", ResourceItem(emptySet(), NEW_STRINGS, 11793, 50)) }
    val daily_points_invite_progress by lazy { str("daily_points_invite_progress", ResourceItem(emptySet(), NEW_STRINGS, 2152, 76)) }
    val daily_points_subtitle by lazy { str("daily_points_subtitle", ResourceItem(emptySet(), NEW_STRINGS, 2229, 57)) }
    val daily_points_title by lazy { str("daily_points_title", ResourceItem(emptySet(), NEW_STRINGS, 2287, 50)) }
    /**
     * The department_ group is consecutive in NEW_STRINGS. daily_points_title ends at 2287 + 50 =
     * 2337, and this entry starts at 2338. Its 66 bytes put department_add_error_empty at 2405.
     */
    val department_add_error_duplicate by lazy { str("department_add_error_duplicate", ResourceItem(emptySet(), NEW_STRINGS, 2338, 66)) }
    val department_add_error_empty by lazy { str("department_add_error_empty", ResourceItem(emptySet(), NEW_STRINGS, 2405, 78)) }
    val department_add_error_failed by lazy { str("department_add_error_failed", ResourceItem(emptySet(), NEW_STRINGS, 2484, 71)) }
    val department_add_error_invalid_name by lazy { str("department_add_error_invalid_name", ResourceItem(emptySet(), NEW_STRINGS, 2556, 85)) }
    val department_add_error_risk by lazy { str("department_add_error_risk", ResourceItem(emptySet(), NEW_STRINGS, 2642, 69)) }
    val department_add_placeholder by lazy { str("department_add_placeholder", ResourceItem(emptySet(), NEW_STRINGS, 2712, 62)) }
    val department_add_title by lazy { str("department_add_title", ResourceItem(emptySet(), NEW_STRINGS, 2775, 52)) }
    val department_add_toast_length_exceeded by lazy { str("department_add_toast_length_exceeded", ResourceItem(emptySet(), NEW_STRINGS, 2828, 72)) }
    val department_error_not_found by lazy { str("department_error_not_found", ResourceItem(emptySet(), NEW_STRINGS, 2901, 58)) }
    val department_rename_error_failed by lazy { str("department_rename_error_failed", ResourceItem(emptySet(), NEW_STRINGS, 2960, 78)) }
    val department_rename_title by lazy { str("department_rename_title", ResourceItem(emptySet(), NEW_STRINGS, 3039, 59)) }
    /**
     * The property done reads feature_left_side_done from the left side file at 888 for 38 bytes.
     * The ask, cloud panel and guide screens each read a separate done text under their own names,
     * such as ask_input_done and remote_connection_guide_done.
     */
    val done by lazy { str("feature_left_side_done", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 888, 38)) }
    val editVoiceListening by lazy { str("editVoiceListening", ResourceItem(emptySet(), NEW_STRINGS, 3099, 54)) }
    val editVoiceStart by lazy { str("editVoiceStart", ResourceItem(emptySet(), NEW_STRINGS, 3154, 46)) }
    val edit_send_tip by lazy { str("edit_send_tip", ResourceItem(emptySet(), NEW_STRINGS, 3201, 45)) }
    val edit_suggestion_file_import_unavailable by lazy { str("edit_suggestion_file_import_unavailable", ResourceItem(emptySet(), NEW_STRINGS, 3247, 91)) }
    val edit_suggestion_import by lazy { str("edit_suggestion_import", ResourceItem(emptySet(), NEW_STRINGS, 3339, 54)) }
    val edit_suggestion_install_failed by lazy { str("edit_suggestion_install_failed", ResourceItem(emptySet(), NEW_STRINGS, 3394, 70)) }
    val edit_suggestion_installed by lazy { str("edit_suggestion_installed", ResourceItem(emptySet(), NEW_STRINGS, 3465, 61)) }
    val edit_suggestion_installing by lazy { str("edit_suggestion_installing", ResourceItem(emptySet(), NEW_STRINGS, 3527, 62)) }
    val empty_folder by lazy { str("empty_folder", ResourceItem(emptySet(), NEW_STRINGS, 3590, 48)) }
    /**
     * The enterprise_ group reads the enterprise feature's file, whose offsets are independent of
     * the other files. The two department pick strings are adjacent there: confirm spans 1265 to
     * 1314, and title starts at 1316.
     */
    val enterprise_department_pick_confirm by lazy { str("enterprise_department_pick_confirm", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1265, 50)) }
    val enterprise_department_pick_title by lazy { str("enterprise_department_pick_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1316, 56)) }
    /**
     * The text between this stretch and the next one below, and between others in this file, is
     * not read by any accessor here. The chain of one-byte gaps breaks where the offsets jump, for
     * instance from 1372 here to 2273.
     */
    val enterprise_identity_sse_joined by lazy { str("enterprise_identity_sse_joined", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2273, 70)) }
    val enterprise_identity_sse_super_admin_granted by lazy { str("enterprise_identity_sse_super_admin_granted", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2344, 95)) }
    val enterprise_info_label_ent_name by lazy { str("enterprise_info_label_ent_name", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2530, 54)) }
    val enterprise_info_label_plan by lazy { str("enterprise_info_label_plan", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2585, 50)) }
    val enterprise_info_label_seat by lazy { str("enterprise_info_label_seat", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2636, 50)) }
    val enterprise_info_label_super_admin by lazy { str("enterprise_info_label_super_admin", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2687, 61)) }
    val enterprise_info_name_edit_title by lazy { str("enterprise_info_name_edit_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2749, 63)) }
    val enterprise_info_name_placeholder by lazy { str("enterprise_info_name_placeholder", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3144, 68)) }
    val enterprise_info_placeholder by lazy { str("enterprise_info_placeholder", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3270, 39)) }
    val enterprise_info_title by lazy { str("enterprise_info_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3536, 45)) }
    /**
     * These two removal strings are not adjacent in the enterprise file. The error ends at 9122 +
     * 85 = 9206, and the success toast starts at 9276, so the bytes between belong to texts this
     * code does not read.
     */
    val enterprise_member_remove_error_failed by lazy { str("enterprise_member_remove_error_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9122, 85)) }
    val enterprise_member_remove_toast_success by lazy { str("enterprise_member_remove_toast_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9276, 62)) }
    val enterprise_member_transfer_target_confirm by lazy { str("enterprise_member_transfer_target_confirm", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9545, 57)) }
    val enterprise_member_transfer_target_title by lazy { str("enterprise_member_transfer_target_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 9698, 67)) }
    /**
     * Though named enterprise_, this group lives in NEW_STRINGS, not the enterprise file. The path
     * argument decides the file, not the name prefix. empty_folder ends at 3590 + 48 = 3638, and
     * this entry starts at 3639.
     */
    val enterprise_points_all_members by lazy { str("enterprise_points_all_members", ResourceItem(emptySet(), NEW_STRINGS, 3639, 69)) }
    val enterprise_points_allocation_empty by lazy { str("enterprise_points_allocation_empty", ResourceItem(emptySet(), NEW_STRINGS, 3709, 74)) }
    val enterprise_points_allocation_title by lazy { str("enterprise_points_allocation_title", ResourceItem(emptySet(), NEW_STRINGS, 3784, 66)) }
    val enterprise_points_balance_label by lazy { str("enterprise_points_balance_label", ResourceItem(emptySet(), NEW_STRINGS, 3851, 63)) }
    val enterprise_points_edit_balance_hint by lazy { str("enterprise_points_edit_balance_hint", ResourceItem(emptySet(), NEW_STRINGS, 3915, 83)) }
    val enterprise_points_edit_placeholder by lazy { str("enterprise_points_edit_placeholder", ResourceItem(emptySet(), NEW_STRINGS, 3999, 78)) }
    val enterprise_points_edit_title by lazy { str("enterprise_points_edit_title", ResourceItem(emptySet(), NEW_STRINGS, 4078, 68)) }
    val enterprise_points_limited_members by lazy { str("enterprise_points_limited_members", ResourceItem(emptySet(), NEW_STRINGS, 4147, 73)) }
    val enterprise_points_member_remain by lazy { str("enterprise_points_member_remain", ResourceItem(emptySet(), NEW_STRINGS, 4221, 71)) }
    val enterprise_points_member_usage by lazy { str("enterprise_points_member_usage", ResourceItem(emptySet(), NEW_STRINGS, 4293, 70)) }
    val enterprise_points_modify by lazy { str("enterprise_points_modify", ResourceItem(emptySet(), NEW_STRINGS, 4364, 56)) }
    val enterprise_points_other_members by lazy { str("enterprise_points_other_members", ResourceItem(emptySet(), NEW_STRINGS, 4421, 71)) }
    val enterprise_points_overview_usage by lazy { str("enterprise_points_overview_usage", ResourceItem(emptySet(), NEW_STRINGS, 4493, 72)) }
    val enterprise_points_page_hint by lazy { str("enterprise_points_page_hint", ResourceItem(emptySet(), NEW_STRINGS, 4566, 67)) }
    /**
     * The errno_ strings are consecutive in NEW_STRINGS. This one spans 4634 to 4682, and errno_db
     * starts at 4684. Only their names link them to server error numbers, and nothing in this file
     * maps numbers to them.
     */
    val errno_concurrent_conflict by lazy { str("errno_concurrent_conflict", ResourceItem(emptySet(), NEW_STRINGS, 4634, 49)) }
    val errno_db by lazy { str("errno_db", ResourceItem(emptySet(), NEW_STRINGS, 4684, 28)) }
    val errno_no_auth by lazy { str("errno_no_auth", ResourceItem(emptySet(), NEW_STRINGS, 4713, 33)) }
    val errno_no_available_seat by lazy { str("errno_no_available_seat", ResourceItem(emptySet(), NEW_STRINGS, 4747, 51)) }
    val errno_params by lazy { str("errno_params", ResourceItem(emptySet(), NEW_STRINGS, 4799, 28)) }
    /**
     * Read from the edit feature's file under the key edit_expert_remove, at 3146 for 42 bytes.
     */
    val expertRemove by lazy { str("edit_expert_remove", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3146, 42)) }
    /**
     * Despite the feature_left_side_ prefix, these eight new folder strings are in NEW_STRINGS,
     * not the left side file. They follow errno_params (4799 + 28 = 4827). This entry starts at
     * 4828, and its 80 bytes put the error_empty text at 4909.
     */
    val feature_left_side_new_folder_counter by lazy { str("feature_left_side_new_folder_counter", ResourceItem(emptySet(), NEW_STRINGS, 4828, 80)) }
    val feature_left_side_new_folder_error_empty by lazy { str("feature_left_side_new_folder_error_empty", ResourceItem(emptySet(), NEW_STRINGS, 4909, 92)) }
    val feature_left_side_new_folder_error_empty_alternate by lazy { str("feature_left_side_new_folder_error_empty_alternate", ResourceItem(emptySet(), NEW_STRINGS, 5002, 102)) }
    val feature_left_side_new_folder_error_failed by lazy { str("feature_left_side_new_folder_error_failed", ResourceItem(emptySet(), NEW_STRINGS, 5105, 93)) }
    val feature_left_side_new_folder_error_illegal_char by lazy { str("feature_left_side_new_folder_error_illegal_char", ResourceItem(emptySet(), NEW_STRINGS, 5199, 107)) }
    val feature_left_side_new_folder_error_illegal_name by lazy { str("feature_left_side_new_folder_error_illegal_name", ResourceItem(emptySet(), NEW_STRINGS, 5307, 107)) }
    val feature_left_side_new_folder_error_too_long by lazy { str("feature_left_side_new_folder_error_too_long", ResourceItem(emptySet(), NEW_STRINGS, 5415, 99)) }
    val feature_left_side_new_folder_submitting by lazy { str("feature_left_side_new_folder_submitting", ResourceItem(emptySet(), NEW_STRINGS, 5515, 75)) }
    /**
     * This one is in the left side file, at 15648 for 78 bytes. The new folder names just above
     * share its prefix but come from NEW_STRINGS, so the prefix alone does not tell which file a
     * name reads.
     */
    val feature_left_side_remote_connection_unnamed_device by lazy { str("feature_left_side_remote_connection_unnamed_device", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15648, 78)) }
    val feature_left_side_resolve_home_library_new_folder by lazy { str("feature_left_side_resolve_home_library_new_folder", ResourceItem(emptySet(), NEW_STRINGS, 5591, 85)) }
    val feature_left_side_resolve_home_library_new_folder_done by lazy { str("feature_left_side_resolve_home_library_new_folder_done", ResourceItem(emptySet(), NEW_STRINGS, 5677, 102)) }
    val file_upload_error by lazy { str("file_upload_error", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 7419, 41)) }
    /**
     * A separate cancel text in NEW_STRINGS at 5780. It follows the two resolve_home_library
     * strings: the second of them spans 5677 plus 102 bytes, ending at 5778.
     */
    val foundation_ui_base_cancel by lazy { str("foundation_ui_base_cancel", ResourceItem(emptySet(), NEW_STRINGS, 5780, 41)) }
    val genflow_picker_hint_multiple by lazy { str("genflow_picker_hint_multiple", ResourceItem(emptySet(), NEW_STRINGS, 5822, 60)) }
    val genflow_picker_hint_single by lazy { str("genflow_picker_hint_single", ResourceItem(emptySet(), NEW_STRINGS, 5883, 50)) }
    val genflow_picker_limit_multiple by lazy { str("genflow_picker_limit_multiple", ResourceItem(emptySet(), NEW_STRINGS, 5934, 61)) }
    val genflow_picker_limit_single by lazy { str("genflow_picker_limit_single", ResourceItem(emptySet(), NEW_STRINGS, 5996, 51)) }
    val genflow_picker_unsupported_media by lazy { str("genflow_picker_unsupported_media", ResourceItem(emptySet(), NEW_STRINGS, 6048, 60)) }
    val get_member_info_error_transfer_failed by lazy { str("get_member_info_error_transfer_failed", ResourceItem(emptySet(), NEW_STRINGS, 6109, 97)) }
    val get_member_info_toast_identity_changed by lazy { str("get_member_info_toast_identity_changed", ResourceItem(emptySet(), NEW_STRINGS, 6207, 78)) }
    val group_sessions by lazy { str("feature_left_side_group_sessions", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1186, 48)) }
    val identityMissing by lazy { str("identityMissing", ResourceItem(emptySet(), NEW_STRINGS, 6286, 39)) }
    /**
     * The enterprise file holds three consecutive stretches here that are declared far apart.
     * enterprise_identity_sse_super_admin_granted ends at 2344 + 95 = 2439, so this entry starts
     * at 2440. This entry's 89 bytes in turn bring enterprise_info_label_ent_name to 2530.
     */
    val identitySwitchFailed by lazy { str("enterprise_identity_switch_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2440, 89)) }
    val image_preview_load_error by lazy { str("image_preview_load_error", ResourceItem(emptySet(), NEW_STRINGS, 6326, 68)) }
    val infoPlanExpired by lazy { str("infoPlanExpired", ResourceItem(emptySet(), NEW_STRINGS, 6395, 51)) }
    val info_identity_missing by lazy { str("info_identity_missing", ResourceItem(emptySet(), NEW_STRINGS, 6447, 53)) }
    /**
     * The info_name_erroe_ names are used as spelled, and any correction would have to change
     * every caller too. The four error texts are consecutive in NEW_STRINGS, from 6501 to 6778.
     * info_name_toast_saved follows them at 6780.
     */
    val info_name_erroe_empty by lazy { str("info_name_erroe_empty", ResourceItem(emptySet(), NEW_STRINGS, 6501, 69)) }
    val info_name_erroe_risk by lazy { str("info_name_erroe_risk", ResourceItem(emptySet(), NEW_STRINGS, 6571, 60)) }
    val info_name_erroe_save_failed by lazy { str("info_name_erroe_save_failed", ResourceItem(emptySet(), NEW_STRINGS, 6632, 75)) }
    val info_name_erroe_special by lazy { str("info_name_erroe_special", ResourceItem(emptySet(), NEW_STRINGS, 6708, 71)) }
    val info_name_toast_saved by lazy { str("info_name_toast_saved", ResourceItem(emptySet(), NEW_STRINGS, 6780, 57)) }
    val info_no_network by lazy { str("info_no_network", ResourceItem(emptySet(), NEW_STRINGS, 6838, 43)) }
    val input_placeholder by lazy { str("edit_input_placeholder", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 3411, 66)) }
    val inviteCodeCopied by lazy { str("inviteCodeCopied", ResourceItem(emptySet(), NEW_STRINGS, 11844, 48)) }
    val inviteCodeCopyFailed by lazy { str("inviteCodeCopyFailed", ResourceItem(emptySet(), NEW_STRINGS, 11893, 56)) }
    val invite_code_unavailable by lazy { str("invite_code_unavailable", ResourceItem(emptySet(), NEW_STRINGS, 6882, 63)) }
    val invite_redeem_success by lazy { str("invite_redeem_success", ResourceItem(emptySet(), NEW_STRINGS, 11950, 57)) }
    /**
     * The uploading label and its close text are adjacent in the left side file. The close text
     * spans 7126 plus 65 bytes, and the label starts at 7192. Before them,
     * library_netdisk_upload_success spans 7041 plus 84 bytes, ending at 7124.
     */
    val libraryNetdiskUploading by lazy { str("feature_left_side_library_netdisk_uploading", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7192, 79)) }
    val libraryNetdiskUploadingClose by lazy { str("feature_left_side_library_netdisk_uploading_close", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7126, 65)) }
    val library_action_pending by lazy { str("feature_left_side_library_action_pending", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1534, 68)) }
    /**
     * The longest stretch in this object, 192 bytes from 1932 in the left side file.
     */
    val library_app_count_hint by lazy { str("feature_left_side_library_app_count_hint", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 1932, 192)) }
    val library_auth_hint by lazy { str("feature_left_side_library_auth_hint", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2202, 183)) }
    val library_authorize_failed by lazy { str("feature_left_side_library_authorize_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2386, 90)) }
    val library_authorize_success by lazy { str("feature_left_side_library_authorize_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2477, 83)) }
    val library_authorizing by lazy { str("feature_left_side_library_authorizing", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2621, 57)) }
    val library_back by lazy { str("feature_left_side_library_back", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2679, 46)) }
    /**
     * Within the library_ names, some read NEW_STRINGS, such as this one at 6946, and others read
     * the left side file under feature_left_side_library_ keys. Each call's path decides which.
     * library_cancel_selection follows invite_code_unavailable (6882 + 63 = 6945) in NEW_STRINGS.
     */
    val library_cancel_selection by lazy { str("library_cancel_selection", ResourceItem(emptySet(), NEW_STRINGS, 6946, 52)) }
    val library_clear_record_success by lazy { str("feature_left_side_library_clear_record_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 2775, 78)) }
    val library_delete_chat_message by lazy { str("library_delete_chat_message", ResourceItem(emptySet(), NEW_STRINGS, 6999, 83)) }
    val library_delete_chat_title by lazy { str("library_delete_chat_title", ResourceItem(emptySet(), NEW_STRINGS, 7083, 69)) }
    val library_delete_file_message by lazy { str("library_delete_file_message", ResourceItem(emptySet(), NEW_STRINGS, 7153, 71)) }
    val library_delete_file_title by lazy { str("library_delete_file_title", ResourceItem(emptySet(), NEW_STRINGS, 7225, 69)) }
    val library_delete_partial_failed by lazy { str("feature_left_side_library_delete_partial_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4089, 103)) }
    val library_delete_project_message by lazy { str("library_delete_project_message", ResourceItem(emptySet(), NEW_STRINGS, 7295, 74)) }
    val library_delete_project_title by lazy { str("library_delete_project_title", ResourceItem(emptySet(), NEW_STRINGS, 7370, 72)) }
    val library_delete_success by lazy { str("feature_left_side_library_delete_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4501, 72)) }
    val library_delete_success_app by lazy { str("feature_left_side_library_delete_success_app", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4257, 84)) }
    val library_delete_success_chat by lazy { str("feature_left_side_library_delete_success_chat", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4342, 77)) }
    val library_delete_success_project by lazy { str("feature_left_side_library_delete_success_project", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4420, 80)) }
    val library_doc_preview_failed by lazy { str("feature_left_side_library_doc_preview_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4574, 100)) }
    val library_download_failed by lazy { str("feature_left_side_library_download_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4675, 81)) }
    val library_download_partial_failed by lazy { str("feature_left_side_library_download_partial_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4757, 109)) }
    val library_download_success by lazy { str("feature_left_side_library_download_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 4867, 66)) }
    val library_empty by lazy { str("feature_left_side_library_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5008, 71)) }
    val library_file_op_failed by lazy { str("feature_left_side_library_file_op_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5194, 80)) }
    /**
     * The netdisk strings form an unbroken chain in the left side file.
     * library_netdisk_target_title spans 6454 plus 82 bytes, and upload_failed starts at 6537. Its
     * 83 bytes bring upload_partial_failed to 6621, and that one's 127 bytes bring
     * upload_partial_storage_full to 6749.
     */
    val library_load_more_failed by lazy { str("feature_left_side_library_load_more_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 5912, 98)) }
    val library_minutes_unsupported by lazy { str("feature_left_side_library_minutes_unsupported", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6011, 125)) }
    val library_move_dup by lazy { str("feature_left_side_library_move_dup", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6137, 90)) }
    val library_move_success by lazy { str("feature_left_side_library_move_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6228, 82)) }
    val library_netdisk_target_title by lazy { str("feature_left_side_library_netdisk_target_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6454, 82)) }
    val library_netdisk_upload_failed by lazy { str("feature_left_side_library_netdisk_upload_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6537, 83)) }
    val library_netdisk_upload_partial_failed by lazy { str("feature_left_side_library_netdisk_upload_partial_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6621, 127)) }
    /**
     * 6749 + 153 = 6902, so library_netdisk_upload_storage_full starts at 6903. Its 137 bytes end
     * at 7039, and library_netdisk_upload_success starts at 7041. That chain then runs on into the
     * uploading close text at 7126.
     */
    val library_netdisk_upload_partial_storage_full by lazy { str("feature_left_side_library_netdisk_upload_partial_storage_full", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6749, 153)) }
    val library_netdisk_upload_storage_full by lazy { str("feature_left_side_library_netdisk_upload_storage_full", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 6903, 137)) }
    val library_netdisk_upload_success by lazy { str("feature_left_side_library_netdisk_upload_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 7041, 84)) }
    /**
     * The NEW_STRINGS library_ run resumes here. library_delete_project_title ends at 7370 + 72 =
     * 7442, and this entry starts at 7443. The run goes through library_title, whose 41 bytes from
     * 7889 leave loading at 7931.
     */
    val library_new_folder_name by lazy { str("library_new_folder_name", ResourceItem(emptySet(), NEW_STRINGS, 7443, 67)) }
    val library_processing by lazy { str("library_processing", ResourceItem(emptySet(), NEW_STRINGS, 7511, 50)) }
    val library_rename_confirm by lazy { str("library_rename_confirm", ResourceItem(emptySet(), NEW_STRINGS, 7562, 62)) }
    val library_rename_file_title by lazy { str("library_rename_file_title", ResourceItem(emptySet(), NEW_STRINGS, 7625, 73)) }
    val library_rename_folder_title by lazy { str("library_rename_folder_title", ResourceItem(emptySet(), NEW_STRINGS, 7699, 79)) }
    val library_search by lazy { str("library_search", ResourceItem(emptySet(), NEW_STRINGS, 7779, 42)) }
    val library_selected_count by lazy { str("library_selected_count", ResourceItem(emptySet(), NEW_STRINGS, 7822, 66)) }
    val library_title by lazy { str("library_title", ResourceItem(emptySet(), NEW_STRINGS, 7889, 41)) }
    /**
     * This entry and load_failed below have the same key, path, offset 11894 and size 65. They are
     * two lazies producing two equal resources with the same id. Callers may use either name, but
     * editing one call leaves the other pointing at the old stretch.
     */
    val loadFailed by lazy { str("feature_left_side_load_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11894, 65)) }
    val load_failed by lazy { str("feature_left_side_load_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11894, 65)) }
    /**
     * A string named loading in NEW_STRINGS at 7931. The image Drawables0.loading is unrelated and
     * reached through Res.drawable instead.
     */
    val loading by lazy { str("loading", ResourceItem(emptySet(), NEW_STRINGS, 7931, 27)) }
    val memberActionInvite by lazy { str("memberActionInvite", ResourceItem(emptySet(), NEW_STRINGS, 7959, 42)) }
    val memberActionShareLink by lazy { str("memberActionShareLink", ResourceItem(emptySet(), NEW_STRINGS, 8002, 53)) }
    val memberEmpty by lazy { str("memberEmpty", ResourceItem(emptySet(), NEW_STRINGS, 8056, 43)) }
    val memberInviteResetConfirm by lazy { str("memberInviteResetConfirm", ResourceItem(emptySet(), NEW_STRINGS, 8100, 56)) }
    val memberInviteResetMessage by lazy { str("memberInviteResetMessage", ResourceItem(emptySet(), NEW_STRINGS, 8157, 56)) }
    val memberInviteResetTitle by lazy { str("memberInviteResetTitle", ResourceItem(emptySet(), NEW_STRINGS, 8214, 54)) }
    val memberInviteShareText by lazy { str("memberInviteShareText", ResourceItem(emptySet(), NEW_STRINGS, 8269, 69)) }
    val member_info_error_transfer_failed by lazy { str("member_info_error_transfer_failed", ResourceItem(emptySet(), NEW_STRINGS, 8339, 85)) }
    val member_info_transfer_error_already_super_admin by lazy { str("member_info_transfer_error_already_super_admin", ResourceItem(emptySet(), NEW_STRINGS, 8425, 106)) }
    val member_info_transfer_error_trans_invalid by lazy { str("member_info_transfer_error_trans_invalid", ResourceItem(emptySet(), NEW_STRINGS, 8532, 92)) }
    /**
     * The member_invite_ names drop the enterprise_ prefix that their keys carry, and they read
     * the enterprise file. The copy texts are adjacent there: copy_failed spans 6627 to 6686, and
     * copy_success starts at 6688.
     */
    val member_invite_copy_failed by lazy { str("enterprise_member_invite_copy_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6627, 60)) }
    val member_invite_copy_success by lazy { str("enterprise_member_invite_copy_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6688, 101)) }
    val member_invite_link_load_failed by lazy { str("enterprise_member_invite_link_load_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6844, 97)) }
    val member_invite_reset_success by lazy { str("enterprise_member_invite_reset_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7276, 70)) }
    val member_invite_share_failed by lazy { str("enterprise_member_invite_share_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7483, 77)) }
    val member_invite_share_message by lazy { str("enterprise_member_invite_share_message", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7561, 162)) }
    val member_invite_wechat_description by lazy { str("enterprise_member_invite_wechat_description", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7793, 107)) }
    val member_invite_wechat_not_installed by lazy { str("enterprise_member_invite_wechat_not_installed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7901, 85)) }
    val member_invite_wechat_title by lazy { str("enterprise_member_invite_wechat_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7987, 157)) }
    val member_invite_wechat_unavailable by lazy { str("enterprise_member_invite_wechat_unavailable", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 8145, 99)) }
    /**
     * The member_remove_ texts are in NEW_STRINGS, at 8625, 8695 and 8763. They are separate from
     * the enterprise file's enterprise_member_remove_ texts above, so one removal flow can draw
     * its dialog from one file and its outcome from another.
     */
    val member_remove_confirm_message by lazy { str("member_remove_confirm_message", ResourceItem(emptySet(), NEW_STRINGS, 8625, 69)) }
    val member_remove_confirm_title by lazy { str("member_remove_confirm_title", ResourceItem(emptySet(), NEW_STRINGS, 8695, 67)) }
    val member_remove_pick_title by lazy { str("member_remove_pick_title", ResourceItem(emptySet(), NEW_STRINGS, 8763, 56)) }
    val message_seat_shortage_expand by lazy { str("message_seat_shortage_expand", ResourceItem(emptySet(), NEW_STRINGS, 8820, 68)) }
    val netdisk_auth_failed by lazy { str("netdisk_auth_failed", ResourceItem(emptySet(), NEW_STRINGS, 8889, 51)) }
    val netdisk_auth_success by lazy { str("netdisk_auth_success", ResourceItem(emptySet(), NEW_STRINGS, 8941, 52)) }
    val new_user_gift_default_subtitle by lazy { str("new_user_gift_default_subtitle", ResourceItem(emptySet(), NEW_STRINGS, 8994, 70)) }
    val new_user_gift_default_title by lazy { str("new_user_gift_default_title", ResourceItem(emptySet(), NEW_STRINGS, 9065, 63)) }
    val new_user_gift_footer_tip by lazy { str("new_user_gift_footer_tip", ResourceItem(emptySet(), NEW_STRINGS, 9129, 60)) }
    val new_user_gift_login_button by lazy { str("new_user_gift_login_button", ResourceItem(emptySet(), NEW_STRINGS, 9190, 62)) }
    val new_user_gift_points_unit by lazy { str("new_user_gift_points_unit", ResourceItem(emptySet(), NEW_STRINGS, 9253, 69)) }
    val noFiles by lazy { str("noFiles", ResourceItem(emptySet(), NEW_STRINGS, 9323, 27)) }
    val noNetwork by lazy { str("noNetwork", ResourceItem(emptySet(), NEW_STRINGS, 9351, 29)) }
    val no_network by lazy { str("no_network", ResourceItem(emptySet(), NEW_STRINGS, 9381, 30)) }
    /**
     * The onboarding profile strings are stored here but exposed on Res itself, not on Res.string,
     * as Res.onboardingProfileRoleEngineering. In the onboarding file they interleave with the
     * top-level private values at the bottom. Engineering spans 115 plus 75 bytes, Finance starts
     * at 191, and Finance's 79 bytes lead to the hr_admin role at 271.
     */
    val onboardingProfileRoleEngineering by lazy { str("onboarding_profile_role_engineering", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 115, 75)) }
    val onboardingProfileRoleFinance by lazy { str("onboarding_profile_role_finance", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 191, 79)) }
    /**
     * The role question sits in the middle of the role answers in the onboarding file. The product
     * role ends at 541 + 67 = 608, this stretch starts at 609, and its 76 bytes end at 684. The
     * research role declared at the bottom of this file starts at 686.
     */
    val onboardingProfileRoleQuestion by lazy { str("onboarding_profile_role_question", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 609, 76)) }
    /**
     * The sales role at the bottom of this file ends at 747 + 77 = 824, so this skip text starts
     * at 825. Its 39 bytes bring onboardingProfileSubmit to 865.
     */
    val onboardingProfileSkip by lazy { str("onboarding_profile_skip", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 825, 39)) }
    val onboardingProfileSubmit by lazy { str("onboarding_profile_submit", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 865, 61)) }
    val onboardingProfileTagSingle by lazy { str("onboarding_profile_tag_single", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 972, 45)) }
    val onboardingProfileToastUsageLimit by lazy { str("onboarding_profile_toast_usage_limit", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1103, 80)) }
    val onboardingProfileUsageSearch by lazy { str("onboarding_profile_usage_search", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1717, 55)) }
    val onboardingProfileUsageStock by lazy { str("onboarding_profile_usage_stock", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1773, 54)) }
    val open_chat_deleted by lazy { str("feature_left_side_library_open_chat_deleted", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8009, 75)) }
    val open_chat_failed by lazy { str("feature_left_side_library_open_chat_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8085, 98)) }
    val otherNotInstalled by lazy { str("otherNotInstalled", ResourceItem(emptySet(), NEW_STRINGS, 12008, 49)) }
    val periodEndText by lazy { str("periodEndText", ResourceItem(emptySet(), NEW_STRINGS, 12058, 53)) }
    val permission_cancel by lazy { str("edit_permission_cancel", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4379, 38)) }
    val permission_open_settings by lazy { str("edit_permission_open_settings", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 4418, 49)) }
    /**
     * The picker strings read the common picker feature's file. picker_all_photos starts that
     * file's run at 10, and picker_bucket_file_count follows at 52. This entry at 198 lies past
     * picker_confirm, whose 30 bytes from 130 end at 159.
     */
    val pickerImageEmpty by lazy { str("picker_image_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 198, 62)) }
    val picker_all_photos by lazy { str("picker_all_photos", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 10, 41)) }
    val picker_bucket_file_count by lazy { str("picker_bucket_file_count", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 52, 40)) }
    val picker_confirm by lazy { str("picker_confirm", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/values/strings.commonMain.cvr", 130, 30)) }
    val processing by lazy { str("processing", ResourceItem(emptySet(), NEW_STRINGS, 9412, 30)) }
    /**
     * Adjacent in the webapp file, but in reverse of their declaration order: the description
     * spans 465 plus 127 bytes, ending at 591, and this title starts at 593.
     */
    val publish_success by lazy { str("webapp_publish_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 593, 54)) }
    val publish_success_desc by lazy { str("webapp_publish_success_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 465, 127)) }
    /**
     * The shortest stretch in the file, 14 bytes at 9443 of NEW_STRINGS. qqDesc follows at 9443 +
     * 14 + 1 = 9458.
     */
    val qq by lazy { str("qq", ResourceItem(emptySet(), NEW_STRINGS, 9443, 14)) }
    val qqDesc by lazy { str("qqDesc", ResourceItem(emptySet(), NEW_STRINGS, 9458, 26)) }
    val qqNotInstalled by lazy { str("qqNotInstalled", ResourceItem(emptySet(), NEW_STRINGS, 12112, 38)) }
    val quotaPageHint by lazy { str("quotaPageHint", ResourceItem(emptySet(), NEW_STRINGS, 9485, 45)) }
    val refreshPull by lazy { str("refreshPull", ResourceItem(emptySet(), NEW_STRINGS, 9531, 43)) }
    val refreshRelease by lazy { str("refreshRelease", ResourceItem(emptySet(), NEW_STRINGS, 9575, 46)) }
    val refresh_failed by lazy { str("feature_left_side_library_refresh_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8874, 88)) }
    val refresh_success by lazy { str("feature_left_side_library_refresh_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 8963, 65)) }
    val refreshing by lazy { str("feature_left_side_library_refreshing", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9029, 60)) }
    /**
     * The remote connection strings mostly read the left side file under
     * feature_left_side_remote_connection_ keys. The current and list titles and subtitles,
     * guide_connect_title2, guide_done2 and guide_status_connected come from NEW_STRINGS instead.
     * connect_more spans 13636 plus 96 bytes, and the left side file's copy-failed text starts
     * right after it at 13733.
     */
    val remote_connection_connect_more by lazy { str("feature_left_side_remote_connection_connect_more", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13636, 96)) }
    val remote_connection_copy by lazy { str("feature_left_side_remote_connection_copy", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13894, 56)) }
    val remote_connection_current_subtitle by lazy { str("remote_connection_current_subtitle", ResourceItem(emptySet(), NEW_STRINGS, 9622, 78)) }
    val remote_connection_current_title by lazy { str("remote_connection_current_title", ResourceItem(emptySet(), NEW_STRINGS, 9701, 71)) }
    val remote_connection_desktop_url by lazy { str("feature_left_side_remote_connection_desktop_url", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14026, 67)) }
    val remote_connection_desktop_version by lazy { str("feature_left_side_remote_connection_desktop_version", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14094, 79)) }
    val remote_connection_dot_separator by lazy { str("feature_left_side_remote_connection_dot_separator", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14174, 61)) }
    val remote_connection_guide_connect_desc by lazy { str("feature_left_side_remote_connection_guide_connect_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14347, 118)) }
    val remote_connection_guide_connect_title by lazy { str("feature_left_side_remote_connection_guide_connect_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14466, 79)) }
    /**
     * A separate text from remote_connection_guide_connect_title. That one is the left side file's
     * stretch at 14466, while this one sits in NEW_STRINGS at 9773. The two are not variants of
     * one resource, and the caller chooses between them by name.
     */
    val remote_connection_guide_connect_title2 by lazy { str("remote_connection_guide_connect_title2", ResourceItem(emptySet(), NEW_STRINGS, 9773, 78)) }
    val remote_connection_guide_done by lazy { str("feature_left_side_remote_connection_guide_done", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14546, 66)) }
    val remote_connection_guide_done2 by lazy { str("remote_connection_guide_done2", ResourceItem(emptySet(), NEW_STRINGS, 9852, 69)) }
    val remote_connection_guide_permission_desc by lazy { str("feature_left_side_remote_connection_guide_permission_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14613, 121)) }
    val remote_connection_guide_permission_title by lazy { str("feature_left_side_remote_connection_guide_permission_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14735, 82)) }
    val remote_connection_guide_status_connected by lazy { str("remote_connection_guide_status_connected", ResourceItem(emptySet(), NEW_STRINGS, 9922, 92)) }
    val remote_connection_guide_todo by lazy { str("feature_left_side_remote_connection_guide_todo", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15008, 66)) }
    val remote_connection_list_subtitle by lazy { str("remote_connection_list_subtitle", ResourceItem(emptySet(), NEW_STRINGS, 10015, 87)) }
    val remote_connection_list_title by lazy { str("remote_connection_list_title", ResourceItem(emptySet(), NEW_STRINGS, 10103, 68)) }
    val remote_connection_load_failed by lazy { str("feature_left_side_remote_connection_load_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15075, 103)) }
    val remote_connection_retry by lazy { str("feature_left_side_remote_connection_retry", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15524, 57)) }
    val remote_connection_title by lazy { str("feature_left_side_remote_connection_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15582, 65)) }
    /**
     * Adjacent in the left side file even though the keys lack its feature_left_side_ prefix. The
     * authorization title spans 17686 plus 77 bytes, and remote_device_authorize starts at 17764.
     */
    val remote_device_authorization_title by lazy { str("remote_device_authorization_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17686, 77)) }
    val remote_device_authorize by lazy { str("remote_device_authorize", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17764, 39)) }
    val remote_device_manage by lazy { str("remote_device_manage", ResourceItem(emptySet(), NEW_STRINGS, 10172, 52)) }
    val rename_dup by lazy { str("feature_left_side_library_rename_dup", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9234, 68)) }
    val rename_success by lazy { str("feature_left_side_library_rename_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 9367, 68)) }
    val resolveLibraryDeleteConfirmAppAck by lazy { str("resolveLibraryDeleteConfirmAppAck", ResourceItem(emptySet(), NEW_STRINGS, 10225, 93)) }
    val resolveLibraryDeleteConfirmAppMessage by lazy { str("resolveLibraryDeleteConfirmAppMessage", ResourceItem(emptySet(), NEW_STRINGS, 10319, 89)) }
    val resolveLibraryDeleteConfirmAppTitle by lazy { str("resolveLibraryDeleteConfirmAppTitle", ResourceItem(emptySet(), NEW_STRINGS, 10409, 87)) }
    val resolveLibraryDeleteSubmitting by lazy { str("resolveLibraryDeleteSubmitting", ResourceItem(emptySet(), NEW_STRINGS, 10497, 70)) }
    /**
     * rootAll and root_directory are neighbours in NEW_STRINGS. This one spans 10568 plus 35
     * bytes, and root_directory starts at 10604.
     */
    val rootAll by lazy { str("rootAll", ResourceItem(emptySet(), NEW_STRINGS, 10568, 35)) }
    val root_directory by lazy { str("root_directory", ResourceItem(emptySet(), NEW_STRINGS, 10604, 42)) }
    /**
     * Read from the edit feature's file under edit_send, 25 bytes at 5575.
     */
    val send by lazy { str("edit_send", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.edit/values/strings.commonMain.cvr", 5575, 25)) }
    val shareRejected by lazy { str("shareRejected", ResourceItem(emptySet(), NEW_STRINGS, 12151, 41)) }
    val shareResultFormat by lazy { str("shareResultFormat", ResourceItem(emptySet(), NEW_STRINGS, 12193, 45)) }
    val shareStarting by lazy { str("shareStarting", ResourceItem(emptySet(), NEW_STRINGS, 12239, 37)) }
    val share_link by lazy { str("webapp_share_link", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1761, 41)) }
    val subtitle by lazy { str("subtitle", ResourceItem(emptySet(), NEW_STRINGS, 10647, 68)) }
    /**
     * A generic name for a NEW_STRINGS stretch at 10716 of 29 bytes, with subtitle just before it
     * at 10647. Res.string.title refers to these bytes, not to any page's title in particular.
     */
    val title by lazy { str("title", ResourceItem(emptySet(), NEW_STRINGS, 10716, 29)) }
    val upload_failed by lazy { str("feature_left_side_library_upload_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11110, 87)) }
    val upload_success by lazy { str("feature_left_side_library_upload_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11330, 72)) }
    val usage_balance_placeholder by lazy { str("usage_balance_placeholder", ResourceItem(emptySet(), NEW_STRINGS, 10746, 61)) }
    val usage_balance_title by lazy { str("usage_balance_title", ResourceItem(emptySet(), NEW_STRINGS, 10808, 51)) }
    val usage_loading by lazy { str("usage_loading", ResourceItem(emptySet(), NEW_STRINGS, 10860, 41)) }
    val usage_no_more by lazy { str("usage_no_more", ResourceItem(emptySet(), NEW_STRINGS, 10902, 41)) }
    val usage_title by lazy { str("usage_title", ResourceItem(emptySet(), NEW_STRINGS, 10944, 35)) }
    val video_loading by lazy { str("video_loading", ResourceItem(emptySet(), NEW_STRINGS, 10980, 41)) }
    val view_in_chat_unavailable by lazy { str("feature_left_side_library_view_in_chat_unavailable", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11539, 98)) }
    /**
     * Ends a run in the webapp file that starts with the visibility descriptions.
     * webapp_visibility spans 3929 plus 41 bytes, and this entry starts at 3971.
     */
    val visit_site by lazy { str("webapp_visit_site", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3971, 41)) }
    val voice_input by lazy { str("voice_input", ResourceItem(emptySet(), NEW_STRINGS, 11022, 35)) }
    val voice_listening_hint by lazy { str("voice_listening_hint", ResourceItem(emptySet(), NEW_STRINGS, 11058, 56)) }
    val web_libs_refresh by lazy { str("web_libs_refresh", ResourceItem(emptySet(), NEW_STRINGS, 11115, 32)) }
    val web_libs_remote_modified_hint by lazy { str("web_libs_remote_modified_hint", ResourceItem(emptySet(), NEW_STRINGS, 11148, 65)) }
    val webapp_close by lazy { str("webapp_close", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 68, 28)) }
    val webapp_enter by lazy { str("webapp_enter", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 182, 28)) }
    val webapp_has_update by lazy { str("webapp_has_update", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 211, 37)) }
    val webapp_link by lazy { str("webapp_link", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 249, 27)) }
    /**
     * Unlike the other webapp_ names, webapp_open reads NEW_STRINGS (11214) rather than the webapp
     * file. webapp_resuming and webapp_resuming_desc read NEW_STRINGS too.
     */
    val webapp_open by lazy { str("webapp_open", ResourceItem(emptySet(), NEW_STRINGS, 11214, 27)) }
    val webapp_publish by lazy { str("webapp_publish", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1251, 30)) }
    val webapp_publish_title_failed by lazy { str("webapp_publish_title_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 648, 59)) }
    val webapp_publish_title_offlined by lazy { str("webapp_publish_title_offlined", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 708, 57)) }
    val webapp_publish_title_paused by lazy { str("webapp_publish_title_paused", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 766, 55)) }
    val webapp_publish_title_published by lazy { str("webapp_publish_title_published", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 822, 58)) }
    val webapp_publish_title_unpublished by lazy { str("webapp_publish_title_unpublished", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 881, 60)) }
    val webapp_publish_update by lazy { str("webapp_publish_update", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 942, 45)) }
    val webapp_published_time by lazy { str("webapp_published_time", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 988, 49)) }
    val webapp_publishing by lazy { str("webapp_publishing", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1205, 45)) }
    val webapp_publishing_desc by lazy { str("webapp_publishing_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1038, 166)) }
    val webapp_relist by lazy { str("webapp_relist", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1313, 37)) }
    val webapp_remote_modified_hint by lazy { str("webapp_remote_modified_hint", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1351, 91)) }
    val webapp_resume by lazy { str("webapp_resume", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1687, 37)) }
    val webapp_resuming by lazy { str("webapp_resuming", ResourceItem(emptySet(), NEW_STRINGS, 11242, 35)) }
    val webapp_resuming_desc by lazy { str("webapp_resuming_desc", ResourceItem(emptySet(), NEW_STRINGS, 11278, 48)) }
    val webapp_share by lazy { str("webapp_share", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1803, 28)) }
    /**
     * The visibility strings chain through the webapp file in an order different from their
     * declarations. private_desc spans 3621 plus 78 bytes, private starts at 3700, and private's
     * 49 bytes bring public_desc to 3750. public_desc's 81 bytes bring public to 3832.
     */
    val webapp_visibility by lazy { str("webapp_visibility", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3929, 41)) }
    val webapp_visibility_private by lazy { str("webapp_visibility_private", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3700, 49)) }
    val webapp_visibility_private_desc by lazy { str("webapp_visibility_private_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3621, 78)) }
    val webapp_visibility_public by lazy { str("webapp_visibility_public", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3832, 40)) }
    val webapp_visibility_public_desc by lazy { str("webapp_visibility_public_desc", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3750, 81)) }
    /**
     * Unlike the other visibility strings, this one is in NEW_STRINGS, at 11327 for 56 bytes.
     * wechatFriend follows at 11384.
     */
    val webapp_visibility_select by lazy { str("webapp_visibility_select", ResourceItem(emptySet(), NEW_STRINGS, 11327, 56)) }
    val wechatFriend by lazy { str("wechatFriend", ResourceItem(emptySet(), NEW_STRINGS, 11384, 36)) }
    val wechatFriendDesc by lazy { str("wechatFriendDesc", ResourceItem(emptySet(), NEW_STRINGS, 11421, 48)) }
    /**
     * The project and session strings below are declared after the alphabetical run and read the
     * left side file. Their offsets interleave: project_name_emoji_unsupported spans 12909 plus
     * 108 bytes, project_name_empty starts at 13018, and its 72 bytes bring
     * project_name_illegal_characters to 13091.
     */
    val feature_left_side_project_name_empty by lazy { str("feature_left_side_project_name_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13018, 72)) }
    val feature_left_side_project_create_failed by lazy { str("feature_left_side_project_create_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12554, 79)) }
    val feature_left_side_project_name_illegal_characters by lazy { str("feature_left_side_project_name_illegal_characters", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13091, 97)) }
    /**
     * 13189 + 99 = 13288, so feature_left_side_project_pinned starts at 13289. Pinned's 60 bytes
     * bring project_unpinned to 13350, and unpinned's 62 bytes bring projects_collapsed to 13413.
     */
    val feature_left_side_project_name_too_long by lazy { str("feature_left_side_project_name_too_long", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13189, 99)) }
    val feature_left_side_project_name_emoji_unsupported by lazy { str("feature_left_side_project_name_emoji_unsupported", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12909, 108)) }
    val feature_left_side_rename_empty by lazy { str("feature_left_side_rename_empty", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15828, 62)) }
    val feature_left_side_rename_failed by lazy { str("feature_left_side_rename_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 15891, 71)) }
    val feature_left_side_rename_too_long by lazy { str("feature_left_side_rename_too_long", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16231, 85)) }
    val feature_left_side_projects_collapsed by lazy { str("feature_left_side_projects_collapsed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13413, 60)) }
    val feature_left_side_projects_restored by lazy { str("feature_left_side_projects_restored", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13474, 79)) }
    val feature_left_side_more_sessions_failed by lazy { str("feature_left_side_more_sessions_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12211, 94)) }
    val feature_left_side_more_projects_failed by lazy { str("feature_left_side_more_projects_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12116, 94)) }
    /**
     * A 169-byte stretch from 16443 in the left side file. The four session_delete_ texts are
     * consecutive there: busy, failed at 16613, unavailable at 16701 and unknown at 16822.
     * feature_left_side_session_deleted follows at 16975.
     */
    val feature_left_side_session_delete_busy by lazy { str("feature_left_side_session_delete_busy", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16443, 169)) }
    val feature_left_side_session_delete_failed by lazy { str("feature_left_side_session_delete_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16613, 87)) }
    val feature_left_side_session_delete_unavailable by lazy { str("feature_left_side_session_delete_unavailable", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16701, 120)) }
    val feature_left_side_session_delete_unknown by lazy { str("feature_left_side_session_delete_unknown", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16822, 152)) }
    /**
     * The delete confirmation texts chain in the left side file. project_content spans 267 plus
     * 152 bytes and ends at 418. This title starts at 420, and its 98 bytes lead to
     * session_content at 519. session_content's 100 bytes lead to the session title at 620, which
     * is declared near the end of the file.
     */
    val feature_left_side_confirm_delete_project_title by lazy { str("feature_left_side_confirm_delete_project_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 420, 98)) }
    val feature_left_side_delete by lazy { str("feature_left_side_delete", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 750, 40)) }
    val feature_left_side_rename_success by lazy { str("feature_left_side_rename_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16170, 60)) }
    val feature_left_side_project_pinned by lazy { str("feature_left_side_project_pinned", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13289, 60)) }
    val feature_left_side_project_unpinned by lazy { str("feature_left_side_project_unpinned", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13350, 62)) }
    val feature_left_side_pin_failed by lazy { str("feature_left_side_pin_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12463, 52)) }
    val feature_left_side_project_deleted by lazy { str("feature_left_side_project_deleted", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12843, 65)) }
    val feature_left_side_project_delete_failed by lazy { str("feature_left_side_project_delete_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 12755, 87)) }
    val feature_left_side_session_deleted by lazy { str("feature_left_side_session_deleted", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 16975, 65)) }
    val feature_left_side_confirm_delete_project_content by lazy { str("feature_left_side_confirm_delete_project_content", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 267, 152)) }
    val feature_left_side_confirm_delete_session_content by lazy { str("feature_left_side_confirm_delete_session_content", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 519, 100)) }
    /**
     * These keys carry no feature_left_side_ prefix, yet they read the left side file.
     * remove_failed spans 17951 plus 67 bytes, and remove_success sits at 18103, so they are not
     * adjacent.
     */
    val remote_device_remove_success by lazy { str("remote_device_remove_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 18103, 68)) }
    val remote_device_remove_failed by lazy { str("remote_device_remove_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 17951, 67)) }
    /**
     * copy_failed at 13733 follows connect_more (13636 + 96 = 13732). Its 87 bytes bring this
     * copy_success text to 13821, and this text's 72 bytes bring remote_connection_copy to 13894.
     */
    val remote_connection_copy_success by lazy { str("feature_left_side_remote_connection_copy_success", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13821, 72)) }
    val remote_connection_copy_failed by lazy { str("feature_left_side_remote_connection_copy_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 13733, 87)) }
    val remote_connection_guide_setting_preview by lazy { str("feature_left_side_remote_connection_guide_setting_preview", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 14818, 109)) }
    /**
     * The upload source texts interleave with upload_failed and upload_success in the left side
     * file. This camera text ends at 11054 + 55 = 11109, and upload_failed starts at 11110.
     * upload_failed's 87 bytes reach the phone text at 11198. The phone text's 62 bytes reach
     * photo_video at 11261, whose 68 bytes reach upload_success at 11330.
     */
    val feature_left_side_library_upload_camera by lazy { str("feature_left_side_library_upload_camera", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11054, 55)) }
    val feature_left_side_library_upload_photo_video by lazy { str("feature_left_side_library_upload_photo_video", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11261, 68)) }
    val feature_left_side_library_upload_wechat by lazy { str("feature_left_side_library_upload_wechat", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11403, 63)) }
    val feature_left_side_library_upload_phone by lazy { str("feature_left_side_library_upload_phone", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11198, 62)) }
    /**
     * view_in_chat_unavailable spans 11539 plus 98 bytes, so this text starts at 11638. Its 102
     * bytes bring wechat_not_installed to 11741, the last of this object's left side library
     * strings.
     */
    val wechat_launch_failed by lazy { str("feature_left_side_library_wechat_launch_failed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11638, 102)) }
    val wechat_not_installed by lazy { str("feature_left_side_library_wechat_not_installed", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 11741, 106)) }
}

/**
 * Holds the lazily built image resources behind the Res.drawable getters. Every item has offset -1
 * and size -1 instead of a stretch, so each PNG is its own file read whole. Each light image and
 * its dark counterpart are separate properties. Nothing here chooses between them, and the calling
 * screen must read the theme and pick one.
 */
private object Drawables0 {
    /**
     * The property arrowRight reads the webapp feature's image webapp_icon_arrow_right. Most
     * webapp icons drop the webapp_icon_ prefix in their property names, so Res.drawable.close
     * here is the webapp close icon, not close_27x27.
     */
    val arrowRight by lazy { img("webapp_icon_arrow_right", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_right.png", -1, -1)) }
    val arrowRight_dark by lazy { img("webapp_icon_arrow_right_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_right_dark.png", -1, -1)) }
    val close by lazy { img("webapp_icon_close", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_close.png", -1, -1)) }
    /**
     * One of the images under composeResources/newhome. It sits next to the webapp close icon
     * above, but it is a separate file with its own dark counterpart, close_27x27_dark.
     */
    val close_27x27 by lazy { img("close_27x27", ResourceItem(emptySet(), "composeResources/newhome/drawable/close_27x27.png", -1, -1)) }
    val close_27x27_dark by lazy { img("close_27x27_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/close_27x27_dark.png", -1, -1)) }
    val close_dark by lazy { img("webapp_icon_close_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_close_dark.png", -1, -1)) }
    /**
     * These two error images come from the foundation UI base file set, and their names carry the
     * theme as a Dark or Light suffix. Most other images here mark only the dark one with _dark.
     */
    val commonErrorDark by lazy { img("common_error_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_dark.png", -1, -1)) }
    val commonErrorLight by lazy { img("common_error_light", ResourceItem(emptySet(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_light.png", -1, -1)) }
    val hasUpdate by lazy { img("webapp_icon_has_update", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_has_update.png", -1, -1)) }
    val ic_arrow_right by lazy { img("ic_arrow_right", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_arrow_right.png", -1, -1)) }
    val ic_ask_arrow_left by lazy { img("ic_ask_arrow_left", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_arrow_left.png", -1, -1)) }
    val ic_ask_arrow_left_dark by lazy { img("ic_ask_arrow_left_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_arrow_left_dark.png", -1, -1)) }
    val ic_ask_arrow_right by lazy { img("ic_ask_arrow_right", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_arrow_right.png", -1, -1)) }
    val ic_ask_arrow_right_dark by lazy { img("ic_ask_arrow_right_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_arrow_right_dark.png", -1, -1)) }
    val ic_ask_edit by lazy { img("ic_ask_edit", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_edit.png", -1, -1)) }
    val ic_ask_edit_dark by lazy { img("ic_ask_edit_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_ask_edit_dark.png", -1, -1)) }
    val ic_back by lazy { img("ic_back", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_back.png", -1, -1)) }
    val ic_collapse by lazy { img("ic_collapse", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_collapse.png", -1, -1)) }
    val ic_expand by lazy { img("ic_expand", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_expand.png", -1, -1)) }
    val ic_icon_cloud_auth_empty by lazy { img("ic_icon_cloud_auth_empty", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_icon_cloud_auth_empty.png", -1, -1)) }
    val ic_icon_cloud_auth_empty_dark by lazy { img("ic_icon_cloud_auth_empty_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_icon_cloud_auth_empty_dark.png", -1, -1)) }
    val ic_icon_cloud_folder by lazy { img("ic_icon_cloud_folder", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_icon_cloud_folder.png", -1, -1)) }
    val ic_loading_spinner by lazy { img("ic_loading_spinner", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_loading_spinner.png", -1, -1)) }
    val im_library_minutes_cover by lazy { img("im_library_minutes_cover", ResourceItem(emptySet(), "composeResources/newhome/drawable/im_library_minutes_cover.png", -1, -1)) }
    val library_search_empty_dark by lazy { img("library_search_empty_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/library_search_empty_dark.png", -1, -1)) }
    val link by lazy { img("webapp_icon_link", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_link.png", -1, -1)) }
    val link_dark by lazy { img("webapp_icon_link_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_link_dark.png", -1, -1)) }
    val loading by lazy { img("webapp_icon_loading", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_loading.png", -1, -1)) }
    val loading_dark by lazy { img("webapp_icon_loading_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_loading_dark.png", -1, -1)) }
    val lock by lazy { img("webapp_icon_lock", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_lock.png", -1, -1)) }
    val lock_dark by lazy { img("webapp_icon_lock_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_lock_dark.png", -1, -1)) }
    val netdisk_auth_logo by lazy { img("netdisk_auth_logo", ResourceItem(emptySet(), "composeResources/newhome/drawable/netdisk_auth_logo.png", -1, -1)) }
    val network_disconnected_dark by lazy { img("network_disconnected_dark", ResourceItem(emptySet(), "composeResources/newhome/drawable/network_disconnected_dark.png", -1, -1)) }
    val network_disconnected_light by lazy { img("network_disconnected_light", ResourceItem(emptySet(), "composeResources/newhome/drawable/network_disconnected_light.png", -1, -1)) }
    val new_user_gift_card_background by lazy { img("new_user_gift_card_background", ResourceItem(emptySet(), "composeResources/newhome/drawable/new_user_gift_card_background.png", -1, -1)) }
    val new_user_gift_header by lazy { img("new_user_gift_header", ResourceItem(emptySet(), "composeResources/newhome/drawable/new_user_gift_header.png", -1, -1)) }
    /**
     * The picker images come from the common picker feature's drawable folder. Their property
     * names are camel case, while the keys are snake case, such as picker_icon_gif.
     */
    val pickerIconGif by lazy { img("picker_icon_gif", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_gif.png", -1, -1)) }
    val pickerIconTimelinePreview by lazy { img("picker_icon_timeline_preview", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_timeline_preview.png", -1, -1)) }
    val pickerIconVideo18 by lazy { img("picker_icon_video_18", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_icon_video_18.png", -1, -1)) }
    val pickerLivePhotoMark by lazy { img("picker_live_photo_mark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.common.picker/drawable/picker_live_photo_mark.png", -1, -1)) }
    val publicIcon by lazy { img("webapp_icon_public", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_public.png", -1, -1)) }
    val publicIcon_dark by lazy { img("webapp_icon_public_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_public_dark.png", -1, -1)) }
    val publish_success_56x56 by lazy { img("publish_success_56x56", ResourceItem(emptySet(), "composeResources/newhome/drawable/publish_success_56x56.png", -1, -1)) }
    val qqIcon by lazy { img("qqIcon", ResourceItem(emptySet(), "composeResources/newhome/drawable/qqIcon.png", -1, -1)) }
    val setting_avatar_placeholder by lazy { img("setting_avatar_placeholder", ResourceItem(emptySet(), "composeResources/newhome/drawable/setting_avatar_placeholder.png", -1, -1)) }
    val share by lazy { img("webapp_icon_share", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_share.png", -1, -1)) }
    val share_dark by lazy { img("webapp_icon_share_dark", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_share_dark.png", -1, -1)) }
    /**
     * splash_bg and splash_bg_ios are two separate files, and nothing in this file picks between
     * them by platform. The caller reads one name or the other.
     */
    val splash_bg by lazy { img("splash_bg", ResourceItem(emptySet(), "composeResources/newhome/drawable/splash_bg.png", -1, -1)) }
    val splash_bg_ios by lazy { img("splash_bg_ios", ResourceItem(emptySet(), "composeResources/newhome/drawable/splash_bg_ios.png", -1, -1)) }
    val splash_center by lazy { img("splash_center", ResourceItem(emptySet(), "composeResources/newhome/drawable/splash_center.png", -1, -1)) }
    val template_copy by lazy { img("template_copy", ResourceItem(emptySet(), "composeResources/newhome/drawable/template_copy.png", -1, -1)) }
    val web_libs_refresh by lazy { img("web_libs_refresh", ResourceItem(emptySet(), "composeResources/newhome/drawable/web_libs_refresh.png", -1, -1)) }
    val wechatFriendIcon by lazy { img("wechatFriendIcon", ResourceItem(emptySet(), "composeResources/newhome/drawable/wechatFriendIcon.png", -1, -1)) }
}

/**
 * The public image getters start here. Each one forwards to its Drawables0 value, so the first
 * read builds the resource and every later read returns the same instance. Reading any one of them
 * first makes the JVM initialise the Drawables0 object. Its lazy values are set up at that point,
 * but no image resource is built until its own getter runs.
 */
val Res.drawable.arrowRight: DrawableResource get() = Drawables0.arrowRight
val Res.drawable.arrowRight_dark: DrawableResource get() = Drawables0.arrowRight_dark
/**
 * Res.drawable.close is the webapp close icon (webapp_icon_close), while Res.string.close is the
 * webapp close text. Callers tell them apart only by receiver.
 */
val Res.drawable.close: DrawableResource get() = Drawables0.close
val Res.drawable.close_27x27: DrawableResource get() = Drawables0.close_27x27
val Res.drawable.close_27x27_dark: DrawableResource get() = Drawables0.close_27x27_dark
val Res.drawable.close_dark: DrawableResource get() = Drawables0.close_dark
val Res.drawable.commonErrorDark: DrawableResource get() = Drawables0.commonErrorDark
val Res.drawable.commonErrorLight: DrawableResource get() = Drawables0.commonErrorLight
val Res.drawable.hasUpdate: DrawableResource get() = Drawables0.hasUpdate
val Res.drawable.ic_arrow_right: DrawableResource get() = Drawables0.ic_arrow_right
val Res.drawable.ic_ask_arrow_left: DrawableResource get() = Drawables0.ic_ask_arrow_left
val Res.drawable.ic_ask_arrow_left_dark: DrawableResource get() = Drawables0.ic_ask_arrow_left_dark
val Res.drawable.ic_ask_arrow_right: DrawableResource get() = Drawables0.ic_ask_arrow_right
val Res.drawable.ic_ask_arrow_right_dark: DrawableResource get() = Drawables0.ic_ask_arrow_right_dark
val Res.drawable.ic_ask_edit: DrawableResource get() = Drawables0.ic_ask_edit
val Res.drawable.ic_ask_edit_dark: DrawableResource get() = Drawables0.ic_ask_edit_dark
val Res.drawable.ic_back: DrawableResource get() = Drawables0.ic_back
val Res.drawable.ic_collapse: DrawableResource get() = Drawables0.ic_collapse
val Res.drawable.ic_expand: DrawableResource get() = Drawables0.ic_expand
val Res.drawable.ic_icon_cloud_auth_empty: DrawableResource get() = Drawables0.ic_icon_cloud_auth_empty
val Res.drawable.ic_icon_cloud_auth_empty_dark: DrawableResource get() = Drawables0.ic_icon_cloud_auth_empty_dark
val Res.drawable.ic_icon_cloud_folder: DrawableResource get() = Drawables0.ic_icon_cloud_folder
val Res.drawable.ic_loading_spinner: DrawableResource get() = Drawables0.ic_loading_spinner
val Res.drawable.im_library_minutes_cover: DrawableResource get() = Drawables0.im_library_minutes_cover
val Res.drawable.library_search_empty_dark: DrawableResource get() = Drawables0.library_search_empty_dark
val Res.drawable.link: DrawableResource get() = Drawables0.link
val Res.drawable.link_dark: DrawableResource get() = Drawables0.link_dark
/**
 * Res.drawable.loading is the webapp loading icon, while Res.string.loading is a NEW_STRINGS text.
 * The two are unrelated resources that share a name on different receivers.
 */
val Res.drawable.loading: DrawableResource get() = Drawables0.loading
val Res.drawable.loading_dark: DrawableResource get() = Drawables0.loading_dark
val Res.drawable.lock: DrawableResource get() = Drawables0.lock
val Res.drawable.lock_dark: DrawableResource get() = Drawables0.lock_dark
val Res.drawable.netdisk_auth_logo: DrawableResource get() = Drawables0.netdisk_auth_logo
val Res.drawable.network_disconnected_dark: DrawableResource get() = Drawables0.network_disconnected_dark
val Res.drawable.network_disconnected_light: DrawableResource get() = Drawables0.network_disconnected_light
val Res.drawable.new_user_gift_card_background: DrawableResource get() = Drawables0.new_user_gift_card_background
val Res.drawable.new_user_gift_header: DrawableResource get() = Drawables0.new_user_gift_header
val Res.drawable.pickerIconGif: DrawableResource get() = Drawables0.pickerIconGif
val Res.drawable.pickerIconTimelinePreview: DrawableResource get() = Drawables0.pickerIconTimelinePreview
val Res.drawable.pickerIconVideo18: DrawableResource get() = Drawables0.pickerIconVideo18
val Res.drawable.pickerLivePhotoMark: DrawableResource get() = Drawables0.pickerLivePhotoMark
val Res.drawable.publicIcon: DrawableResource get() = Drawables0.publicIcon
val Res.drawable.publicIcon_dark: DrawableResource get() = Drawables0.publicIcon_dark
val Res.drawable.publish_success_56x56: DrawableResource get() = Drawables0.publish_success_56x56
val Res.drawable.qqIcon: DrawableResource get() = Drawables0.qqIcon
val Res.drawable.setting_avatar_placeholder: DrawableResource get() = Drawables0.setting_avatar_placeholder
val Res.drawable.share: DrawableResource get() = Drawables0.share
val Res.drawable.share_dark: DrawableResource get() = Drawables0.share_dark
val Res.drawable.splash_bg: DrawableResource get() = Drawables0.splash_bg
val Res.drawable.splash_bg_ios: DrawableResource get() = Drawables0.splash_bg_ios
val Res.drawable.splash_center: DrawableResource get() = Drawables0.splash_center
val Res.drawable.template_copy: DrawableResource get() = Drawables0.template_copy
val Res.drawable.web_libs_refresh: DrawableResource get() = Drawables0.web_libs_refresh
val Res.drawable.wechatFriendIcon: DrawableResource get() = Drawables0.wechatFriendIcon
/**
 * The public string getters start here, one per Strings0 property, in the same order. A Strings0
 * value without a getter here cannot be reached from outside this file, because Strings0 is
 * private.
 */
val Res.string.accessibility_vip_guide_close: StringResource get() = Strings0.accessibility_vip_guide_close
val Res.string.adminEntryEnterpriseInfo: StringResource get() = Strings0.adminEntryEnterpriseInfo
val Res.string.adminEntryMember: StringResource get() = Strings0.adminEntryMember
val Res.string.adminEntryPointsQuota: StringResource get() = Strings0.adminEntryPointsQuota
val Res.string.adminEntryPointsUsage: StringResource get() = Strings0.adminEntryPointsUsage
val Res.string.adminEntrySeats: StringResource get() = Strings0.adminEntrySeats
val Res.string.adminTitle: StringResource get() = Strings0.adminTitle
val Res.string.ask_badge_multiple: StringResource get() = Strings0.ask_badge_multiple
val Res.string.ask_badge_single: StringResource get() = Strings0.ask_badge_single
val Res.string.ask_confirm: StringResource get() = Strings0.ask_confirm
val Res.string.ask_custom_input_hint: StringResource get() = Strings0.ask_custom_input_hint
val Res.string.ask_input_cancel: StringResource get() = Strings0.ask_input_cancel
val Res.string.ask_input_char_count: StringResource get() = Strings0.ask_input_char_count
val Res.string.ask_input_done: StringResource get() = Strings0.ask_input_done
val Res.string.ask_next: StringResource get() = Strings0.ask_next
val Res.string.ask_next_question: StringResource get() = Strings0.ask_next_question
val Res.string.ask_permission_allow: StringResource get() = Strings0.ask_permission_allow
val Res.string.ask_permission_always_allow: StringResource get() = Strings0.ask_permission_always_allow
val Res.string.ask_permission_deny: StringResource get() = Strings0.ask_permission_deny
val Res.string.ask_permission_title: StringResource get() = Strings0.ask_permission_title
val Res.string.ask_prev_question: StringResource get() = Strings0.ask_prev_question
val Res.string.ask_progress: StringResource get() = Strings0.ask_progress
val Res.string.ask_skip: StringResource get() = Strings0.ask_skip
val Res.string.ask_submit: StringResource get() = Strings0.ask_submit
val Res.string.attachment: StringResource get() = Strings0.attachment
/**
 * Res.string.attachment_folder gives the edit feature's text, while Res.string.attachment just
 * above gives a NEW_STRINGS text.
 */
val Res.string.attachment_folder: StringResource get() = Strings0.attachment_folder
val Res.string.audio_permission_denied_desc: StringResource get() = Strings0.audio_permission_denied_desc
val Res.string.audio_permission_denied_title: StringResource get() = Strings0.audio_permission_denied_title
val Res.string.audio_permission_purpose_desc: StringResource get() = Strings0.audio_permission_purpose_desc
val Res.string.audio_permission_purpose_title: StringResource get() = Strings0.audio_permission_purpose_title
val Res.string.camera_confirm: StringResource get() = Strings0.camera_confirm
val Res.string.camera_photo_preview: StringResource get() = Strings0.camera_photo_preview
val Res.string.camera_retake: StringResource get() = Strings0.camera_retake
/**
 * The left side file's cancel text. Other screens may read foundation_ui_base_cancel,
 * permission_cancel, ask_input_cancel or cloudPanelNewFolderCancel instead, each a separate
 * stretch.
 */
val Res.string.cancel: StringResource get() = Strings0.cancel
val Res.string.claimFailedMessage: StringResource get() = Strings0.claimFailedMessage
val Res.string.claimSuccessMessage: StringResource get() = Strings0.claimSuccessMessage
val Res.string.close: StringResource get() = Strings0.close
val Res.string.cloudPanelClose: StringResource get() = Strings0.cloudPanelClose
val Res.string.cloudPanelTabClouddisk: StringResource get() = Strings0.cloudPanelTabClouddisk
val Res.string.cloudPanelTabNetdisk: StringResource get() = Strings0.cloudPanelTabNetdisk
val Res.string.cloudPanelConfirm: StringResource get() = Strings0.cloudPanelConfirm
val Res.string.cloudPanelEmpty: StringResource get() = Strings0.cloudPanelEmpty
val Res.string.cloudPanelLoadFailed: StringResource get() = Strings0.cloudPanelLoadFailed
val Res.string.cloudPanelNewFolder: StringResource get() = Strings0.cloudPanelNewFolder
val Res.string.cloudPanelNewFolderDefaultName: StringResource get() = Strings0.cloudPanelNewFolderDefaultName
val Res.string.cloudPanelNewFolderCancel: StringResource get() = Strings0.cloudPanelNewFolderCancel
val Res.string.cloudPanelNewFolderCounter: StringResource get() = Strings0.cloudPanelNewFolderCounter
val Res.string.cloudPanelNewFolderDone: StringResource get() = Strings0.cloudPanelNewFolderDone
val Res.string.cloudPanelNewFolderErrorEmpty: StringResource get() = Strings0.cloudPanelNewFolderErrorEmpty
val Res.string.cloudPanelNewFolderErrorFailed: StringResource get() = Strings0.cloudPanelNewFolderErrorFailed
val Res.string.cloudPanelNewFolderErrorIllegalChar: StringResource get() = Strings0.cloudPanelNewFolderErrorIllegalChar
val Res.string.cloudPanelNewFolderErrorIllegalName: StringResource get() = Strings0.cloudPanelNewFolderErrorIllegalName
val Res.string.cloudPanelNewFolderSubmitting: StringResource get() = Strings0.cloudPanelNewFolderSubmitting
val Res.string.cloudPanelAuthTip: StringResource get() = Strings0.cloudPanelAuthTip
val Res.string.cloudPanelAuthConfirm: StringResource get() = Strings0.cloudPanelAuthConfirm
val Res.string.cloud_selector_auth_failed: StringResource get() = Strings0.cloud_selector_auth_failed
val Res.string.cloud_selector_confirm: StringResource get() = Strings0.cloud_selector_confirm
val Res.string.cloud_selector_create_failed: StringResource get() = Strings0.cloud_selector_create_failed
val Res.string.cloud_selector_create_success: StringResource get() = Strings0.cloud_selector_create_success
val Res.string.cloud_selector_file_tip: StringResource get() = Strings0.cloud_selector_file_tip
val Res.string.cloud_selector_load_failed: StringResource get() = Strings0.cloud_selector_load_failed
val Res.string.confirm: StringResource get() = Strings0.confirm
val Res.string.copyPassword: StringResource get() = Strings0.copyPassword
val Res.string.core_ai_tip: StringResource get() = Strings0.core_ai_tip
val Res.string.dailyPointsCloseDescription: StringResource get() = Strings0.dailyPointsCloseDescription
val Res.string.dailyPointsRetry: StringResource get() = Strings0.dailyPointsRetry
val Res.string.daily_points_action_chat: StringResource get() = Strings0.daily_points_action_chat
val Res.string.daily_points_action_claim: StringResource get() = Strings0.daily_points_action_claim
val Res.string.daily_points_action_done: StringResource get() = Strings0.daily_points_action_done
val Res.string.daily_points_action_invite: StringResource get() = Strings0.daily_points_action_invite
val Res.string.daily_points_action_login: StringResource get() = Strings0.daily_points_action_login
val Res.string.daily_points_banner_close: StringResource get() = Strings0.daily_points_banner_close
val Res.string.daily_points_banner_text: StringResource get() = Strings0.daily_points_banner_text
val Res.string.daily_points_claim_points: StringResource get() = Strings0.daily_points_claim_points
val Res.string.daily_points_entry: StringResource get() = Strings0.daily_points_entry
val Res.string.daily_points_invite_progress: StringResource get() = Strings0.daily_points_invite_progress
val Res.string.daily_points_subtitle: StringResource get() = Strings0.daily_points_subtitle
val Res.string.daily_points_title: StringResource get() = Strings0.daily_points_title
val Res.string.department_add_error_duplicate: StringResource get() = Strings0.department_add_error_duplicate
val Res.string.department_add_error_empty: StringResource get() = Strings0.department_add_error_empty
val Res.string.department_add_error_failed: StringResource get() = Strings0.department_add_error_failed
val Res.string.department_add_error_invalid_name: StringResource get() = Strings0.department_add_error_invalid_name
val Res.string.department_add_error_risk: StringResource get() = Strings0.department_add_error_risk
val Res.string.department_add_placeholder: StringResource get() = Strings0.department_add_placeholder
val Res.string.department_add_title: StringResource get() = Strings0.department_add_title
val Res.string.department_add_toast_length_exceeded: StringResource get() = Strings0.department_add_toast_length_exceeded
val Res.string.department_error_not_found: StringResource get() = Strings0.department_error_not_found
val Res.string.department_rename_error_failed: StringResource get() = Strings0.department_rename_error_failed
val Res.string.department_rename_title: StringResource get() = Strings0.department_rename_title
val Res.string.done: StringResource get() = Strings0.done
val Res.string.editVoiceListening: StringResource get() = Strings0.editVoiceListening
val Res.string.editVoiceStart: StringResource get() = Strings0.editVoiceStart
val Res.string.edit_send_tip: StringResource get() = Strings0.edit_send_tip
val Res.string.edit_suggestion_file_import_unavailable: StringResource get() = Strings0.edit_suggestion_file_import_unavailable
val Res.string.edit_suggestion_import: StringResource get() = Strings0.edit_suggestion_import
val Res.string.edit_suggestion_install_failed: StringResource get() = Strings0.edit_suggestion_install_failed
val Res.string.edit_suggestion_installed: StringResource get() = Strings0.edit_suggestion_installed
val Res.string.edit_suggestion_installing: StringResource get() = Strings0.edit_suggestion_installing
val Res.string.empty_folder: StringResource get() = Strings0.empty_folder
val Res.string.enterprise_department_pick_confirm: StringResource get() = Strings0.enterprise_department_pick_confirm
val Res.string.enterprise_department_pick_title: StringResource get() = Strings0.enterprise_department_pick_title
val Res.string.enterprise_identity_sse_joined: StringResource get() = Strings0.enterprise_identity_sse_joined
val Res.string.enterprise_identity_sse_super_admin_granted: StringResource get() = Strings0.enterprise_identity_sse_super_admin_granted
val Res.string.enterprise_info_label_ent_name: StringResource get() = Strings0.enterprise_info_label_ent_name
val Res.string.enterprise_info_label_plan: StringResource get() = Strings0.enterprise_info_label_plan
val Res.string.enterprise_info_label_seat: StringResource get() = Strings0.enterprise_info_label_seat
val Res.string.enterprise_info_label_super_admin: StringResource get() = Strings0.enterprise_info_label_super_admin
val Res.string.enterprise_info_name_edit_title: StringResource get() = Strings0.enterprise_info_name_edit_title
val Res.string.enterprise_info_name_placeholder: StringResource get() = Strings0.enterprise_info_name_placeholder
val Res.string.enterprise_info_placeholder: StringResource get() = Strings0.enterprise_info_placeholder
val Res.string.enterprise_info_title: StringResource get() = Strings0.enterprise_info_title
val Res.string.enterprise_member_remove_error_failed: StringResource get() = Strings0.enterprise_member_remove_error_failed
val Res.string.enterprise_member_remove_toast_success: StringResource get() = Strings0.enterprise_member_remove_toast_success
val Res.string.enterprise_member_transfer_target_confirm: StringResource get() = Strings0.enterprise_member_transfer_target_confirm
val Res.string.enterprise_member_transfer_target_title: StringResource get() = Strings0.enterprise_member_transfer_target_title
val Res.string.enterprise_points_all_members: StringResource get() = Strings0.enterprise_points_all_members
val Res.string.enterprise_points_allocation_empty: StringResource get() = Strings0.enterprise_points_allocation_empty
val Res.string.enterprise_points_allocation_title: StringResource get() = Strings0.enterprise_points_allocation_title
val Res.string.enterprise_points_balance_label: StringResource get() = Strings0.enterprise_points_balance_label
val Res.string.enterprise_points_edit_balance_hint: StringResource get() = Strings0.enterprise_points_edit_balance_hint
val Res.string.enterprise_points_edit_placeholder: StringResource get() = Strings0.enterprise_points_edit_placeholder
val Res.string.enterprise_points_edit_title: StringResource get() = Strings0.enterprise_points_edit_title
val Res.string.enterprise_points_limited_members: StringResource get() = Strings0.enterprise_points_limited_members
val Res.string.enterprise_points_member_remain: StringResource get() = Strings0.enterprise_points_member_remain
val Res.string.enterprise_points_member_usage: StringResource get() = Strings0.enterprise_points_member_usage
val Res.string.enterprise_points_modify: StringResource get() = Strings0.enterprise_points_modify
val Res.string.enterprise_points_other_members: StringResource get() = Strings0.enterprise_points_other_members
val Res.string.enterprise_points_overview_usage: StringResource get() = Strings0.enterprise_points_overview_usage
val Res.string.enterprise_points_page_hint: StringResource get() = Strings0.enterprise_points_page_hint
val Res.string.errno_concurrent_conflict: StringResource get() = Strings0.errno_concurrent_conflict
val Res.string.errno_db: StringResource get() = Strings0.errno_db
val Res.string.errno_no_auth: StringResource get() = Strings0.errno_no_auth
val Res.string.errno_no_available_seat: StringResource get() = Strings0.errno_no_available_seat
val Res.string.errno_params: StringResource get() = Strings0.errno_params
val Res.string.expertRemove: StringResource get() = Strings0.expertRemove
val Res.string.feature_left_side_new_folder_counter: StringResource get() = Strings0.feature_left_side_new_folder_counter
val Res.string.feature_left_side_new_folder_error_empty: StringResource get() = Strings0.feature_left_side_new_folder_error_empty
val Res.string.feature_left_side_new_folder_error_empty_alternate: StringResource get() = Strings0.feature_left_side_new_folder_error_empty_alternate
val Res.string.feature_left_side_new_folder_error_failed: StringResource get() = Strings0.feature_left_side_new_folder_error_failed
val Res.string.feature_left_side_new_folder_error_illegal_char: StringResource get() = Strings0.feature_left_side_new_folder_error_illegal_char
val Res.string.feature_left_side_new_folder_error_illegal_name: StringResource get() = Strings0.feature_left_side_new_folder_error_illegal_name
val Res.string.feature_left_side_new_folder_error_too_long: StringResource get() = Strings0.feature_left_side_new_folder_error_too_long
val Res.string.feature_left_side_new_folder_submitting: StringResource get() = Strings0.feature_left_side_new_folder_submitting
val Res.string.feature_left_side_remote_connection_unnamed_device: StringResource get() = Strings0.feature_left_side_remote_connection_unnamed_device
val Res.string.feature_left_side_resolve_home_library_new_folder: StringResource get() = Strings0.feature_left_side_resolve_home_library_new_folder
val Res.string.feature_left_side_resolve_home_library_new_folder_done: StringResource get() = Strings0.feature_left_side_resolve_home_library_new_folder_done
val Res.string.file_upload_error: StringResource get() = Strings0.file_upload_error
val Res.string.foundation_ui_base_cancel: StringResource get() = Strings0.foundation_ui_base_cancel
val Res.string.genflow_picker_hint_multiple: StringResource get() = Strings0.genflow_picker_hint_multiple
val Res.string.genflow_picker_hint_single: StringResource get() = Strings0.genflow_picker_hint_single
val Res.string.genflow_picker_limit_multiple: StringResource get() = Strings0.genflow_picker_limit_multiple
val Res.string.genflow_picker_limit_single: StringResource get() = Strings0.genflow_picker_limit_single
val Res.string.genflow_picker_unsupported_media: StringResource get() = Strings0.genflow_picker_unsupported_media
val Res.string.get_member_info_error_transfer_failed: StringResource get() = Strings0.get_member_info_error_transfer_failed
val Res.string.get_member_info_toast_identity_changed: StringResource get() = Strings0.get_member_info_toast_identity_changed
val Res.string.group_sessions: StringResource get() = Strings0.group_sessions
val Res.string.identityMissing: StringResource get() = Strings0.identityMissing
val Res.string.identitySwitchFailed: StringResource get() = Strings0.identitySwitchFailed
val Res.string.image_preview_load_error: StringResource get() = Strings0.image_preview_load_error
val Res.string.infoPlanExpired: StringResource get() = Strings0.infoPlanExpired
val Res.string.info_identity_missing: StringResource get() = Strings0.info_identity_missing
val Res.string.info_name_erroe_empty: StringResource get() = Strings0.info_name_erroe_empty
val Res.string.info_name_erroe_risk: StringResource get() = Strings0.info_name_erroe_risk
val Res.string.info_name_erroe_save_failed: StringResource get() = Strings0.info_name_erroe_save_failed
val Res.string.info_name_erroe_special: StringResource get() = Strings0.info_name_erroe_special
val Res.string.info_name_toast_saved: StringResource get() = Strings0.info_name_toast_saved
val Res.string.info_no_network: StringResource get() = Strings0.info_no_network
val Res.string.input_placeholder: StringResource get() = Strings0.input_placeholder
val Res.string.inviteCodeCopied: StringResource get() = Strings0.inviteCodeCopied
val Res.string.inviteCodeCopyFailed: StringResource get() = Strings0.inviteCodeCopyFailed
val Res.string.invite_code_unavailable: StringResource get() = Strings0.invite_code_unavailable
val Res.string.invite_redeem_success: StringResource get() = Strings0.invite_redeem_success
val Res.string.libraryNetdiskUploading: StringResource get() = Strings0.libraryNetdiskUploading
val Res.string.libraryNetdiskUploadingClose: StringResource get() = Strings0.libraryNetdiskUploadingClose
val Res.string.library_action_pending: StringResource get() = Strings0.library_action_pending
val Res.string.library_app_count_hint: StringResource get() = Strings0.library_app_count_hint
val Res.string.library_auth_hint: StringResource get() = Strings0.library_auth_hint
val Res.string.library_authorize_failed: StringResource get() = Strings0.library_authorize_failed
val Res.string.library_authorize_success: StringResource get() = Strings0.library_authorize_success
val Res.string.library_authorizing: StringResource get() = Strings0.library_authorizing
val Res.string.library_back: StringResource get() = Strings0.library_back
val Res.string.library_cancel_selection: StringResource get() = Strings0.library_cancel_selection
val Res.string.library_clear_record_success: StringResource get() = Strings0.library_clear_record_success
val Res.string.library_delete_chat_message: StringResource get() = Strings0.library_delete_chat_message
val Res.string.library_delete_chat_title: StringResource get() = Strings0.library_delete_chat_title
val Res.string.library_delete_file_message: StringResource get() = Strings0.library_delete_file_message
val Res.string.library_delete_file_title: StringResource get() = Strings0.library_delete_file_title
val Res.string.library_delete_partial_failed: StringResource get() = Strings0.library_delete_partial_failed
val Res.string.library_delete_project_message: StringResource get() = Strings0.library_delete_project_message
val Res.string.library_delete_project_title: StringResource get() = Strings0.library_delete_project_title
val Res.string.library_delete_success: StringResource get() = Strings0.library_delete_success
val Res.string.library_delete_success_app: StringResource get() = Strings0.library_delete_success_app
val Res.string.library_delete_success_chat: StringResource get() = Strings0.library_delete_success_chat
val Res.string.library_delete_success_project: StringResource get() = Strings0.library_delete_success_project
val Res.string.library_doc_preview_failed: StringResource get() = Strings0.library_doc_preview_failed
val Res.string.library_download_failed: StringResource get() = Strings0.library_download_failed
val Res.string.library_download_partial_failed: StringResource get() = Strings0.library_download_partial_failed
val Res.string.library_download_success: StringResource get() = Strings0.library_download_success
val Res.string.library_empty: StringResource get() = Strings0.library_empty
val Res.string.library_file_op_failed: StringResource get() = Strings0.library_file_op_failed
val Res.string.library_load_more_failed: StringResource get() = Strings0.library_load_more_failed
val Res.string.library_minutes_unsupported: StringResource get() = Strings0.library_minutes_unsupported
val Res.string.library_move_dup: StringResource get() = Strings0.library_move_dup
val Res.string.library_move_success: StringResource get() = Strings0.library_move_success
val Res.string.library_netdisk_target_title: StringResource get() = Strings0.library_netdisk_target_title
val Res.string.library_netdisk_upload_failed: StringResource get() = Strings0.library_netdisk_upload_failed
val Res.string.library_netdisk_upload_partial_failed: StringResource get() = Strings0.library_netdisk_upload_partial_failed
val Res.string.library_netdisk_upload_partial_storage_full: StringResource get() = Strings0.library_netdisk_upload_partial_storage_full
val Res.string.library_netdisk_upload_storage_full: StringResource get() = Strings0.library_netdisk_upload_storage_full
val Res.string.library_netdisk_upload_success: StringResource get() = Strings0.library_netdisk_upload_success
val Res.string.library_new_folder_name: StringResource get() = Strings0.library_new_folder_name
val Res.string.library_processing: StringResource get() = Strings0.library_processing
val Res.string.library_rename_confirm: StringResource get() = Strings0.library_rename_confirm
val Res.string.library_rename_file_title: StringResource get() = Strings0.library_rename_file_title
val Res.string.library_rename_folder_title: StringResource get() = Strings0.library_rename_folder_title
val Res.string.library_search: StringResource get() = Strings0.library_search
val Res.string.library_selected_count: StringResource get() = Strings0.library_selected_count
val Res.string.library_title: StringResource get() = Strings0.library_title
/**
 * This getter and the next return different instances built from identical calls, so they read the
 * same bytes. Code comparing the two resources by identity sees them as different, even though
 * their ids match.
 */
val Res.string.loadFailed: StringResource get() = Strings0.loadFailed
val Res.string.load_failed: StringResource get() = Strings0.load_failed
/**
 * The string loading. The image of the same name is Res.drawable.loading.
 */
val Res.string.loading: StringResource get() = Strings0.loading
val Res.string.memberActionInvite: StringResource get() = Strings0.memberActionInvite
val Res.string.memberActionShareLink: StringResource get() = Strings0.memberActionShareLink
val Res.string.memberEmpty: StringResource get() = Strings0.memberEmpty
val Res.string.memberInviteResetConfirm: StringResource get() = Strings0.memberInviteResetConfirm
val Res.string.memberInviteResetMessage: StringResource get() = Strings0.memberInviteResetMessage
val Res.string.memberInviteResetTitle: StringResource get() = Strings0.memberInviteResetTitle
val Res.string.memberInviteShareText: StringResource get() = Strings0.memberInviteShareText
val Res.string.member_info_error_transfer_failed: StringResource get() = Strings0.member_info_error_transfer_failed
val Res.string.member_info_transfer_error_already_super_admin: StringResource get() = Strings0.member_info_transfer_error_already_super_admin
val Res.string.member_info_transfer_error_trans_invalid: StringResource get() = Strings0.member_info_transfer_error_trans_invalid
val Res.string.member_invite_copy_failed: StringResource get() = Strings0.member_invite_copy_failed
val Res.string.member_invite_copy_success: StringResource get() = Strings0.member_invite_copy_success
val Res.string.member_invite_link_load_failed: StringResource get() = Strings0.member_invite_link_load_failed
val Res.string.member_invite_reset_success: StringResource get() = Strings0.member_invite_reset_success
val Res.string.member_invite_share_failed: StringResource get() = Strings0.member_invite_share_failed
val Res.string.member_invite_share_message: StringResource get() = Strings0.member_invite_share_message
val Res.string.member_invite_wechat_description: StringResource get() = Strings0.member_invite_wechat_description
val Res.string.member_invite_wechat_not_installed: StringResource get() = Strings0.member_invite_wechat_not_installed
val Res.string.member_invite_wechat_title: StringResource get() = Strings0.member_invite_wechat_title
val Res.string.member_invite_wechat_unavailable: StringResource get() = Strings0.member_invite_wechat_unavailable
val Res.string.member_remove_confirm_message: StringResource get() = Strings0.member_remove_confirm_message
val Res.string.member_remove_confirm_title: StringResource get() = Strings0.member_remove_confirm_title
val Res.string.member_remove_pick_title: StringResource get() = Strings0.member_remove_pick_title
val Res.string.message_seat_shortage_expand: StringResource get() = Strings0.message_seat_shortage_expand
val Res.string.netdisk_auth_failed: StringResource get() = Strings0.netdisk_auth_failed
val Res.string.netdisk_auth_success: StringResource get() = Strings0.netdisk_auth_success
val Res.string.new_user_gift_default_subtitle: StringResource get() = Strings0.new_user_gift_default_subtitle
val Res.string.new_user_gift_default_title: StringResource get() = Strings0.new_user_gift_default_title
val Res.string.new_user_gift_footer_tip: StringResource get() = Strings0.new_user_gift_footer_tip
val Res.string.new_user_gift_login_button: StringResource get() = Strings0.new_user_gift_login_button
val Res.string.new_user_gift_points_unit: StringResource get() = Strings0.new_user_gift_points_unit
val Res.string.noFiles: StringResource get() = Strings0.noFiles
val Res.string.noNetwork: StringResource get() = Strings0.noNetwork
val Res.string.no_network: StringResource get() = Strings0.no_network
/**
 * The onboarding profile getters hang on Res, not on Res.string, so they are read as
 * Res.onboardingProfileRoleEngineering. Calling Res.string.onboardingProfileRoleEngineering does
 * not compile. The extra onboarding names declared at the bottom of the file follow the same form.
 */
val Res.onboardingProfileRoleEngineering: StringResource get() = Strings0.onboardingProfileRoleEngineering
val Res.onboardingProfileRoleFinance: StringResource get() = Strings0.onboardingProfileRoleFinance
val Res.onboardingProfileRoleQuestion: StringResource get() = Strings0.onboardingProfileRoleQuestion
val Res.onboardingProfileSkip: StringResource get() = Strings0.onboardingProfileSkip
val Res.onboardingProfileSubmit: StringResource get() = Strings0.onboardingProfileSubmit
val Res.onboardingProfileTagSingle: StringResource get() = Strings0.onboardingProfileTagSingle
val Res.onboardingProfileToastUsageLimit: StringResource get() = Strings0.onboardingProfileToastUsageLimit
val Res.onboardingProfileUsageSearch: StringResource get() = Strings0.onboardingProfileUsageSearch
val Res.onboardingProfileUsageStock: StringResource get() = Strings0.onboardingProfileUsageStock
val Res.string.open_chat_deleted: StringResource get() = Strings0.open_chat_deleted
val Res.string.open_chat_failed: StringResource get() = Strings0.open_chat_failed
val Res.string.otherNotInstalled: StringResource get() = Strings0.otherNotInstalled
val Res.string.periodEndText: StringResource get() = Strings0.periodEndText
val Res.string.permission_cancel: StringResource get() = Strings0.permission_cancel
val Res.string.permission_open_settings: StringResource get() = Strings0.permission_open_settings
val Res.string.pickerImageEmpty: StringResource get() = Strings0.pickerImageEmpty
val Res.string.picker_all_photos: StringResource get() = Strings0.picker_all_photos
val Res.string.picker_bucket_file_count: StringResource get() = Strings0.picker_bucket_file_count
val Res.string.picker_confirm: StringResource get() = Strings0.picker_confirm
val Res.string.processing: StringResource get() = Strings0.processing
val Res.string.publish_success: StringResource get() = Strings0.publish_success
val Res.string.publish_success_desc: StringResource get() = Strings0.publish_success_desc
val Res.string.qq: StringResource get() = Strings0.qq
val Res.string.qqDesc: StringResource get() = Strings0.qqDesc
val Res.string.qqNotInstalled: StringResource get() = Strings0.qqNotInstalled
val Res.string.quotaPageHint: StringResource get() = Strings0.quotaPageHint
val Res.string.refreshPull: StringResource get() = Strings0.refreshPull
val Res.string.refreshRelease: StringResource get() = Strings0.refreshRelease
val Res.string.refresh_failed: StringResource get() = Strings0.refresh_failed
val Res.string.refresh_success: StringResource get() = Strings0.refresh_success
val Res.string.refreshing: StringResource get() = Strings0.refreshing
val Res.string.remote_connection_connect_more: StringResource get() = Strings0.remote_connection_connect_more
val Res.string.remote_connection_copy: StringResource get() = Strings0.remote_connection_copy
val Res.string.remote_connection_current_subtitle: StringResource get() = Strings0.remote_connection_current_subtitle
val Res.string.remote_connection_current_title: StringResource get() = Strings0.remote_connection_current_title
val Res.string.remote_connection_desktop_url: StringResource get() = Strings0.remote_connection_desktop_url
val Res.string.remote_connection_desktop_version: StringResource get() = Strings0.remote_connection_desktop_version
val Res.string.remote_connection_dot_separator: StringResource get() = Strings0.remote_connection_dot_separator
val Res.string.remote_connection_guide_connect_desc: StringResource get() = Strings0.remote_connection_guide_connect_desc
val Res.string.remote_connection_guide_connect_title: StringResource get() = Strings0.remote_connection_guide_connect_title
val Res.string.remote_connection_guide_connect_title2: StringResource get() = Strings0.remote_connection_guide_connect_title2
val Res.string.remote_connection_guide_done: StringResource get() = Strings0.remote_connection_guide_done
val Res.string.remote_connection_guide_done2: StringResource get() = Strings0.remote_connection_guide_done2
val Res.string.remote_connection_guide_permission_desc: StringResource get() = Strings0.remote_connection_guide_permission_desc
val Res.string.remote_connection_guide_permission_title: StringResource get() = Strings0.remote_connection_guide_permission_title
val Res.string.remote_connection_guide_status_connected: StringResource get() = Strings0.remote_connection_guide_status_connected
val Res.string.remote_connection_guide_todo: StringResource get() = Strings0.remote_connection_guide_todo
val Res.string.remote_connection_list_subtitle: StringResource get() = Strings0.remote_connection_list_subtitle
val Res.string.remote_connection_list_title: StringResource get() = Strings0.remote_connection_list_title
val Res.string.remote_connection_load_failed: StringResource get() = Strings0.remote_connection_load_failed
val Res.string.remote_connection_retry: StringResource get() = Strings0.remote_connection_retry
val Res.string.remote_connection_title: StringResource get() = Strings0.remote_connection_title
val Res.string.remote_device_authorization_title: StringResource get() = Strings0.remote_device_authorization_title
val Res.string.remote_device_authorize: StringResource get() = Strings0.remote_device_authorize
val Res.string.remote_device_manage: StringResource get() = Strings0.remote_device_manage
val Res.string.rename_dup: StringResource get() = Strings0.rename_dup
val Res.string.rename_success: StringResource get() = Strings0.rename_success
val Res.string.resolveLibraryDeleteConfirmAppAck: StringResource get() = Strings0.resolveLibraryDeleteConfirmAppAck
val Res.string.resolveLibraryDeleteConfirmAppMessage: StringResource get() = Strings0.resolveLibraryDeleteConfirmAppMessage
val Res.string.resolveLibraryDeleteConfirmAppTitle: StringResource get() = Strings0.resolveLibraryDeleteConfirmAppTitle
val Res.string.resolveLibraryDeleteSubmitting: StringResource get() = Strings0.resolveLibraryDeleteSubmitting
val Res.string.rootAll: StringResource get() = Strings0.rootAll
val Res.string.root_directory: StringResource get() = Strings0.root_directory
val Res.string.send: StringResource get() = Strings0.send
val Res.string.shareRejected: StringResource get() = Strings0.shareRejected
val Res.string.shareResultFormat: StringResource get() = Strings0.shareResultFormat
val Res.string.shareStarting: StringResource get() = Strings0.shareStarting
val Res.string.share_link: StringResource get() = Strings0.share_link
val Res.string.subtitle: StringResource get() = Strings0.subtitle
val Res.string.title: StringResource get() = Strings0.title
val Res.string.upload_failed: StringResource get() = Strings0.upload_failed
val Res.string.upload_success: StringResource get() = Strings0.upload_success
val Res.string.usage_balance_placeholder: StringResource get() = Strings0.usage_balance_placeholder
val Res.string.usage_balance_title: StringResource get() = Strings0.usage_balance_title
val Res.string.usage_loading: StringResource get() = Strings0.usage_loading
val Res.string.usage_no_more: StringResource get() = Strings0.usage_no_more
val Res.string.usage_title: StringResource get() = Strings0.usage_title
val Res.string.video_loading: StringResource get() = Strings0.video_loading
val Res.string.view_in_chat_unavailable: StringResource get() = Strings0.view_in_chat_unavailable
val Res.string.visit_site: StringResource get() = Strings0.visit_site
val Res.string.voice_input: StringResource get() = Strings0.voice_input
val Res.string.voice_listening_hint: StringResource get() = Strings0.voice_listening_hint
val Res.string.web_libs_refresh: StringResource get() = Strings0.web_libs_refresh
val Res.string.web_libs_remote_modified_hint: StringResource get() = Strings0.web_libs_remote_modified_hint
/**
 * Same stretch as Res.string.close, built by a separate lazy.
 */
val Res.string.webapp_close: StringResource get() = Strings0.webapp_close
val Res.string.webapp_enter: StringResource get() = Strings0.webapp_enter
val Res.string.webapp_has_update: StringResource get() = Strings0.webapp_has_update
val Res.string.webapp_link: StringResource get() = Strings0.webapp_link
val Res.string.webapp_open: StringResource get() = Strings0.webapp_open
val Res.string.webapp_publish: StringResource get() = Strings0.webapp_publish
val Res.string.webapp_publish_title_failed: StringResource get() = Strings0.webapp_publish_title_failed
val Res.string.webapp_publish_title_offlined: StringResource get() = Strings0.webapp_publish_title_offlined
val Res.string.webapp_publish_title_paused: StringResource get() = Strings0.webapp_publish_title_paused
val Res.string.webapp_publish_title_published: StringResource get() = Strings0.webapp_publish_title_published
val Res.string.webapp_publish_title_unpublished: StringResource get() = Strings0.webapp_publish_title_unpublished
val Res.string.webapp_publish_update: StringResource get() = Strings0.webapp_publish_update
val Res.string.webapp_published_time: StringResource get() = Strings0.webapp_published_time
val Res.string.webapp_publishing: StringResource get() = Strings0.webapp_publishing
val Res.string.webapp_publishing_desc: StringResource get() = Strings0.webapp_publishing_desc
val Res.string.webapp_relist: StringResource get() = Strings0.webapp_relist
val Res.string.webapp_remote_modified_hint: StringResource get() = Strings0.webapp_remote_modified_hint
val Res.string.webapp_resume: StringResource get() = Strings0.webapp_resume
val Res.string.webapp_resuming: StringResource get() = Strings0.webapp_resuming
val Res.string.webapp_resuming_desc: StringResource get() = Strings0.webapp_resuming_desc
val Res.string.webapp_share: StringResource get() = Strings0.webapp_share
val Res.string.webapp_visibility: StringResource get() = Strings0.webapp_visibility
val Res.string.webapp_visibility_private: StringResource get() = Strings0.webapp_visibility_private
val Res.string.webapp_visibility_private_desc: StringResource get() = Strings0.webapp_visibility_private_desc
val Res.string.webapp_visibility_public: StringResource get() = Strings0.webapp_visibility_public
val Res.string.webapp_visibility_public_desc: StringResource get() = Strings0.webapp_visibility_public_desc
val Res.string.webapp_visibility_select: StringResource get() = Strings0.webapp_visibility_select
val Res.string.wechatFriend: StringResource get() = Strings0.wechatFriend
val Res.string.wechatFriendDesc: StringResource get() = Strings0.wechatFriendDesc
/**
 * The getters for the project and session strings declared after the alphabetical run. They
 * forward to Strings0 in the same order as those declarations.
 */
val Res.string.feature_left_side_project_name_empty: StringResource get() = Strings0.feature_left_side_project_name_empty
val Res.string.feature_left_side_project_create_failed: StringResource get() = Strings0.feature_left_side_project_create_failed
val Res.string.feature_left_side_project_name_illegal_characters: StringResource get() = Strings0.feature_left_side_project_name_illegal_characters
val Res.string.feature_left_side_project_name_too_long: StringResource get() = Strings0.feature_left_side_project_name_too_long
val Res.string.feature_left_side_project_name_emoji_unsupported: StringResource get() = Strings0.feature_left_side_project_name_emoji_unsupported
val Res.string.feature_left_side_rename_empty: StringResource get() = Strings0.feature_left_side_rename_empty
val Res.string.feature_left_side_rename_failed: StringResource get() = Strings0.feature_left_side_rename_failed
val Res.string.feature_left_side_rename_too_long: StringResource get() = Strings0.feature_left_side_rename_too_long
val Res.string.feature_left_side_projects_collapsed: StringResource get() = Strings0.feature_left_side_projects_collapsed
val Res.string.feature_left_side_projects_restored: StringResource get() = Strings0.feature_left_side_projects_restored
val Res.string.feature_left_side_more_sessions_failed: StringResource get() = Strings0.feature_left_side_more_sessions_failed
val Res.string.feature_left_side_more_projects_failed: StringResource get() = Strings0.feature_left_side_more_projects_failed
val Res.string.feature_left_side_session_delete_busy: StringResource get() = Strings0.feature_left_side_session_delete_busy
val Res.string.feature_left_side_session_delete_failed: StringResource get() = Strings0.feature_left_side_session_delete_failed
val Res.string.feature_left_side_session_delete_unavailable: StringResource get() = Strings0.feature_left_side_session_delete_unavailable
val Res.string.feature_left_side_session_delete_unknown: StringResource get() = Strings0.feature_left_side_session_delete_unknown
val Res.string.feature_left_side_confirm_delete_project_title: StringResource get() = Strings0.feature_left_side_confirm_delete_project_title
val Res.string.feature_left_side_delete: StringResource get() = Strings0.feature_left_side_delete
val Res.string.feature_left_side_rename_success: StringResource get() = Strings0.feature_left_side_rename_success
val Res.string.feature_left_side_project_pinned: StringResource get() = Strings0.feature_left_side_project_pinned
val Res.string.feature_left_side_project_unpinned: StringResource get() = Strings0.feature_left_side_project_unpinned
val Res.string.feature_left_side_pin_failed: StringResource get() = Strings0.feature_left_side_pin_failed
val Res.string.feature_left_side_project_deleted: StringResource get() = Strings0.feature_left_side_project_deleted
val Res.string.feature_left_side_project_delete_failed: StringResource get() = Strings0.feature_left_side_project_delete_failed
val Res.string.feature_left_side_session_deleted: StringResource get() = Strings0.feature_left_side_session_deleted
val Res.string.feature_left_side_confirm_delete_project_content: StringResource get() = Strings0.feature_left_side_confirm_delete_project_content
val Res.string.feature_left_side_confirm_delete_session_content: StringResource get() = Strings0.feature_left_side_confirm_delete_session_content
/**
 * The removal outcome texts for a remote device, both from the left side file. The success text
 * sits at 18103 and the failure text at 17951.
 */
val Res.string.remote_device_remove_success: StringResource get() = Strings0.remote_device_remove_success
val Res.string.remote_device_remove_failed: StringResource get() = Strings0.remote_device_remove_failed
val Res.string.remote_connection_copy_success: StringResource get() = Strings0.remote_connection_copy_success
val Res.string.remote_connection_copy_failed: StringResource get() = Strings0.remote_connection_copy_failed
val Res.string.remote_connection_guide_setting_preview: StringResource get() = Strings0.remote_connection_guide_setting_preview
val Res.string.feature_left_side_library_upload_camera: StringResource get() = Strings0.feature_left_side_library_upload_camera
val Res.string.feature_left_side_library_upload_photo_video: StringResource get() = Strings0.feature_left_side_library_upload_photo_video
val Res.string.feature_left_side_library_upload_wechat: StringResource get() = Strings0.feature_left_side_library_upload_wechat
val Res.string.feature_left_side_library_upload_phone: StringResource get() = Strings0.feature_left_side_library_upload_phone
val Res.string.wechat_launch_failed: StringResource get() = Strings0.wechat_launch_failed
val Res.string.wechat_not_installed: StringResource get() = Strings0.wechat_not_installed
/**
 * The daily points images are top-level private lazies rather than Drawables0 members, but they
 * behave the same way. Each resource is built on its first read through the getter below and
 * reused afterwards, and the -1 offset and size read the whole PNG.
 */
private val dailyPointsTitleIconImg by lazy { img("daily_points_title_icon", ResourceItem(emptySet(), "composeResources/newhome/drawable/daily_points_title_icon.png", -1, -1)) }
private val icDailyPointsImg by lazy { img("ic_daily_points", ResourceItem(emptySet(), "composeResources/newhome/drawable/ic_daily_points.png", -1, -1)) }
/**
 * The property name dailyPointsTitleIcon differs from the file's key daily_points_title_icon.
 * ic_daily_points keeps its key as its name.
 */
val Res.drawable.dailyPointsTitleIcon: DrawableResource get() = dailyPointsTitleIconImg
val Res.drawable.ic_daily_points: DrawableResource get() = icDailyPointsImg
/**
 * The rest of the onboarding role and usage strings, as top-level values. They share the
 * onboarding file's chain with the Strings0 ones: this hr_admin text spans 271 plus 72 bytes,
 * management starts at 344, and management's 70 bytes put medical at 415.
 */
private val onboardingProfileRoleHrAdminStr by lazy { str("onboarding_profile_role_hr_admin", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 271, 72)) }
private val onboardingProfileRoleManagementStr by lazy { str("onboarding_profile_role_management", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 344, 70)) }
private val onboardingProfileRoleMedicalStr by lazy { str("onboarding_profile_role_medical", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 415, 59)) }
/**
 * medical ends at 415 + 59 = 474, so this "other" role starts at 475. Its 65 bytes put the product
 * role at 541, and the role question from Strings0 follows the product role at 609.
 */
private val onboardingProfileRoleOtherStr by lazy { str("onboarding_profile_role_other", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 475, 65)) }
private val onboardingProfileRoleProductStr by lazy { str("onboarding_profile_role_product", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 541, 67)) }
/**
 * The research role starts at 686, right after the role question (609 + 76 = 685). Its 60 bytes
 * put the sales role at 747.
 */
private val onboardingProfileRoleResearchStr by lazy { str("onboarding_profile_role_research", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 686, 60)) }
private val onboardingProfileRoleSalesStr by lazy { str("onboarding_profile_role_sales", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 747, 77)) }
/**
 * The usage answers follow the usage limit toast held in Strings0, which spans 1103 plus 80 bytes
 * and ends at 1182. This assistant text starts at 1184. Its 70 bytes bring automation to 1255, and
 * automation's 63 bytes bring data_clean to 1319.
 */
private val onboardingProfileUsageAssistantStr by lazy { str("onboarding_profile_usage_assistant", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1184, 70)) }
private val onboardingProfileUsageAutomationStr by lazy { str("onboarding_profile_usage_automation", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1255, 63)) }
/**
 * data_clean ends at 1319 + 59 = 1377, and education starts at 1379. Education's 70 bytes bring
 * legal to 1450, and legal's 62 bytes bring planning to 1513.
 */
private val onboardingProfileUsageDataCleanStr by lazy { str("onboarding_profile_usage_data_clean", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1319, 59)) }
private val onboardingProfileUsageEducationStr by lazy { str("onboarding_profile_usage_education", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1379, 70)) }
private val onboardingProfileUsageLegalStr by lazy { str("onboarding_profile_usage_legal", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1450, 62)) }
private val onboardingProfileUsagePlanningStr by lazy { str("onboarding_profile_usage_planning", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1513, 57)) }
/**
 * The report text starts at 1653. Planning ends at 1513 + 57 = 1569, so bytes 1571 to 1652 hold
 * text that no accessor here reads. The report's 63 bytes end at 1715, and the search usage text
 * in Strings0 follows at 1717.
 */
private val onboardingProfileUsageReportStr by lazy { str("onboarding_profile_usage_report", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.onboardingprofile/values/strings.commonMain.cvr", 1653, 63)) }
/**
 * The extra onboarding getters, on Res like the Strings0 ones. Res.onboardingProfileRoleHrAdmin
 * returns the same instance on every read after the first.
 */
val Res.onboardingProfileRoleHrAdmin: StringResource get() = onboardingProfileRoleHrAdminStr
val Res.onboardingProfileRoleManagement: StringResource get() = onboardingProfileRoleManagementStr
val Res.onboardingProfileRoleMedical: StringResource get() = onboardingProfileRoleMedicalStr
val Res.onboardingProfileRoleOther: StringResource get() = onboardingProfileRoleOtherStr
val Res.onboardingProfileRoleProduct: StringResource get() = onboardingProfileRoleProductStr
val Res.onboardingProfileRoleResearch: StringResource get() = onboardingProfileRoleResearchStr
val Res.onboardingProfileRoleSales: StringResource get() = onboardingProfileRoleSalesStr
val Res.onboardingProfileUsageAssistant: StringResource get() = onboardingProfileUsageAssistantStr
val Res.onboardingProfileUsageAutomation: StringResource get() = onboardingProfileUsageAutomationStr
val Res.onboardingProfileUsageDataClean: StringResource get() = onboardingProfileUsageDataCleanStr
val Res.onboardingProfileUsageEducation: StringResource get() = onboardingProfileUsageEducationStr
val Res.onboardingProfileUsageLegal: StringResource get() = onboardingProfileUsageLegalStr
val Res.onboardingProfileUsagePlanning: StringResource get() = onboardingProfileUsagePlanningStr
val Res.onboardingProfileUsageReport: StringResource get() = onboardingProfileUsageReportStr

/**
 * A single image with no dark counterpart declared, so the same header shows under either theme.
 */
private val upgradeDialogHeaderImg by lazy { img("upgrade_dialog_header", ResourceItem(emptySet(), "composeResources/newhome/drawable/upgrade_dialog_header.png", -1, -1)) }
val Res.drawable.upgrade_dialog_header: DrawableResource get() = upgradeDialogHeaderImg

/**
 * The camera and album images sit under composeResources/newhome, each read whole with the -1
 * offset and size.
 */
private val settingCameraImg by lazy { img("setting_camera", ResourceItem(emptySet(), "composeResources/newhome/drawable/setting_camera.png", -1, -1)) }
val Res.drawable.setting_camera: DrawableResource get() = settingCameraImg
private val settingAlbumImg by lazy { img("setting_album", ResourceItem(emptySet(), "composeResources/newhome/drawable/setting_album.png", -1, -1)) }
val Res.drawable.setting_album: DrawableResource get() = settingAlbumImg
/**
 * The left side file's delete session title, declared apart from its siblings in Strings0. It
 * starts at 620, right after feature_left_side_confirm_delete_session_content (519 + 100 = 619).
 * It reads 70 bytes.
 */
private val leftSideConfirmDeleteSessionTitleStr by lazy { str("feature_left_side_confirm_delete_session_title", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.left.side/values/strings.commonMain.cvr", 620, 70)) }
val Res.string.feature_left_side_confirm_delete_session_title: StringResource get() = leftSideConfirmDeleteSessionTitleStr

// The conversation image preview's own strings.
private val previewShareStr by lazy { str("preview_share", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 0, 29)) }
/**
 * The preview strings read the preview feature's own file, whose first stretch starts at 0, not
 * 10. The share text spans 0 to 28, and preview_unavailable starts at 30.
 */
val Res.string.preview_share: StringResource get() = previewShareStr
private val previewUnavailableStr by lazy { str("preview_unavailable", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 30, 63)) }
/**
 * The unavailable text spans 30 plus 63 bytes, ending at 92, and preview_source_deleted starts at
 * 94.
 */
val Res.string.preview_unavailable: StringResource get() = previewUnavailableStr
private val previewSourceDeletedStr by lazy { str("preview_source_deleted", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 94, 54)) }
/**
 * 94 + 54 = 148, so preview_download starts at 149. Its 32 bytes end at 180, and preview_back
 * follows at 182.
 */
val Res.string.preview_source_deleted: StringResource get() = previewSourceDeletedStr
private val previewDownloadStr by lazy { str("preview_download", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 149, 32)) }
val Res.string.preview_download: StringResource get() = previewDownloadStr
private val previewBackStr by lazy { str("preview_back", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 182, 28)) }
val Res.string.preview_back: StringResource get() = previewBackStr
private val previewPlayStr by lazy { str("preview_play", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 211, 28)) }
/**
 * The play and pause texts are adjacent: play spans 211 plus 28 bytes, ending at 238, and
 * preview_pause starts at 240.
 */
val Res.string.preview_play: StringResource get() = previewPlayStr
private val previewPauseStr by lazy { str("preview_pause", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 240, 29)) }
val Res.string.preview_pause: StringResource get() = previewPauseStr
private val previewMuteStr by lazy { str("preview_mute", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 270, 28)) }
/**
 * Mute ends at 270 + 28 = 297, and preview_unmute starts at 299.
 */
val Res.string.preview_mute: StringResource get() = previewMuteStr
private val previewUnmuteStr by lazy { str("preview_unmute", ResourceItem(emptySet(), "composeResources/cn.evterel.app.feature.preview/values/strings.commonMain.cvr", 299, 38)) }
/**
 * The last accessor of the file: 38 bytes from 299 of the preview file, ending at 336. A new
 * preview string placed after it in that file would start at 338 under the same one-byte gap.
 */
val Res.string.preview_unmute: StringResource get() = previewUnmuteStr
