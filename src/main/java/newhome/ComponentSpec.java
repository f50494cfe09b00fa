package newhome;

/**
 * What a ComponentFactory builds a Component from.
 */
public interface ComponentSpec {
}
