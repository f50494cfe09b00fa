/*
 * An empty state type; HomeSessionBase's default builds a new one.
 */
package newhome;

public final class HomeSessionState {
}
