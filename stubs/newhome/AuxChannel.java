// Stand-in for the Helios device-id SDK's auxiliary channel (no registry serves it): a channel that
// syncs nothing (UnsyncedChannel).
package newhome;

public class AuxChannel extends UnsyncedChannel {
    public AuxChannel() {
        super("aux");
    }
}
