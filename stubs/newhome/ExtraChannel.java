// Stand-in for the Helios device-id SDK's extra channel (no registry serves it): a channel that
// syncs nothing (UnsyncedChannel).
package newhome;

public class ExtraChannel extends UnsyncedChannel {
    public ExtraChannel() {
        super("extra");
    }
}
