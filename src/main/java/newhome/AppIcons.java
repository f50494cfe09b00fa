/*
 * Declares the drawable image resources for a set of web-app screen icons, some of which also have
 * a separate dark variant, and exposes them as extension-style getters on Res.drawable. Each icon
 * has a static Lazy field whose initializer calls the matching create method. That method builds a
 * DrawableResource from a string id and a single ResourceItem pointing at a bundled PNG path. The
 * getters only null-check their receiver and then read the Lazy, so each DrawableResource is built
 * on first access and the same instance is returned afterwards. No state other than these Lazy
 * holders is shared, and no call order is required.
 */
package newhome;

import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly; it serves as a
 * namespace for the resource holders and their accessors.
 */
public abstract class AppIcons {
    /**
     * kotlin.LazyKt.lazy without a mode argument uses synchronized initialization. Even if several
     * threads read an icon at once, its create method runs a single time and every caller gets the
     * same DrawableResource. The fields are typed as raw Lazy, which is why each getter casts
     * getValue().
     */
    public static final Lazy arrowLeft = kotlin.LazyKt.lazy(() -> createArrowLeft());
    /**
     * Dark variants are separate resources with their own ids rather than theme qualifiers, so
     * choosing the _dark field is left to the caller.
     */
    public static final Lazy arrowLeftDark = kotlin.LazyKt.lazy(() -> createArrowLeftDark());
    public static final Lazy arrowRight = kotlin.LazyKt.lazy(() -> createArrowRight());
    public static final Lazy arrowRightDark = kotlin.LazyKt.lazy(() -> createArrowRightDark());
    public static final Lazy back = kotlin.LazyKt.lazy(() -> createBack());
    public static final Lazy backDark = kotlin.LazyKt.lazy(() -> createBackDark());
    public static final Lazy checked = kotlin.LazyKt.lazy(() -> createChecked());
    public static final Lazy close = kotlin.LazyKt.lazy(() -> createClose());
    public static final Lazy closeDark = kotlin.LazyKt.lazy(() -> createCloseDark());
    public static final Lazy empty = kotlin.LazyKt.lazy(() -> createEmpty());
    public static final Lazy emptyDark = kotlin.LazyKt.lazy(() -> createEmptyDark());
    public static final Lazy fail = kotlin.LazyKt.lazy(() -> createFail());
    /**
     * checked, fail, hasUpdate, publishSuccess, refresh and success have no _dark field, so a
     * caller wanting a dark version has none to choose here.
     */
    public static final Lazy hasUpdate = kotlin.LazyKt.lazy(() -> createHasUpdate());
    public static final Lazy link = kotlin.LazyKt.lazy(() -> createLink());
    public static final Lazy linkDark = kotlin.LazyKt.lazy(() -> createLinkDark());
    public static final Lazy loading = kotlin.LazyKt.lazy(() -> createLoading());
    public static final Lazy loadingDark = kotlin.LazyKt.lazy(() -> createLoadingDark());
    public static final Lazy lock = kotlin.LazyKt.lazy(() -> createLock());
    public static final Lazy lockDark = kotlin.LazyKt.lazy(() -> createLockDark());
    public static final Lazy optionChecked = kotlin.LazyKt.lazy(() -> createOptionChecked());
    public static final Lazy optionCheckedDark = kotlin.LazyKt.lazy(() -> createOptionCheckedDark());
    public static final Lazy optionUnchecked = kotlin.LazyKt.lazy(() -> createOptionUnchecked());
    public static final Lazy optionUncheckedDark = kotlin.LazyKt.lazy(() -> createOptionUncheckedDark());
    public static final Lazy publicIcon = kotlin.LazyKt.lazy(() -> createPublicIcon());
    public static final Lazy publicIconDark = kotlin.LazyKt.lazy(() -> createPublicIconDark());
    public static final Lazy publishSuccess = kotlin.LazyKt.lazy(() -> createPublishSuccess());
    public static final Lazy refresh = kotlin.LazyKt.lazy(() -> createRefresh());
    public static final Lazy share = kotlin.LazyKt.lazy(() -> createShare());
    public static final Lazy shareDark = kotlin.LazyKt.lazy(() -> createShareDark());
    public static final Lazy success = kotlin.LazyKt.lazy(() -> createSuccess());

