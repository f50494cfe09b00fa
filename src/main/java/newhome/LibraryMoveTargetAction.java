package newhome;

import cn.evterel.app.feature.left.side.library.LibraryMoveTargetSheetKt;

public final class LibraryMoveTargetAction implements ErrorMapper {
    @Override
    public final Object invoke(Object it) {
        NullChecksKt.checkNotNull(it);
        return LibraryMoveTargetSheetKt.ignoreValue(null);
    }
}
