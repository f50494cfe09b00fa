// Stand-in for the Helios device-id SDK's auxiliary channel (no registry serves it), one of the channels
// ChannelProvider lists: where the SDK would keep and share its ids. Ids are not rebuilt, so it
// loads nothing (load fails), its sync never succeeds and it stores nothing.
package newhome;

public class AuxChannel extends SyncTask {
    public AuxChannel() {
        super("aux", 0L);
    }

    @Override
    public Result2 load(String path, Flags flags) {
        return Result2.failure();
    }

    @Override
    public Outcome execute(TaskInput input) {
        return Outcome.initial();
    }

    @Override
    public void store(TaskOutput output) {
    }
}
