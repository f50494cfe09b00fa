/*
 * A single-method contract that builds a Component from a ComponentSpec.
 */
package newhome;

public interface ComponentFactory {
    Component create(ComponentSpec params);
}
