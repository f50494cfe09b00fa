package newhome;

/**
 * A target that log events are built for; LoggerAdapter is one.
 */
public interface LogTarget {
}
