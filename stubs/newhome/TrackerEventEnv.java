// Stand-in for the Xiaohongshu tracker's event environment part (the SDK can't be had).
package newhome;

/**
 * The environment part of a tracker event, given by whoever builds the event.
 */
public final class TrackerEventEnv {
}
