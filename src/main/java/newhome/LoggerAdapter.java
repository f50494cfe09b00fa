package newhome;

import org.slf4j.event.Level;

public class LoggerAdapter implements LogTarget {

    public Slf4jLogger logger;

    public LogFilterConfig adapter;

    public LoggerAdapter(Slf4jLogger slf4jLogger, Level level) {
        this.logger = slf4jLogger;
        // The filter config is built from the same logger with the given level.
        this.adapter = new LogFilterConfig(level, logger);
    }

}
