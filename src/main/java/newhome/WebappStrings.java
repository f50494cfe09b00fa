package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Every text in this class comes from one file, strings.commonMain.cvr under
 * composeResources/cn.evterel.app.feature.webapp/values. Each create method points at one stretch
 * of that file with two numbers. The stretches form a chain: for every entry, the first number
 * plus the second plus one is the first number of the next entry in the file. The chain runs from
 * 10 for webapp_back to 3971 plus 41 for webapp_visit_site. Changing the length of one text
 * therefore shifts every entry stored after it, not just its own numbers. In every create method,
 * the first string is "string:" followed by the second string. The class is abstract and has only
 * static members, so it is never instantiated.
 */
public abstract class WebappStrings {
    /**
     * Each field wraps a lambda that calls the matching create method, so building this class does
     * not build any tsd itself. The getters read the field through getValue. The fields are listed
     * by name, which is not the order of the entries in the file, so neighbouring fields are not
     * neighbouring stretches.
     */
    public static final Lazy back = kotlin.LazyKt.lazy(() -> createBack());
    public static final Lazy cancel = kotlin.LazyKt.lazy(() -> createCancel());
    public static final Lazy close = kotlin.LazyKt.lazy(() -> createClose());
    public static final Lazy domainEditTitle = kotlin.LazyKt.lazy(() -> createDomainEditTitle());
    public static final Lazy done = kotlin.LazyKt.lazy(() -> createDone());
    public static final Lazy enter = kotlin.LazyKt.lazy(() -> createEnter());
    public static final Lazy hasUpdate = kotlin.LazyKt.lazy(() -> createHasUpdate());
    public static final Lazy link = kotlin.LazyKt.lazy(() -> createLink());
    public static final Lazy loadFailedRetry = kotlin.LazyKt.lazy(() -> createLoadFailedRetry());
    public static final Lazy manage = kotlin.LazyKt.lazy(() -> createManage());
    public static final Lazy modify = kotlin.LazyKt.lazy(() -> createModify());
    public static final Lazy nameEditTitle = kotlin.LazyKt.lazy(() -> createNameEditTitle());
    public static final Lazy publish = kotlin.LazyKt.lazy(() -> createPublish());
    public static final Lazy publishSuccess = kotlin.LazyKt.lazy(() -> createPublishSuccess());
    public static final Lazy publishSuccessDesc = kotlin.LazyKt.lazy(() -> createPublishSuccessDesc());
    public static final Lazy publishTitleFailed = kotlin.LazyKt.lazy(() -> createPublishTitleFailed());
    public static final Lazy publishTitleOfflined = kotlin.LazyKt.lazy(() -> createPublishTitleOfflined());
    public static final Lazy publishTitlePaused = kotlin.LazyKt.lazy(() -> createPublishTitlePaused());
    public static final Lazy publishTitlePublished = kotlin.LazyKt.lazy(() -> createPublishTitlePublished());
    public static final Lazy publishTitleUnpublished = kotlin.LazyKt.lazy(() -> createPublishTitleUnpublished());
    public static final Lazy publishUpdate = kotlin.LazyKt.lazy(() -> createPublishUpdate());
    public static final Lazy publishedTime = kotlin.LazyKt.lazy(() -> createPublishedTime());
    public static final Lazy publishing = kotlin.LazyKt.lazy(() -> createPublishing());
    public static final Lazy publishingDesc = kotlin.LazyKt.lazy(() -> createPublishingDesc());
    public static final Lazy refresh = kotlin.LazyKt.lazy(() -> createRefresh());
    public static final Lazy relist = kotlin.LazyKt.lazy(() -> createRelist());
    public static final Lazy remoteModifiedHint = kotlin.LazyKt.lazy(() -> createRemoteModifiedHint());
    public static final Lazy republish = kotlin.LazyKt.lazy(() -> createRepublish());
    public static final Lazy restoring = kotlin.LazyKt.lazy(() -> createRestoring());
    public static final Lazy restoringDesc = kotlin.LazyKt.lazy(() -> createRestoringDesc());
    public static final Lazy resume = kotlin.LazyKt.lazy(() -> createResume());
    public static final Lazy selected = kotlin.LazyKt.lazy(() -> createSelected());
    public static final Lazy share = kotlin.LazyKt.lazy(() -> createShare());
    public static final Lazy shareLink = kotlin.LazyKt.lazy(() -> createShareLink());
    public static final Lazy statusDeleted = kotlin.LazyKt.lazy(() -> createStatusDeleted());
    public static final Lazy statusOfflined = kotlin.LazyKt.lazy(() -> createStatusOfflined());
    public static final Lazy statusPaused = kotlin.LazyKt.lazy(() -> createStatusPaused());
    public static final Lazy statusPublished = kotlin.LazyKt.lazy(() -> createStatusPublished());
    public static final Lazy statusPublishing = kotlin.LazyKt.lazy(() -> createStatusPublishing());
    public static final Lazy statusResuming = kotlin.LazyKt.lazy(() -> createStatusResuming());
    public static final Lazy statusUnpublished = kotlin.LazyKt.lazy(() -> createStatusUnpublished());
    public static final Lazy tabCode = kotlin.LazyKt.lazy(() -> createTabCode());
    public static final Lazy tabManage = kotlin.LazyKt.lazy(() -> createTabManage());
    public static final Lazy tabPreview = kotlin.LazyKt.lazy(() -> createTabPreview());
    public static final Lazy toastCopyFailed = kotlin.LazyKt.lazy(() -> createToastCopyFailed());
    public static final Lazy toastCopySuccess = kotlin.LazyKt.lazy(() -> createToastCopySuccess());
    public static final Lazy toastDomainInvalidChar = kotlin.LazyKt.lazy(() -> createToastDomainInvalidChar());
    public static final Lazy toastDomainPrefixEmpty = kotlin.LazyKt.lazy(() -> createToastDomainPrefixEmpty());
    public static final Lazy toastDomainUnavailable = kotlin.LazyKt.lazy(() -> createToastDomainUnavailable());
    public static final Lazy toastDomainUpdateSuccess = kotlin.LazyKt.lazy(() -> createToastDomainUpdateSuccess());
    public static final Lazy toastNameDuplicate = kotlin.LazyKt.lazy(() -> createToastNameDuplicate());
    public static final Lazy toastNameEmpty = kotlin.LazyKt.lazy(() -> createToastNameEmpty());
    public static final Lazy toastNameUpdateFailed = kotlin.LazyKt.lazy(() -> createToastNameUpdateFailed());
    public static final Lazy toastNameUpdateSuccess = kotlin.LazyKt.lazy(() -> createToastNameUpdateSuccess());
    public static final Lazy toastPanelLoadFailed = kotlin.LazyKt.lazy(() -> createToastPanelLoadFailed());
    public static final Lazy toastPublishFailed = kotlin.LazyKt.lazy(() -> createToastPublishFailed());
    public static final Lazy toastRelistFailed = kotlin.LazyKt.lazy(() -> createToastRelistFailed());
    public static final Lazy toastShareLinkMissing = kotlin.LazyKt.lazy(() -> createToastShareLinkMissing());
    public static final Lazy toastVisibilityUpdateFailed = kotlin.LazyKt.lazy(() -> createToastVisibilityUpdateFailed());
    public static final Lazy toastVisibilityUpdateSuccess = kotlin.LazyKt.lazy(() -> createToastVisibilityUpdateSuccess());
    public static final Lazy toastVisitLinkMissing = kotlin.LazyKt.lazy(() -> createToastVisitLinkMissing());
    public static final Lazy visibility = kotlin.LazyKt.lazy(() -> createVisibility());
    public static final Lazy visibilityPrivate = kotlin.LazyKt.lazy(() -> createVisibilityPrivate());
    public static final Lazy visibilityPrivateDesc = kotlin.LazyKt.lazy(() -> createVisibilityPrivateDesc());
    public static final Lazy visibilityPublic = kotlin.LazyKt.lazy(() -> createVisibilityPublic());
    public static final Lazy visibilityPublicDesc = kotlin.LazyKt.lazy(() -> createVisibilityPublicDesc());
    public static final Lazy visibilityTitle = kotlin.LazyKt.lazy(() -> createVisibilityTitle());
    public static final Lazy visitSite = kotlin.LazyKt.lazy(() -> createVisitSite());

