/*
 * Host implementation holding a SessionStore, a MapCache settings cache and a SimpleMapHolder
 * scope, each created once per instance; getState and getStore return the same store, refresh does
 * nothing, and getName always throws UnsupportedOperationException.
 */
package newhome;

public class DefaultSessionContext implements Host {

    public final SessionStore store = new SessionStore();

    public final KeyValueCache settings = new MapCache();

    public final MapHolder cache = new SimpleMapHolder();

    @Override
    public void refresh() {

    }

    @Override
    public StoreView getState() {
        return store;
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException();
    }


    @Override
    public MapHolder getScope() {
        return cache;
    }

    public SessionStore getStore() {
        return store;
    }
}
