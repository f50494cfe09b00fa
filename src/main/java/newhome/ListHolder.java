/*
 * Shares one list through a single eagerly created instance reached by getInstance; items stays
 * null until setItems stores the caller's list by reference.
 */
package newhome;

import java.util.List;

public class ListHolder {

    public List items = null;

    public ListHolder() {
    }

    public static ListHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setItems(List items) {
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }

    public static abstract class InstanceHolder {
        public static ListHolder instance = new ListHolder();

        public static ListHolder getInstance() {
            return instance;
        }
    }

}
