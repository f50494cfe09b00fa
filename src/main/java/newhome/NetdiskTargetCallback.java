/*
 * Acts as a one-argument function that throws on null input, otherwise ignores its argument, and
 * returns the result of ignoreEvent(null).
 */
package newhome;

import kotlin.jvm.functions.Function1;
import cn.evterel.app.feature.left.side.library.LibraryNetdiskTargetSheetKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetdiskTargetCallback implements Function1 {

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNull(value);
        return LibraryNetdiskTargetSheetKt.ignoreEvent(null);
    }
}
