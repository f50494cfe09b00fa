/*
 * Pairs an envelope string with a body string and can parse the body as JSON on demand.
 */
package newhome;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {

    public final String envelope;

    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }

    public String getEnvelope() {
        return this.envelope;
    }

    /**
     * Parses again on every call; a null or empty body returns null, and malformed JSON is logged
     * through ExceptionLogger and also returns null.
     */
    public JSONObject getBodyJson() {
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }
}
