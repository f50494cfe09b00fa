package newhome;

import org.koin.core.logger.Level;

public final class SilentKoinLogger extends og8 {
    @Override
    public void b(Level level, String msg) {
        x27.i(level, "level");
        x27.i(msg, "msg");
    }

    public SilentKoinLogger() {
        super(Level.NONE);
    }
}
