/*
 * Holds one immutable snapshot of a camera capture screen: run phase, lens, flash mode, whether a
 * flash exists, whether a capture is in progress, and zoom stops, range and factor. Every change
 * produces a new instance through copy or copy$default, which keep the fields the caller does not
 * replace. Equality and hashing cover all eight fields, so two snapshots with the same values
 * compare equal. The defaulting constructor yields an idle back-lens state with flash off and zoom
 * fixed at 1.0.
 */
package newhome;

import cn.evterel.app.feature.common.camera.platform.CameraFlashMode;
import cn.evterel.app.feature.common.camera.platform.CameraLens;
import cn.evterel.app.feature.common.camera.platform.CameraRunPhase;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public final class CameraCaptureUiState {
    public final boolean capturing;
    public final CameraFlashMode flashMode;
    public final boolean hasFlash;
    public final CameraLens lens;
    public final CameraRunPhase phase;
    public final float zoomFactor;
    /**
     * The default is the degenerate range 1.0..1.0, which leaves no room to zoom. Nothing here
     * checks that zoomFactor lies inside this range.
     */
    public final ClosedRange zoomRange;
    /**
     * Untyped list; the default holds a single Float 1.0. The reference is stored and shared as
     * passed, not copied.
     */
    public final List zoomStops;

    /**
     * Each set bit in i takes that field from the existing snapshot instead of the argument. The
     * bits follow parameter order: 1 phase, 2 lens, 4 flashMode, 8 hasFlash, 16 capturing, 32
     * zoomStops, 64 zoomRange, 128 zoomFactor. For example, i = 127 keeps every field except
     * zoomFactor, which comes from the argument.
     */
    public static CameraCaptureUiState copy$default(CameraCaptureUiState cameraCaptureUiState, CameraRunPhase phase, CameraLens lens, CameraFlashMode flashMode, boolean hasFlash, boolean capturing, List zoomStops, ClosedRange zoomRange, float zoomFactor, int i, Object obj) {
        if ((i & 1) != 0) {
            phase = cameraCaptureUiState.phase;
        }
        if ((i & 2) != 0) {
            lens = cameraCaptureUiState.lens;
        }
        if ((i & 4) != 0) {
            flashMode = cameraCaptureUiState.flashMode;
        }
        if ((i & 8) != 0) {
            hasFlash = cameraCaptureUiState.hasFlash;
        }
        if ((i & 16) != 0) {
            capturing = cameraCaptureUiState.capturing;
        }
        if ((i & 32) != 0) {
            zoomStops = cameraCaptureUiState.zoomStops;
        }
        if ((i & 64) != 0) {
            zoomRange = cameraCaptureUiState.zoomRange;
        }
        if ((i & 128) != 0) {
            zoomFactor = cameraCaptureUiState.zoomFactor;
        }
        return cameraCaptureUiState.copy(phase, lens, flashMode, hasFlash, capturing, zoomStops, zoomRange, zoomFactor);
    }

    /**
     * Only the five reference parameters are null-checked, since the booleans and the float cannot
     * be null. The receiver is left unchanged.
     */
    public final CameraCaptureUiState copy(CameraRunPhase phase, CameraLens lens, CameraFlashMode flashMode, boolean hasFlash, boolean capturing, List zoomStops, ClosedRange zoomRange, float zoomFactor) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(flashMode, "flashMode");
        Intrinsics.checkNotNullParameter(zoomStops, "zoomStops");
        Intrinsics.checkNotNullParameter(zoomRange, "zoomRange");
        return new CameraCaptureUiState(phase, lens, flashMode, hasFlash, capturing, zoomStops, zoomRange, zoomFactor);
    }

    public final boolean getCapturing() {
        return this.capturing;
    }

    public final CameraFlashMode getFlashMode() {
        return this.flashMode;
    }

    public final boolean getHasFlash() {
        return this.hasFlash;
    }

    public final CameraLens getLens() {
        return this.lens;
    }

    public final CameraRunPhase getPhase() {
        return this.phase;
    }

    public final float getZoomFactor() {
        return this.zoomFactor;
    }

    public final ClosedRange getZoomRange() {
        return this.zoomRange;
    }

    public final List getZoomStops() {
        return this.zoomStops;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the same order that equals compares them.
        // Float.hashCode works on the float's bits, which matches the Float.compare test in
        // equals.
        return (((((((((((((this.phase.hashCode() * 31) + this.lens.hashCode()) * 31) + this.flashMode.hashCode()) * 31) + Boolean.hashCode(this.hasFlash)) * 31) + Boolean.hashCode(this.capturing)) * 31) + this.zoomStops.hashCode()) * 31) + this.zoomRange.hashCode()) * 31) + Float.hashCode(this.zoomFactor);
    }

    @Override
    public String toString() {
        return "CameraCaptureUiState(phase=" + this.phase + ", lens=" + this.lens + ", flashMode=" + this.flashMode + ", hasFlash=" + this.hasFlash + ", capturing=" + this.capturing + ", zoomStops=" + this.zoomStops + ", zoomRange=" + this.zoomRange + ", zoomFactor=" + this.zoomFactor + ")";
    }

    /**
     * Fails fast on a null for any of the five reference fields before any field is assigned.
     */
    public CameraCaptureUiState(CameraRunPhase phase, CameraLens lens, CameraFlashMode flashMode, boolean hasFlash, boolean capturing, List zoomStops, ClosedRange zoomRange, float zoomFactor) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(flashMode, "flashMode");
        Intrinsics.checkNotNullParameter(zoomStops, "zoomStops");
        Intrinsics.checkNotNullParameter(zoomRange, "zoomRange");
        this.phase = phase;
        this.lens = lens;
        this.flashMode = flashMode;
        this.hasFlash = hasFlash;
        this.capturing = capturing;
        this.zoomStops = zoomStops;
        this.zoomRange = zoomRange;
        this.zoomFactor = zoomFactor;
    }

    // Default-argument constructor: each set bit in the mask selects the default value for that parameter.
    public CameraCaptureUiState(CameraRunPhase phase, CameraLens lens, CameraFlashMode flashMode, boolean hasFlash, boolean capturing, List zoomStops, ClosedRange zoomRange, float zoomFactor, int mask, DefaultConstructorMarker marker) {
        // The defaults are phase Idle, lens Back, flash Off, both flags false, stops [1.0], range
        // 1.0..1.0 and factor 1.0.
        this((mask & 1) != 0 ? CameraRunPhase.Idle : phase, (mask & 2) != 0 ? CameraLens.Back : lens, (mask & 4) != 0 ? CameraFlashMode.Off : flashMode, (mask & 8) != 0 ? false : hasFlash, (mask & 16) != 0 ? false : capturing, (mask & 32) != 0 ? CollectionsKt.listOf(Float.valueOf(1.0f)) : zoomStops, (mask & 64) != 0 ? RangesKt.rangeTo(1.0f, 1.0f) : zoomRange, (mask & 128) != 0 ? 1.0f : zoomFactor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraCaptureUiState)) {
            return false;
        }
        CameraCaptureUiState cameraCaptureUiState = (CameraCaptureUiState) obj;
        // The enum fields are compared by identity, while the list and range are compared with
        // equals. Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
        // the == operator.
        if (this.phase != cameraCaptureUiState.phase || this.lens != cameraCaptureUiState.lens || this.flashMode != cameraCaptureUiState.flashMode || this.hasFlash != cameraCaptureUiState.hasFlash || this.capturing != cameraCaptureUiState.capturing || !Intrinsics.areEqual(this.zoomStops, cameraCaptureUiState.zoomStops) || !Intrinsics.areEqual(this.zoomRange, cameraCaptureUiState.zoomRange) || Float.compare(this.zoomFactor, cameraCaptureUiState.zoomFactor) != 0) {
            return false;
        }
        return true;
    }
}
