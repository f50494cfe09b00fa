package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.logger.Level;

public final class SilentKoinLogger extends og8 {
    @Override
    public void b(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public SilentKoinLogger() {
        super(Level.NONE);
    }
}
