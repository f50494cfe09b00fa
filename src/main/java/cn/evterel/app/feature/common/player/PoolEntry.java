/*
 * Ties one pooled player to the handle exposed through the pool and to the source it last loaded.
 * All three references must be non-null.
 */
package cn.evterel.app.feature.common.player;

import kotlin.jvm.internal.Intrinsics;

public final class PoolEntry {
    public final PlayerController player;
    public final PooledPlayerController controller;
    /**
     * The only mutable field. It is kept equal to what the player last loaded, so syncWindow can
     * detect a changed source with equals.
     */
    public MediaSource.RemoteSource source;

    public PoolEntry(PlayerController controller, PooledPlayerController handle, MediaSource.RemoteSource source) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(source, "source");
        this.player = controller;
        this.controller = handle;
        this.source = source;
    }

    public final PlayerController getPlayer() {
        return this.player;
    }

    public final PooledPlayerController getController() {
        return this.controller;
    }

    public final MediaSource.RemoteSource getSource() {
        return this.source;
    }

    public final void setSource(MediaSource.RemoteSource remoteSource) {
        Intrinsics.checkNotNullParameter(remoteSource, "<set-?>");
        this.source = remoteSource;
    }
}
