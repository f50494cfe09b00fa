package newhome;

/**
 * A bridge handler as the Java handlers name it: the same contract as BridgeHandler.
 */
public interface ResultProvider extends BridgeHandler {
}
