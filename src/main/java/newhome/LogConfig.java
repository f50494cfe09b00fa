package newhome;

import com.baidu.searchbox.logsystem.logsys.LogType;

public class LogConfig {
    /**
     * Starts as LogType.NONE until a caller assigns another type.
     */
    public LogType logType = LogType.NONE;
}
