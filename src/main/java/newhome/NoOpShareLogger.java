/*
 * Implements the share SDK's IShareLogger with empty methods. Every debug, error, info, verbose
 * and warning message is dropped, along with any Throwable passed.
 */
package newhome;

import com.xingin.xhssharesdk.log.IShareLogger;

public final class NoOpShareLogger implements IShareLogger {
    @Override
    public final void d(String tag, String msg) {
    }

    @Override
    public final void e(String tag, String msg, Throwable t) {
    }

    @Override
    public final void i(String tag, String msg) {
    }

    @Override
    public final void v(String tag, String msg) {
    }

    @Override
    public final void w(String tag, String msg, Throwable t) {
    }
}
