/*
 * Empty abstract base type with no members; subclasses supply all state.
 */
package newhome;

public abstract class BaseModel2 {
}
