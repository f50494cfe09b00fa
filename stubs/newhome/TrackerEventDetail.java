// Stand-in for the Xiaohongshu tracker's event detail part (the SDK can't be had).
package newhome;

/**
 * The detail part of a tracker event, given by whoever builds the event.
 */
public final class TrackerEventDetail {
}
