/*
 * Indexes the SyncTask items of an ItemSource by key once, in the constructor. A later item with a
 * repeated key replaces the earlier one, and getItems returns a new list in HashMap order.
 */
package newhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyedItemStore {
    
    public Map itemsByKey = new HashMap<>();
    
    public ItemSource source;

    public KeyedItemStore(ItemSource source) {
        this.source = source;
        for (SyncTask item : (List<SyncTask>) source.getItems()) {
            itemsByKey.put(item.getKey(), item);
        }
    }

    public List getItems() {
        return new ArrayList<>(itemsByKey.values());
    }
    
    // 定义一个接口，表示项源
    public interface ItemSource {
        List getItems();
    }
}
