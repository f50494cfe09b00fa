// Stand-in for the vendor SDK's host resolver (its DNS and host-switching service is not rebuilt):
// every URL keeps the host it names.
package newhome;

public final class HostResolver {
    private static final HostResolver instance = new HostResolver();

    public static HostResolver getInstance() {
        return instance;
    }

    public String resolve(String url, int type) {
        return url;
    }
}
