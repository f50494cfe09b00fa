/*
 * Supplies Compose Multiplatform StringResource handles for the enterprise feature's strings, each
 * pointing at one byte range of a single .cvr strings file under composeResources. Each handle is
 * held in a public static Lazy field whose initializer calls the matching create method. The
 * matching get method, the Java shape of a Kotlin extension on Res.string, null-checks its
 * receiver and returns the Lazy's value. Control flows from getter to Lazy.getValue, and on to the
 * creator only on first access; later reads return the stored object. The Lazy fields are the only
 * shared state, and no call order is needed because each one builds its value on demand.
 */
package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * All members are static and the class is abstract, so nothing constructs it. The Lazy fields come
 * first, then the get and create methods, interleaved in an order that follows neither the field
 * list nor the byte offsets they carry. Search by name rather than by position when adding or
 * changing a string.
 */
public abstract class EnterpriseStringsKt
{
    /**
     * kotlin.LazyKt.lazy without a mode argument gives a synchronized Lazy: if several threads
     * read it first at the same time, the initializer runs once and all of them receive the same
     * StringResource. This field's item has the lowest offset in the file, 10.
     */
    public static final Lazy adminEntryEnterpriseInfo = kotlin.LazyKt.lazy(() -> {
        // Runs only on the first getValue; after that the Lazy keeps the returned object and does
        // not call the creator again. If the creator threw, the synchronized Lazy would stay
        // uninitialized and try again on the next read.
        return newhome.EnterpriseStringsKt.createAdminEntryEnterpriseInfo();
    });
    /**
     * The fields are public, so other code may call getValue on them directly and receive the same
     * cached instance that getAdminEntryMember returns.
     */
    public static final Lazy adminEntryMember = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createAdminEntryMember();
    });
    /**
     * adminEntryPointsQuota and adminEntryPointsUsage are separate items of equal size, 67 bytes
     * each, at 127 and 195; check the key, not the size, to tell them apart.
     */
    public static final Lazy adminEntryPointsQuota = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createAdminEntryPointsQuota();
    });
    public static final Lazy adminEntryPointsUsage = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createAdminEntryPointsUsage();
    });
    /**
     * adminEntrySeats (offset 263) is distinct from infoLabelSeat (2636) and infoSeatUsage (3489),
     * so the seat strings are separate keys, not formats of one string.
     */
    public static final Lazy adminEntrySeats = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createAdminEntrySeats();
    });
    /**
     * adminTitle's item runs from 320 for 54 bytes, ending at 373, and cancel starts at 375.
     */
    public static final Lazy adminTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createAdminTitle();
    });
    /**
     * cancel, confirm and done carry no screen prefix in their field names, yet their resource
     * keys still begin with enterprise_, like each key built in this class.
     */
    public static final Lazy cancel = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createCancel();
    });
    public static final Lazy confirm = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createConfirm();
    });
    /**
     * The five departmentAddError fields cover duplicate, empty, failed, invalid name and risk;
     * their items are contiguous from 444 through 887, in that order.
     */
    public static final Lazy departmentAddErrorDuplicate = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddErrorDuplicate();
    });
    public static final Lazy departmentAddErrorEmpty = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddErrorEmpty();
    });
    public static final Lazy departmentAddErrorFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddErrorFailed();
    });
    /**
     * departmentAddErrorInvalidName has the largest department item, 108 bytes at 695.
     */
    public static final Lazy departmentAddErrorInvalidName = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddErrorInvalidName();
    });
    public static final Lazy departmentAddErrorRisk = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddErrorRisk();
    });
    public static final Lazy departmentAddPlaceholder = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddPlaceholder();
    });
    public static final Lazy departmentAddTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddTitle();
    });
    /**
     * No length limit appears anywhere in this class; departmentAddToastLengthExceeded only
     * supplies the text, at 1019 for 87 bytes.
     */
    public static final Lazy departmentAddToastLengthExceeded = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddToastLengthExceeded();
    });
    public static final Lazy departmentAddToastSuccess = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentAddToastSuccess();
    });
    /**
     * departmentErrorNotFound sits between the add toasts and the pick strings, at 1171 for 93
     * bytes.
     */
    public static final Lazy departmentErrorNotFound = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentErrorNotFound();
    });
    public static final Lazy departmentPickConfirm = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentPickConfirm();
    });
    public static final Lazy departmentPickTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentPickTitle();
    });
    public static final Lazy departmentRenameErrorFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentRenameErrorFailed();
    });
    public static final Lazy departmentRenameTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentRenameTitle();
    });
    public static final Lazy departmentRenameToastSuccess = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDepartmentRenameToastSuccess();
    });
    /**
     * done has the smallest item in the file, 31 bytes at 1601, followed directly by the errno
     * items starting at 1633.
     */
    public static final Lazy done = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createDone();
    });
    /**
     * The five errno fields (concurrent conflict, db, no auth, no available seat, params) map to
     * consecutive items from 1633 through 1988; nothing in this class maps a numeric code to any
     * of them.
     */
    public static final Lazy errnoConcurrentConflict = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createErrnoConcurrentConflict();
    });
    public static final Lazy errnoDb = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createErrnoDb();
    });
    public static final Lazy errnoNoAuth = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createErrnoNoAuth();
    });
    public static final Lazy errnoNoAvailableSeat = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createErrnoNoAvailableSeat();
    });
    public static final Lazy errnoParams = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createErrnoParams();
    });
    /**
     * identityMissing and identityMissingTitle are separate strings whose items appear title
     * first, at 1990 then 2064, the reverse of plain key sorting, so never derive one offset from
     * the other.
     */
    public static final Lazy identityMissing = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentityMissing();
    });
    public static final Lazy identityMissingTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentityMissingTitle();
    });
    /**
     * identityRestoreFailedToast is 120 bytes at 2152, so it ends at 2271 and identitySseJoined
     * starts at 2273.
     */
    public static final Lazy identityRestoreFailedToast = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentityRestoreFailedToast();
    });
    /**
     * identitySseJoined and identitySseSuperAdminGranted are adjacent items, 70 bytes at 2273 and
     * 95 bytes at 2344.
     */
    public static final Lazy identitySseJoined = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentitySseJoined();
    });
    public static final Lazy identitySseSuperAdminGranted = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentitySseSuperAdminGranted();
    });
    public static final Lazy identitySwitchFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createIdentitySwitchFailed();
    });
    /**
     * The four infoLabel fields (ent name, plan, seat, super admin) map to contiguous items from
     * 2530 through 2747.
     */
    public static final Lazy infoLabelEntName = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoLabelEntName();
    });
    public static final Lazy infoLabelPlan = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoLabelPlan();
    });
    public static final Lazy infoLabelSeat = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoLabelSeat();
    });
    public static final Lazy infoLabelSuperAdmin = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoLabelSuperAdmin();
    });
    /**
     * The infoName fields (edit title, four errors, placeholder, saved toast) occupy 2749 through
     * 3268 and are separate from memberInfo name strings such as memberInfoNameEditTitle at 5627.
     */
    public static final Lazy infoNameEditTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameEditTitle();
    });
    public static final Lazy infoNameErrorEmpty = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameErrorEmpty();
    });
    public static final Lazy infoNameErrorRisk = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameErrorRisk();
    });
    public static final Lazy infoNameErrorSaveFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameErrorSaveFailed();
    });
    public static final Lazy infoNameErrorSpecial = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameErrorSpecial();
    });
    public static final Lazy infoNamePlaceholder = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNamePlaceholder();
    });
    public static final Lazy infoNameToastSaved = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoNameToastSaved();
    });
    /**
     * infoPlaceholder is 39 bytes at 3270 and distinct from infoNamePlaceholder at 3144; the two
     * keys differ only by the name segment.
     */
    public static final Lazy infoPlaceholder = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoPlaceholder();
    });
    /**
     * infoPlanExpire and infoPlanExpired differ only by a trailing d, so mixing them up still
     * compiles and shows the other text. Their items sit at 3371 and 3310, with the past-tense one
     * first.
     */
    public static final Lazy infoPlanExpire = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoPlanExpire();
    });
    public static final Lazy infoPlanExpired = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoPlanExpired();
    });
    /**
     * infoSeatLeft and infoSeatUsage are separate items, 65 bytes at 3423 and 46 bytes at 3489;
     * any format arguments come from the text in the resource file, not from here.
     */
    public static final Lazy infoSeatLeft = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoSeatLeft();
    });
    public static final Lazy infoSeatUsage = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoSeatUsage();
    });
    public static final Lazy infoTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createInfoTitle();
    });
    /**
     * loadFailed and loadFailedTitle use the generic keys enterprise_load_failed and
     * enterprise_load_failed_title, distinct from the invite-specific load failures further down.
     * The title item comes first, at 3582, and the message follows at 3635.
     */
    public static final Lazy loadFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createLoadFailed();
    });
    public static final Lazy loadFailedTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createLoadFailedTitle();
    });
    /**
     * loading is 50 bytes at 3702, while memberInviteLoading is a separate 52-byte item at 7065,
     * so changing one leaves the other's text unchanged.
     */
    public static final Lazy loading = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createLoading();
    });
    public static final Lazy memberActionInvite = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberActionInvite();
    });
    public static final Lazy memberBack = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberBack();
    });
    /**
     * memberCancelSelection and memberConfirmSelection are separate from the plain cancel and
     * confirm items near the start of the file, at 3848 and 3907 against 375 and 409.
     */
    public static final Lazy memberCancelSelection = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberCancelSelection();
    });
    public static final Lazy memberConfirmSelection = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberConfirmSelection();
    });
    /**
     * memberConfirming (3971) and memberConfirmSelection (3907) are different keys with different
     * items that happen to be adjacent in the file.
     */
    public static final Lazy memberConfirming = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberConfirming();
    });
    public static final Lazy memberEmpty = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberEmpty();
    });
    public static final Lazy memberInfoActionRemove = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoActionRemove();
    });
    public static final Lazy memberInfoActionTransferSuperAdmin = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoActionTransferSuperAdmin();
    });
    /**
     * memberInfoConfirmRemove is 173 bytes at 4220, second in size only to
     * memberInfoConfirmTransfer.
     */
    public static final Lazy memberInfoConfirmRemove = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoConfirmRemove();
    });
    /**
     * memberInfoConfirmTransfer carries the largest item, 235 bytes at 4457.
     * memberInfoConfirmTransferAction is 62 bytes at 4394 and is stored before it.
     */
    public static final Lazy memberInfoConfirmTransfer = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoConfirmTransfer();
    });
    public static final Lazy memberInfoConfirmTransferAction = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoConfirmTransferAction();
    });
    public static final Lazy memberInfoEmailEditTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoEmailEditTitle();
    });
    public static final Lazy memberInfoEmailPlaceholder = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoEmailPlaceholder();
    });
    public static final Lazy memberInfoErrorEmailInvalid = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorEmailInvalid();
    });
    public static final Lazy memberInfoErrorNameEmpty = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorNameEmpty();
    });
    public static final Lazy memberInfoErrorNameSpecialChar = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorNameSpecialChar();
    });
    /**
     * The memberInfoError fields for remove, save and transfer failures map to adjacent items at
     * 5092, 5183 and 5272.
     */
    public static final Lazy memberInfoErrorRemoveFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorRemoveFailed();
    });
    public static final Lazy memberInfoErrorSaveFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorSaveFailed();
    });
    public static final Lazy memberInfoErrorTransferFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoErrorTransferFailed();
    });
    public static final Lazy memberInfoLabelDepartment = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoLabelDepartment();
    });
    public static final Lazy memberInfoLabelEmail = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoLabelEmail();
    });
    public static final Lazy memberInfoLabelName = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoLabelName();
    });
    public static final Lazy memberInfoLabelPhone = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoLabelPhone();
    });
    public static final Lazy memberInfoLabelRole = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoLabelRole();
    });
    public static final Lazy memberInfoNameEditTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoNameEditTitle();
    });
    public static final Lazy memberInfoNamePlaceholder = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoNamePlaceholder();
    });
    /**
     * memberInfoRoleMember and memberInfoRoleSuperAdmin are adjacent, 50 bytes at 5754 and 67 at
     * 5805; infoLabelSuperAdmin at 2687 is a third, separate item.
     */
    public static final Lazy memberInfoRoleMember = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoRoleMember();
    });
    public static final Lazy memberInfoRoleSuperAdmin = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoRoleSuperAdmin();
    });
    public static final Lazy memberInfoSave = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoSave();
    });
    public static final Lazy memberInfoTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoTitle();
    });
    public static final Lazy memberInfoToastIdentityChanged = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoToastIdentityChanged();
    });
    public static final Lazy memberInfoToastRemoved = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoToastRemoved();
    });
    public static final Lazy memberInfoToastSaved = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoToastSaved();
    });
    /**
     * memberInfoTransferErrorAlreadySuperAdmin is 161 bytes at 6180, the third largest item, and
     * the trans invalid error follows at 6342.
     */
    public static final Lazy memberInfoTransferErrorAlreadySuperAdmin = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoTransferErrorAlreadySuperAdmin();
    });
    public static final Lazy memberInfoTransferErrorTransInvalid = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoTransferErrorTransInvalid();
    });
    /**
     * memberInfoTransferFailedClose and memberInfoTransferFailedTitle are contiguous at 6450 and
     * 6511, ending at 6578 just before memberInviteClose at 6580.
     */
    public static final Lazy memberInfoTransferFailedClose = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoTransferFailedClose();
    });
    public static final Lazy memberInfoTransferFailedTitle = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInfoTransferFailedTitle();
    });
    public static final Lazy memberInviteClose = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteClose();
    });
    /**
     * memberInviteCopy is not stored next to its failure and success messages in key order:
     * copy_failed is at 6627, copy_success at 6688, and the plain copy item only follows at 6790.
     */
    public static final Lazy memberInviteCopy = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteCopy();
    });
    public static final Lazy memberInviteCopyFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteCopyFailed();
    });
    public static final Lazy memberInviteCopySuccess = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteCopySuccess();
    });
    /**
     * memberInviteLink (6942) comes after memberInviteLinkLoadFailed (6844), the same pattern as
     * copy, so offsets cannot be guessed from alphabetical position.
     */
    public static final Lazy memberInviteLink = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteLink();
    });
    public static final Lazy memberInviteLinkLoadFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteLinkLoadFailed();
    });
    /**
     * memberInviteLoadFailed is 60 bytes at 7004, separate from both the generic loadFailed and
     * the link-specific failure string.
     */
    public static final Lazy memberInviteLoadFailed = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteLoadFailed();
    });
    /**
     * memberInviteLoading has the highest offset in this class: 52 bytes at 7065, ending at byte
     * 7116.
     */
    public static final Lazy memberInviteLoading = kotlin.LazyKt.lazy(() -> {
        return newhome.EnterpriseStringsKt.createMemberInviteLoading();
    });

    /**
     * The Res.string receiver arrives as a parameter, is checked, and is not otherwise read, so
     * the result depends only on the Lazy field. A null receiver passed from Java fails here
     * before the Lazy is touched.
     */
    public static final StringResource getIdentityMissingTitle(Res.string resourceScope)
    {
        // checkNotNullParameter throws when resourceScope is null and reports the parameter as
        // "<this>", the label Kotlin uses for an extension receiver; Kotlin callers cannot pass
        // null here.
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        // getValue returns Object, so the cast is needed. It cannot fail, because the initializer
        // only ever returns what createIdentityMissingTitle builds.
        return (StringResource)identityMissingTitle.getValue();
    }

    /**
     * Like the other getters, this returns the cached object, so repeated calls give the identical
     * StringResource instead of building a new one each time.
     */
    public static final StringResource getMemberInfoRoleSuperAdmin(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoRoleSuperAdmin.getValue();
    }

    public static final StringResource createIdentityMissingTitle()
    {
        // Builds a new StringResource on each call: the key string: plus the name, the bare name,
        // and a one-element set of ResourceItem, which holds qualifiers, file path, byte offset
        // and byte size. The empty qualifier set makes this the only, unqualified variant. Here
        // the 73 bytes from 1990 end at 2062, and identityMissing begins at 2064. Calling a create
        // method directly bypasses the cache, so the result is a different object from the one the
        // getter returns.
        return new StringResource("string:enterprise_identity_missing_title", "enterprise_identity_missing_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1990L, 73L)));
    }

    public static final StringResource createMemberInfoRoleSuperAdmin()
    {
        // The super admin role label is 67 bytes at 5805: 5805 + 67 = 5872, leaving one byte
        // before memberInfoSave at 5873, the same gap as between the other items.
        return new StringResource("string:enterprise_member_info_role_super_admin", "enterprise_member_info_role_super_admin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5805L, 67L)));
    }

    public static final StringResource getIdentitySwitchFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)identitySwitchFailed.getValue();
    }

    public static final StringResource getMemberInfoToastRemoved(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoToastRemoved.getValue();
    }

    public static final StringResource createIdentityRestoreFailedToast()
    {
        // The 120-byte item at 2152 ends at 2271. If this text changes length, this size and the
        // offset of each later item must shift by the same amount, or later strings would be read
        // from the wrong byte ranges.
        return new StringResource("string:enterprise_identity_restore_failed_toast", "enterprise_identity_restore_failed_toast", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2152L, 120L)));
    }

    public static final StringResource createMemberInfoSave()
    {
        // 43 bytes at 5873, between the role labels and memberInfoTitle at 5917.
        return new StringResource("string:enterprise_member_info_save", "enterprise_member_info_save", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5873L, 43L)));
    }

    public static final StringResource getInfoLabelEntName(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoLabelEntName.getValue();
    }

    public static final StringResource getMemberInfoToastSaved(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoToastSaved.getValue();
    }

    public static final StringResource createIdentitySseJoined()
    {
        // identitySseJoined spans 2273 to 2342: 2273 + 70 = 2343, and the next item begins at
        // 2344.
        return new StringResource("string:enterprise_identity_sse_joined", "enterprise_identity_sse_joined", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2273L, 70L)));
    }

    public static final StringResource createMemberInfoTitle()
    {
        // The first constructor argument is the name with a string: prefix and the second is the
        // bare name, so keep the two in step when renaming a key. This item is 52 bytes at 5917.
        return new StringResource("string:enterprise_member_info_title", "enterprise_member_info_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5917L, 52L)));
    }

    public static final StringResource getInfoLabelPlan(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoLabelPlan.getValue();
    }

    public static final StringResource getMemberInfoTransferErrorAlreadySuperAdmin(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoTransferErrorAlreadySuperAdmin.getValue();
    }

    public static final StringResource createIdentitySseSuperAdminGranted()
    {
        // 95 bytes at 2344, immediately before identitySwitchFailed at 2440.
        return new StringResource("string:enterprise_identity_sse_super_admin_granted", "enterprise_identity_sse_super_admin_granted", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2344L, 95L)));
    }

    public static final StringResource createMemberInfoToastIdentityChanged()
    {
        // The identity-changed toast is 89 bytes at 5970, placed right after memberInfoTitle and
        // before the removed and saved toasts.
        return new StringResource("string:enterprise_member_info_toast_identity_changed", "enterprise_member_info_toast_identity_changed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5970L, 89L)));
    }

    public static final StringResource getInfoLabelSeat(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoLabelSeat.getValue();
    }

    public static final StringResource getMemberInfoTransferErrorTransInvalid(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoTransferErrorTransInvalid.getValue();
    }

    public static final StringResource createIdentitySwitchFailed()
    {
        // 89 bytes at 2440; the info labels start right after it, at 2530, so the identity strings
        // and info strings form separate blocks in the file.
        return new StringResource("string:enterprise_identity_switch_failed", "enterprise_identity_switch_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2440L, 89L)));
    }

    public static final StringResource createMemberInfoToastRemoved()
    {
        // 60 bytes at 6060, ending at 6119; the saved toast starts at 6121.
        return new StringResource("string:enterprise_member_info_toast_removed", "enterprise_member_info_toast_removed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6060L, 60L)));
    }

    public static final StringResource getInfoLabelSuperAdmin(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoLabelSuperAdmin.getValue();
    }

    public static final StringResource getMemberInfoTransferFailedClose(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoTransferFailedClose.getValue();
    }

    public static final StringResource createInfoLabelEntName()
    {
        // The info label block starts here at 2530 with 54 bytes; the plan, seat and super admin
        // labels follow at 2585, 2636 and 2687.
        return new StringResource("string:enterprise_info_label_ent_name", "enterprise_info_label_ent_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2530L, 54L)));
    }

    public static final StringResource createMemberInfoToastSaved()
    {
        return new StringResource("string:enterprise_member_info_toast_saved", "enterprise_member_info_toast_saved", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6121L, 58L)));
    }

    public static final StringResource getInfoNameEditTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameEditTitle.getValue();
    }

    public static final StringResource getMemberInfoTransferFailedTitle(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoTransferFailedTitle.getValue();
    }

    public static final StringResource createInfoLabelPlan()
    {
        return new StringResource("string:enterprise_info_label_plan", "enterprise_info_label_plan", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2585L, 50L)));
    }

    public static final StringResource createMemberInfoTransferErrorAlreadySuperAdmin()
    {
        // 161 bytes at 6180 end at 6340, and the trans invalid error begins at 6342.
        return new StringResource("string:enterprise_member_info_transfer_error_already_super_admin", "enterprise_member_info_transfer_error_already_super_admin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6180L, 161L)));
    }

    public static final StringResource getInfoNameErrorEmpty(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameErrorEmpty.getValue();
    }

    public static final StringResource getMemberInviteClose(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteClose.getValue();
    }

    public static final StringResource createInfoLabelSeat()
    {
        return new StringResource("string:enterprise_info_label_seat", "enterprise_info_label_seat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2636L, 50L)));
    }

    public static final StringResource createMemberInfoTransferErrorTransInvalid()
    {
        // 107 bytes at 6342, ending at 6448, before the transfer-failed close item at 6450.
        return new StringResource("string:enterprise_member_info_transfer_error_trans_invalid", "enterprise_member_info_transfer_error_trans_invalid", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6342L, 107L)));
    }

    public static final StringResource getInfoNameErrorRisk(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameErrorRisk.getValue();
    }

    public static final StringResource getMemberInviteCopy(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteCopy.getValue();
    }

    public static final StringResource createInfoLabelSuperAdmin()
    {
        return new StringResource("string:enterprise_info_label_super_admin", "enterprise_info_label_super_admin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2687L, 61L)));
    }

    public static final StringResource createMemberInfoTransferFailedClose()
    {
        return new StringResource("string:enterprise_member_info_transfer_failed_close", "enterprise_member_info_transfer_failed_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6450L, 60L)));
    }

    public static final StringResource getInfoNameErrorSaveFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameErrorSaveFailed.getValue();
    }

    public static final StringResource getMemberInviteCopyFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteCopyFailed.getValue();
    }

    public static final StringResource createInfoNameEditTitle()
    {
        return new StringResource("string:enterprise_info_name_edit_title", "enterprise_info_name_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2749L, 63L)));
    }

    public static final StringResource createMemberInfoTransferFailedTitle()
    {
        return new StringResource("string:enterprise_member_info_transfer_failed_title", "enterprise_member_info_transfer_failed_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6511L, 68L)));
    }

    public static final StringResource getInfoNameErrorSpecial(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameErrorSpecial.getValue();
    }

    public static final StringResource getMemberInviteCopySuccess(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteCopySuccess.getValue();
    }

    public static final StringResource createInfoNameErrorEmpty()
    {
        // 64 bytes at 2813, just after the info name edit title (2749 + 63 = 2812).
        return new StringResource("string:enterprise_info_name_error_empty", "enterprise_info_name_error_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2813L, 64L)));
    }

    public static final StringResource createMemberInviteClose()
    {
        // memberInviteClose opens the invite block at 6580 with 46 bytes; the rest of the invite
        // strings run up to byte 7116.
        return new StringResource("string:enterprise_member_invite_close", "enterprise_member_invite_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6580L, 46L)));
    }

    public static final StringResource getInfoNamePlaceholder(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNamePlaceholder.getValue();
    }

    public static final StringResource getMemberInviteLink(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteLink.getValue();
    }

    public static final StringResource createInfoNameErrorRisk()
    {
        // 79 bytes at 2878: 2878 + 79 = 2957, and the save-failed item begins at 2958.
        return new StringResource("string:enterprise_info_name_error_risk", "enterprise_info_name_error_risk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2878L, 79L)));
    }

    public static final StringResource createMemberInviteCopy()
    {
        // The plain copy item is 53 bytes at 6790, after both copy_failed (6627) and copy_success
        // (6688). Adding an invite string means working out offsets from the file's real layout,
        // not from key order.
        return new StringResource("string:enterprise_member_invite_copy", "enterprise_member_invite_copy", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6790L, 53L)));
    }

    public static final StringResource getInfoNameToastSaved(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoNameToastSaved.getValue();
    }

    public static final StringResource getMemberInviteLinkLoadFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteLinkLoadFailed.getValue();
    }

    public static final StringResource createInfoNameErrorSaveFailed()
    {
        return new StringResource("string:enterprise_info_name_error_save_failed", "enterprise_info_name_error_save_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2958L, 86L)));
    }

    public static final StringResource createMemberInviteCopyFailed()
    {
        return new StringResource("string:enterprise_member_invite_copy_failed", "enterprise_member_invite_copy_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6627L, 60L)));
    }

    public static final StringResource getInfoPlaceholder(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoPlaceholder.getValue();
    }

    public static final StringResource getMemberInviteLoadFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteLoadFailed.getValue();
    }

    public static final StringResource createInfoNameErrorSpecial()
    {
        // 98 bytes at 3045, ending at 3142, then the name placeholder at 3144.
        return new StringResource("string:enterprise_info_name_error_special", "enterprise_info_name_error_special", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3045L, 98L)));
    }

    public static final StringResource createMemberInviteCopySuccess()
    {
        // 101 bytes at 6688: 6688 + 101 = 6789, and the plain copy item starts at 6790.
        return new StringResource("string:enterprise_member_invite_copy_success", "enterprise_member_invite_copy_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6688L, 101L)));
    }

    public static final StringResource getInfoPlanExpire(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoPlanExpire.getValue();
    }

    public static final StringResource getMemberInviteLoading(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInviteLoading.getValue();
    }

    public static final StringResource createInfoNamePlaceholder()
    {
        // 68 bytes at 3144; 3144 + 68 = 3212, and the name-saved toast starts at 3213.
        return new StringResource("string:enterprise_info_name_placeholder", "enterprise_info_name_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3144L, 68L)));
    }

    public static final StringResource createMemberInviteLink()
    {
        // 61 bytes at 6942, placed after the 97-byte link-load-failed item at 6844.
        return new StringResource("string:enterprise_member_invite_link", "enterprise_member_invite_link", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6942L, 61L)));
    }

    public static final StringResource getInfoPlanExpired(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoPlanExpired.getValue();
    }

    public static final StringResource createInfoNameToastSaved()
    {
        // 56 bytes at 3213, the last infoName item, ending at 3268.
        return new StringResource("string:enterprise_info_name_toast_saved", "enterprise_info_name_toast_saved", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3213L, 56L)));
    }

    public static final StringResource createMemberInviteLinkLoadFailed()
    {
        return new StringResource("string:enterprise_member_invite_link_load_failed", "enterprise_member_invite_link_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 6844L, 97L)));
    }

    public static final StringResource getInfoSeatLeft(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoSeatLeft.getValue();
    }

    public static final StringResource createInfoPlaceholder()
    {
        // 39 bytes at 3270; the next item is infoPlanExpired at 3310, not infoPlanExpire.
        return new StringResource("string:enterprise_info_placeholder", "enterprise_info_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3270L, 39L)));
    }

    public static final StringResource createMemberInviteLoadFailed()
    {
        return new StringResource("string:enterprise_member_invite_load_failed", "enterprise_member_invite_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7004L, 60L)));
    }

    public static final StringResource getInfoSeatUsage(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoSeatUsage.getValue();
    }

    public static final StringResource createInfoPlanExpire()
    {
        // infoPlanExpire comes after infoPlanExpired: 3310 + 60 = 3370, so this item starts at
        // 3371 and runs 51 bytes to 3421.
        return new StringResource("string:enterprise_info_plan_expire", "enterprise_info_plan_expire", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3371L, 51L)));
    }

    public static final StringResource createMemberInviteLoading()
    {
        return new StringResource("string:enterprise_member_invite_loading", "enterprise_member_invite_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 7065L, 52L)));
    }

    public static final StringResource getInfoTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)infoTitle.getValue();
    }

    public static final StringResource createInfoPlanExpired()
    {
        // 60 bytes at 3310, the first of the two plan items despite its longer name.
        return new StringResource("string:enterprise_info_plan_expired", "enterprise_info_plan_expired", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3310L, 60L)));
    }

    /**
     * The first call to this getter builds the handle for the lowest-offset item through
     * createAdminEntryEnterpriseInfo, under the Lazy's lock.
     */
    public static final StringResource getAdminEntryEnterpriseInfo(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminEntryEnterpriseInfo.getValue();
    }

    /**
     * Returns the generic load-failure handle, which is a different item from
     * memberInviteLoadFailed and memberInviteLinkLoadFailed.
     */
    public static final StringResource getLoadFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)loadFailed.getValue();
    }

    public static final StringResource createInfoSeatLeft()
    {
        // 65 bytes at 3423: 3423 + 65 = 3488, and the seat usage item starts at 3489.
        return new StringResource("string:enterprise_info_seat_left", "enterprise_info_seat_left", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3423L, 65L)));
    }

    public static final StringResource getAdminEntryMember(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminEntryMember.getValue();
    }

    public static final StringResource getLoadFailedTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)loadFailedTitle.getValue();
    }

    public static final StringResource createInfoSeatUsage()
    {
        // 46 bytes at 3489: 3489 + 46 = 3535, and infoTitle starts at 3536.
        return new StringResource("string:enterprise_info_seat_usage", "enterprise_info_seat_usage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3489L, 46L)));
    }

    public static final StringResource getAdminEntryPointsQuota(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminEntryPointsQuota.getValue();
    }

    public static final StringResource getLoading(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)loading.getValue();
    }

    public static final StringResource createInfoTitle()
    {
        // 45 bytes at 3536, followed by loadFailedTitle at 3582.
        return new StringResource("string:enterprise_info_title", "enterprise_info_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3536L, 45L)));
    }

    public static final StringResource getAdminEntryPointsUsage(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminEntryPointsUsage.getValue();
    }

    public static final StringResource getMemberActionInvite(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberActionInvite.getValue();
    }

    public static final StringResource createAdminEntryEnterpriseInfo()
    {
        // The first item, 62 bytes starting at 10: 10 + 62 = 72, and adminEntryMember starts at
        // 73. No item built here covers the bytes before 10.
        return new StringResource("string:enterprise_admin_entry_enterprise_info", "enterprise_admin_entry_enterprise_info", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 10L, 62L)));
    }

    public static final StringResource createLoadFailed()
    {
        // 66 bytes at 3635, after its title at 3582 (3582 + 52 = 3634).
        return new StringResource("string:enterprise_load_failed", "enterprise_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3635L, 66L)));
    }

    public static final StringResource getAdminEntrySeats(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminEntrySeats.getValue();
    }

    public static final StringResource getMemberBack(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberBack.getValue();
    }

    public static final StringResource createAdminEntryMember()
    {
        // 53 bytes at 73, ending at 125; the points quota item starts at 127.
        return new StringResource("string:enterprise_admin_entry_member", "enterprise_admin_entry_member", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 73L, 53L)));
    }

    public static final StringResource createLoadFailedTitle()
    {
        return new StringResource("string:enterprise_load_failed_title", "enterprise_load_failed_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3582L, 52L)));
    }

    public static final StringResource getAdminTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)adminTitle.getValue();
    }

    public static final StringResource getMemberCancelSelection(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberCancelSelection.getValue();
    }

    public static final StringResource createAdminEntryPointsQuota()
    {
        // 67 bytes at 127; the points usage item has the same size and starts at 195, since 127 +
        // 67 = 194.
        return new StringResource("string:enterprise_admin_entry_points_quota", "enterprise_admin_entry_points_quota", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 127L, 67L)));
    }

    public static final StringResource createLoading()
    {
        // 50 bytes at 3702; memberActionInvite follows at 3753.
        return new StringResource("string:enterprise_loading", "enterprise_loading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3702L, 50L)));
    }

    public static final StringResource getCancel(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)cancel.getValue();
    }

    public static final StringResource getMemberConfirmSelection(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberConfirmSelection.getValue();
    }

    public static final StringResource createAdminEntryPointsUsage()
    {
        return new StringResource("string:enterprise_admin_entry_points_usage", "enterprise_admin_entry_points_usage", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 195L, 67L)));
    }

    public static final StringResource createMemberActionInvite()
    {
        // 55 bytes at 3753, the start of the member block, which continues through the invite
        // strings.
        return new StringResource("string:enterprise_member_action_invite", "enterprise_member_action_invite", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3753L, 55L)));
    }

    public static final StringResource getConfirm(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)confirm.getValue();
    }

    public static final StringResource getMemberConfirming(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberConfirming.getValue();
    }

    public static final StringResource createAdminEntrySeats()
    {
        return new StringResource("string:enterprise_admin_entry_seats", "enterprise_admin_entry_seats", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 263L, 56L)));
    }

    public static final StringResource createMemberBack()
    {
        // 38 bytes at 3809: 3809 + 38 = 3847, and the cancel-selection item starts at 3848.
        return new StringResource("string:enterprise_member_back", "enterprise_member_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3809L, 38L)));
    }

    public static final StringResource getDepartmentAddErrorDuplicate(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddErrorDuplicate.getValue();
    }

    public static final StringResource getMemberEmpty(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberEmpty.getValue();
    }

    public static final StringResource createAdminTitle()
    {
        return new StringResource("string:enterprise_admin_title", "enterprise_admin_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 320L, 54L)));
    }

    public static final StringResource createMemberCancelSelection()
    {
        return new StringResource("string:enterprise_member_cancel_selection", "enterprise_member_cancel_selection", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3848L, 58L)));
    }

    public static final StringResource getDepartmentAddErrorEmpty(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddErrorEmpty.getValue();
    }

    public static final StringResource getMemberInfoActionRemove(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoActionRemove.getValue();
    }

    public static final StringResource createCancel()
    {
        // 33 bytes at 375, the second smallest item after done; confirm follows at 409.
        return new StringResource("string:enterprise_cancel", "enterprise_cancel", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 375L, 33L)));
    }

    public static final StringResource createMemberConfirmSelection()
    {
        return new StringResource("string:enterprise_member_confirm_selection", "enterprise_member_confirm_selection", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3907L, 63L)));
    }

    public static final StringResource getDepartmentAddErrorFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddErrorFailed.getValue();
    }

    public static final StringResource getMemberInfoActionTransferSuperAdmin(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoActionTransferSuperAdmin.getValue();
    }

    public static final StringResource createConfirm()
    {
        // 34 bytes at 409: 409 + 34 = 443, and the duplicate-department error starts at 444.
        return new StringResource("string:enterprise_confirm", "enterprise_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 409L, 34L)));
    }

    public static final StringResource createMemberConfirming()
    {
        return new StringResource("string:enterprise_member_confirming", "enterprise_member_confirming", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 3971L, 52L)));
    }

    public static final StringResource getDepartmentAddErrorInvalidName(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddErrorInvalidName.getValue();
    }

    public static final StringResource getMemberInfoConfirmRemove(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoConfirmRemove.getValue();
    }

    public static final StringResource createDepartmentAddErrorDuplicate()
    {
        // 93 bytes at 444, the first item of the department block, which runs through 1599 before
        // done at 1601.
        return new StringResource("string:enterprise_department_add_error_duplicate", "enterprise_department_add_error_duplicate", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 444L, 93L)));
    }

    public static final StringResource createMemberEmpty()
    {
        return new StringResource("string:enterprise_member_empty", "enterprise_member_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4024L, 47L)));
    }

    public static final StringResource getDepartmentAddErrorRisk(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddErrorRisk.getValue();
    }

    public static final StringResource getMemberInfoConfirmTransfer(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoConfirmTransfer.getValue();
    }

    public static final StringResource createDepartmentAddErrorEmpty()
    {
        return new StringResource("string:enterprise_department_add_error_empty", "enterprise_department_add_error_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 538L, 69L)));
    }

    public static final StringResource createMemberInfoActionRemove()
    {
        return new StringResource("string:enterprise_member_info_action_remove", "enterprise_member_info_action_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4072L, 60L)));
    }

    public static final StringResource getDepartmentAddPlaceholder(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddPlaceholder.getValue();
    }

    public static final StringResource getMemberInfoConfirmTransferAction(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoConfirmTransferAction.getValue();
    }

    public static final StringResource createDepartmentAddErrorFailed()
    {
        return new StringResource("string:enterprise_department_add_error_failed", "enterprise_department_add_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 608L, 86L)));
    }

    public static final StringResource createMemberInfoActionTransferSuperAdmin()
    {
        return new StringResource("string:enterprise_member_info_action_transfer_super_admin", "enterprise_member_info_action_transfer_super_admin", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4133L, 86L)));
    }

    public static final StringResource getDepartmentAddTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddTitle.getValue();
    }

    public static final StringResource getMemberInfoEmailEditTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoEmailEditTitle.getValue();
    }

    public static final StringResource createDepartmentAddErrorInvalidName()
    {
        // 108 bytes at 695, the largest department item: 695 + 108 = 803, and the risk error
        // starts at 804.
        return new StringResource("string:enterprise_department_add_error_invalid_name", "enterprise_department_add_error_invalid_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 695L, 108L)));
    }

    public static final StringResource createMemberInfoConfirmRemove()
    {
        // 173 bytes at 4220: 4220 + 173 = 4393, and the confirm-transfer action item starts at
        // 4394.
        return new StringResource("string:enterprise_member_info_confirm_remove", "enterprise_member_info_confirm_remove", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4220L, 173L)));
    }

    public static final StringResource getDepartmentAddToastLengthExceeded(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddToastLengthExceeded.getValue();
    }

    public static final StringResource getMemberInfoEmailPlaceholder(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoEmailPlaceholder.getValue();
    }

    public static final StringResource createDepartmentAddErrorRisk()
    {
        return new StringResource("string:enterprise_department_add_error_risk", "enterprise_department_add_error_risk", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 804L, 84L)));
    }

    public static final StringResource createMemberInfoConfirmTransferAction()
    {
        // 62 bytes at 4394, stored before the 235-byte confirm-transfer item even though its key
        // extends that one's.
        return new StringResource("string:enterprise_member_info_confirm_transfer_action", "enterprise_member_info_confirm_transfer_action", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4394L, 62L)));
    }

    public static final StringResource getDepartmentAddToastSuccess(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentAddToastSuccess.getValue();
    }

    public static final StringResource getMemberInfoErrorEmailInvalid(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorEmailInvalid.getValue();
    }

    public static final StringResource createDepartmentAddPlaceholder()
    {
        return new StringResource("string:enterprise_department_add_placeholder", "enterprise_department_add_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 889L, 73L)));
    }

    public static final StringResource createMemberInfoConfirmTransfer()
    {
        // 235 bytes at 4457, the largest item; it ends at 4691, and the email edit title starts at
        // 4693.
        return new StringResource("string:enterprise_member_info_confirm_transfer", "enterprise_member_info_confirm_transfer", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4457L, 235L)));
    }

    public static final StringResource getDepartmentErrorNotFound(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentErrorNotFound.getValue();
    }

    public static final StringResource getMemberInfoErrorNameEmpty(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorNameEmpty.getValue();
    }

    public static final StringResource createDepartmentAddTitle()
    {
        return new StringResource("string:enterprise_department_add_title", "enterprise_department_add_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 963L, 55L)));
    }

    public static final StringResource createMemberInfoEmailEditTitle()
    {
        return new StringResource("string:enterprise_member_info_email_edit_title", "enterprise_member_info_email_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4693L, 63L)));
    }

    public static final StringResource getDepartmentPickConfirm(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentPickConfirm.getValue();
    }

    public static final StringResource getMemberInfoErrorNameSpecialChar(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorNameSpecialChar.getValue();
    }

    public static final StringResource createDepartmentAddToastLengthExceeded()
    {
        // 87 bytes at 1019, between the add title at 963 and the add-success toast at 1107.
        return new StringResource("string:enterprise_department_add_toast_length_exceeded", "enterprise_department_add_toast_length_exceeded", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1019L, 87L)));
    }

    public static final StringResource createMemberInfoEmailPlaceholder()
    {
        return new StringResource("string:enterprise_member_info_email_placeholder", "enterprise_member_info_email_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4757L, 64L)));
    }

    public static final StringResource getDepartmentPickTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentPickTitle.getValue();
    }

    public static final StringResource getMemberInfoErrorRemoveFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorRemoveFailed.getValue();
    }

    public static final StringResource createDepartmentAddToastSuccess()
    {
        return new StringResource("string:enterprise_department_add_toast_success", "enterprise_department_add_toast_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1107L, 63L)));
    }

    public static final StringResource createMemberInfoErrorEmailInvalid()
    {
        // 86 bytes at 4822: 4822 + 86 = 4908, and the name-empty error starts at 4909.
        return new StringResource("string:enterprise_member_info_error_email_invalid", "enterprise_member_info_error_email_invalid", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4822L, 86L)));
    }

    /**
     * getDepartmentRenameErrorFailed and getDepartmentAddErrorFailed return different handles, at
     * 1373 and 608, so add and rename failures can show different text.
     */
    public static final StringResource getDepartmentRenameErrorFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentRenameErrorFailed.getValue();
    }

    public static final StringResource getMemberInfoErrorSaveFailed(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorSaveFailed.getValue();
    }

    public static final StringResource createDepartmentErrorNotFound()
    {
        // 93 bytes at 1171, ending at 1263; the pick-confirm item starts at 1265.
        return new StringResource("string:enterprise_department_error_not_found", "enterprise_department_error_not_found", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1171L, 93L)));
    }

    public static final StringResource createMemberInfoErrorNameEmpty()
    {
        return new StringResource("string:enterprise_member_info_error_name_empty", "enterprise_member_info_error_name_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4909L, 71L)));
    }

    public static final StringResource getDepartmentRenameTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentRenameTitle.getValue();
    }

    public static final StringResource getMemberInfoErrorTransferFailed(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoErrorTransferFailed.getValue();
    }

    public static final StringResource createDepartmentPickConfirm()
    {
        return new StringResource("string:enterprise_department_pick_confirm", "enterprise_department_pick_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1265L, 50L)));
    }

    public static final StringResource createMemberInfoErrorNameSpecialChar()
    {
        // 110 bytes at 4981, against 98 bytes for infoNameErrorSpecial at 3045; the two
        // special-character messages are separate items.
        return new StringResource("string:enterprise_member_info_error_name_special_char", "enterprise_member_info_error_name_special_char", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 4981L, 110L)));
    }

    public static final StringResource getDepartmentRenameToastSuccess(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)departmentRenameToastSuccess.getValue();
    }

    /**
     * The department label for member info is at 5365, well away from the department block that
     * ends at 1599, and shares no item with it.
     */
    public static final StringResource getMemberInfoLabelDepartment(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoLabelDepartment.getValue();
    }

    public static final StringResource createDepartmentPickTitle()
    {
        return new StringResource("string:enterprise_department_pick_title", "enterprise_department_pick_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1316L, 56L)));
    }

    public static final StringResource createMemberInfoErrorRemoveFailed()
    {
        return new StringResource("string:enterprise_member_info_error_remove_failed", "enterprise_member_info_error_remove_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5092L, 90L)));
    }

    public static final StringResource getDone(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)done.getValue();
    }

    public static final StringResource getMemberInfoLabelEmail(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoLabelEmail.getValue();
    }

    public static final StringResource createDepartmentRenameErrorFailed()
    {
        return new StringResource("string:enterprise_department_rename_error_failed", "enterprise_department_rename_error_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1373L, 93L)));
    }

    public static final StringResource createMemberInfoErrorSaveFailed()
    {
        return new StringResource("string:enterprise_member_info_error_save_failed", "enterprise_member_info_error_save_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5183L, 88L)));
    }

    public static final StringResource getErrnoConcurrentConflict(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)errnoConcurrentConflict.getValue();
    }

    public static final StringResource getMemberInfoLabelName(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoLabelName.getValue();
    }

    public static final StringResource createDepartmentRenameTitle()
    {
        // 62 bytes at 1467: 1467 + 62 = 1529, and the rename-success toast starts at 1530.
        return new StringResource("string:enterprise_department_rename_title", "enterprise_department_rename_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1467L, 62L)));
    }

    public static final StringResource createMemberInfoErrorTransferFailed()
    {
        // 92 bytes at 5272, ending at 5363 just before the department label at 5365.
        return new StringResource("string:enterprise_member_info_error_transfer_failed", "enterprise_member_info_error_transfer_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5272L, 92L)));
    }

    public static final StringResource getErrnoDb(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)errnoDb.getValue();
    }

    public static final StringResource getMemberInfoLabelPhone(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoLabelPhone.getValue();
    }

    public static final StringResource createDepartmentRenameToastSuccess()
    {
        // 70 bytes at 1530, ending at 1599; this is the last department item before done.
        return new StringResource("string:enterprise_department_rename_toast_success", "enterprise_department_rename_toast_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1530L, 70L)));
    }

    public static final StringResource createMemberInfoLabelDepartment()
    {
        // 55 bytes at 5365, the first of five memberInfo label items (department, email, name,
        // phone, role), which run through 5625.
        return new StringResource("string:enterprise_member_info_label_department", "enterprise_member_info_label_department", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5365L, 55L)));
    }

    public static final StringResource getErrnoNoAuth(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)errnoNoAuth.getValue();
    }

    public static final StringResource getMemberInfoLabelRole(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoLabelRole.getValue();
    }

    public static final StringResource createDone()
    {
        // 31 bytes at 1601, the smallest item: 1601 + 31 = 1632, and the concurrent-conflict error
        // starts at 1633.
        return new StringResource("string:enterprise_done", "enterprise_done", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1601L, 31L)));
    }

    public static final StringResource createMemberInfoLabelEmail()
    {
        return new StringResource("string:enterprise_member_info_label_email", "enterprise_member_info_label_email", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5421L, 50L)));
    }

    public static final StringResource getErrnoNoAvailableSeat(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)errnoNoAvailableSeat.getValue();
    }

    public static final StringResource getMemberInfoNameEditTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoNameEditTitle.getValue();
    }

    public static final StringResource createErrnoConcurrentConflict()
    {
        // 84 bytes at 1633, the first errno item, ending at 1716 before the db error at 1718.
        return new StringResource("string:enterprise_errno_concurrent_conflict", "enterprise_errno_concurrent_conflict", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1633L, 84L)));
    }

    public static final StringResource createMemberInfoLabelName()
    {
        return new StringResource("string:enterprise_member_info_label_name", "enterprise_member_info_label_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5472L, 49L)));
    }

    public static final StringResource getErrnoParams(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)errnoParams.getValue();
    }

    public static final StringResource getMemberInfoNamePlaceholder(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoNamePlaceholder.getValue();
    }

    public static final StringResource createErrnoDb()
    {
        // 67 bytes at 1718; the no-auth error follows at 1786.
        return new StringResource("string:enterprise_errno_db", "enterprise_errno_db", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1718L, 67L)));
    }

    public static final StringResource createMemberInfoLabelPhone()
    {
        return new StringResource("string:enterprise_member_info_label_phone", "enterprise_member_info_label_phone", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5522L, 54L)));
    }

    public static final StringResource getIdentityMissing(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)identityMissing.getValue();
    }

    public static final StringResource getMemberInfoRoleMember(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoRoleMember.getValue();
    }

    public static final StringResource createErrnoNoAuth()
    {
        return new StringResource("string:enterprise_errno_no_auth", "enterprise_errno_no_auth", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1786L, 64L)));
    }

    public static final StringResource createMemberInfoLabelRole()
    {
        return new StringResource("string:enterprise_member_info_label_role", "enterprise_member_info_label_role", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5577L, 49L)));
    }

    public static final StringResource createErrnoNoAvailableSeat()
    {
        // 66 bytes at 1851: 1851 + 66 = 1917, and the params error starts at 1918.
        return new StringResource("string:enterprise_errno_no_available_seat", "enterprise_errno_no_available_seat", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1851L, 66L)));
    }

    public static final StringResource createMemberInfoNameEditTitle()
    {
        // 62 bytes at 5627, separate from infoNameEditTitle, which is 63 bytes at 2749.
        return new StringResource("string:enterprise_member_info_name_edit_title", "enterprise_member_info_name_edit_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5627L, 62L)));
    }

    public static final StringResource getIdentityRestoreFailedToast(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)identityRestoreFailedToast.getValue();
    }

    public static final StringResource getMemberInfoSave(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoSave.getValue();
    }

    public static final StringResource createErrnoParams()
    {
        // 71 bytes at 1918 end at 1988, closing the errno block; identityMissingTitle starts at
        // 1990.
        return new StringResource("string:enterprise_errno_params", "enterprise_errno_params", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 1918L, 71L)));
    }

    public static final StringResource createMemberInfoNamePlaceholder()
    {
        // 63 bytes at 5690: 5690 + 63 = 5753, and the role-member item starts at 5754.
        return new StringResource("string:enterprise_member_info_name_placeholder", "enterprise_member_info_name_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5690L, 63L)));
    }

    public static final StringResource getIdentitySseJoined(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)identitySseJoined.getValue();
    }

    public static final StringResource getMemberInfoTitle(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)memberInfoTitle.getValue();
    }

    public static final StringResource createIdentityMissing()
    {
        // 87 bytes at 2064, placed after the title at 1990 (1990 + 73 = 2063), the reverse of
        // plain key order.
        return new StringResource("string:enterprise_identity_missing", "enterprise_identity_missing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 2064L, 87L)));
    }

    public static final StringResource createMemberInfoRoleMember()
    {
        // 50 bytes at 5754: 5754 + 50 = 5804, and the super admin role label starts at 5805.
        return new StringResource("string:enterprise_member_info_role_member", "enterprise_member_info_role_member", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.enterprise/values/strings.commonMain.cvr", 5754L, 50L)));
    }

    /**
     * After the null check the receiver's value is not read, so any non-null Res.string yields the
     * same cached handle.
     */
    public static final StringResource getIdentitySseSuperAdminGranted(Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        return (StringResource)identitySseSuperAdminGranted.getValue();
    }

    public static final StringResource getMemberInfoToastIdentityChanged(
        Res.string resourceScope)
    {
        Intrinsics.checkNotNullParameter(resourceScope, "<this>");
        // The first call anywhere in the process builds the identity-changed toast handle; later
        // calls read the stored value.
        return (StringResource)memberInfoToastIdentityChanged.getValue();
    }
}
