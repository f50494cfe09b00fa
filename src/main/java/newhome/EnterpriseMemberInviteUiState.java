/*
 * Holds an immutable snapshot of nine values: five flags, two required strings, an optional error
 * and toast message, and a toast icon flag. Every field is final, so a change means building a new
 * instance through copy or copy$default. equals, hashCode and toString cover all nine fields, so
 * two snapshots with the same values compare equal and hash alike.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseMemberInviteUiState {
  public final boolean sheetVisible;
  public final boolean loading;
  public final String enterpriseName;
  public final String inviteUrl;
  public final boolean resetConfirmationVisible;
  public final boolean loadFailed;
  public final String error;
  public final String toast;
  public final boolean toastShowSuccessIcon;

  /**
   * Rejects a null enterpriseName or inviteUrl through the Kotlin null check before building;
   * error and toast may be null. It always returns a new instance and leaves this one unchanged.
   */
  public final EnterpriseMemberInviteUiState copy(boolean sheetVisible, boolean loading, String enterpriseName, String inviteUrl, boolean resetConfirmationVisible, boolean loadFailed, String error, String toast, boolean toastShowSuccessIcon) {
    Intrinsics.checkNotNullParameter(enterpriseName, "enterpriseName");
    Intrinsics.checkNotNullParameter(inviteUrl, "inviteUrl");
    return new EnterpriseMemberInviteUiState(sheetVisible, loading, enterpriseName, inviteUrl, resetConfirmationVisible, loadFailed, error, toast, toastShowSuccessIcon);
  }

  /**
   * Each set bit of mask keeps the value from enterpriseUiState instead of the passed argument: 1
   * sheetVisible, 2 loading, 4 enterpriseName, 8 inviteUrl, 16 resetConfirmationVisible, 32
   * loadFailed, 64 error, 128 toast, 256 toastShowSuccessIcon. For example, mask 509 (511 minus 2)
   * keeps every field and takes only loading from the arguments. marker is never read.
   */
  public static EnterpriseMemberInviteUiState copy$default(EnterpriseMemberInviteUiState enterpriseUiState, boolean sheetVisible, boolean loading, String enterpriseName, String inviteUrl, boolean resetConfirmationVisible, boolean loadFailed, String error, String toast, boolean toastShowSuccessIcon, int mask, Object marker) {
    return enterpriseUiState.copy(((mask & 1) != 0) ? enterpriseUiState.sheetVisible : sheetVisible, ((mask & 2) != 0) ? enterpriseUiState.loading : loading, ((mask & 4) != 0) ? enterpriseUiState.enterpriseName : enterpriseName, ((mask & 8) != 0) ? enterpriseUiState.inviteUrl : inviteUrl, ((mask & 16) != 0) ? enterpriseUiState.resetConfirmationVisible : resetConfirmationVisible, ((mask & 32) != 0) ? enterpriseUiState.loadFailed : loadFailed, ((mask & 64) != 0) ? enterpriseUiState.error : error, ((mask & 128) != 0) ? enterpriseUiState.toast : toast, ((mask & 256) != 0) ? enterpriseUiState.toastShowSuccessIcon : toastShowSuccessIcon);
  }

  /**
   * Stores the arguments without null checks, so callers must not pass null for enterpriseName or
   * inviteUrl, because hashCode dereferences both directly.
   */
  public EnterpriseMemberInviteUiState(boolean sheetVisible, boolean loading, String enterpriseName, String inviteUrl, boolean resetConfirmationVisible, boolean loadFailed, String error, String toast, boolean toastShowSuccessIcon) {
    super();
    this.sheetVisible = sheetVisible;
    this.loading = loading;
    this.enterpriseName = enterpriseName;
    this.inviteUrl = inviteUrl;
    this.resetConfirmationVisible = resetConfirmationVisible;
    this.loadFailed = loadFailed;
    this.error = error;
    this.toast = toast;
    this.toastShowSuccessIcon = toastShowSuccessIcon;
  }

  /**
   * A set mask bit, in the same bit order as copy$default, replaces the argument with a default:
   * false for flags, an empty string for enterpriseName and inviteUrl, and null for error and
   * toast. Mask 511 gives the all-default state, whatever the other arguments are.
   */
  public EnterpriseMemberInviteUiState(boolean sheetVisible, boolean loading, String enterpriseName, String inviteUrl, boolean resetConfirmationVisible, boolean loadFailed, String error, String toast, boolean toastShowSuccessIcon, int mask, DefaultConstructorMarker constructorMarker) {
    this((mask & 1) != 0 ? false : sheetVisible,
        (mask & 2) != 0 ? false : loading,
        (mask & 4) != 0 ? "" : enterpriseName,
        (mask & 8) != 0 ? "" : inviteUrl,
        (mask & 16) != 0 ? false : resetConfirmationVisible,
        (mask & 32) != 0 ? false : loadFailed,
        (mask & 64) != 0 ? null : error,
        (mask & 128) != 0 ? null : toast,
        (mask & 256) != 0 ? false : toastShowSuccessIcon);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(object instanceof EnterpriseMemberInviteUiState)) {
      return false;
    }
    EnterpriseMemberInviteUiState other = (EnterpriseMemberInviteUiState) object;
    if (this.sheetVisible != other.sheetVisible) {
      return false;
    }
    if (this.loading != other.loading) {
      return false;
    }
    if (!Intrinsics.areEqual(this.enterpriseName, other.enterpriseName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inviteUrl, other.inviteUrl)) {
      return false;
    }
    if (this.resetConfirmationVisible != other.resetConfirmationVisible) {
      return false;
    }
    if (this.loadFailed != other.loadFailed) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, other.error)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.toast, other.toast)) {
      return false;
    }
    if (this.toastShowSuccessIcon != other.toastShowSuccessIcon) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 31 before each addition, so every
    // field that equals compares also feeds the hash.
    int result = (((((Boolean.hashCode(this.sheetVisible) * 31 + Boolean.hashCode(this.loading)) * 31 + this.enterpriseName.hashCode()) * 31 + this.inviteUrl.hashCode()) * 31 + Boolean.hashCode(this.resetConfirmationVisible)) * 31 + Boolean.hashCode(this.loadFailed)) * 31;
    String error = this.error;
    int errorHash;
    // A null error adds 0, as does a null toast below, which keeps hashCode consistent with equals
    // treating two nulls as equal.
    if (error == null) {
      errorHash = 0;
    } else {
      errorHash = error.hashCode();
    }
    result = (result + errorHash) * 31;
    String toast = this.toast;
    int toastHash = 0;
    if (toast != null) {
      toastHash = toast.hashCode();
    }
    return (result + toastHash) * 31 + Boolean.hashCode(this.toastShowSuccessIcon);
  }

  @Override
  public String toString() {
    // Prints every field by name, and a null error or toast appears as the text null.
    return "EnterpriseMemberInviteUiState(sheetVisible=" + this.sheetVisible + ", loading=" + this.loading + ", enterpriseName=" + this.enterpriseName + ", inviteUrl=" + this.inviteUrl + ", resetConfirmationVisible=" + this.resetConfirmationVisible + ", loadFailed=" + this.loadFailed + ", error=" + this.error + ", toast=" + this.toast + ", toastShowSuccessIcon=" + this.toastShowSuccessIcon + ")";
  }

  public final String getEnterpriseName() {
    return this.enterpriseName;
  }

  public final String getError() {
    return this.error;
  }

  public final String getInviteUrl() {
    return this.inviteUrl;
  }

  public final boolean isLoadFailed() {
    return this.loadFailed;
  }

  public final boolean isLoading() {
    return this.loading;
  }

  public final boolean isResetConfirmationVisible() {
    return this.resetConfirmationVisible;
  }

  public final boolean isSheetVisible() {
    return this.sheetVisible;
  }

  public final String getToast() {
    return this.toast;
  }

  public final boolean isToastShowSuccessIcon() {
    return this.toastShowSuccessIcon;
  }
}
