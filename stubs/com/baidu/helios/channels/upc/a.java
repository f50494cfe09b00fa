// Stand-in for the Helios device-id SDK's "upc" channel, under its minified name (no registry
// serves it), one of the channels ChannelProvider lists: where the SDK would keep and share its
// ids. Ids are not rebuilt, so it loads nothing (load fails), its sync never succeeds and it
// stores nothing.
package com.baidu.helios.channels.upc;

import newhome.SyncTask;

public class a extends SyncTask {
    public a() {
        super("upc", 0L);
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
