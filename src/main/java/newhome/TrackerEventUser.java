/*
 * Snapshot of the current tracking user, taken from the configured user provider.
 */
package newhome;

public final class TrackerEventUser implements Cloneable {
    /**
     * Shared instance that currentUser overwrites on every call before copying it.
     */
    public static final TrackerEventUser DEFAULT = new TrackerEventUser();
    public String userGroupId;
    public String userId;

    /**
     * Writes the provider's user id into DEFAULT, resets its group id, and returns a shallow
     * clone. The copy keeps these values even after DEFAULT is overwritten by a later call. If
     * cloning fails, DEFAULT itself is returned.
     */
    public static TrackerEventUser currentUser() {
        try {
            // The configured object must implement TrackerUserProvider; any other type throws
            // ClassCastException, which the catch below does not handle.
            DEFAULT.userId = ((TrackerUserProvider) TrackerConfig.instance.config).getUserId();
            DEFAULT.userGroupId = "";
            return (TrackerEventUser) DEFAULT.clone();
        } catch (CloneNotSupportedException unused) {
            return DEFAULT;
        }
    }

    @Override
    public final String toString() {
        return "TrackerEventUser{userId='" + this.userId + "', userGroupId='" + this.userGroupId + "'}";
    }
}
