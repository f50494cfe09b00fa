package newhome;

public class ConfigHolder2 {
    public boolean enabled;

    public ConfigHolder2(Builder builder) {
        this.enabled = Builder.isEnabled(builder);
    }

    public static class Builder {
        /**
         * Stays false unless set before build(), which copies the value once.
         */
        public boolean enabled = false;

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public ConfigHolder2 build() {
            return new ConfigHolder2(this);
        }
    }
}