    /**
     * The Res.drawable argument only serves as a receiver so callers can use the getter in
     * extension style. It is null-checked under the Kotlin receiver label "<this>" and otherwise
     * ignored, and the result comes from the shared Lazy rather than a new build.
     */
    public static final DrawableResource getArrowLeft(Res.drawable p0) {
        // Fails fast on a null receiver even though the value itself is never used.
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) arrowLeft.getValue();
    }

    /**
     * Invoked through the arrowLeft Lazy initializer; calling it directly builds a fresh, separate
     * DrawableResource each time.
     */
    public static final DrawableResource createArrowLeft() {
        // The id is the "drawable:" prefix followed by the file's base name, matching the PNG name
        // in the path below; renaming one without the other makes the id and file disagree.
        String id = "drawable:webapp_icon_arrow_left";
        // A single ResourceItem with an empty qualifier set means the same file is served for
        // every locale, theme and density. The two -1 values leave offset and size unspecified, so
        // the whole file is read.
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_left.png", -1L, -1L));
        // DrawableResource pairs that id with the item set; this is the value the Lazy caches.
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getArrowLeftDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) arrowLeftDark.getValue();
    }

    /**
     * Id and path both gain the _dark suffix; the qualifier set stays empty, so no automatic theme
     * switch is encoded in the resource.
     */
    public static final DrawableResource createArrowLeftDark() {
        String id = "drawable:webapp_icon_arrow_left_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_left_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Returns the cached right-arrow resource, building it through createArrowRight only on the
     * first read.
     */
    public static final DrawableResource getArrowRight(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) arrowRight.getValue();
    }

    public static final DrawableResource createArrowRight() {
        String id = "drawable:webapp_icon_arrow_right";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_right.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getArrowRightDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) arrowRightDark.getValue();
    }

    /**
     * Dark right arrow: same folder and naming rule, only the suffix differs from
     * createArrowRight.
     */
    public static final DrawableResource createArrowRightDark() {
        String id = "drawable:webapp_icon_arrow_right_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_arrow_right_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * As in every getter here, the null check runs before the Lazy is read, so a null receiver
     * never triggers resource creation.
     */
    public static final DrawableResource getBack(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) back.getValue();
    }

    public static final DrawableResource createBack() {
        String id = "drawable:webapp_icon_back";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_back.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getBackDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) backDark.getValue();
    }

    /**
     * The back icon's dark file sits beside the light one in the same drawable folder.
     */
    public static final DrawableResource createBackDark() {
        String id = "drawable:webapp_icon_back_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_back_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getChecked(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) checked.getValue();
    }

    /**
     * Checked has no dark variant, so this is the only resource for that state.
     */
    public static final DrawableResource createChecked() {
        String id = "drawable:webapp_icon_checked";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_checked.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * The cast cannot fail because the close Lazy only ever produces a DrawableResource.
     */
    public static final DrawableResource getClose(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) close.getValue();
    }

    public static final DrawableResource createClose() {
        String id = "drawable:webapp_icon_close";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_close.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getCloseDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) closeDark.getValue();
    }

    public static final DrawableResource createCloseDark() {
        String id = "drawable:webapp_icon_close_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_close_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getEmpty(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) empty.getValue();
    }

    /**
     * Builds the empty-state icon; its path starts at the composeResources directory like every
     * other path here.
     */
    public static final DrawableResource createEmpty() {
        String id = "drawable:webapp_icon_empty";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_empty.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getEmptyDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) emptyDark.getValue();
    }

    public static final DrawableResource createEmptyDark() {
        String id = "drawable:webapp_icon_empty_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_empty_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Failure icon getter; there is no getFailDark to choose instead.
     */
    public static final DrawableResource getFail(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) fail.getValue();
    }

    public static final DrawableResource createFail() {
        String id = "drawable:webapp_icon_fail";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_fail.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getHasUpdate(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) hasUpdate.getValue();
    }

    /**
     * The file name uses has_update with an underscore while the field is camel-cased hasUpdate;
     * the id must keep the file's spelling.
     */
    public static final DrawableResource createHasUpdate() {
        String id = "drawable:webapp_icon_has_update";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_has_update.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getLink(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) link.getValue();
    }

    /**
     * Link icon; the light and dark ids differ only by the _dark suffix, as for every paired icon
     * here.
     */
    public static final DrawableResource createLink() {
        String id = "drawable:webapp_icon_link";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_link.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getLinkDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) linkDark.getValue();
    }

    public static final DrawableResource createLinkDark() {
        String id = "drawable:webapp_icon_link_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_link_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Loading icon; the first access pays the creation cost, and later reads return the stored
     * instance.
     */
    public static final DrawableResource getLoading(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) loading.getValue();
    }

    public static final DrawableResource createLoading() {
        String id = "drawable:webapp_icon_loading";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_loading.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getLoadingDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) loadingDark.getValue();
    }

    public static final DrawableResource createLoadingDark() {
        String id = "drawable:webapp_icon_loading_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_loading_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getLock(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) lock.getValue();
    }

    public static final DrawableResource createLock() {
        String id = "drawable:webapp_icon_lock";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_lock.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getLockDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) lockDark.getValue();
    }

    public static final DrawableResource createLockDark() {
        String id = "drawable:webapp_icon_lock_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_lock_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Option icons come as four resources, checked and unchecked each with a dark form; this
     * getter returns the light checked one.
     */
    public static final DrawableResource getOptionChecked(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) optionChecked.getValue();
    }

    public static final DrawableResource createOptionChecked() {
        String id = "drawable:webapp_icon_option_checked";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_option_checked.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getOptionCheckedDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) optionCheckedDark.getValue();
    }

    public static final DrawableResource createOptionCheckedDark() {
        String id = "drawable:webapp_icon_option_checked_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_option_checked_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getOptionUnchecked(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) optionUnchecked.getValue();
    }

    /**
     * The unchecked option id and path both spell option_unchecked, so keep them aligned when
     * editing.
     */
    public static final DrawableResource createOptionUnchecked() {
        String id = "drawable:webapp_icon_option_unchecked";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_option_unchecked.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getOptionUncheckedDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) optionUncheckedDark.getValue();
    }

    public static final DrawableResource createOptionUncheckedDark() {
        String id = "drawable:webapp_icon_option_unchecked_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_option_unchecked_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getPublicIcon(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) publicIcon.getValue();
    }

    /**
     * The id and file keep the plain name public; only the Java field and getter carry the Icon
     * suffix, since public is a Java keyword.
     */
    public static final DrawableResource createPublicIcon() {
        String id = "drawable:webapp_icon_public";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_public.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getPublicIconDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) publicIconDark.getValue();
    }

    public static final DrawableResource createPublicIconDark() {
        String id = "drawable:webapp_icon_public_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_public_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * The publish-success icon has only a light form and is distinct from the generic success
     * icon.
     */
    public static final DrawableResource getPublishSuccess(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) publishSuccess.getValue();
    }

    public static final DrawableResource createPublishSuccess() {
        String id = "drawable:webapp_icon_publish_success";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_publish_success.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getRefresh(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) refresh.getValue();
    }

    public static final DrawableResource createRefresh() {
        String id = "drawable:webapp_icon_refresh";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_refresh.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Returns the light share icon; shareDark holds its dark form.
     */
    public static final DrawableResource getShare(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) share.getValue();
    }

    public static final DrawableResource createShare() {
        String id = "drawable:webapp_icon_share";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_share.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    public static final DrawableResource getShareDark(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) shareDark.getValue();
    }

    public static final DrawableResource createShareDark() {
        String id = "drawable:webapp_icon_share_dark";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_share_dark.png", -1L, -1L));
        return new DrawableResource(id, it);
    }

    /**
     * Like the other accessors, returns the one shared instance held by its Lazy.
     */
    public static final DrawableResource getSuccess(Res.drawable p0) {
        Intrinsics.checkNotNullParameter(p0, "<this>");
        return (DrawableResource) success.getValue();
    }

    /**
     * Generic success icon, kept separate from publish_success by both id and file.
     */
    public static final DrawableResource createSuccess() {
        String id = "drawable:webapp_icon_success";
        Set<ResourceItem> it = SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.webapp/drawable/webapp_icon_success.png", -1L, -1L));
        return new DrawableResource(id, it);
    }
}
