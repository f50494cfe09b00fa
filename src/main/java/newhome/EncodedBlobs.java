/*
 * Supplies three fixed byte arrays through static methods, allocating a new array on every call,
 * so a caller may change its copy without affecting later calls. The arrays are 34, 63 and 80
 * bytes long. All three share their first 34 bytes, and the second and third share their first 50.
 * Nothing here interprets the bytes.
 */
package newhome;

public abstract class EncodedBlobs {
    public static byte[] firstBlob() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -69, -18, 61, 26, -35, -20, -72, 122, -96, 104, -5, 85, 36, -36, 87, -50, 15, 50};
    }

    public static byte[] secondBlob() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -69, -18, 61, 26, -35, -20, -72, 122, -96, 104, -5, 85, 36, -36, 87, -50, 15, 50, -93, 80, -128, 71, 110, 96, 98, 3, 58, -44, 100, 86, 115, 122, -21, -15, 100, 94, -104, -80, 110, -17, 90, -115, -74, -50, -55, -126, 108};
    }

    public static byte[] thirdBlob() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -69, -18, 61, 26, -35, -20, -72, 122, -96, 104, -5, 85, 36, -36, 87, -50, 15, 50, -93, 80, -128, 71, 110, 96, 98, 3, 58, -44, 100, 86, 115, 122, -21, -15, 126, 85, -98, -93, 117, -30, 94, -49, -53, -45, -55, -76, 78, 117, 71, -32, -29, -30, 104, 120, -121, -9, 54, 4, 26, -98, -73, -9, -67, 94};
    }
}
