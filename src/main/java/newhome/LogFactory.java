/*
 * Builds the Ktor client Logger, held lazily in logger, as a ChunkedLogger around an SLF4J logger
 * named for HttpClient that writes at info level. On Android, when SLF4J has fallen back to its
 * no-op factory, the wrapped logger is instead a ReflectionLogger given the android.util.Log class
 * and that SLF4J logger.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.logging.Logger;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogFactory {
    public static final Lazy logger = kotlin.LazyKt.lazy(() -> getLogger());

    public static final Logger getLogger() {
        return createLogger();
    }

    public static final Logger createLogger() {
        Logger delegate = wrapLogger(Logger.Companion);

        Class androidLog = null;
        try {
            // Whether android.util.Log can be loaded decides the platform; without it the SLF4J
            // logger is always used.
            androidLog = Class.forName("android.util.Log");
        } catch (ClassNotFoundException e) {
            // 不是Android环境
            return new ChunkedLogger(0, 0, delegate, 3, null);
        }

        Object implementation = org.slf4j.LoggerFactory.getILoggerFactory();

        // 当前实现为NoOpLogger时改用android.util.Log输出
        return (implementation instanceof org.slf4j.helpers.NOPLoggerFactory) ?
                new ChunkedLogger(0, 0, new ReflectionLogger(androidLog, delegate), 3, null) :
                new ChunkedLogger(0, 0, delegate, 3, null);
    }

    /**
     * The Companion argument is only null-checked. Each call looks up the SLF4J logger again.
     */
    public static final Logger wrapLogger(Logger.Companion ignoredConfig) {
        Intrinsics.checkNotNullParameter(ignoredConfig, "<this>");
        return new Logger() {
            public final org.slf4j.Logger filter;

            {
                org.slf4j.Logger found = org.slf4j.LoggerFactory.getLogger(HttpClient.class);
                Intrinsics.checkNotNull(found);
                filter = found;
            }

            @Override
            public void log(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                filter.info(message);
            }
        };
    }
}
