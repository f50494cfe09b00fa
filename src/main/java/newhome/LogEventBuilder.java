/*
 * Holds one SLF4J logging event as plain mutable fields, filled through setters or direct field
 * access and read back through the LoggingEvent getters. Markers are gathered one at a time by
 * addMarker, while arguments are kept as an array and also offered as a list view.
 */
package newhome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class LogEventBuilder implements org.slf4j.event.LoggingEvent {
    public Level level;
    public List<Marker> markers;
    public String message;
    public String threadName;
    public long timeStamp;
    /**
     * Unset reference fields stay null, and the getters return that null rather than an empty
     * collection or string.
     */
    public List<org.slf4j.event.KeyValuePair> keyValuePairs = null;
    public String loggerName = null;
    public Object[] arguments = null;
    public Throwable throwable = null;

    /**
     * Null markers are ignored, and duplicates are kept. The list is created on the first non-null
     * marker, so getMarkers returns null until then.
     */
    public void addMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        if (this.markers == null) {
            this.markers = new ArrayList<>(2);
        }
        this.markers.add(marker);
    }

    public Level getLevel() {
        return this.level;
    }

    public List<org.slf4j.event.KeyValuePair> getKeyValuePairs() {
        return this.keyValuePairs;
    }

    public List<Marker> getMarkers() {
        return this.markers;
    }

    public String getLoggerName() {
        return this.loggerName;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Object> getArguments() {
        // Arrays.asList wraps the array without copying, so later writes to the array show through
        // the list; a null array gives null, not an empty list.
        return this.arguments == null ? null : Arrays.asList(this.arguments);
    }

    public Object[] getArgumentArray() {
        return this.arguments;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public String getThreadName() {
        return this.threadName;
    }

    public void setArguments(Object[] arguments) {
        this.arguments = arguments;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setKeyValuePairs(List<org.slf4j.event.KeyValuePair> keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    public void setLoggerName(String loggerName) {
        this.loggerName = loggerName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
