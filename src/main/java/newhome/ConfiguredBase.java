package newhome;

/**
 * Base of ConfiguredDelegate: keeps the pool size its Builder carries.
 */
public class ConfiguredBase {
    public final int poolSize;

    public ConfiguredBase(Builder builder) {
        this.poolSize = builder.poolSize;
    }

    public static class Builder {
        public int poolSize;
    }
}
