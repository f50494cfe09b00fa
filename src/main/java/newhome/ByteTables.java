/*
 * Holds seven static methods that each return a fixed byte array. Every call builds a new array,
 * so a caller may change the bytes it receives without affecting later calls or other callers.
 */
package newhome;

public abstract class ByteTables {
    public static byte[] encodedA() {
        // The arrays are built inside the methods rather than kept in static fields, and that is
        // what keeps each result independent. Caching one in a field would make all callers share,
        // and possibly alter, the same bytes.
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 85, 45, 110, -64, -77, -20, 34, 18, -33, -20, -8, 111, -117, 98, -24, 88, 33, -35, 29, -6, 7, 53, -7, 88, -118, 83};
    }

    public static byte[] encodedB() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 65, 45, 110, -64, -77, -20, 34, 18, -33, -20, -8, 111, -117, 98, -24, 88, 33, -35, 29, -6, 7, 53, -7, 88, -118, 83};
    }

    public static byte[] encodedC() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 65, 45, 110, -45, -67, -30, 57, 28, -42, -20, -37, 122, -96, 109, -18, 95, 63};
    }

    public static byte[] encodedD() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 65, 45, 110, -64, -77, -20, 34, 18, -33, -20, -8, 111};
    }

    public static byte[] encodedE() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -66, -32, 59, 25, -60, -89, -2, 126, -94, 101, -26, 73, 99, -56, 21, -36, 5, 40, -29, 31, -73, 64, 53, 107, 71, 5, 32, -55, 123, 89, 110, 102};
    }

    public static byte[] encodedF() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -66, -32, 59, 25, -60, -89, -2, 126, -94, 101, -26, 73, 99, -56, 21, -36, 5, 40, -29, 31, -73, 64, 53, 107, 85, 18, 53, -44, 104, 113, 121, 107, -16, -87, 126, 79, -109};
    }

    public static byte[] encodedG() {
        return new byte[]{-57, 117, 76, 90, 52, -92, 15, 42, 26, 37, 0, -124, 69, 39, 119, -83, -66, -32, 59, 25, -60, -89, -2, 126, -94, 101, -26, 73, 99, -56, 21, -36, 5, 40, -29, 31, -73, 64, 53, 107, 80, 3, 38, -31, 110, 68, 115, 105, -16, -85, 110};
    }
}
