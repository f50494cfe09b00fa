/*
 * A Java Map carrying Kotlin's KMappedMarker, with one extra lookup(Object) method that returns
 * Object.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
   Object lookup(Object key);
}
