package newhome;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap extends Map, KMappedMarker {
   /**
    * Adds a lookup by key on top of the Map contract.
    */
   Object lookup(Object key);
}
