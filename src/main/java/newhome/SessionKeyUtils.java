/*
 * Helpers that join a partner id and an action type into one colon-separated key, and map an edit
 * model option to an EditModelItem. Example: "p1" and "chat" become "p1:chat".
 */
package newhome;

import kotlin.text.StringsKt;

public abstract class SessionKeyUtils {
    public static final String joinKey(String partnerId, String actionType) {
        return joinWithColon(partnerId, actionType);
    }

    public static final String joinWithColon(String partnerId, String actionType) {
        // Plain concatenation, so a null part appears as the text "null".
        return partnerId + ":" + actionType;
    }

    public static final EditModelItem toSessionInfo(EditModelOption editModelOption) {
        return buildSessionInfo(editModelOption);
    }

    // A blank display name falls back to the model name.
    public static final EditModelItem buildSessionInfo(EditModelOption editModelOption) {
        String id = editModelOption.getId();
        String modelName = editModelOption.getModelName();
        String displayName = editModelOption.getDisplayName();
        if (StringsKt.isBlank(displayName)) {
            displayName = editModelOption.getModelName();
        }
        // The last argument is true for any nonzero vip type. The id, model name, description and
        // cost ratio pass through unchanged.
        return new EditModelItem(id, modelName, displayName, editModelOption.getDescription(), editModelOption.getCostRatio(), editModelOption.getVipType() != 0);
    }
}
