/*
 * Empty abstract base for result types; it declares no members.
 */
package newhome;

public abstract class BaseResult {
}
