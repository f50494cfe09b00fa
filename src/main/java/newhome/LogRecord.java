/*
 * Pairs a log type with message text; both fields are final.
 */
package newhome;

import com.baidu.searchbox.logsystem.logsys.LogType;

public class LogRecord {
    public final LogType logType;
    public final String message;

    public LogRecord(LogType logType, String message) {
        this.logType = logType;
        this.message = message;
    }
}
