/*
 * Represents one tracking event. The device, app, user and network parts are fetched when the
 * event is constructed, while detail and env come from the caller; toString prints each part on
 * its own line.
 */
package newhome;

public final class TrackerEvent {
    /**
     * Field initializers run on every construction, before the constructor body assigns detail and
     * env.
     */
    public final TrackerEventDevice device = TrackerEventDevice.create();
    public final TrackerEventApp app = TrackerEventApp.getDefault();
    public final TrackerEventUser user = TrackerEventUser.currentUser();
    public final TrackerEventEnv env;
    public final TrackerEventNetwork network = TrackerEventNetwork.create();
    public final TrackerEventDetail detail;

    public TrackerEvent(TrackerEventDetail detail, TrackerEventEnv env) {
        this.detail = detail;
        this.env = env;
    }

    public final String toString() {
        return "TrackerEvent{\n  trackerEventDevice=" + this.device +
                ", \n  trackerEventApp=" + this.app +
                ", \n  trackerEventUser=" + this.user +
                ", \n  trackerEventEnv=" + this.env +
                ", \n  trackerEventNetwork=" + this.network +
                ", \n  trackerEventDetail=" + this.detail +
                "\n" +
                '}';
    }
}
