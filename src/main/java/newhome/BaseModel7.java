/*
 * Empty abstract base type that declares no members or behaviour.
 */
package newhome;

public abstract class BaseModel7 {
}
