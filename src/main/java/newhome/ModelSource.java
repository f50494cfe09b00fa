package newhome;

/**
 * Pairs a model flow with a display label. Both are read through getters only.
 */
public interface ModelSource {
    Flow2 getModel();

    String getLabel();
}
