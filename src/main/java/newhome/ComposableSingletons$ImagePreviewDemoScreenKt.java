/*
 * Holds the Compose content lambdas for an image preview demo: one navigation destination that
 * renders the demo screen, plus button labels and field labels that each draw a single fixed Text.
 * Each lambda is built once as a static field by wrapping a static content method with
 * ComposableLambdaKt.composableLambdaInstance under an integer key, and the method's
 * traceEventStart call reuses that same key. The label methods first ask the composer whether they
 * must run, using the changed bitmask, and otherwise skip to the end of their group. The
 * destination method always renders. Callers read the lambdas through getters on the single
 * INSTANCE.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import cn.evterel.app.feature.debugtools.demo.ImagePreviewDemoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/** Composable lambda singletons used by the image preview demo screen. */
public final class ComposableSingletons$ImagePreviewDemoScreenKt {
    /**
     * Single shared instance. The getters are instance methods, so callers reach the static
     * lambdas through this object.
     */
    public static final ComposableSingletons$ImagePreviewDemoScreenKt INSTANCE = new ComposableSingletons$ImagePreviewDemoScreenKt();
    /**
     * Destination lambda with four arguments: the animated scope, the back-stack entry, the
     * composer and the changed flags. They are cast and forwarded to screenDestinationContent. The
     * key -1746610358 is the same one that method passes to traceEventStart, so change both
     * together.
     */
    public static Function4 screenDestination = ComposableLambdaKt.composableLambdaInstance(-1746610358, false,
            (Function4) (scope, entry, composer, changed) -> screenDestinationContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
    /**
     * Button-content lambdas such as this one take a RowScope receiver plus the composer and
     * flags, which is why they are Function3. The content method only null-checks the receiver.
     */
    public static Function3 pickAlbumImageButtonLabel = ComposableLambdaKt.composableLambdaInstance(-236282812, false,
            (Function3) (scope, composer, changed) -> pickAlbumImageButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Plain label lambdas take only the composer and flags, so they are Function2 and their
     * content methods use the two-bit skip test.
     */
    public static Function2 networkImageUrlLabel = ComposableLambdaKt.composableLambdaInstance(1189365596, false,
            (Function2) (composer, changed) -> networkImageUrlLabelContent((Composer) composer, (Integer) changed));
    public static Function3 openNetworkImageButtonLabel = ComposableLambdaKt.composableLambdaInstance(1740273458, false,
            (Function3) (scope, composer, changed) -> openNetworkImageButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 localImagePathLabel = ComposableLambdaKt.composableLambdaInstance(1312269533, false,
            (Function2) (composer, changed) -> localImagePathLabelContent((Composer) composer, (Integer) changed));
    public static Function3 openLocalImageButtonLabel = ComposableLambdaKt.composableLambdaInstance(1863177395, false,
            (Function3) (scope, composer, changed) -> openLocalImageButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 cloudImageListLabel = ComposableLambdaKt.composableLambdaInstance(-231803796, false,
            (Function2) (composer, changed) -> cloudImageListLabelContent((Composer) composer, (Integer) changed));
    /**
     * The placeholder text shows two sample lines separated by a newline, each a number, a comma
     * and an image file name.
     */
    public static Function2 cloudImageListPlaceholder = ComposableLambdaKt.composableLambdaInstance(-716749045, false,
            (Function2) (composer, changed) -> cloudImageListPlaceholderContent((Composer) composer, (Integer) changed));
    public static Function2 initialIndexLabel = ComposableLambdaKt.composableLambdaInstance(203005731, false,
            (Function2) (composer, changed) -> initialIndexLabelContent((Composer) composer, (Integer) changed));
    /**
     * The key given here is repeated in openCloudPreviewButtonContent's trace call, so change both
     * together.
     */
    public static Function3 openCloudPreviewButtonLabel = ComposableLambdaKt.composableLambdaInstance(-1894391998, false,
            (Function3) (scope, composer, changed) -> openCloudPreviewButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Draws the label of the cloud multi-image preview button. The RowScope receiver is required
     * but not otherwise used, and its null check runs before any composition work.
     */
    public static final Unit openCloudPreviewButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The test is true unless bit 4 is set and bit 0 is clear. For example, $changed = 16
        // gives 16 & 17 = 16, so the test is false and the composer may skip; $changed = 17 gives
        // 17, so the test is true and the body runs. Bit 0 is passed on as the second argument.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so no trace work happens
            // while tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1894391998, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$-1894391998.<anonymous> (ImagePreviewDemoScreen.kt:342)");
            }
            // Only the text and the composer carry real values. The other arguments are null or
            // zero, and 6, 0 and 262142 are passed as the trailing flag words.
            TextKt.Text_Nvy7gAk("打开云端多图预览", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps what this group emitted last time, so no new Text is drawn.
            $composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE because the Kotlin function interfaces that this method backs
        // return an object.
        return Unit.INSTANCE;
    }

    /**
     * Draws the cloud image list field label. This receiverless lambda uses a two-bit mask:
     * $changed = 2 gives 2 & 3 = 2, so the test is false and skipping is allowed, while $changed =
     * 0 or 3 makes the test true and the body runs.
     */
    public static final Unit cloudImageListLabelContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-231803796, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$-231803796.<anonymous> (ImagePreviewDemoScreen.kt:279)");
            }
            TextKt.Text_Nvy7gAk("云端图片列表", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the album picker button. It uses the same receiver check and 17/16 skip test as
     * the other button contents.
     */
    public static final Unit pickAlbumImageButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-236282812, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$-236282812.<anonymous> (ImagePreviewDemoScreen.kt:157)");
            }
            TextKt.Text_Nvy7gAk("选择相册图片", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Placeholder text for the cloud image list. It uses the 3/2 skip test like the other
     * receiverless labels.
     */
    public static final Unit cloudImageListPlaceholderContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-716749045, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$-716749045.<anonymous> (ImagePreviewDemoScreen.kt:280)");
            }
            TextKt.Text_Nvy7gAk("123456,图片1.jpg\n789012,图片2.png", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the network image URL field, which follows the same skip and trace pattern.
     */
    public static final Unit networkImageUrlLabelContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1189365596, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$1189365596.<anonymous> (ImagePreviewDemoScreen.kt:198)");
            }
            TextKt.Text_Nvy7gAk("网络图片 URL", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the local image path field.
     */
    public static final Unit localImagePathLabelContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1312269533, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$1312269533.<anonymous> (ImagePreviewDemoScreen.kt:224)");
            }
            TextKt.Text_Nvy7gAk("本地图片路径", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the button that opens the network image. It uses the 17/16 skip test.
     */
    public static final Unit openNetworkImageButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1740273458, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$1740273458.<anonymous> (ImagePreviewDemoScreen.kt:214)");
            }
            TextKt.Text_Nvy7gAk("打开网络图片", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the button that opens the local image. It uses the 17/16 skip test.
     */
    public static final Unit openLocalImageButtonContent(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1863177395, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$1863177395.<anonymous> (ImagePreviewDemoScreen.kt:240)");
            }
            TextKt.Text_Nvy7gAk("打开本地图片", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label for the initial index field. Its text notes that indices count from 0.
     */
    public static final Unit initialIndexLabelContent(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(203005731, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$203005731.<anonymous> (ImagePreviewDemoScreen.kt:290)");
            }
            TextKt.Text_Nvy7gAk("初始下标（从 0 开始）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation destination body. Unlike the label methods, it has no shouldExecute check and no
     * skipToGroupEnd branch, so every invocation traces (when tracing is on) and calls
     * renderImagePreviewScreen. Both the scope and the back-stack entry must be non-null, although
     * neither is passed on.
     */
    public static final Unit screenDestinationContent(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1746610358, $changed, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ImagePreviewDemoScreenKt.lambda$-1746610358.<anonymous> (ImagePreviewDemoScreen.kt:112)");
        }
        // The callee receives no changed bits set.
        ImagePreviewDemoScreenKt.renderImagePreviewScreen($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter reads its static field on every call, so it returns the lambda built at class
     * initialisation unless that public field is reassigned.
     */
    public final Function4 getScreenDestination() {
        return screenDestination;
    }

    public final Function3 getOpenCloudPreviewButtonLabel() {
        return openCloudPreviewButtonLabel;
    }

    public final Function2 getCloudImageListLabel() {
        return cloudImageListLabel;
    }

    public final Function3 getPickAlbumImageButtonLabel() {
        return pickAlbumImageButtonLabel;
    }

    public final Function2 getCloudImageListPlaceholder() {
        return cloudImageListPlaceholder;
    }

    public final Function2 getNetworkImageUrlLabel() {
        return networkImageUrlLabel;
    }

    public final Function2 getLocalImagePathLabel() {
        return localImagePathLabel;
    }

    public final Function3 getOpenNetworkImageButtonLabel() {
        return openNetworkImageButtonLabel;
    }

    public final Function3 getOpenLocalImageButtonLabel() {
        return openLocalImageButtonLabel;
    }

    public final Function2 getInitialIndexLabel() {
        return initialIndexLabel;
    }
}
