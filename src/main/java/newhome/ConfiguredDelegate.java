/*
 * Configures itself from a builder, then hands the inherited poolSize to ThreadPoolManager.
 */
package newhome;

public class ConfiguredDelegate extends ConfiguredBase {
    public ConfiguredDelegate(ConfiguredBase.Builder builder) {
        super(builder);
        ThreadPoolManager.setPoolSize(this.poolSize);
    }
}
