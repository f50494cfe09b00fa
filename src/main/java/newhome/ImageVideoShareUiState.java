package newhome;

import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoFileAction;
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoToastIcon;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state for sharing an image or video. equals and hashCode cover all eight fields, so
 * changing any field gives an unequal state.
 */
public final class ImageVideoShareUiState {
    public final ImageVideoFileAction action;
    public final ShareContent content;
    public final boolean isPreparing;
    public final String preparingMessage;
    public final String toastMessage;
    /**
     * Part of equality. Two states with the same toast message but different keys compare unequal.
     */
    public final long toastKey;
    public final ImageVideoToastIcon toastIcon;
    /**
     * Part of equality as well, so bumping version alone yields a distinct state.
     */
    public final long version;

    public ImageVideoShareUiState(ShareContent content, ImageVideoFileAction action, boolean isPreparing, String toastMessage, ImageVideoToastIcon toastIcon, long toastKey, long version, String preparingMessage) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.content = content;
        this.action = action;
        this.isPreparing = isPreparing;
        this.toastMessage = toastMessage;
        this.toastIcon = toastIcon;
        this.toastKey = toastKey;
        this.version = version;
        this.preparingMessage = preparingMessage;
    }

    /**
     * Default-argument constructor. Each mask bit, from 1 for content to 128 for preparingMessage,
     * replaces its argument with a default. The defaults are action Share, false, 0L, or null. For
     * example, mask 254 keeps only the passed content.
     */
    public ImageVideoShareUiState(ShareContent content, ImageVideoFileAction action, boolean isPreparing, String toastMessage, ImageVideoToastIcon toastIcon, long toastKey, long version, String preparingMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? ImageVideoFileAction.Share : action, (mask & 4) != 0 ? false : isPreparing, (mask & 8) != 0 ? null : toastMessage, (mask & 16) != 0 ? null : toastIcon, (mask & 32) != 0 ? 0L : toastKey, (mask & 64) != 0 ? 0L : version, (mask & 128) != 0 ? null : preparingMessage);
    }

    public final ShareContent getContent() {
        return this.content;
    }

    public final boolean isPreparing() {
        return this.isPreparing;
    }

    public final String getToastMessage() {
        return this.toastMessage;
    }

    public final ImageVideoToastIcon getToastIcon() {
        return this.toastIcon;
    }

    public final long getToastKey() {
        return this.toastKey;
    }

    public final long getVersion() {
        return this.version;
    }

    public final String getPreparingMessage() {
        return this.preparingMessage;
    }

    public final ImageVideoShareUiState copy(ShareContent content, ImageVideoFileAction action, boolean isPreparing, String toastMessage, ImageVideoToastIcon toastIcon, long toastKey, long version, String preparingMessage) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new ImageVideoShareUiState(content, action, isPreparing, toastMessage, toastIcon, toastKey, version, preparingMessage);
    }

    /**
     * A set mask bit keeps the field from state instead of the passed argument. For example, mask
     * 191 (all bits except 64) copies everything from state except version, which takes the passed
     * value.
     */
    public static ImageVideoShareUiState copy$default(ImageVideoShareUiState state, ShareContent content, ImageVideoFileAction action, boolean isPreparing, String toastMessage, ImageVideoToastIcon toastIcon, long toastKey, long version, String preparingMessage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            content = state.content;
        }
        return state.copy(content, (mask & 2) != 0 ? state.action : action, (mask & 4) != 0 ? state.isPreparing : isPreparing, (mask & 8) != 0 ? state.toastMessage : toastMessage, (mask & 16) != 0 ? state.toastIcon : toastIcon, (mask & 32) != 0 ? state.toastKey : toastKey, (mask & 64) != 0 ? state.version : version, (mask & 128) != 0 ? state.preparingMessage : preparingMessage);
    }

    public String toString() {
        ShareContent content = this.content;
        ImageVideoFileAction action = this.action;
        boolean isPreparing = this.isPreparing;
        String toastMessage = this.toastMessage;
        ImageVideoToastIcon toastIcon = this.toastIcon;
        long toastKey = this.toastKey;
        long version = this.version;
        String preparingMessage = this.preparingMessage;
        return "ImageVideoShareUiState(content=" + content + ", action=" + action + ", isPreparing=" + isPreparing + ", toastMessage=" + toastMessage + ", toastIcon=" + toastIcon + ", toastKey=" + toastKey + ", version=" + version + ", preparingMessage=" + preparingMessage + ")";
    }

    /**
     * Uses a 31-multiplier hash in field order, with null fields hashing to 0. action is
     * dereferenced directly, so it must not be null.
     */
    public int hashCode() {
        ShareContent content = this.content;
        int iHashCode = (((((content == null ? 0 : content.hashCode()) * 31) + this.action.hashCode()) * 31) + Boolean.hashCode(this.isPreparing)) * 31;
        String toastMessage = this.toastMessage;
        int iHashCode2 = (iHashCode + (toastMessage == null ? 0 : toastMessage.hashCode())) * 31;
        ImageVideoToastIcon toastIcon = this.toastIcon;
        int iHashCode3 = (((((iHashCode2 + (toastIcon == null ? 0 : toastIcon.hashCode())) * 31) + Long.hashCode(this.toastKey)) * 31) + Long.hashCode(this.version)) * 31;
        String preparingMessage = this.preparingMessage;
        return iHashCode3 + (preparingMessage != null ? preparingMessage.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVideoShareUiState)) {
            return false;
        }
        ImageVideoShareUiState imageVideoShareUiState = (ImageVideoShareUiState) obj;
        // Compares the same eight fields that hashCode uses, so the two methods stay consistent.
        return Intrinsics.areEqual(this.content, imageVideoShareUiState.content) && this.action == imageVideoShareUiState.action && this.isPreparing == imageVideoShareUiState.isPreparing && Intrinsics.areEqual(this.toastMessage, imageVideoShareUiState.toastMessage) && this.toastIcon == imageVideoShareUiState.toastIcon && this.toastKey == imageVideoShareUiState.toastKey && this.version == imageVideoShareUiState.version && Intrinsics.areEqual(this.preparingMessage, imageVideoShareUiState.preparingMessage);
    }
}
