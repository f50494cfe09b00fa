/*
 * Logging configuration holding a minimum severity and a list of log writers, readable from any
 * thread. Both fields are volatile, so readers see the latest value without locking, and
 * setSeverity writes under the instance lock. Severity starts at Kermit's default minimum; the
 * writer list is set at construction and has no setter here.
 */
package newhome;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LogConfig2 implements MutableLogConfig {
    public volatile Severity severity;
    public volatile List logWriters;

    public LogConfig2(List list) {
        Intrinsics.checkNotNullParameter(list, "logWriters");
        this.severity = co.touchlab.kermit.BaseLoggerKt.getDEFAULT_MIN_SEVERITY();
        this.logWriters = list;
    }

    @Override
    public Severity getSeverity() {
        return this.severity;
    }

    @Override
    public void setSeverity(Severity severity) {
        Intrinsics.checkNotNullParameter(severity, "value");
        synchronized (this) {
            this.severity = severity;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public List getLogWriters() {
        return this.logWriters;
    }
}
