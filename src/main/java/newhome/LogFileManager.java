package newhome;

/**
 * Owner of the log folder whose files LogFileFilter picks.
 */
public class LogFileManager {
}
