package newhome;

import java.util.Iterator;
import java.util.List;

public abstract class SkillQueryBuilder {

    /**
     * Each builder returns the built object as a string; the light-app and web queries differ in
     * channel, and the web one adds scope.
     */
    public static final String buildLightAppQuery(long skillId) {
        EventBuilder eventBuilder = new EventBuilder();
        EventParams.putNumber(eventBuilder, "skill_id", skillId);
        EventParams.putString(eventBuilder, "channel", "acme_lightapp_genflowpro_v1");
        EventParams.putString(eventBuilder, "product", "genflow-pro");
        return eventBuilder.build().toString();
    }

    public static final String buildWebQuery(long skillId, String scope) {
        EventBuilder eventBuilder = new EventBuilder();
        EventParams.putNumber(eventBuilder, "skill_id", skillId);
        EventParams.putString(eventBuilder, "channel", "acme_wap_genflowpro_v1");
        EventParams.putString(eventBuilder, "product", "genflow-pro");
        EventParams.putString(eventBuilder, "scope", scope);
        return eventBuilder.build().toString();
    }

    /**
     * Every element must be a String holding a long: a non-String throws ClassCastException and
     * non-numeric text throws NumberFormatException. An empty list yields an empty skill_ids list.
     */
    public static final String buildLightAppSkillsQuery(List skillIds) {
        EventBuilder eventBuilder = new EventBuilder();
        ListBuilder listBuilder = new ListBuilder();
        Iterator iterator = skillIds.iterator();
        while (iterator.hasNext()) {
            EventParams.addNumber(listBuilder, Long.parseLong((String) iterator.next()));
        }
        UnitObject unitObject = UnitObject.INSTANCE;
        eventBuilder.put("skill_ids", listBuilder.build());
        EventParams.putString(eventBuilder, "channel", "acme_lightapp_genflowpro_v1");
        EventParams.putString(eventBuilder, "role_type", "skill");
        EventParams.putString(eventBuilder, "scope", "public");
        EventParams.putString(eventBuilder, "product", "genflow-pro");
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
