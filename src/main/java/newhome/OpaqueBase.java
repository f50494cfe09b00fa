/*
 * Empty abstract base with no state or behavior beyond a public constructor.
 */
package newhome;

public abstract class OpaqueBase {
    public OpaqueBase() {
    }
}
