/*
 * Joins SourceListener and SinkListener into one type that adds no members of its own.
 */
package newhome;

public interface DualListener extends SourceListener, SinkListener {
}
