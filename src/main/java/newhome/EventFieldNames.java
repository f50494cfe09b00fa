/*
 * Keeps five event field names in a fixed order in one shared array.
 */
package newhome;

public abstract class EventFieldNames {
    public static final String[] FIELD_NAMES = {"id", "eventId", "data", "createTime", "monitorKey"};
}
