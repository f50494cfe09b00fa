/*
 * Returns the StepChain in the static field, creating one first whenever the field is null.
 */
package newhome;

public abstract class StepChainHolder {

    public static StepChain instance = null;

    public static StepChain getInstance() {
        if (instance == null) {
            instance = new StepChain();
        }
        return instance;
    }
}
