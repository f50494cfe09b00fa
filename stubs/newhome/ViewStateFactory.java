// Stand-in for the UBC statistics SDK's provider factory: the host app registers no provider here,
// so create gives null (DependencyLocator then retries on its next lookup).
package newhome;

public final class ViewStateFactory {
    private ViewStateFactory() {
    }

    public static ViewState create() {
        return null;
    }
}
