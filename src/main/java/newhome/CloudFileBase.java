/*
 * Declares an empty abstract base type that implements BaseContract, adding no members.
 */
package newhome;

public abstract class CloudFileBase implements BaseContract {
}
