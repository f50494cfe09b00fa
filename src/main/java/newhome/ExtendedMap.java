package newhome;

import java.util.Map;

public interface ExtendedMap extends Map, ReadOnlyIteratorMarker {
   /**
    * Adds a lookup by key on top of the Map contract.
    */
   Object lookup(Object key);
}
