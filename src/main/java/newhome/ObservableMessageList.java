/*
 * Declares a List type marked with KMappedMarker, adding no members.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableMessageList extends List, KMappedMarker {
}
