/*
 * Gives every instance a Config from ConfigDefaults.create() and a clone() built on Object.clone,
 * which copies fields shallowly, so a clone shares the same mConfig object as its source.
 */
package newhome;

public abstract class CloneableConfigHolder implements Cloneable {

    public Config mConfig;

    public CloneableConfigHolder() {
        this.mConfig = ConfigDefaults.create();
    }

    public final Config getConfig() {
        return this.mConfig;
    }

    @Override
    public final CloneableConfigHolder clone() {
        try {
            return (CloneableConfigHolder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
