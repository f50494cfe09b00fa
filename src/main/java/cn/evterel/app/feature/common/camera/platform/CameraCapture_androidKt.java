/*
 * Bridges the shared camera controller to CameraX on Android inside Compose.
 * rememberCameraCaptureController builds an AndroidCameraCaptureController from the application
 * context and the current lifecycle owner, keeps it across recompositions and releases it when it
 * leaves composition or is replaced. CameraPreviewSurface then hosts a PreviewView through
 * AndroidView, attaching the view to that controller on update and detaching it on release. The
 * preview binds only when the controller is an AndroidCameraCaptureController, such as the one
 * rememberCameraCaptureController returns. The remaining helpers map CameraLens, CameraFlashMode
 * and ZoomState to CameraX selectors, flash constants and a zoom range, and thin public wrappers
 * forward to them.
 */
package cn.evterel.app.feature.common.camera.platform;

import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;

import newhome.AppGraph;
import newhome.AppLogger;
import newhome.CameraController;
import kotlin.ranges.ClosedRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;

public abstract class CameraCapture_androidKt {

    public static final void CameraPreviewSurface(final CameraController controller, boolean running, Modifier modifier, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group that every exit path must close with endRestartGroup, including
        // the early return below.
        Composer composerStartRestartGroup = composer.startRestartGroup(1988718881);
        // The low three bits of changed describe controller: if 2 and 4 are both clear, it is compared
        // now, recording 4 for changed or 2 for same; flag 8 selects instance comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerStartRestartGroup.changed(controller) : composerStartRestartGroup.changedInstance(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Modifier state sits in bits 128 (same) and 256 (changed). For example, changed = 0 with
        // neither argument changed gives dirty = 2 | 128 = 130, so the body is skipped; a new
        // modifier gives 2 | 256 = 258, and 258 & 131 = 2, so the body runs.
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        int flags = dirty;
        // The body is skipped only when controller reports same (2) and modifier reports same
        // (128), i.e. flags = 130, and bit 1 does not force a run.
        if (composerStartRestartGroup.shouldExecute((flags & 131) != 130, flags & 1)) {
            // Trace events fire only while a composition trace is active, and each traceEventStart
            // needs a matching traceEventEnd on every path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1988718881, flags, -1, "cn.evterel.app.feature.common.camera.platform.CameraPreviewSurface (CameraCapture.android.kt:397)");
            }
            AndroidCameraCaptureController androidCameraCaptureController = controller instanceof AndroidCameraCaptureController ? (AndroidCameraCaptureController) controller : null;
            // Only AndroidCameraCaptureController offers attachPreview, so any other controller is
            // logged as an error. The trace and restart group are still closed and a restart
            // lambda is registered before returning, which keeps composition balanced and lets the
            // function rerun on recomposition.
            if (androidCameraCaptureController == null) {
                AppLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Error;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "camera", null, "Android 预览层拿到了非 Android 控制器实现，无法绑定用例");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope((scopeComposer, scopeChanged) -> CameraCapture_androidKt.cameraPreviewSurfaceRecompose(controller, running, modifier, changed, scopeComposer, scopeChanged.intValue()));
                    return;
                }
                return;
            }
            // Remembered with no key, so the factory lambda is created once for this composition
            // position, and AndroidView invokes it to build the PreviewView only when the view is
            // first created.
            Object rememberedFactory = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedFactory == companion.getEmpty()) {
                rememberedFactory = new Function1<Context, PreviewView>() {
                    @Override
                    public final PreviewView invoke(Context viewContext) {
                        Intrinsics.checkNotNullParameter(viewContext, "viewContext");
                        PreviewView previewView = new PreviewView(viewContext);
                        // COMPATIBLE mode renders through a TextureView, and FIT_CENTER keeps the
                        // whole camera frame visible, letterboxing where the aspect ratios differ.
                        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);
                        previewView.setScaleType(PreviewView.ScaleType.FIT_CENTER);
                        return previewView;
                    }
                };
                composerStartRestartGroup.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            // onRelease and update are rebuilt whenever the controller instance changes, so each
            // closes over the current controller. The three rememberedValue reads use consecutive
            // slots and must keep this order.
            boolean changedForRelease = composerStartRestartGroup.changedInstance(androidCameraCaptureController);
            Object rememberedOnRelease = composerStartRestartGroup.rememberedValue();
            if (changedForRelease || rememberedOnRelease == companion.getEmpty()) {
                rememberedOnRelease = new Function1<PreviewView, Unit>() {
                    @Override
                    public final Unit invoke(PreviewView it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Runs when AndroidView discards the PreviewView, unhooking the view from
                        // the controller.
                        androidCameraCaptureController.detachPreview();
                        return Unit.INSTANCE;
                    }
                };
                composerStartRestartGroup.updateRememberedValue(rememberedOnRelease);
            }
            Function1 onRelease = (Function1) rememberedOnRelease;
            boolean changedForUpdate = composerStartRestartGroup.changedInstance(androidCameraCaptureController);
            Object rememberedUpdate = composerStartRestartGroup.rememberedValue();
            if (changedForUpdate || rememberedUpdate == companion.getEmpty()) {
                rememberedUpdate = new Function1<PreviewView, Unit>() {
                    @Override
                    public final Unit invoke(PreviewView view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // AndroidView calls update after creating the view and again when this
                        // lambda changes, so a new controller gets the existing view attached.
                        androidCameraCaptureController.attachPreview(view);
                        return Unit.INSTANCE;
                    }
                };
                composerStartRestartGroup.updateRememberedValue(rememberedUpdate);
            }
            // The modifier's state bits move down three places into AndroidView's second slot (256
            // becomes 32 and 128 becomes 16, masked by 112). The 6 sets both factory bits so the
            // factory is not compared, and the trailing 4 marks the third argument, onReset, as
            // defaulted.
            AndroidView_androidKt.AndroidView(factory, modifier, null, onRelease, (Function1) rememberedUpdate, composerStartRestartGroup, ((flags >> 3) & 112) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no run was forced, so the existing output is kept.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Registers a lambda that the runtime calls to recompose only this function with the same
        // arguments.
        ScopeUpdateScope restartScope = composerStartRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((scopeComposer, scopeChanged) -> CameraCapture_androidKt.cameraPreviewSurfaceRestart(controller, running, modifier, changed, scopeComposer, scopeChanged.intValue()));
        }
    }

    /**
     * Both restart entries reenter CameraPreviewSurface with bit 1 set in changed, which forces
     * the body to run.
     */
    public static final Unit cameraPreviewSurfaceRecompose(CameraController controller, boolean running, Modifier modifier, int changed, Composer composer, int i2) {
        CameraPreviewSurface(controller, running, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Identical to cameraPreviewSurfaceRecompose and registered by the normal exit path.
     */
    public static final Unit cameraPreviewSurfaceRestart(CameraController controller, boolean running, Modifier modifier, int changed, Composer composer, int i2) {
        CameraPreviewSurface(controller, running, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These four public wrappers only forward to the helpers below, so any change in behaviour
     * belongs in those helpers.
     */
    public static final ResolutionSelector defaultResolutionSelector() {
        return buildResolutionSelector();
    }

    public static final CameraSelector cameraSelectorFor(CameraLens cameraLens) {
        return selectorForLens(cameraLens);
    }

    public static final int flashModeValue(CameraFlashMode cameraFlashMode) {
        return flashModeToInt(cameraFlashMode);
    }

    public static final ClosedRange zoomRangeFor(ZoomState zoomState) {
        return zoomRange(zoomState);
    }

    /**
     * Switches on ordinal: Back (0) gives the default back camera and Front (1) the default front
     * camera, and a null lens throws on ordinal().
     */
    public static final CameraSelector selectorForLens(CameraLens cameraLens) {
        switch (cameraLens.ordinal()) {
            case 0:
                CameraSelector DEFAULT_BACK_CAMERA = CameraSelector.DEFAULT_BACK_CAMERA;
                Intrinsics.checkNotNullExpressionValue(DEFAULT_BACK_CAMERA, "DEFAULT_BACK_CAMERA");
                return DEFAULT_BACK_CAMERA;
            case 1:
                CameraSelector DEFAULT_FRONT_CAMERA = CameraSelector.DEFAULT_FRONT_CAMERA;
                Intrinsics.checkNotNullExpressionValue(DEFAULT_FRONT_CAMERA, "DEFAULT_FRONT_CAMERA");
                return DEFAULT_FRONT_CAMERA;
            default:
                // Unreachable with the two current lenses; a new CameraLens constant ends up here
                // until a case is added for it.
                throw new NoWhenBranchMatchedException();
        }
    }

    /** 转成 CameraX ImageCapture 的闪光灯常量（OFF = 2，ON = 1，AUTO = 0）。 */
    public static final int flashModeToInt(CameraFlashMode cameraFlashMode) {
        // Switches on the declaration order Off, On, Auto; for example, Auto has ordinal 2 and
        // returns 0.
        switch (cameraFlashMode.ordinal()) {
            case 0:
                return 2;
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** 缩放范围：最大倍率不超过 10 且不小于最小倍率；没有 ZoomState 时为 1..1。 */
    public static final ClosedRange zoomRange(ZoomState zoomState) {
        if (zoomState == null) {
            return RangesKt.rangeTo(1.0f, 1.0f);
        }
        // For example, min 0.6 and max 20 give min(20, 10) = 10, so the range is 0.6..10. Min 12
        // and max 15 give 10, which is lifted to 12, so the range is 12..12 and stays non-empty.
        return RangesKt.rangeTo(zoomState.getMinZoomRatio(), RangesKt.coerceAtLeast(Math.min(zoomState.getMaxZoomRatio(), 10.0f), zoomState.getMinZoomRatio()));
    }

    /** 4:3 比例，无法满足时自动回退。 */
    public static final ResolutionSelector buildResolutionSelector() {
        ResolutionSelector resolutionSelectorBuild = new ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build();
        Intrinsics.checkNotNullExpressionValue(resolutionSelectorBuild, "build(...)");
        return resolutionSelectorBuild;
    }

    /**
     * Creates the controller on first composition and again only when the lifecycle owner changes.
     * A later change to cameraLens alone does not rebuild it, since the lens is read only at
     * creation.
     */
    public static final CameraController rememberCameraCaptureController(CameraLens cameraLens, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults means cameraLens was omitted, so Back is used.
        if ((defaults & 1) != 0) {
            cameraLens = CameraLens.Back;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390296553, changed, -1, "cn.evterel.app.feature.common.camera.platform.rememberCameraCaptureController (CameraCapture.android.kt:52)");
        }
        // Uses the application context from LocalContext rather than the composition's own
        // context.
        Context applicationContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getApplicationContext();
        LifecycleOwner lifecycleOwner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        boolean changedOwner = composer.changed(lifecycleOwner);
        Object rememberedController = composer.rememberedValue();
        if (changedOwner || rememberedController == Composer.Companion.getEmpty()) {
            // Throws NullPointerException if the application context is null, before any
            // controller is built.
            Intrinsics.checkNotNull(applicationContext);
            rememberedController = new AndroidCameraCaptureController(applicationContext, lifecycleOwner, cameraLens);
            composer.updateRememberedValue(rememberedController);
        }
        AndroidCameraCaptureController androidCameraCaptureController = (AndroidCameraCaptureController) rememberedController;
        // Keyed on the controller instance, so when it is replaced or leaves composition, dispose
        // calls release() on the controller that this effect captured, never on the new one.
        boolean changedForDispose = composer.changedInstance(androidCameraCaptureController);
        Object rememberedEffect = composer.rememberedValue();
        if (changedForDispose || rememberedEffect == Composer.Companion.getEmpty()) {
            final AndroidCameraCaptureController controllerToRelease = androidCameraCaptureController;
            rememberedEffect = new Function1<DisposableEffectScope, DisposableEffectResult>() {
                @Override
                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    return new DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            controllerToRelease.release();
                        }
                    };
                }
            };
            composer.updateRememberedValue(rememberedEffect);
        }
        // DisposableEffect runs the remembered lambda once per key, and the dispose of the
        // returned result runs when the key changes or the effect is removed.
        EffectsKt.DisposableEffect(androidCameraCaptureController, (Function1) rememberedEffect, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return androidCameraCaptureController;
    }
}
