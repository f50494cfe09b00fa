package newhome;

import kotlin.jvm.functions.Function1;
import cn.evterel.app.feature.left.side.library.LibraryMoveTargetSheetKt;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryMoveTargetAction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNull(it);
        return LibraryMoveTargetSheetKt.ignoreValue(null);
    }
}
