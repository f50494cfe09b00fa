/*
 * Builds compact JSON query strings for skill lookups with kotlinx.serialization's
 * JsonObjectBuilder. Each build method sets a skill id or a list of ids, fixed channel and product
 * values, and, for some queries, a scope or role type. It then returns the object's toString form.
 * The last three methods simply forward to the matching build method.
 */
package newhome;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public abstract class SkillQueryBuilder {

    public static final String buildLightAppQuery(long skillId) {
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "skill_id", skillId);
        // The light-app and web queries differ in the channel value, and the web query also
        // carries the caller's scope.
        JsonElementBuildersKt.put(eventBuilder, "channel", "acme_lightapp_genflowpro_v1");
        JsonElementBuildersKt.put(eventBuilder, "product", "genflow-pro");
        return eventBuilder.build().toString();
    }

    public static final String buildWebQuery(long skillId, String scope) {
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "skill_id", skillId);
        JsonElementBuildersKt.put(eventBuilder, "channel", "acme_wap_genflowpro_v1");
        JsonElementBuildersKt.put(eventBuilder, "product", "genflow-pro");
        JsonElementBuildersKt.put(eventBuilder, "scope", scope);
        return eventBuilder.build().toString();
    }

    public static final String buildLightAppSkillsQuery(List skillIds) {
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonArrayBuilder listBuilder = new JsonArrayBuilder();
        // Each list element has to be a String holding a decimal long. A non-String element fails
        // the cast, and a non-numeric one throws NumberFormatException. Example: ["12", "34"]
        // becomes skill_ids [12,34], and an empty list gives an empty array.
        Iterator iterator = skillIds.iterator();
        while (iterator.hasNext()) {
            JsonElementBuildersKt.add(listBuilder, Long.parseLong((String) iterator.next()));
        }
        Unit unitObject = Unit.INSTANCE;
        eventBuilder.put("skill_ids", listBuilder.build());
        JsonElementBuildersKt.put(eventBuilder, "channel", "acme_lightapp_genflowpro_v1");
        JsonElementBuildersKt.put(eventBuilder, "role_type", "skill");
        // Unlike buildWebQuery, this query uses a fixed scope instead of one passed in.
        JsonElementBuildersKt.put(eventBuilder, "scope", "public");
        JsonElementBuildersKt.put(eventBuilder, "product", "genflow-pro");
        return eventBuilder.build().toString();
    }

    public static final String webQuery(long skillId, String scope) {
        return buildWebQuery(skillId, scope);
    }

    public static final String lightAppQuery(long skillId) {
        return buildLightAppQuery(skillId);
    }

    public static final String lightAppSkillsQuery(List skillIds) {
        return buildLightAppSkillsQuery(skillIds);
    }
}
