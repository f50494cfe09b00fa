/*
 * Holds one SessionSelectionManager, created at class initialization and returned by getInstance
 * on every call.
 */
package newhome;

public abstract class ProviderHolder3 {
    public static final SessionSelectionManager instance = new SessionSelectionManager();

    public static final SessionSelectionManager getInstance() {
        return instance;
    }
}
