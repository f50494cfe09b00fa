package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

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
    public static final StringResource getShareSessionCopyLoading(ShareScope $this$shareSessionCopyLoading) {
        Intrinsics.checkNotNullParameter($this$shareSessionCopyLoading, "<this>");
        return (StringResource) shareSessionCopyLoading.getValue();
    }

    /**
     * Every builder names the same .cvr file, and its key is always the resource name prefixed
     * with "string:". Each call builds a new tsd. The pairs follow one another: the next first
     * value is this pair's sum plus one, so 10 + 36 + 1 = 47 starts file_share_app_not_installed.
     */
    public static final StringResource buildFileShareAppImage() {
        return new StringResource("string:file_share_app_image", "file_share_app_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 10L, 36L)));
    }

    /**
     * Placed early here, but its pair follows file_share_unsupported: 1167 + 82 + 1 = 1250, and
     * 1250 + 65 + 1 = 1316 starts share_session_copy_loading.
     */
    public static final StringResource buildShareSessionCopyFailed() {
        return new StringResource("string:share_session_copy_failed", "share_session_copy_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1250L, 65L)));
    }

    /**
     * The next pair, for file_share_app_qq, starts at 47 + 68 + 1 = 116.
     */
    public static final StringResource buildFileShareAppNotInstalled() {
        return new StringResource("string:file_share_app_not_installed", "file_share_app_not_installed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 47L, 68L)));
    }

    /**
     * Last pair in the sequence: 1316 + 46 = 1362, so a string added after it would start at 1363.
     */
    public static final StringResource buildShareSessionCopyLoading() {
        return new StringResource("string:share_session_copy_loading", "share_session_copy_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1316L, 46L)));
    }

    /**
     * 116 + 29 + 1 = 146 starts file_share_app_ruliu.
     */
    public static final StringResource buildFileShareAppQq() {
        return new StringResource("string:file_share_app_qq", "file_share_app_qq", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 116L, 29L)));
    }

    public static final StringResource buildFileShareAppRuliu() {
        return new StringResource("string:file_share_app_ruliu", "file_share_app_ruliu", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 146L, 36L)));
    }

    public static final StringResource buildFileShareAppSystem() {
        return new StringResource("string:file_share_app_system", "file_share_app_system", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 183L, 45L)));
    }

    public static final StringResource buildFileShareAppVideo() {
        return new StringResource("string:file_share_app_video", "file_share_app_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 229L, 36L)));
    }

    public static final StringResource buildFileShareAppWechat() {
        return new StringResource("string:file_share_app_wechat", "file_share_app_wechat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 266L, 37L)));
    }

    /**
     * 304 + 46 + 1 = 351 starts file_share_cancelled, the next key alphabetically.
     */
    public static final StringResource buildFileShareAppXiaohongshu() {
        return new StringResource("string:file_share_app_xiaohongshu", "file_share_app_xiaohongshu", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 304L, 46L)));
    }

    public static final StringResource buildFileShareCancelled() {
        return new StringResource("string:file_share_cancelled", "file_share_cancelled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 351L, 48L)));
    }

    /**
     * 400 + 39 + 1 = 440 starts file_share_channel_qq.
     */
    public static final StringResource buildFileShareChannelMore() {
        return new StringResource("string:file_share_channel_more", "file_share_channel_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 400L, 39L)));
    }

    public static final StringResource buildFileShareChannelQq() {
        return new StringResource("string:file_share_channel_qq", "file_share_channel_qq", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 440L, 33L)));
    }

    public static final StringResource buildFileShareChannelRuliu() {
        return new StringResource("string:file_share_channel_ruliu", "file_share_channel_ruliu", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 474L, 40L)));
    }

    /**
     * Both save channel pairs have 53 as second value; 515 + 53 + 1 = 569 starts the video one.
     */
    public static final StringResource buildFileShareChannelSaveImage() {
        return new StringResource("string:file_share_channel_save_image", "file_share_channel_save_image", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 515L, 53L)));
    }

    public static final StringResource buildFileShareChannelSaveVideo() {
        return new StringResource("string:file_share_channel_save_video", "file_share_channel_save_video", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 569L, 53L)));
    }

    /**
     * 623 + 56 + 1 = 680; wechat_friend sorts before xiaohongshu, so its pair comes first.
     */
    public static final StringResource buildFileShareChannelWechatFriend() {
        return new StringResource("string:file_share_channel_wechat_friend", "file_share_channel_wechat_friend", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 623L, 56L)));
    }

    public static final StringResource buildFileShareChannelXiaohongshu() {
        return new StringResource("string:file_share_channel_xiaohongshu", "file_share_channel_xiaohongshu", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 680L, 50L)));
    }

    /**
     * 731 + 41 + 1 = 773 starts file_share_panel_close.
     */
    public static final StringResource buildFileShareFailed() {
        return new StringResource("string:file_share_failed", "file_share_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 731L, 41L)));
    }

    public static final StringResource buildFileSharePanelClose() {
        return new StringResource("string:file_share_panel_close", "file_share_panel_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 773L, 38L)));
    }

    public static final StringResource buildFileSharePanelTitle() {
        return new StringResource("string:file_share_panel_title", "file_share_panel_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 812L, 42L)));
    }

    /**
     * 91 is the largest second value of any pair; the next, file_share_save_failed, starts at 855
     * + 91 + 1 = 947.
     */
    public static final StringResource buildFileShareRejected() {
        return new StringResource("string:file_share_rejected", "file_share_rejected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 855L, 91L)));
    }

    public static final StringResource buildFileShareSaveFailed() {
        return new StringResource("string:file_share_save_failed", "file_share_save_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 947L, 46L)));
    }

    /**
     * 994 + 81 + 1 = 1076 starts file_share_save_success; the permission key sorts between
     * save_failed and save_success.
     */
    public static final StringResource buildFileShareSavePermissionDenied() {
        return new StringResource("string:file_share_save_permission_denied", "file_share_save_permission_denied", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 994L, 81L)));
    }

    public static final StringResource buildFileShareSaveSuccess() {
        return new StringResource("string:file_share_save_success", "file_share_save_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1076L, 47L)));
    }

    public static final StringResource buildFileShareSuccess() {
        return new StringResource("string:file_share_success", "file_share_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1124L, 42L)));
    }

    /**
     * 1167 + 82 + 1 = 1250 links this pair to share_session_copy_failed, which is declared near
     * the top.
     */
    public static final StringResource buildFileShareUnsupported() {
        return new StringResource("string:file_share_unsupported", "file_share_unsupported", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.share/values/strings.commonMain.cvr", 1167L, 82L)));
    }

    /**
     * All getters below share one shape and read only their own field; pairing is by name, not by
     * position in the file.
     */
    public static final StringResource getFileShareAppImage(ShareScope $this$fileShareAppImage) {
        Intrinsics.checkNotNullParameter($this$fileShareAppImage, "<this>");
        return (StringResource) fileShareAppImage.getValue();
    }

    public static final StringResource getFileShareAppNotInstalled(ShareScope $this$fileShareAppNotInstalled) {
        Intrinsics.checkNotNullParameter($this$fileShareAppNotInstalled, "<this>");
        return (StringResource) fileShareAppNotInstalled.getValue();
    }

    public static final StringResource getFileShareAppQq(ShareScope $this$fileShareAppQq) {
        Intrinsics.checkNotNullParameter($this$fileShareAppQq, "<this>");
        return (StringResource) fileShareAppQq.getValue();
    }

    public static final StringResource getFileShareAppRuliu(ShareScope $this$fileShareAppRuliu) {
        Intrinsics.checkNotNullParameter($this$fileShareAppRuliu, "<this>");
        return (StringResource) fileShareAppRuliu.getValue();
    }

    public static final StringResource getFileShareAppSystem(ShareScope $this$fileShareAppSystem) {
        Intrinsics.checkNotNullParameter($this$fileShareAppSystem, "<this>");
        return (StringResource) fileShareAppSystem.getValue();
    }

    public static final StringResource getFileShareAppVideo(ShareScope $this$fileShareAppVideo) {
        Intrinsics.checkNotNullParameter($this$fileShareAppVideo, "<this>");
        return (StringResource) fileShareAppVideo.getValue();
    }

    public static final StringResource getFileShareAppWechat(ShareScope $this$fileShareAppWechat) {
        Intrinsics.checkNotNullParameter($this$fileShareAppWechat, "<this>");
        return (StringResource) fileShareAppWechat.getValue();
    }

    public static final StringResource getFileShareAppXiaohongshu(ShareScope $this$fileShareAppXiaohongshu) {
        Intrinsics.checkNotNullParameter($this$fileShareAppXiaohongshu, "<this>");
        return (StringResource) fileShareAppXiaohongshu.getValue();
    }

    public static final StringResource getFileShareCancelled(ShareScope $this$fileShareCancelled) {
        Intrinsics.checkNotNullParameter($this$fileShareCancelled, "<this>");
        return (StringResource) fileShareCancelled.getValue();
    }

    public static final StringResource getFileShareChannelMore(ShareScope $this$fileShareChannelMore) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelMore, "<this>");
        return (StringResource) fileShareChannelMore.getValue();
    }

    public static final StringResource getFileShareChannelQq(ShareScope $this$fileShareChannelQq) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelQq, "<this>");
        return (StringResource) fileShareChannelQq.getValue();
    }

    public static final StringResource getFileShareChannelRuliu(ShareScope $this$fileShareChannelRuliu) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelRuliu, "<this>");
        return (StringResource) fileShareChannelRuliu.getValue();
    }

    public static final StringResource getFileShareChannelSaveImage(ShareScope $this$fileShareChannelSaveImage) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelSaveImage, "<this>");
        return (StringResource) fileShareChannelSaveImage.getValue();
    }

    public static final StringResource getFileShareChannelSaveVideo(ShareScope $this$fileShareChannelSaveVideo) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelSaveVideo, "<this>");
        return (StringResource) fileShareChannelSaveVideo.getValue();
    }

    public static final StringResource getFileShareChannelWechatFriend(ShareScope $this$fileShareChannelWechatFriend) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelWechatFriend, "<this>");
        return (StringResource) fileShareChannelWechatFriend.getValue();
    }

    public static final StringResource getFileShareChannelXiaohongshu(ShareScope $this$fileShareChannelXiaohongshu) {
        Intrinsics.checkNotNullParameter($this$fileShareChannelXiaohongshu, "<this>");
        return (StringResource) fileShareChannelXiaohongshu.getValue();
    }

    public static final StringResource getFileShareFailed(ShareScope $this$fileShareFailed) {
        Intrinsics.checkNotNullParameter($this$fileShareFailed, "<this>");
        return (StringResource) fileShareFailed.getValue();
    }

    public static final StringResource getFileSharePanelClose(ShareScope $this$fileSharePanelClose) {
        Intrinsics.checkNotNullParameter($this$fileSharePanelClose, "<this>");
        return (StringResource) fileSharePanelClose.getValue();
    }

    public static final StringResource getFileSharePanelTitle(ShareScope $this$fileSharePanelTitle) {
        Intrinsics.checkNotNullParameter($this$fileSharePanelTitle, "<this>");
        return (StringResource) fileSharePanelTitle.getValue();
    }

    public static final StringResource getFileShareRejected(ShareScope $this$fileShareRejected) {
        Intrinsics.checkNotNullParameter($this$fileShareRejected, "<this>");
        return (StringResource) fileShareRejected.getValue();
    }

    public static final StringResource getFileShareSaveFailed(ShareScope $this$fileShareSaveFailed) {
        Intrinsics.checkNotNullParameter($this$fileShareSaveFailed, "<this>");
        return (StringResource) fileShareSaveFailed.getValue();
    }

    public static final StringResource getFileShareSavePermissionDenied(ShareScope $this$fileShareSavePermissionDenied) {
        Intrinsics.checkNotNullParameter($this$fileShareSavePermissionDenied, "<this>");
        return (StringResource) fileShareSavePermissionDenied.getValue();
    }

    public static final StringResource getFileShareSaveSuccess(ShareScope $this$fileShareSaveSuccess) {
        Intrinsics.checkNotNullParameter($this$fileShareSaveSuccess, "<this>");
        return (StringResource) fileShareSaveSuccess.getValue();
    }

    public static final StringResource getFileShareSuccess(ShareScope $this$fileShareSuccess) {
        Intrinsics.checkNotNullParameter($this$fileShareSuccess, "<this>");
        return (StringResource) fileShareSuccess.getValue();
    }

    public static final StringResource getFileShareUnsupported(ShareScope $this$fileShareUnsupported) {
        Intrinsics.checkNotNullParameter($this$fileShareUnsupported, "<this>");
        return (StringResource) fileShareUnsupported.getValue();
    }

    /**
     * Declared last among the getters, though its field is second to last; moving it changes
     * nothing.
     */
    public static final StringResource getShareSessionCopyFailed(ShareScope $this$shareSessionCopyFailed) {
        Intrinsics.checkNotNullParameter($this$shareSessionCopyFailed, "<this>");
        return (StringResource) shareSessionCopyFailed.getValue();
    }
}
