/*
 * Declares four members: getters for state, name and scope, plus a refresh call.
 */
package newhome;

public interface Host {
    State getState();

    String getName();

    MapHolder getScope();

    void refresh();
}
