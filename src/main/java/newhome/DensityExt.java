/*
 * Turns a dp amount into an sp text unit, packed in a long, using the density the current Compose
 * composer provides, and brackets the work in trace events when tracing is on.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class DensityExt {
    // Converts a dp value to sp with the density of the current composition.
    public static final long toSp(float f, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1379373484, changed, -1, "cn.evterel.app.feature.common.picker.ui.design.ext.toSp (DensityExt.kt:33)");
        }
        // The density comes from the composer's composition locals, so this must run inside a
        // composition.
        long sp = composer.consume(CompositionLocalsKt.getLocalDensity()).toSp_0xMU5do(f);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return sp;
    }
}
