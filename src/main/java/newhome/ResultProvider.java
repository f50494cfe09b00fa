package newhome;

import java.util.List;

/**
 * Resolves a BridgeResult for a given context and exposes a list of items.
 */
public interface ResultProvider {

    BridgeResult resolve(BridgeContext context);

    List getItems();
}
