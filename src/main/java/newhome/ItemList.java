/*
 * A collection of Item values that adds positional access through get.
 */
package newhome;

import java.util.Collection;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ItemList extends Collection, KMappedMarker {
    Item get(int index);
}
