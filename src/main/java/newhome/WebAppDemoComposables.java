/*
 * Holds the static composable lambdas for a demo screen: one navigation destination and six text
 * labels, one a plain text and five button contents. Each public static field wraps an anonymous
 * Function whose Object-typed invoke unboxes the change-flags Number and forwards to a matching
 * static render method, and the getters return those fields. Every render method brackets its work
 * with trace start and end calls that use the same key as its lambda. All except
 * renderNavigationEntry first ask the composer whether they may skip.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppDemoComposables {

    public static final WebAppDemoComposables INSTANCE = new WebAppDemoComposables();
    /**
     * Navigation destination content, created once with key -1395644976 and tracking off. Its
     * Function4 arguments arrive as Objects and are cast to the scope, the back-stack entry, the
     * Composer and an int taken from a Number, so an argument of the wrong type fails with
     * ClassCastException.
     */
    public static Function4 navigationContent = ComposableLambdaKt.composableLambdaInstance(
            -1395644976,
            false,
            new Function4() {
                public final Unit invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return renderNavigationEntry((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
                }
            });

    /**
     * Plain label with no receiver: the Object overload unboxes the flags and the typed overload
     * renders through renderSiteId, under key 1229252757, the same key its trace event uses.
     */
    public static Function2 siteIdContent = ComposableLambdaKt.composableLambdaInstance(
            1229252757,
            false,
            new Function2() {
                public final Unit invoke(Object obj, Object obj2) {
                    return invoke((Composer) obj, ((Number) obj2).intValue());
                }

                public final Unit invoke(Composer composer, int i) {
                    return renderSiteId(composer, i);
                }
            }
    );

    /**
     * Button content for the enter-preview label; the key -1585857429 also appears in
     * renderEnterPreview's trace event, so the two keys stay equal when either is edited.
     */
    public static Function3 enterPreviewContent = ComposableLambdaKt.composableLambdaInstance(
            -1585857429,
            false,
            new Function3() {
                public final Unit invoke(Object obj, Object obj2, Object obj3) {
                    return invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final Unit invoke(RowScope rowScope, Composer composer, int i) {
                    return renderEnterPreview(rowScope, composer, i);
                }
            }
    );

    /**
     * Button content rendered by renderOpenPreview, sharing key 742555682 with that method's trace
     * event.
     */
    public static Function3 openPreviewContent = ComposableLambdaKt.composableLambdaInstance(
            742555682,
            false,
            new Function3() {
                public final Unit invoke(Object obj, Object obj2, Object obj3) {
                    return invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final Unit invoke(RowScope rowScope, Composer composer, int i) {
                    return renderOpenPreview(rowScope, composer, i);
                }
            }
    );

    /**
     * Button content rendered by renderMockType, sharing key 1708118499 with that method's trace
     * event.
     */
    public static Function3 mockTypeContent = ComposableLambdaKt.composableLambdaInstance(
            1708118499,
            false,
            new Function3() {
                public final Unit invoke(Object obj, Object obj2, Object obj3) {
                    return invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final Unit invoke(RowScope rowScope, Composer composer, int i) {
                    return renderMockType(rowScope, composer, i);
                }
            }
    );

    /**
     * Button content rendered by renderDeleteWebApp, sharing key -1621285980 with that method's
     * trace event.
     */
    public static Function3 deleteWebAppContent = ComposableLambdaKt.composableLambdaInstance(
            -1621285980,
            false,
            new Function3() {
                public final Unit invoke(Object obj, Object obj2, Object obj3) {
                    return invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final Unit invoke(RowScope rowScope, Composer composer, int i) {
                    return renderDeleteWebApp(rowScope, composer, i);
                }
            }
    );

    /**
     * Button content rendered by renderOfflineWebApp, sharing key -655723163 with that method's
     * trace event; as with the others, a non-Number flags argument fails the cast.
     */
    public static Function3 offlineWebAppContent = ComposableLambdaKt.composableLambdaInstance(
            -655723163,
            false,
            new Function3() {
                public final Unit invoke(Object obj, Object obj2, Object obj3) {
                    return invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                }

                public final Unit invoke(RowScope rowScope, Composer composer, int i) {
                    return renderOfflineWebApp(rowScope, composer, i);
                }
            }
    );

    /**
     * Draws the fixed text site_id. The skip test uses mask 3: with i = 2 the first argument is
     * false and the low bit is clear, so the composer may skip, while i = 0 or i = 1 makes the
     * body run.
     */
    public static final Unit renderSiteId(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing is checked before start and again before end, so a start is only recorded
            // when tracing is on and each recorded start gets its matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1229252757,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$1229252757.<anonymous> (WebAppDemoScreen.kt:116)"
                );
            }
            // Only the label and the composer carry meaning here; every other Text argument is
            // null, zero or false, with fixed flag ints after the composer.
            TextKt.Text_Nvy7gAk(
                    "site_id",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the text drawn by the last run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed Chinese label inside a Button row. With a RowScope receiver, the test becomes
     * (i & 17) != 16: i = 16 may skip, while i = 17 or i = 0 runs the body.
     */
    public static final Unit renderMockType(RowScope rowScope, Composer composer, int i) {
        // The receiver must be non-null even though the label never reads it; a null receiver
        // throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1708118499,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$1708118499.<anonymous> (WebAppDemoScreen.kt:179)"
                );
            }
            TextKt.Text_Nvy7gAk(
                    "模拟 type=123 进入（深链回端）",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a fixed label inside a Button row, with the same mask-17 skip test as renderMockType.
     */
    public static final Unit renderOpenPreview(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        742555682,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$742555682.<anonymous> (WebAppDemoScreen.kt:149)"
                );
            }
            TextKt.Text_Nvy7gAk(
                    "模拟 FE 走 openWebAppPreviewScreen",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the demo preview for the navigation destination with no skip check, so it runs on
     * every invocation. The back-stack entry is null-checked but not read, and the preview is
     * called with change flags 0, leaving any skipping to the preview itself.
     */
    public static final Unit renderNavigationEntry(
            AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry,
            Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -1395644976,
                    i,
                    -1,
                    "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$-1395644976.<anonymous> (WebAppDemoScreen.kt:75)"
            );
        }
        WebAppDemoKt.WebAppDemoScreenPreview(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the enter-preview label inside a Button row; when the mask-17 test allows it, the
     * composer skips and the earlier text stays.
     */
    public static final Unit renderEnterPreview(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1585857429,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$-1585857429.<anonymous> (WebAppDemoScreen.kt:131)"
                );
            }
            TextKt.Text_Nvy7gAk(
                    "进入预览页",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the delete label inside a Button row, using the same receiver check, skip test and
     * trace bracketing as the other button labels.
     */
    public static final Unit renderDeleteWebApp(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1621285980,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$-1621285980.<anonymous> (WebAppDemoScreen.kt:189)"
                );
            }
            TextKt.Text_Nvy7gAk(
                    "删除对话和网站弹窗（deleteWebApp）",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the offline label inside a Button row, using the same receiver check, skip test and
     * trace bracketing as the other button labels.
     */
    public static final Unit renderOfflineWebApp(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -655723163,
                        i,
                        -1,
                        "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$WebAppDemoScreenKt.lambda$-655723163.<anonymous> (WebAppDemoScreen.kt:196)"
                );
            }
            TextKt.Text_Nvy7gAk(
                    "下线网站弹窗（offlineWebApp）",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters read public, non-final static fields, so reassigning a field changes what later
     * calls return.
     */
    public final Function4 getNavigationContent() {
        return navigationContent;
    }

    public final Function3 getEnterPreviewContent() {
        return enterPreviewContent;
    }

    public final Function3 getDeleteWebAppContent() {
        return deleteWebAppContent;
    }

    public final Function3 getOfflineWebAppContent() {
        return offlineWebAppContent;
    }

    public final Function2 getSiteIdContent() {
        return siteIdContent;
    }

    public final Function3 getMockTypeContent() {
        return mockTypeContent;
    }

    public final Function3 getOpenPreviewContent() {
        return openPreviewContent;
    }
}
