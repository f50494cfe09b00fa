/*
 * Holds a major/minor version pair with validity and upper-bound checks.
 */
package newhome;

public class Version {
    public final int major;
    public final int minor;

    public Version(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public static boolean isValid(Version version) {
        // Both parts must be non-zero, so 1.0 counts as invalid.
        return version != null && version.getMajor() != 0 && version.getMinor() != 0;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public boolean isAtMost(int major, int minor) {
        // Example: 2.5 is at most 2.7 and 3.0, but not 2.4 or 1.9.
        return this.major < major || (this.major == major && this.minor <= minor);
    }

    public boolean isAtMostVersion(Version other) {
        // A null other yields false.
        return other != null && isAtMost(other.getMajor(), other.getMinor());
    }
}
