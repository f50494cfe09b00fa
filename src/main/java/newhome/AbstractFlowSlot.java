/*
 * Empty abstract type that adds no members to StringBuilderExtKt.
 */
package newhome;

public abstract class AbstractFlowSlot extends StringBuilderExtKt {

}
