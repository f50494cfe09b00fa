/*
 * Carries app identity fields for tracking events, with a shared DEFAULT instance. Each instance
 * gets a random startId when it is constructed, so DEFAULT keeps one id from class initialization
 * onward.
 */
package newhome;

import java.util.UUID;

public final class TrackerEventApp implements Cloneable{
    public static final TrackerEventApp DEFAULT = new TrackerEventApp();
    public int appIdBiz;

    public String appVersionName;

    public int appVersionCode;

    // Generated once per instance
    public final String startId = UUID.randomUUID().toString();

    @Override
    public final String toString() {
        // channel and appAbi are printed as the literal null because the class has no such fields.
        return "TrackerEventApp{" +
                "appIdBiz=" + appIdBiz +
                ", appVersionName='" + appVersionName + '\'' +
                ", appVersionCode=" + appVersionCode +
                ", channel='" + null + '\'' +
                ", appAbi='" + null + '\'' +
                ", startId='" + startId + '\'' +
                '}';
    }

    public static TrackerEventApp getDefault() {
        return DEFAULT;
    }
}
