package newhome;

import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义日志记录 Writer（抽象实现）
 */
public abstract class AbstractLogWriter extends LogWriter {

    /**
     * 写入日志
     *
     * @param severity 日志级别
     * @param message 日志消息
     * @param tag 日志标签
     * @param throwable 异常信息（如果有）
     */
    public abstract void log(Severity severity, String message, String tag, Throwable throwable);

    /**
     * 判断给定 tag 和 severity 是否可以记录日志
     *
     * @param tag 日志标签
     * @param severity 日志级别
     * @return true 表示可以记录
     */
    public boolean isLoggable(String tag, Severity severity) {
        // By default every tag and severity is accepted. Subclasses override this to filter.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(severity, "severity");
        return true;
    }
}
