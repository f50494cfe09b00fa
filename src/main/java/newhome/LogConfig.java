package newhome;

import com.baidu.searchbox.logsystem.logsys.LogType;

public class LogConfig {
    /** The log level; the SDK code reads it where it would log. */
    public static int level;

    /**
     * Starts as LogType.NONE until a caller assigns another type.
     */
    public LogType logType = LogType.NONE;
}
