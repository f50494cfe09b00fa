/*
 * An interface that adds no members to WebSocketSession and serves only as a narrower type.
 */
package newhome;

public interface ProjectBoardItem extends WebSocketSession {
}
