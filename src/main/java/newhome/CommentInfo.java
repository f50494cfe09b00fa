/*
 * Carries a comment's type, name, token, source and a JSON extras object, built through the nested
 * Builder. Callers chain the Builder setters and then call build. The CommentInfo constructor
 * copies each Builder field through the static accessor methods, so reassigning a Builder field
 * after build does not change an already built instance.
 */
package newhome;

import android.text.TextUtils;

import org.json.JSONObject;

public class CommentInfo {
    public String type;
    public String name;
    public String token;
    public String source;
    public JSONObject extras;

    public CommentInfo(Builder builder) {
        this.type = Builder.typeOf(builder);
        this.name = Builder.nameOf(builder);
        this.token = Builder.tokenOf(builder);
        this.source = Builder.sourceOf(builder);
        this.extras = Builder.extrasOf(builder);
    }

    public String getToken() {
        return token;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public static class Builder {
        public JSONObject extras;
        /**
         * The four strings default to empty. A field that is never set, or is set only to null or
         * an empty string, comes out as an empty string. extras defaults to null.
         */
        public String type = "";
        public String name = "";
        public String token = "";
        public String source = "";

        // Empty values leave the current value unchanged.
        public Builder setToken(String token) {
            if (!TextUtils.isEmpty(token)) {
                this.token = token;
            }
            return this;
        }

        public Builder setExtras(JSONObject extras) {
            // Unlike the string setters, this stores any value, including null, and replaces an
            // earlier JSONObject.
            this.extras = extras;
            return this;
        }

        public Builder setName(String name) {
            if (!TextUtils.isEmpty(name)) {
                this.name = name;
            }
            return this;
        }

        public Builder setSource(String source) {
            if (!TextUtils.isEmpty(source)) {
                this.source = source;
            }
            return this;
        }

        public Builder setType(String type) {
            if (!TextUtils.isEmpty(type)) {
                this.type = type;
            }
            return this;
        }

        public CommentInfo build() {
            // Each call creates a new CommentInfo from the Builder's current values, so one
            // Builder can produce several instances.
            return new CommentInfo(this);
        }

        public static String typeOf(Builder builder) {
            return builder.type;
        }

        public static String nameOf(Builder builder) {
            return builder.name;
        }

        public static String tokenOf(Builder builder) {
            return builder.token;
        }

        public static JSONObject extrasOf(Builder builder) {
            return builder.extras;
        }

        public static String sourceOf(Builder builder) {
            return builder.source;
        }
    }
}
