package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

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
    public static final q43 getMemberAvatarDefault(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (q43) memberAvatarDefault.getValue();
    }

    /**
     * The key is "drawable:" plus the file name without extension. Dark variants add "_dark" to
     * both the key and the file.
     */
    public static final q43 createEmptyDataDark() {
        return new q43("drawable:enterprise_ic_empty_data_dark", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_empty_data_dark.png", -1L, -1L)));
    }

    public static final q43 createEmptyData() {
        return new q43("drawable:enterprise_ic_empty_data", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_empty_data.png", -1L, -1L)));
    }

    public static final q43 createLoadFailedDark() {
        return new q43("drawable:enterprise_ic_load_failed_dark", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_load_failed_dark.png", -1L, -1L)));
    }

    public static final q43 createLoadFailed() {
        return new q43("drawable:enterprise_ic_load_failed", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_ic_load_failed.png", -1L, -1L)));
    }

    public static final q43 createMemberAvatarDefault() {
        return new q43("drawable:enterprise_member_avatar_default", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/enterprise_member_avatar_default.png", -1L, -1L)));
    }

    /**
     * These two icons load XML files, unlike the PNG images above. The key still uses the bare
     * file name.
     */
    public static final q43 createIdentitySelectedCheck() {
        return new q43("drawable:ic_identity_selected_check", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/ic_identity_selected_check.xml", -1L, -1L)));
    }

    public static final q43 createIdentitySheetClose() {
        return new q43("drawable:ic_identity_sheet_close", wyb.d(new e7b(xyb.f(), "composeResources/cn.evterel.app.feature.enterprise/drawable/ic_identity_sheet_close.xml", -1L, -1L)));
    }

    public static final q43 getIdentitySelectedCheck(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (q43) identitySelectedCheck.getValue();
    }

    public static final q43 getIdentitySheetClose(EnterpriseDrawableRes drawableRes) {
        Intrinsics.checkNotNullParameter(drawableRes, "<this>");
        return (q43) identitySheetClose.getValue();
    }
}
