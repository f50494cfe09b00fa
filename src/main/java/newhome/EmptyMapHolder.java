/*
 * MapHolder that holds nothing: getMap returns null, and setMap and clear do nothing.
 */
package newhome;

import java.util.Map;

public class EmptyMapHolder implements MapHolder {
    @Override
    public Map getMap() {
        return null;
    }

    @Override
    public void setMap(Map map) {
    }

    @Override
    public void clear() {
    }
}
