/*
 * Declares an empty abstract type with no fields or methods of its own.
 */
package newhome;

public abstract class BaseEvent2 {

}
