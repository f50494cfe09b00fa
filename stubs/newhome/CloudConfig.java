// Stand-in for the UBC SDK's cloud-control settings: holds the value the app sets before the
// cloud part starts.
package newhome;

public final class CloudConfig {
    private static final CloudConfig INSTANCE = new CloudConfig();
    private volatile String value;

    private CloudConfig() {
    }

    public static CloudConfig getInstance() {
        return INSTANCE;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
