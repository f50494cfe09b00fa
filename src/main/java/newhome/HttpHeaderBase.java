/*
 * Declares an empty abstract base class implementing BaseContract, adding no members.
 */
package newhome;

public abstract class HttpHeaderBase implements BaseContract {
}
