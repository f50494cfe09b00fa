package newhome;

import cn.evterel.app.feature.left.side.library.LibraryNetdiskTargetSheetKt;

public final class NetdiskTargetCallback implements ErrorMapper {

    @Override
    public final Object invoke(Object value) {
        NullChecksKt.check(value);
        return LibraryNetdiskTargetSheetKt.ignoreEvent(null);
    }
}
