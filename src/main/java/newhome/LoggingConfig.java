/*
 * Mutable settings holder for Ktor client logging: logger, filters, headers to sanitize, output
 * format and level, defaulting to the standard format at HEADERS level.
 */
package newhome;

import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.Logger;
import io.ktor.client.plugins.logging.LoggerJvmKt;
import io.ktor.client.plugins.logging.LoggingFormat;

import java.util.ArrayList;
import java.util.List;

public final class LoggingConfig {
    public Logger logger;
    public List filters = new ArrayList<>();
    public final List sanitizedHeaders = new ArrayList<>();
    public LoggingFormat format = LoggingFormat.Default;
    public LogLevel level = LogLevel.HEADERS;

    public final List getFilters() {
        return this.filters;
    }

    public final LoggingFormat getFormat() {
        return this.format;
    }

    public final LogLevel getLevel() {
        return this.level;
    }

    public final Logger getLogger() {
        Logger logger = this.logger;
        // An unset logger falls back to Ktor's default JVM logger on every call; the field itself
        // stays null.
        if (logger == null) {
            return LoggerJvmKt.getDEFAULT(Logger.Companion);
        }
        return logger;
    }

    public final List getSanitizedHeaders() {
        return this.sanitizedHeaders;
    }
}
