package newhome;

import kotlin.jvm.functions.Function1;
import cn.evterel.app.feature.left.side.library.LibraryMoveTargetSheetKt;

public final class LibraryMoveTargetAction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        NullChecksKt.checkNotNull(it);
        return LibraryMoveTargetSheetKt.ignoreValue(null);
    }
}
