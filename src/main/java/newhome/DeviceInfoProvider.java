package newhome;

/**
 * Interface exposing an Android id, a subscriber id and a background-running flag.
 */
public interface DeviceInfoProvider {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
