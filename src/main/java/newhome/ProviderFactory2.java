/*
 * Factory returning a fresh AppInitAction, typed as ActionCallback, per call.
 */
package newhome;

public abstract class ProviderFactory2 {

    public static final ActionCallback create() {
        return new AppInitAction();
    }
}
