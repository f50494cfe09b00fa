package newhome

/**
 * Where the invite-code binder (DailyPointsInviteBinder) is registered, so ClipboardRedirect can
 * hand it an invite code read from the clipboard; null until the binder is made.
 */
object InviteBinderHolder {
    @Volatile
    var binder: StringBinder? = null
}
