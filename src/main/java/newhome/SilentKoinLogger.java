/*
 * Koin logger created at Level.NONE whose display only checks that both arguments are non-null and
 * then discards the message.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.logger.Level;

public final class SilentKoinLogger extends org.koin.core.logger.Logger {
    @Override
    public void display(Level level, String msg) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public SilentKoinLogger() {
        super(Level.NONE);
    }
}
