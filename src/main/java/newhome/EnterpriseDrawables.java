package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Each field wraps a factory with kotlin.b.b. Getters read it through getValue() and cast the
 * result to q43.
 */
public abstract class EnterpriseDrawables {
    public static final Lazy emptyData = kotlin.LazyKt.lazy(EnterpriseDrawables::createEmptyData);
    public static final Lazy emptyDataDark = kotlin.LazyKt.lazy(EnterpriseDrawables::createEmptyDataDark);
    public static final Lazy loadFailed = kotlin.LazyKt.lazy(EnterpriseDrawables::createLoadFailed);
    public static final Lazy loadFailedDark = kotlin.LazyKt.lazy(EnterpriseDrawables::createLoadFailedDark);
    public static final Lazy memberAvatarDefault = kotlin.LazyKt.lazy(EnterpriseDrawables::createMemberAvatarDefault);
    public static final Lazy identitySelectedCheck = kotlin.LazyKt.lazy(EnterpriseDrawables::createIdentitySelectedCheck);
    public static final Lazy identitySheetClose = kotlin.LazyKt.lazy(EnterpriseDrawables::createIdentitySheetClose);

    /**
     * The receiver is only null-checked. The value comes from the static field whatever receiver
     * is passed.
     */
    public static final DrawableResource getMemberAvatarDefault(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (DrawableResource) memberAvatarDefault.getValue();
    }

    /**
     * The key is "drawable:" plus the file name without extension. Dark variants add "_dark" to
     * both the key and the file.
     */
    public static final DrawableResource createEmptyDataDark() {
        return new DrawableResource("drawable:enterprise_ic_empty_data_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_empty_data_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createEmptyData() {
        return new DrawableResource("drawable:enterprise_ic_empty_data", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_empty_data.png", -1L, -1L)));
    }

    public static final DrawableResource createLoadFailedDark() {
        return new DrawableResource("drawable:enterprise_ic_load_failed_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_load_failed_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createLoadFailed() {
        return new DrawableResource("drawable:enterprise_ic_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_load_failed.png", -1L, -1L)));
    }

    public static final DrawableResource createMemberAvatarDefault() {
        return new DrawableResource("drawable:enterprise_member_avatar_default", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_member_avatar_default.png", -1L, -1L)));
    }

    /**
     * These two icons load XML files, unlike the PNG images above. The key still uses the bare
     * file name.
     */
    public static final DrawableResource createIdentitySelectedCheck() {
        return new DrawableResource("drawable:ic_identity_selected_check", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/ic_identity_selected_check.xml", -1L, -1L)));
    }

    public static final DrawableResource createIdentitySheetClose() {
        return new DrawableResource("drawable:ic_identity_sheet_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/drawable/ic_identity_sheet_close.xml", -1L, -1L)));
    }

    public static final DrawableResource getIdentitySelectedCheck(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (DrawableResource) identitySelectedCheck.getValue();
    }

    public static final DrawableResource getIdentitySheetClose(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (DrawableResource) identitySheetClose.getValue();
    }
}
