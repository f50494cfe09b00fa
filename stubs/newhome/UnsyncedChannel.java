// Stand-in base for the Helios device-id SDK's channels (no registry serves it), which ChannelProvider
// lists: where the SDK would keep and share its ids. Ids are not rebuilt, so a channel loads nothing
// (load fails), its sync never succeeds and it stores nothing.
package newhome;

public class UnsyncedChannel extends SyncTask {
    public UnsyncedChannel(String key) {
        super(key, 0L);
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
