// Stand-in for the growth statistics SDK's activation record: the channel an activation is
// counted under, an optional key and extra fields.
package newhome;

import org.json.JSONObject;

public class ActiveInfo {
    public final String channel;
    public final String key;
    public final JSONObject extras;

    ActiveInfo(Builder builder) {
        this.channel = builder.channel;
        this.key = builder.key;
        this.extras = builder.extras;
    }

    public static class Builder {
        private final String channel;
        private String key;
        private JSONObject extras;

        public Builder(String channel) {
            this.channel = channel;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public ActiveInfo build() {
            return new ActiveInfo(this);
        }
    }
}