    /**
     * As in every getter here, the ResourceAccessor is only handed to x27.i with the label
     * "<this>" and is not read otherwise, so every accessor gets the same value. The cast to tsd
     * holds because every create method returns a tsd. The cast cannot catch a getter that reads
     * the wrong field, so the field name in the return has to be checked against the method name.
     */
    public static final StringResource getModify(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) modify.getValue();
    }

    public static final StringResource getVisibilityPublic(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibilityPublic.getValue();
    }

    public static final StringResource createToastDomainUnavailable() {
        // 2530 plus 103 plus one is 2634, where webapp_toast_domain_update_success starts.
        return new StringResource("string:webapp_toast_domain_unavailable", "webapp_toast_domain_unavailable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2530L, 103L)));
    }

    public static final StringResource getNameEditTitle(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) nameEditTitle.getValue();
    }

    public static final StringResource getVisibilityPublicDesc(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibilityPublicDesc.getValue();
    }

    public static final StringResource createToastDomainUpdateSuccess() {
        // 2634 plus 74 plus one is 2709, where webapp_toast_name_duplicate starts.
        return new StringResource("string:webapp_toast_domain_update_success", "webapp_toast_domain_update_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2634L, 74L)));
    }

    public static final StringResource getPublish(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publish.getValue();
    }

    public static final StringResource getVisibilityTitle(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibilityTitle.getValue();
    }

    public static final StringResource createToastNameDuplicate() {
        // 2709 plus 59 plus one is 2769, where webapp_toast_name_empty starts.
        return new StringResource("string:webapp_toast_name_duplicate", "webapp_toast_name_duplicate", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2709L, 59L)));
    }

    public static final StringResource getPublishSuccess(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishSuccess.getValue();
    }

    public static final StringResource getVisitSite(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visitSite.getValue();
    }

    public static final StringResource createToastNameEmpty() {
        // 2769 plus 59 plus one is 2829, where webapp_toast_name_update_failed starts.
        return new StringResource("string:webapp_toast_name_empty", "webapp_toast_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2769L, 59L)));
    }

    public static final StringResource getPublishSuccessDesc(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishSuccessDesc.getValue();
    }

    public static final StringResource createBack() {
        // This is the first entry in the chain and starts at 10, not 0. 10 plus 27 plus one is 38,
        // where webapp_cancel starts.
        return new StringResource("string:webapp_back", "webapp_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 10L, 27L)));
    }

    public static final StringResource createToastNameUpdateFailed() {
        // 2829 plus 99 plus one is 2929, where webapp_toast_name_update_success starts.
        return new StringResource("string:webapp_toast_name_update_failed", "webapp_toast_name_update_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2829L, 99L)));
    }

    public static final StringResource getPublishTitleFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishTitleFailed.getValue();
    }

    public static final StringResource createCancel() {
        // 38 plus 29 plus one is 68, where webapp_close starts.
        return new StringResource("string:webapp_cancel", "webapp_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 38L, 29L)));
    }

    public static final StringResource createToastNameUpdateSuccess() {
        // 2929 plus 72 plus one is 3002, where webapp_toast_panel_load_failed starts.
        return new StringResource("string:webapp_toast_name_update_success", "webapp_toast_name_update_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2929L, 72L)));
    }

    public static final StringResource getPublishTitleOfflined(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishTitleOfflined.getValue();
    }

    public static final StringResource createClose() {
        // 68 plus 28 plus one is 97, where webapp_domain_edit_title starts.
        return new StringResource("string:webapp_close", "webapp_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 68L, 28L)));
    }

    public static final StringResource createToastPanelLoadFailed() {
        // 3002 plus 86 plus one is 3089, where webapp_toast_publish_failed starts.
        return new StringResource("string:webapp_toast_panel_load_failed", "webapp_toast_panel_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3002L, 86L)));
    }

    public static final StringResource getPublishTitlePaused(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishTitlePaused.getValue();
    }

    public static final StringResource createDomainEditTitle() {
        // 97 plus 56 plus one is 154, where webapp_done starts.
        return new StringResource("string:webapp_domain_edit_title", "webapp_domain_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 97L, 56L)));
    }

    public static final StringResource createToastPublishFailed() {
        // 3089 plus 83 plus one is 3173, where webapp_toast_relist_failed starts.
        return new StringResource("string:webapp_toast_publish_failed", "webapp_toast_publish_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3089L, 83L)));
    }

    public static final StringResource getPublishTitlePublished(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishTitlePublished.getValue();
    }

    public static final StringResource createDone() {
        // 154 plus 27 plus one is 182, where webapp_enter starts.
        return new StringResource("string:webapp_done", "webapp_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 154L, 27L)));
    }

    public static final StringResource createToastRelistFailed() {
        // 3173 plus 90 plus one is 3264, where webapp_toast_share_link_missing starts.
        return new StringResource("string:webapp_toast_relist_failed", "webapp_toast_relist_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3173L, 90L)));
    }

    public static final StringResource getPublishTitleUnpublished(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishTitleUnpublished.getValue();
    }

    public static final StringResource createEnter() {
        // 182 plus 28 plus one is 211, where webapp_has_update starts.
        return new StringResource("string:webapp_enter", "webapp_enter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 182L, 28L)));
    }

    public static final StringResource createToastShareLinkMissing() {
        // 3264 plus 87 plus one is 3352, where webapp_toast_visibility_update_failed starts.
        return new StringResource("string:webapp_toast_share_link_missing", "webapp_toast_share_link_missing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3264L, 87L)));
    }

    public static final StringResource getPublishUpdate(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishUpdate.getValue();
    }

    public static final StringResource createHasUpdate() {
        // 211 plus 37 plus one is 249, where webapp_link starts.
        return new StringResource("string:webapp_has_update", "webapp_has_update", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 211L, 37L)));
    }

    public static final StringResource createToastVisibilityUpdateFailed() {
        // 3352 plus 101 plus one is 3454, where webapp_toast_visibility_update_success starts.
        return new StringResource("string:webapp_toast_visibility_update_failed", "webapp_toast_visibility_update_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3352L, 101L)));
    }

    public static final StringResource getPublishedTime(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishedTime.getValue();
    }

    public static final StringResource createLink() {
        // 249 plus 27 plus one is 277, where webapp_load_failed_retry starts.
        return new StringResource("string:webapp_link", "webapp_link", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 249L, 27L)));
    }

    public static final StringResource createToastVisibilityUpdateSuccess() {
        // 3454 plus 78 plus one is 3533, where webapp_toast_visit_link_missing starts.
        return new StringResource("string:webapp_toast_visibility_update_success", "webapp_toast_visibility_update_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3454L, 78L)));
    }

    public static final StringResource getPublishing(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishing.getValue();
    }

    public static final StringResource createLoadFailedRetry() {
        // 277 plus 64 plus one is 342, where webapp_manage starts.
        return new StringResource("string:webapp_load_failed_retry", "webapp_load_failed_retry", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 277L, 64L)));
    }

    public static final StringResource createToastVisitLinkMissing() {
        // 3533 plus 87 plus one is 3621. The toast entries end here, and
        // webapp_visibility_private_desc comes next.
        return new StringResource("string:webapp_toast_visit_link_missing", "webapp_toast_visit_link_missing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3533L, 87L)));
    }

    public static final StringResource getPublishingDesc(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) publishingDesc.getValue();
    }

    public static final StringResource createManage() {
        // 342 plus 37 plus one is 380, where webapp_modify starts.
        return new StringResource("string:webapp_manage", "webapp_manage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 342L, 37L)));
    }

    public static final StringResource createVisibility() {
        // webapp_visibility starts at 3929, right after webapp_visibility_title (3873 plus 55 plus
        // one), not ahead of the other visibility keys.
        return new StringResource("string:webapp_visibility", "webapp_visibility", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3929L, 41L)));
    }

    public static final StringResource getRefresh(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) refresh.getValue();
    }

    public static final StringResource createModify() {
        // 380 plus 29 plus one is 410, where webapp_name_edit_title starts.
        return new StringResource("string:webapp_modify", "webapp_modify", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 380L, 29L)));
    }

    public static final StringResource createVisibilityPrivate() {
        // 3700 plus 49 plus one is 3750, where webapp_visibility_public_desc starts.
        return new StringResource("string:webapp_visibility_private", "webapp_visibility_private", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3700L, 49L)));
    }

    public static final StringResource getRelist(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) relist.getValue();
    }

    public static final StringResource createNameEditTitle() {
        // 410 plus 54 plus one is 465, where webapp_publish_success_desc starts.
        return new StringResource("string:webapp_name_edit_title", "webapp_name_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 410L, 54L)));
    }

    public static final StringResource createVisibilityPrivateDesc() {
        // 3621 plus 78 plus one is 3700, so webapp_visibility_private follows its desc entry.
        return new StringResource("string:webapp_visibility_private_desc", "webapp_visibility_private_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3621L, 78L)));
    }

    public static final StringResource getRemoteModifiedHint(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) remoteModifiedHint.getValue();
    }

    public static final StringResource createPublish() {
        // 1251 plus 30 plus one is 1282, where webapp_refresh starts.
        return new StringResource("string:webapp_publish", "webapp_publish", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1251L, 30L)));
    }

    public static final StringResource createVisibilityPublic() {
        // 3832 plus 40 plus one is 3873, where webapp_visibility_title starts.
        return new StringResource("string:webapp_visibility_public", "webapp_visibility_public", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3832L, 40L)));
    }

    public static final StringResource getRepublish(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) republish.getValue();
    }

    public static final StringResource createPublishSuccess() {
        // 593 plus 54 plus one is 648, where webapp_publish_title_failed starts.
        return new StringResource("string:webapp_publish_success", "webapp_publish_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 593L, 54L)));
    }

    public static final StringResource createVisibilityPublicDesc() {
        // 3750 plus 81 plus one is 3832, where webapp_visibility_public starts.
        return new StringResource("string:webapp_visibility_public_desc", "webapp_visibility_public_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3750L, 81L)));
    }

    public static final StringResource getRestoring(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) restoring.getValue();
    }

    public static final StringResource createPublishSuccessDesc() {
        // This desc entry comes before the plain key in the file: 465 plus 127 plus one is 593,
        // where webapp_publish_success starts.
        return new StringResource("string:webapp_publish_success_desc", "webapp_publish_success_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 465L, 127L)));
    }

    public static final StringResource createVisibilityTitle() {
        // 3873 plus 55 plus one is 3929, where webapp_visibility starts.
        return new StringResource("string:webapp_visibility_title", "webapp_visibility_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3873L, 55L)));
    }

    public static final StringResource getRestoringDesc(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) restoringDesc.getValue();
    }

    public static final StringResource createPublishTitleFailed() {
        // 648 plus 59 plus one is 708, where webapp_publish_title_offlined starts.
        return new StringResource("string:webapp_publish_title_failed", "webapp_publish_title_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 648L, 59L)));
    }

    public static final StringResource createVisitSite() {
        // This is the last entry in the chain; 3971 plus 41 is 4012, the highest position any
        // entry here reaches.
        return new StringResource("string:webapp_visit_site", "webapp_visit_site", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 3971L, 41L)));
    }

    public static final StringResource getResume(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) resume.getValue();
    }

    public static final StringResource createPublishTitleOfflined() {
        // 708 plus 57 plus one is 766, where webapp_publish_title_paused starts.
        return new StringResource("string:webapp_publish_title_offlined", "webapp_publish_title_offlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 708L, 57L)));
    }

    public static final StringResource getSelected(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) selected.getValue();
    }

    public static final StringResource createPublishTitlePaused() {
        // 766 plus 55 plus one is 822, where webapp_publish_title_published starts.
        return new StringResource("string:webapp_publish_title_paused", "webapp_publish_title_paused", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 766L, 55L)));
    }

    public static final StringResource getShare(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) share.getValue();
    }

    public static final StringResource createPublishTitlePublished() {
        // 822 plus 58 plus one is 881, where webapp_publish_title_unpublished starts.
        return new StringResource("string:webapp_publish_title_published", "webapp_publish_title_published", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 822L, 58L)));
    }

    public static final StringResource getShareLink(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) shareLink.getValue();
    }

    public static final StringResource createPublishTitleUnpublished() {
        // 881 plus 60 plus one is 942, where webapp_publish_update starts.
        return new StringResource("string:webapp_publish_title_unpublished", "webapp_publish_title_unpublished", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 881L, 60L)));
    }

    public static final StringResource getStatusDeleted(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusDeleted.getValue();
    }

    public static final StringResource createPublishUpdate() {
        // 942 plus 45 plus one is 988, where webapp_published_time starts.
        return new StringResource("string:webapp_publish_update", "webapp_publish_update", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 942L, 45L)));
    }

    public static final StringResource getStatusOfflined(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusOfflined.getValue();
    }

    public static final StringResource createPublishedTime() {
        // 988 plus 49 plus one is 1038, where webapp_publishing_desc starts.
        return new StringResource("string:webapp_published_time", "webapp_published_time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 988L, 49L)));
    }

    public static final StringResource getStatusPaused(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusPaused.getValue();
    }

    public static final StringResource createPublishing() {
        // 1205 plus 45 plus one is 1251, so webapp_publish follows webapp_publishing in the file
        // rather than preceding it.
        return new StringResource("string:webapp_publishing", "webapp_publishing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1205L, 45L)));
    }

    public static final StringResource getStatusPublished(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusPublished.getValue();
    }

    public static final StringResource createPublishingDesc() {
        // This entry sits between webapp_published_time and webapp_publishing: 1038 plus 166 plus
        // one is 1205, where webapp_publishing starts.
        return new StringResource("string:webapp_publishing_desc", "webapp_publishing_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1038L, 166L)));
    }

    public static final StringResource getStatusPublishing(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusPublishing.getValue();
    }

    public static final StringResource createRefresh() {
        // 1282 plus 30 plus one is 1313, where webapp_relist starts.
        return new StringResource("string:webapp_refresh", "webapp_refresh", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1282L, 30L)));
    }

    public static final StringResource getStatusResuming(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusResuming.getValue();
    }

    public static final StringResource createRelist() {
        // 1313 plus 37 plus one is 1351, where webapp_remote_modified_hint starts.
        return new StringResource("string:webapp_relist", "webapp_relist", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1313L, 37L)));
    }

    public static final StringResource getStatusUnpublished(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) statusUnpublished.getValue();
    }

    public static final StringResource createRemoteModifiedHint() {
        // 1351 plus 91 plus one is 1443, where webapp_republish starts.
        return new StringResource("string:webapp_remote_modified_hint", "webapp_remote_modified_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1351L, 91L)));
    }

    public static final StringResource getTabCode(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) tabCode.getValue();
    }

    public static final StringResource createRepublish() {
        // 1443 plus 40 plus one is 1484, where webapp_restoring_desc starts.
        return new StringResource("string:webapp_republish", "webapp_republish", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1443L, 40L)));
    }

    public static final StringResource getTabManage(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) tabManage.getValue();
    }

    public static final StringResource createRestoring() {
        // 1642 plus 44 plus one is 1687, where webapp_resume starts.
        return new StringResource("string:webapp_restoring", "webapp_restoring", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1642L, 44L)));
    }

    public static final StringResource getTabPreview(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) tabPreview.getValue();
    }

    public static final StringResource createRestoringDesc() {
        // This desc entry also comes before its plain key: 1484 plus 157 plus one is 1642, where
        // webapp_restoring starts.
        return new StringResource("string:webapp_restoring_desc", "webapp_restoring_desc", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1484L, 157L)));
    }

    public static final StringResource getToastDomainInvalidChar(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastDomainInvalidChar.getValue();
    }

    public static final StringResource createResume() {
        // 1687 plus 37 plus one is 1725, where webapp_selected starts.
        return new StringResource("string:webapp_resume", "webapp_resume", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1687L, 37L)));
    }

    public static final StringResource getToastDomainPrefixEmpty(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastDomainPrefixEmpty.getValue();
    }

    public static final StringResource createSelected() {
        // 1725 plus 35 plus one is 1761, where webapp_share_link starts.
        return new StringResource("string:webapp_selected", "webapp_selected", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1725L, 35L)));
    }

    public static final StringResource getToastDomainUnavailable(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastDomainUnavailable.getValue();
    }

    public static final StringResource createShare() {
        // 1803 plus 28 plus one is 1832, where webapp_status_deleted starts.
        return new StringResource("string:webapp_share", "webapp_share", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1803L, 28L)));
    }

    public static final StringResource getToastDomainUpdateSuccess(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastDomainUpdateSuccess.getValue();
    }

    public static final StringResource createShareLink() {
        // The entry for webapp_share_link comes before webapp_share: 1761 plus 41 plus one is
        // 1803, the start of webapp_share.
        return new StringResource("string:webapp_share_link", "webapp_share_link", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1761L, 41L)));
    }

    public static final StringResource getToastNameDuplicate(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastNameDuplicate.getValue();
    }

    public static final StringResource createStatusDeleted() {
        // 1832 plus 41 plus one is 1874, where webapp_status_offlined starts.
        return new StringResource("string:webapp_status_deleted", "webapp_status_deleted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1832L, 41L)));
    }

    public static final StringResource getToastNameEmpty(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastNameEmpty.getValue();
    }

    public static final StringResource createStatusOfflined() {
        // 1874 plus 42 plus one is 1917, where webapp_status_paused starts.
        return new StringResource("string:webapp_status_offlined", "webapp_status_offlined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1874L, 42L)));
    }

    public static final StringResource getToastNameUpdateFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastNameUpdateFailed.getValue();
    }

    public static final StringResource createStatusPaused() {
        // 1917 plus 40 plus one is 1958, where webapp_status_published starts.
        return new StringResource("string:webapp_status_paused", "webapp_status_paused", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1917L, 40L)));
    }

    public static final StringResource getToastNameUpdateSuccess(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastNameUpdateSuccess.getValue();
    }

    public static final StringResource createStatusPublished() {
        // 1958 plus 43 plus one is 2002, where webapp_status_publishing starts.
        return new StringResource("string:webapp_status_published", "webapp_status_published", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 1958L, 43L)));
    }

    public static final StringResource getBack(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) back.getValue();
    }

    public static final StringResource getToastPanelLoadFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastPanelLoadFailed.getValue();
    }

    public static final StringResource createStatusPublishing() {
        // 2002 plus 44 plus one is 2047, where webapp_status_resuming starts.
        return new StringResource("string:webapp_status_publishing", "webapp_status_publishing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2002L, 44L)));
    }

    public static final StringResource getCancel(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) cancel.getValue();
    }

    public static final StringResource getToastPublishFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastPublishFailed.getValue();
    }

    public static final StringResource createStatusResuming() {
        // 2047 plus 42 plus one is 2090, where webapp_status_unpublished starts.
        return new StringResource("string:webapp_status_resuming", "webapp_status_resuming", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2047L, 42L)));
    }

    public static final StringResource getClose(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) close.getValue();
    }

    public static final StringResource getToastRelistFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastRelistFailed.getValue();
    }

    public static final StringResource createStatusUnpublished() {
        // 2090 plus 41 plus one is 2132, where webapp_tab_code starts.
        return new StringResource("string:webapp_status_unpublished", "webapp_status_unpublished", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2090L, 41L)));
    }

    public static final StringResource getDomainEditTitle(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) domainEditTitle.getValue();
    }

    public static final StringResource getToastShareLinkMissing(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastShareLinkMissing.getValue();
    }

    public static final StringResource createTabCode() {
        // 2132 plus 31 plus one is 2164, where webapp_tab_manage starts.
        return new StringResource("string:webapp_tab_code", "webapp_tab_code", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2132L, 31L)));
    }

    public static final StringResource getDone(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) done.getValue();
    }

    public static final StringResource getToastVisibilityUpdateFailed(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastVisibilityUpdateFailed.getValue();
    }

    public static final StringResource createTabManage() {
        // 2164 plus 33 plus one is 2198, where webapp_tab_preview starts.
        return new StringResource("string:webapp_tab_manage", "webapp_tab_manage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2164L, 33L)));
    }

    public static final StringResource getEnter(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) enter.getValue();
    }

    public static final StringResource getToastVisibilityUpdateSuccess(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastVisibilityUpdateSuccess.getValue();
    }

    public static final StringResource createTabPreview() {
        // 2198 plus 34 plus one is 2233, where webapp_toast_copy_failed starts.
        return new StringResource("string:webapp_tab_preview", "webapp_tab_preview", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2198L, 34L)));
    }

    public static final StringResource getHasUpdate(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) hasUpdate.getValue();
    }

    public static final StringResource getToastVisitLinkMissing(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) toastVisitLinkMissing.getValue();
    }

    public static final StringResource createToastCopyFailed() {
        // 2233 plus 48 plus one is 2282, where webapp_toast_copy_success starts.
        return new StringResource("string:webapp_toast_copy_failed", "webapp_toast_copy_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2233L, 48L)));
    }

    public static final StringResource getLink(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) link.getValue();
    }

    public static final StringResource getVisibility(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibility.getValue();
    }

    public static final StringResource createToastCopySuccess() {
        // 2282 plus 61 plus one is 2344, where webapp_toast_domain_invalid_char starts.
        return new StringResource("string:webapp_toast_copy_success", "webapp_toast_copy_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2282L, 61L)));
    }

    public static final StringResource getLoadFailedRetry(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) loadFailedRetry.getValue();
    }

    public static final StringResource getVisibilityPrivate(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibilityPrivate.getValue();
    }

    public static final StringResource createToastDomainInvalidChar() {
        // 2344 plus 116 plus one is 2461, where webapp_toast_domain_prefix_empty starts.
        return new StringResource("string:webapp_toast_domain_invalid_char", "webapp_toast_domain_invalid_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2344L, 116L)));
    }

    public static final StringResource getManage(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) manage.getValue();
    }

    public static final StringResource getVisibilityPrivateDesc(ResourceAccessor resourceAccessor) {
        Intrinsics.checkNotNullParameter(resourceAccessor, "<this>");
        return (StringResource) visibilityPrivateDesc.getValue();
    }

    public static final StringResource createToastDomainPrefixEmpty() {
        // 2461 plus 68 plus one is 2530, where webapp_toast_domain_unavailable starts.
        return new StringResource("string:webapp_toast_domain_prefix_empty", "webapp_toast_domain_prefix_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/values/strings.commonMain.cvr", 2461L, 68L)));
    }
}
