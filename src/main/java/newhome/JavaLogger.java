/*
 * Adapts the platform logger to java.util.logging. Every message goes at FINE level to a logger
 * named by the constructor argument, so it shows only where that level is enabled.
 */
package newhome;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaLogger extends PlatformLogger {
    public Logger logger;

    public JavaLogger(String str) {
        this.logger = Logger.getLogger(str);
    }

    @Override // newhome.PlatformLogger
    public void log(String str) {
        this.logger.log(Level.FINE, str);
    }
}
