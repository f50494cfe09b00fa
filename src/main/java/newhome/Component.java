package newhome;

/**
 * What a ComponentFactory builds.
 */
public interface Component {
}
