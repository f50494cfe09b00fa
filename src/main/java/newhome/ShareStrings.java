package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each string has three parts: a ke7 field built from a method reference, a build method returning
 * tsd, and a ShareScope getter that casts the field's value to tsd. A new string needs all three,
 * with its key and resource name kept in step.
 */
public abstract class ShareStrings {

    /**
     * Fields are in alphabetical key order with the two share_session strings last, the same order
     * their number pairs follow in the builders.
     */
    public static final Lazy fileShareAppImage = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppImage);

    public static final Lazy fileShareAppNotInstalled = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppNotInstalled);

    public static final Lazy fileShareAppQq = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppQq);

    public static final Lazy fileShareAppRuliu = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppRuliu);

    public static final Lazy fileShareAppSystem = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppSystem);

    public static final Lazy fileShareAppVideo = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppVideo);

    public static final Lazy fileShareAppWechat = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppWechat);

    public static final Lazy fileShareAppXiaohongshu = kotlin.LazyKt.lazy(ShareStrings::buildFileShareAppXiaohongshu);

    public static final Lazy fileShareCancelled = kotlin.LazyKt.lazy(ShareStrings::buildFileShareCancelled);

    public static final Lazy fileShareChannelMore = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelMore);

    public static final Lazy fileShareChannelQq = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelQq);

    public static final Lazy fileShareChannelRuliu = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelRuliu);

    public static final Lazy fileShareChannelSaveImage = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelSaveImage);

    public static final Lazy fileShareChannelSaveVideo = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelSaveVideo);

    public static final Lazy fileShareChannelWechatFriend = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelWechatFriend);

    public static final Lazy fileShareChannelXiaohongshu = kotlin.LazyKt.lazy(ShareStrings::buildFileShareChannelXiaohongshu);

    public static final Lazy fileShareFailed = kotlin.LazyKt.lazy(ShareStrings::buildFileShareFailed);

    public static final Lazy fileSharePanelClose = kotlin.LazyKt.lazy(ShareStrings::buildFileSharePanelClose);

    public static final Lazy fileSharePanelTitle = kotlin.LazyKt.lazy(ShareStrings::buildFileSharePanelTitle);

    public static final Lazy fileShareRejected = kotlin.LazyKt.lazy(ShareStrings::buildFileShareRejected);

    public static final Lazy fileShareSaveFailed = kotlin.LazyKt.lazy(ShareStrings::buildFileShareSaveFailed);

    public static final Lazy fileShareSavePermissionDenied = kotlin.LazyKt.lazy(ShareStrings::buildFileShareSavePermissionDenied);

    public static final Lazy fileShareSaveSuccess = kotlin.LazyKt.lazy(ShareStrings::buildFileShareSaveSuccess);

    public static final Lazy fileShareSuccess = kotlin.LazyKt.lazy(ShareStrings::buildFileShareSuccess);

    public static final Lazy fileShareUnsupported = kotlin.LazyKt.lazy(ShareStrings::buildFileShareUnsupported);

    /**
     * These two share_session fields come last here, but their builders sit near the top of the
     * method list, not beside each other.
     */
    public static final Lazy shareSessionCopyFailed = kotlin.LazyKt.lazy(ShareStrings::buildShareSessionCopyFailed);

    public static final Lazy shareSessionCopyLoading = kotlin.LazyKt.lazy(ShareStrings::buildShareSessionCopyLoading);

    /**
     * The receiver only goes to x27.i; the result is the shared field value, so every ShareScope
     * gets the same tsd.
     */
    public static final tsd getShareSessionCopyLoading(ShareScope $this$shareSessionCopyLoading) {
        Intrinsics.checkNotNullParameter($this$shareSessionCopyLoading, "<this>");
        return (tsd) shareSessionCopyLoading.getValue();
    }

    /**
     * Every builder names the same .cvr file, and its key is always the resource name prefixed
     * with "string:". Each call builds a new tsd. The pairs follow one another: the next first
     * value is this pair's sum plus one, so 10 + 36 + 1 = 47 starts file_share_app_not_installed.
     */
    public static final tsd buildFileShareAppImage() {
        return new tsd("string:file_share_app_image", "file_share_app_image", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 10L, 36L)));
    }

    /**
     * Placed early here, but its pair follows file_share_unsupported: 1167 + 82 + 1 = 1250, and
     * 1250 + 65 + 1 = 1316 starts share_session_copy_loading.
     */
    public static final tsd buildShareSessionCopyFailed() {
        return new tsd("string:share_session_copy_failed", "share_session_copy_failed", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1250L, 65L)));
    }

    /**
     * The next pair, for file_share_app_qq, starts at 47 + 68 + 1 = 116.
     */
    public static final tsd buildFileShareAppNotInstalled() {
        return new tsd("string:file_share_app_not_installed", "file_share_app_not_installed", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 47L, 68L)));
    }

    /**
     * Last pair in the sequence: 1316 + 46 = 1362, so a string added after it would start at 1363.
     */
    public static final tsd buildShareSessionCopyLoading() {
        return new tsd("string:share_session_copy_loading", "share_session_copy_loading", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1316L, 46L)));
    }

    /**
     * 116 + 29 + 1 = 146 starts file_share_app_ruliu.
     */
    public static final tsd buildFileShareAppQq() {
        return new tsd("string:file_share_app_qq", "file_share_app_qq", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 116L, 29L)));
    }

    public static final tsd buildFileShareAppRuliu() {
        return new tsd("string:file_share_app_ruliu", "file_share_app_ruliu", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 146L, 36L)));
    }

    public static final tsd buildFileShareAppSystem() {
        return new tsd("string:file_share_app_system", "file_share_app_system", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 183L, 45L)));
    }

    public static final tsd buildFileShareAppVideo() {
        return new tsd("string:file_share_app_video", "file_share_app_video", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 229L, 36L)));
    }

    public static final tsd buildFileShareAppWechat() {
        return new tsd("string:file_share_app_wechat", "file_share_app_wechat", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 266L, 37L)));
    }

    /**
     * 304 + 46 + 1 = 351 starts file_share_cancelled, the next key alphabetically.
     */
    public static final tsd buildFileShareAppXiaohongshu() {
        return new tsd("string:file_share_app_xiaohongshu", "file_share_app_xiaohongshu", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 304L, 46L)));
    }

    public static final tsd buildFileShareCancelled() {
        return new tsd("string:file_share_cancelled", "file_share_cancelled", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 351L, 48L)));
    }

    /**
     * 400 + 39 + 1 = 440 starts file_share_channel_qq.
     */
    public static final tsd buildFileShareChannelMore() {
        return new tsd("string:file_share_channel_more", "file_share_channel_more", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 400L, 39L)));
    }

    public static final tsd buildFileShareChannelQq() {
        return new tsd("string:file_share_channel_qq", "file_share_channel_qq", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 440L, 33L)));
    }

    public static final tsd buildFileShareChannelRuliu() {
        return new tsd("string:file_share_channel_ruliu", "file_share_channel_ruliu", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 474L, 40L)));
    }

    /**
     * Both save channel pairs have 53 as second value; 515 + 53 + 1 = 569 starts the video one.
     */
    public static final tsd buildFileShareChannelSaveImage() {
        return new tsd("string:file_share_channel_save_image", "file_share_channel_save_image", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 515L, 53L)));
    }

    public static final tsd buildFileShareChannelSaveVideo() {
        return new tsd("string:file_share_channel_save_video", "file_share_channel_save_video", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 569L, 53L)));
    }

    /**
     * 623 + 56 + 1 = 680; wechat_friend sorts before xiaohongshu, so its pair comes first.
     */
    public static final tsd buildFileShareChannelWechatFriend() {
        return new tsd("string:file_share_channel_wechat_friend", "file_share_channel_wechat_friend", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 623L, 56L)));
    }

    public static final tsd buildFileShareChannelXiaohongshu() {
        return new tsd("string:file_share_channel_xiaohongshu", "file_share_channel_xiaohongshu", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 680L, 50L)));
    }

    /**
     * 731 + 41 + 1 = 773 starts file_share_panel_close.
     */
    public static final tsd buildFileShareFailed() {
        return new tsd("string:file_share_failed", "file_share_failed", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 731L, 41L)));
    }

    public static final tsd buildFileSharePanelClose() {
        return new tsd("string:file_share_panel_close", "file_share_panel_close", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 773L, 38L)));
    }

    public static final tsd buildFileSharePanelTitle() {
        return new tsd("string:file_share_panel_title", "file_share_panel_title", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 812L, 42L)));
    }

    /**
     * 91 is the largest second value of any pair; the next, file_share_save_failed, starts at 855
     * + 91 + 1 = 947.
     */
    public static final tsd buildFileShareRejected() {
        return new tsd("string:file_share_rejected", "file_share_rejected", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 855L, 91L)));
    }

    public static final tsd buildFileShareSaveFailed() {
        return new tsd("string:file_share_save_failed", "file_share_save_failed", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 947L, 46L)));
    }

    /**
     * 994 + 81 + 1 = 1076 starts file_share_save_success; the permission key sorts between
     * save_failed and save_success.
     */
    public static final tsd buildFileShareSavePermissionDenied() {
        return new tsd("string:file_share_save_permission_denied", "file_share_save_permission_denied", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 994L, 81L)));
    }

    public static final tsd buildFileShareSaveSuccess() {
        return new tsd("string:file_share_save_success", "file_share_save_success", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1076L, 47L)));
    }

    public static final tsd buildFileShareSuccess() {
        return new tsd("string:file_share_success", "file_share_success", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1124L, 42L)));
    }

    /**
     * 1167 + 82 + 1 = 1250 links this pair to share_session_copy_failed, which is declared near
     * the top.
     */
    public static final tsd buildFileShareUnsupported() {
        return new tsd("string:file_share_unsupported", "file_share_unsupported", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1167L, 82L)));
    }

    /**
     * All getters below share one shape and read only their own field; pairing is by name, not by
     * position in the file.
     */
    public static final tsd getFileShareAppImage(ShareScope $this$fileShareAppImage) {
        Intrinsics.checkNotNullParameter($this$fileShareAppImage, "<this>");
        return (tsd) fileShareAppImage.getValue();
    }

    public static final tsd getFileShareAppNotInstalled(ShareScope $this$fileShareAppNotInstalled) {
        Intrinsics.checkNotNullParameter($this$fileShareAppNotInstalled, "<this>");
        return (tsd) fileShareAppNotInstalled.getValue();
    }

    public static final tsd getFileShareAppQq(ShareScope $this$fileShareAppQq) {
        Intrinsics.checkNotNullParameter($this$fileShareAppQq, "<this>");
        return (tsd) fileShareAppQq.getValue();
    }

    public static final tsd getFileShareAppRuliu(ShareScope $this$fileShareAppRuliu) {
        Intrinsics.checkNotNullParameter($this$fileShareAppRuliu, "<this>");
        return (tsd) fileShareAppRuliu.getValue();
    }

    public static final tsd getFileShareAppSystem(ShareScope $this$fileShareAppSystem) {
        Intrinsics.checkNotNullParameter($this$fileShareAppSystem, "<this>");
        return (tsd) fileShareAppSystem.getValue();
    }

    public static final tsd getFileShareAppVideo(ShareScope $this$fileShareAppVideo) {
        Intrinsics.checkNotNullParameter($this$fileShareAppVideo, "<this>");
        return (tsd) fileShareAppVideo.getValue();
    }

    public static final tsd getFileShareAppWechat(ShareScope $this$fileShareAppWechat) {
        Intrinsics.checkNotNullParameter($this$fileShareAppWechat, "<this>");
        return (tsd) fileShareAppWechat.getValue();
    }

    public static final tsd getFileShareAppXiaohongshu(ShareScope $this$fileShareAppXiaohongshu) {
        Intrinsics.checkNotNullParameter($this$fileShareAppXiaohongshu, "<this>");
        return (tsd) fileShareAppXiaohongshu.getValue();
    }

    public static final tsd getFileShareCancelled(ShareScope $this$fileShareCancelled) {
        Intrinsics.checkNotNullParameter($this$fileShareCancelled, "<this>");
        return (tsd) fileShareCancelled.getValue();
    }

    public static final tsd getFileShareChannelMore(ShareScope $this$fileShareChannelMore) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelMore, "<this>");
        return (tsd) fileShareChannelMore.getValue();
    }

    public static final tsd getFileShareChannelQq(ShareScope $this$fileShareChannelQq) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelQq, "<this>");
        return (tsd) fileShareChannelQq.getValue();
    }

    public static final tsd getFileShareChannelRuliu(ShareScope $this$fileShareChannelRuliu) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelRuliu, "<this>");
        return (tsd) fileShareChannelRuliu.getValue();
    }

    public static final tsd getFileShareChannelSaveImage(ShareScope $this$fileShareChannelSaveImage) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelSaveImage, "<this>");
        return (tsd) fileShareChannelSaveImage.getValue();
    }

    public static final tsd getFileShareChannelSaveVideo(ShareScope $this$fileShareChannelSaveVideo) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelSaveVideo, "<this>");
        return (tsd) fileShareChannelSaveVideo.getValue();
    }

    public static final tsd getFileShareChannelWechatFriend(ShareScope $this$fileShareChannelWechatFriend) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelWechatFriend, "<this>");
        return (tsd) fileShareChannelWechatFriend.getValue();
    }

    public static final tsd getFileShareChannelXiaohongshu(ShareScope $this$fileShareChannelXiaohongshu) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelXiaohongshu, "<this>");
        return (tsd) fileShareChannelXiaohongshu.getValue();
    }

    public static final tsd getFileShareFailed(ShareScope $this$fileShareFailed) {
        Intrinsics.checkNotNullParameter($this$fileShareFailed, "<this>");
        return (tsd) fileShareFailed.getValue();
    }

    public static final tsd getFileSharePanelClose(ShareScope $this$fileSharePanelClose) {
        Intrinsics.checkNotNullParameter($this$fileSharePanelClose, "<this>");
        return (tsd) fileSharePanelClose.getValue();
    }

    public static final tsd getFileSharePanelTitle(ShareScope $this$fileSharePanelTitle) {
        Intrinsics.checkNotNullParameter($this$fileSharePanelTitle, "<this>");
        return (tsd) fileSharePanelTitle.getValue();
    }

    public static final tsd getFileShareRejected(ShareScope $this$fileShareRejected) {
        Intrinsics.checkNotNullParameter($this$fileShareRejected, "<this>");
        return (tsd) fileShareRejected.getValue();
    }

    public static final tsd getFileShareSaveFailed(ShareScope $this$fileShareSaveFailed) {
        Intrinsics.checkNotNullParameter($this$fileShareSaveFailed, "<this>");
        return (tsd) fileShareSaveFailed.getValue();
    }

    public static final tsd getFileShareSavePermissionDenied(ShareScope $this$fileShareSavePermissionDenied) {
        Intrinsics.checkNotNullParameter($this$fileShareSavePermissionDenied, "<this>");
        return (tsd) fileShareSavePermissionDenied.getValue();
    }

    public static final tsd getFileShareSaveSuccess(ShareScope $this$fileShareSaveSuccess) {
        Intrinsics.checkNotNullParameter($this$fileShareSaveSuccess, "<this>");
        return (tsd) fileShareSaveSuccess.getValue();
    }

    public static final tsd getFileShareSuccess(ShareScope $this$fileShareSuccess) {
        Intrinsics.checkNotNullParameter($this$fileShareSuccess, "<this>");
        return (tsd) fileShareSuccess.getValue();
    }

    public static final tsd getFileShareUnsupported(ShareScope $this$fileShareUnsupported) {
        Intrinsics.checkNotNullParameter($this$fileShareUnsupported, "<this>");
        return (tsd) fileShareUnsupported.getValue();
    }

    /**
     * Declared last among the getters, though its field is second to last; moving it changes
     * nothing.
     */
    public static final tsd getShareSessionCopyFailed(ShareScope $this$shareSessionCopyFailed) {
        Intrinsics.checkNotNullParameter($this$shareSessionCopyFailed, "<this>");
        return (tsd) shareSessionCopyFailed.getValue();
    }
}
