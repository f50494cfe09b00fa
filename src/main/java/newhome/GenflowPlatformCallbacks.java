package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds nine platform callbacks. Any of them may be null, and equality and hash cover all nine
 * fields.
 */
public final class GenflowPlatformCallbacks {
    public final Function1 onClosePage;
    public final Function1 onShowSystemDialog;
    public final Function2 onCopyText;
    public final Function1 onShowToast;
    public final Function0 onGetScreenInfo;
    public final Function0 onGetLoginInfo;
    public final FeatureHooks genflowNativeServices;
    public final Function1 onWriteClipboard;
    public final Function0 onReadClipboard;

    /**
     * Default-argument constructor. Each set bit in mask nulls one parameter, in declaration
     * order: 1 is onClosePage, 2 onShowSystemDialog, up to 256 for onReadClipboard. Example: mask
     * 384 (128 + 256) nulls both clipboard callbacks. marker is ignored.
     */
    public GenflowPlatformCallbacks(Function1 onClosePage, Function1 onShowSystemDialog, Function2 onCopyText, Function1 onShowToast, Function0 onGetScreenInfo, Function0 onGetLoginInfo, FeatureHooks genflowNativeServices, Function1 onWriteClipboard, Function0 onReadClipboard, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onClosePage,
                (mask & 2) != 0 ? null : onShowSystemDialog,
                (mask & 4) != 0 ? null : onCopyText,
                (mask & 8) != 0 ? null : onShowToast,
                (mask & 16) != 0 ? null : onGetScreenInfo,
                (mask & 32) != 0 ? null : onGetLoginInfo,
                (mask & 64) != 0 ? null : genflowNativeServices,
                (mask & 128) != 0 ? null : onWriteClipboard,
                (mask & 256) != 0 ? null : onReadClipboard);
    }

    /**
     * No null checks, so every callback is optional.
     */
    public GenflowPlatformCallbacks(Function1 onClosePage, Function1 onShowSystemDialog, Function2 onCopyText, Function1 onShowToast, Function0 onGetScreenInfo, Function0 onGetLoginInfo, FeatureHooks genflowNativeServices, Function1 onWriteClipboard, Function0 onReadClipboard) {
        this.onClosePage = onClosePage;
        this.onShowSystemDialog = onShowSystemDialog;
        this.onCopyText = onCopyText;
        this.onShowToast = onShowToast;
        this.onGetScreenInfo = onGetScreenInfo;
        this.onGetLoginInfo = onGetLoginInfo;
        this.genflowNativeServices = genflowNativeServices;
        this.onWriteClipboard = onWriteClipboard;
        this.onReadClipboard = onReadClipboard;
    }

    public final Function1 getOnClosePage() {
        return this.onClosePage;
    }

    public final Function1 getOnShowSystemDialog() {
        return this.onShowSystemDialog;
    }

    public final Function2 getOnCopyText() {
        return this.onCopyText;
    }

    public final Function1 getOnShowToast() {
        return this.onShowToast;
    }

    public final Function0 getOnGetScreenInfo() {
        return this.onGetScreenInfo;
    }

    public final Function0 getOnGetLoginInfo() {
        return this.onGetLoginInfo;
    }

    public final FeatureHooks getGenflowNativeServices() {
        return this.genflowNativeServices;
    }

    public final Function1 getOnWriteClipboard() {
        return this.onWriteClipboard;
    }

    public final Function0 getOnReadClipboard() {
        return this.onReadClipboard;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0. When
     * adding a field, add it here and in equals together.
     */
    public int hashCode() {
        int result = (this.onClosePage == null ? 0 : this.onClosePage.hashCode()) * 31;
        result = (result + (this.onShowSystemDialog == null ? 0 : this.onShowSystemDialog.hashCode())) * 31;
        result = (result + (this.onCopyText == null ? 0 : this.onCopyText.hashCode())) * 31;
        result = (result + (this.onShowToast == null ? 0 : this.onShowToast.hashCode())) * 31;
        result = (result + (this.onGetScreenInfo == null ? 0 : this.onGetScreenInfo.hashCode())) * 31;
        result = (result + (this.onGetLoginInfo == null ? 0 : this.onGetLoginInfo.hashCode())) * 31;
        result = (result + (this.genflowNativeServices == null ? 0 : this.genflowNativeServices.hashCode())) * 31;
        result = (result + (this.onWriteClipboard == null ? 0 : this.onWriteClipboard.hashCode())) * 31;
        return result + (this.onReadClipboard == null ? 0 : this.onReadClipboard.hashCode());
    }

    public String toString() {
        Function1 onClosePage = this.onClosePage;
        Function1 onShowSystemDialog = this.onShowSystemDialog;
        Function2 onCopyText = this.onCopyText;
        Function1 onShowToast = this.onShowToast;
        Function0 onGetScreenInfo = this.onGetScreenInfo;
        Function0 onGetLoginInfo = this.onGetLoginInfo;
        FeatureHooks genflowNativeServices = this.genflowNativeServices;
        Function1 onWriteClipboard = this.onWriteClipboard;
        Function0 onReadClipboard = this.onReadClipboard;
        return "GenflowPlatformCallbacks(onClosePage=" + onClosePage + ", onShowSystemDialog=" + onShowSystemDialog + ", onCopyText=" + onCopyText + ", onShowToast=" + onShowToast + ", onGetScreenInfo=" + onGetScreenInfo + ", onGetLoginInfo=" + onGetLoginInfo + ", genflowNativeServices=" + genflowNativeServices + ", onWriteClipboard=" + onWriteClipboard + ", onReadClipboard=" + onReadClipboard + ")";
    }

    /**
     * The same instance is equal. Any other type is not. Otherwise all nine fields are compared in
     * declaration order.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GenflowPlatformCallbacks) {
                GenflowPlatformCallbacks callbacks = (GenflowPlatformCallbacks) other;
                if (!Intrinsics.areEqual(this.onClosePage, callbacks.onClosePage)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onShowSystemDialog, callbacks.onShowSystemDialog)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onCopyText, callbacks.onCopyText)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onShowToast, callbacks.onShowToast)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onGetScreenInfo, callbacks.onGetScreenInfo)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onGetLoginInfo, callbacks.onGetLoginInfo)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.genflowNativeServices, callbacks.genflowNativeServices)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onWriteClipboard, callbacks.onWriteClipboard)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.onReadClipboard, callbacks.onReadClipboard)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds a new instance from the given references. This instance is left unchanged.
     */
    public final GenflowPlatformCallbacks copy(Function1 onClosePage, Function1 onShowSystemDialog, Function2 onCopyText, Function1 onShowToast, Function0 onGetScreenInfo, Function0 onGetLoginInfo, FeatureHooks genflowNativeServices, Function1 onWriteClipboard, Function0 onReadClipboard) {
        return new GenflowPlatformCallbacks(onClosePage, onShowSystemDialog, onCopyText, onShowToast, onGetScreenInfo, onGetLoginInfo, genflowNativeServices, onWriteClipboard, onReadClipboard);
    }

    /**
     * Same bit layout as the masked constructor, but a set bit keeps this instance's field instead
     * of the argument. Example: mask 510 keeps every field except onClosePage, which comes from
     * the argument.
     */
    public static GenflowPlatformCallbacks copy$default(GenflowPlatformCallbacks callbacks, Function1 onClosePage, Function1 onShowSystemDialog, Function2 onCopyText, Function1 onShowToast, Function0 onGetScreenInfo, Function0 onGetLoginInfo, FeatureHooks genflowNativeServices, Function1 onWriteClipboard, Function0 onReadClipboard, int mask, Object marker) {
        return callbacks.copy(
                (mask & 1) != 0 ? callbacks.onClosePage : onClosePage,
                (mask & 2) != 0 ? callbacks.onShowSystemDialog : onShowSystemDialog,
                (mask & 4) != 0 ? callbacks.onCopyText : onCopyText,
                (mask & 8) != 0 ? callbacks.onShowToast : onShowToast,
                (mask & 16) != 0 ? callbacks.onGetScreenInfo : onGetScreenInfo,
                (mask & 32) != 0 ? callbacks.onGetLoginInfo : onGetLoginInfo,
                (mask & 64) != 0 ? callbacks.genflowNativeServices : genflowNativeServices,
                (mask & 128) != 0 ? callbacks.onWriteClipboard : onWriteClipboard,
                (mask & 256) != 0 ? callbacks.onReadClipboard : onReadClipboard);
    }
}
