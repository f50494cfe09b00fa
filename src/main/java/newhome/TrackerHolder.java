/*
 * An interface field is implicitly static, so one AnalyticsLogger is shared by every implementer.
 */
package newhome;

public interface TrackerHolder {
   AnalyticsLogger tracker = new AnalyticsLogger("ubc", "yalog");
}
