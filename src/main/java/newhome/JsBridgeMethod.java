/*
 * Parses a JSON object's semicolon-separated "name" field into JsBridgeMethod entries, each tagged
 * with the type that com.alipay.sdk.m.r.a.a reports and carrying the quoted arguments found
 * between its delimiters. registerTid then looks for a three-token "tid" entry and stores its
 * other two tokens in the TidRegistry for the holder's context.
 */
package newhome;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsBridgeMethod {
    public com.alipay.sdk.m.r.a scheme;
    public String[] tokens;
    public String name = null;

    public JsBridgeMethod(String name, com.alipay.sdk.m.r.a scheme) {
        this.name = name;
        this.scheme = scheme;
    }

    public String[] getTokens() {
        return this.tokens;
    }

    public com.alipay.sdk.m.r.a getScheme() {
        return this.scheme;
    }

    public static void registerTid(JsBridgeMethod jsBridgeMethod) {
        String[] tokens = jsBridgeMethod.getTokens();
        if (tokens.length == 3 && TextUtils.equals("tid", tokens[0])) {
            TidRegistry tidRegistry = TidRegistry.of(TidHolder.getInstance().getContext());
            if (!TextUtils.isEmpty(tokens[1]) && !TextUtils.isEmpty(tokens[2])) {
                tidRegistry.register(tokens[1], tokens[2]);
            }
        }
    }

    public static String[] splitParams(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value.split(";");
        }
        return null;
    }

    public static String[] extractArgs(String call) {
        ArrayList args = new ArrayList();
        // Takes the text between the first char 40 and the last char 41, returning null if either
        // is missing or the last one does not come after the first.
        int indexOf = call.indexOf(40);
        int lastIndexOf = call.lastIndexOf(41);
        if (indexOf == -1 || lastIndexOf == -1 || lastIndexOf <= indexOf) {
            return null;
        }
        // Splits on a quote, comma, quote pattern with optional spaces, then strips every quote:
        // 'tid','k','v' gives tid, k and v. Limit -1 keeps trailing empty pieces.
        for (String arg : call.substring(indexOf + 1, lastIndexOf).split("' *, *'", -1)) {
            args.add(arg.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return (String[]) args.toArray(new String[0]);
    }

    public static List parseList(JSONObject json) {
        ArrayList methods = new ArrayList();
        if (json != null) {
            String[] names = splitParams(json.optString("name", ""));
            for (int i = 0; names != null && i < names.length; i++) {
                com.alipay.sdk.m.r.a type = com.alipay.sdk.m.r.a.a(names[i]);
                // Names whose type is None are dropped.
                if (type != com.alipay.sdk.m.r.a.None) {
                    JsBridgeMethod jsBridgeMethod = new JsBridgeMethod(names[i], type);
                    jsBridgeMethod.tokens = extractArgs(names[i]);
                    methods.add(jsBridgeMethod);
                }
            }
        }
        return methods;
    }
}
