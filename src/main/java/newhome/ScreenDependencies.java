/*
 * Hands out three collaborators through getters, with no logic of its own.
 */
package newhome;

public interface ScreenDependencies {
    ValueFormatter getRepository();
    ParamDefinition getDispatcher();
    OperationChain getSession();
}
