// Stand-in for the growth statistics SDK's channel record: a type with optional name, source,
// token, subtype and extra fields.
package newhome;

import org.json.JSONObject;

public class Listener {
    public final String type;
    public final String name;
    public final String source;
    public final String token;
    public final String subtype;
    public final JSONObject extras;

    Listener(Builder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.source = builder.source;
        this.token = builder.token;
        this.subtype = builder.subtype;
        this.extras = builder.extras;
    }

    public static class Builder {
        private final String type;
        private String name;
        private String source;
        private String token;
        private String subtype;
        private JSONObject extras;

        public Builder(String type) {
            this.type = type;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setSubtype(String subtype) {
            this.subtype = subtype;
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Listener build() {
            return new Listener(this);
        }
    }
}
