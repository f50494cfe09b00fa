/*
 * Manages a bounded set of reusable video players keyed by slot strings. assign binds a key to a
 * player taken from the idle queue, newly created while fewer than maxSize exist, or evicted from
 * another key. syncWindow recycles keys that left the window, reloads entries whose source changed
 * and pauses every entry except the active one. recycle stops a player and returns it to the idle
 * queue. releaseAll frees everything once, after which assign and syncWindow do nothing.
 */
package cn.evterel.app.feature.common.player;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class VideoPlayerPool {
    /**
     * Caps the number of players ever created. created only grows, because recycled players go
     * back to idle instead of being freed.
     */
    public final int maxSize;
    public final Function0 factory;
    /**
     * Maps key to entry in insertion order. Eviction scans this order, so the earliest-inserted
     * key that is not excluded goes first.
     */
    public final Map pooled;
    /**
     * An observable mirror of the handles in pooled, kept in step by assign, recycle and
     * releaseAll.
     */
    public final SnapshotStateMap controllers;
    /**
     * Stopped players with no key, which acquire reuses first in, first out.
     */
    public final ArrayDeque idle;
    public int created;
    /**
     * Set by releaseAll. It makes later releaseAll, assign and syncWindow calls return at once.
     */
    public boolean released;

    public VideoPlayerPool(int maxSize, Function0 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.maxSize = maxSize;
        this.factory = factory;
        this.pooled = (Map) (new LinkedHashMap());
        this.controllers = SnapshotStateKt.mutableStateMapOf();
        this.idle = new ArrayDeque();
    }

    public final PlayerController getActivePlayer(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns the stored handle, or null when the key is not pooled.
        return (PlayerController) this.controllers.get(key);
    }

    /**
     * Tries an idle player first, then a new one while created < maxSize, then eviction. With
     * maxSize 3, pooled keys a, b, c and active c, the scan picks a, recycles it and returns its
     * player. Throws NoSuchElementException when no pooled key differs from active.
     */
    public final PlayerController acquire(String active) {
        PlayerController idlePlayer = (PlayerController) this.idle.removeFirstOrNull();
        if (idlePlayer != null) {
            return idlePlayer;
        } else if (this.created < this.maxSize) {
            ++this.created;
            return (PlayerController) this.factory.invoke();
        } else {
            // 池已满：回收第一个不是 active 的 key，复用其播放器
            Set keys = this.pooled.keySet();
            Iterator iterator = keys.iterator();

            Object candidate;
            do {
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }

                    candidate = iterator.next();
                } while (Intrinsics.areEqual((String) candidate, active));
                break;
            } while (true);

            String victim = (String) candidate;
            PlayerUtilsKt.logInfo("pool exhausted, evict key=" + victim);
            this.recycle(victim);
            // idle was empty on entry and recycle just appended the victim's player, so this
            // returns that same player.
            return (PlayerController) this.idle.removeFirst();
        }
    }

    /**
     * Does nothing for a key that is not pooled, so repeated calls have no further effect.
     */
    public final void recycle(String key) {
        PoolEntry entry = (PoolEntry) this.pooled.remove(key);
        if (entry == null) {
            return;
        } else {
            this.controllers.remove(key);
            PlayerUtilsKt.logInfo("pool recycle key=" + key);
            // The order is: disable the handle, clear the video output, stop, then queue the
            // player as idle for acquire.
            entry.getController().disable();
            entry.getPlayer().setVideoOutput(null);
            entry.getPlayer().stop();
            this.idle.addLast(entry.getPlayer());
        }
    }

    public final void releaseAll() {
        if (this.released) {
            return;
        }
        this.released = true;

        // Releases the players held by keys first, then the idle ones. The pool is never refilled,
        // because assign and syncWindow check released.
        for (Iterator iterator = this.pooled.values().iterator(); iterator.hasNext(); ) {
            PoolEntry entry = (PoolEntry) iterator.next();
            entry.getController().disable();
            entry.getPlayer().release();
        }

        this.pooled.clear();
        this.controllers.clear();
        Iterator idleIterator = this.idle.iterator();

        while (idleIterator.hasNext()) {
            PlayerController player = (PlayerController) idleIterator.next();
            player.release();
        }

        this.idle.clear();
    }

    /**
     * An already pooled key only resumes through its handle and ignores muted. A new key gets a
     * player that loads the slot's source, applies muted, turns on autoplay, and is recorded in
     * both maps.
     */
    public final void assign(VideoSource slot, boolean muted) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        if (this.released) {
            return;
        } else {
            PoolEntry entry = (PoolEntry) this.pooled.get(slot.getKey());
            if (entry != null) {
                entry.getController().play();
            } else {
                // The excluded key is the slot being assigned, which is not pooled yet, so every
                // existing key can be evicted.
                PlayerController player = this.acquire(slot.getKey());
                PlayerUtilsKt.logInfo("pool assign key=" + slot.getKey() + " created=" + this.created + " idle=" + this.idle.size());
                player.loadSource(slot.getSource());
                player.setMuted(muted);
                player.setAutoPlay(true);
                PooledPlayerController handle = new PooledPlayerController(player);
                Map target = this.pooled;
                String key = slot.getKey();
                PoolEntry newEntry = new PoolEntry(player, handle, slot.getSource());
                target.put(key, newEntry);
                this.controllers.put(slot.getKey(), handle);
            }
        }
    }

    /**
     * Runs three passes in order: recycle keys missing from the window, reload entries whose
     * source differs, then pause players that are not active. If the window repeats a key, the
     * last slot for that key wins.
     */
    public final void syncWindow(String active, List window) {
        Intrinsics.checkNotNullParameter(window, "window");
        if (this.released) {
            return;
        } else {
            Iterable slots = (Iterable) window;
            // Sizes the map from the window's size, using an estimate of 10 when it is not a
            // Collection, and never below 16.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(slots, 10)), 16);
            Map keep = (Map) (new LinkedHashMap(capacity));

            for (Object slot : slots) {
                keep.put(((VideoSource) slot).getKey(), slot);
            }

            // Keys are collected first because recycle removes entries from pooled, which would
            // break the live key iterator.
            Collection toRemove = (Collection) (new ArrayList());
            Iterator keyIterator = this.pooled.keySet().iterator();

            while (keyIterator.hasNext()) {
                Object key = keyIterator.next();
                if (!keep.containsKey((String) key)) {
                    toRemove.add(key);
                }
            }

            for (Object key : toRemove) {
                this.recycle((String) key);
            }

            Iterator sourceIterator = this.pooled.entrySet().iterator();

            while (sourceIterator.hasNext()) {
                Map.Entry pooledEntry = (Map.Entry) sourceIterator.next();
                String entryKey = (String) pooledEntry.getKey();
                PoolEntry entry = (PoolEntry) pooledEntry.getValue();
                // getValue cannot fail here, because every key left in pooled passed the keep
                // check above.
                MediaSource.RemoteSource requestedSource = ((VideoSource) MapsKt.getValue(keep, entryKey)).getSource();
                if (!Intrinsics.areEqual(entry.getSource(), requestedSource)) {
                    PlayerUtilsKt.logInfo("pool source changed key=" + entryKey);
                    entry.setSource(requestedSource);
                    entry.getPlayer().loadSource(requestedSource);
                    // Only the active key autoplays after a reload, so a changed source starts
                    // only on the active slot.
                    entry.getPlayer().setAutoPlay(Intrinsics.areEqual(entryKey, active));
                }
            }

            Iterator pauseIterator = this.pooled.entrySet().iterator();

            while (pauseIterator.hasNext()) {
                Map.Entry pooledEntry = (Map.Entry) pauseIterator.next();
                String entryKey = (String) pooledEntry.getKey();
                PoolEntry entry = (PoolEntry) pooledEntry.getValue();
                // The active entry is never touched here. Apart from the autoplay flag above,
                // syncWindow never starts playback.
                if (!Intrinsics.areEqual(entryKey, active) && entry.getPlayer().isPlaying()) {
                    PlayerUtilsKt.logInfo("pool pause inactive key=" + entryKey);
                    entry.getPlayer().pause();
                }
            }
        }
    }

}
