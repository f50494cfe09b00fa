/*
 * Wraps an SLF4J logger together with a LogFilterConfig built from the given level and that same
 * logger.
 */
package newhome;

import org.slf4j.Logger;
import org.slf4j.event.Level;

public class LoggerAdapter implements LogTarget {

    public Logger logger;

    public LogFilterConfig adapter;

    public LoggerAdapter(Logger slf4jLogger, Level level) {
        this.logger = slf4jLogger;
        this.adapter = new LogFilterConfig(level, logger);
    }

}
