// Stand-in for a vendor SDK's build flag (the SDK can't be had).
package newhome;

/**
 * The vendor SDK's build flag, read where token generation fails; no build sets it, so it stays 0.
 */
public abstract class BuildFlags {
    public static int value;
}
