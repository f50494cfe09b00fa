/*
 * Helpers over EnterpriseAccountState and JSON payloads. toReadyState and enterprisesOf extract
 * the usable Ready from any state. parseEnterpriseBinding reads an EnterpriseBinding from a
 * JsonObject through getIntField, which itself builds on getStringField.
 */
package cn.evterel.app.feature.enterprise.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.JsonObject;
import newhome.EnterpriseBinding;
import newhome.EnterpriseInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonNull;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.text.StringsKt;

public abstract class EnterpriseAccountStateKt {

    /**
     * Returns the Ready itself, the committed Ready inside a Switching, or null for NoAccount and
     * Restoring; any other implementation throws NoWhenBranchMatchedException.
     */
    public static final EnterpriseAccountState.Ready toReadyState(EnterpriseAccountState enterpriseAccountState) {
        Intrinsics.checkNotNullParameter(enterpriseAccountState, "<this>");
        if (enterpriseAccountState instanceof EnterpriseAccountState.Ready) {
            return (EnterpriseAccountState.Ready) enterpriseAccountState;
        }
        if (enterpriseAccountState instanceof EnterpriseAccountState.Switching) {
            return ((EnterpriseAccountState.Switching) enterpriseAccountState).getCommitted();
        }
        if (Intrinsics.areEqual(enterpriseAccountState, EnterpriseAccountState.NoAccount.INSTANCE) || (enterpriseAccountState instanceof EnterpriseAccountState.Restoring)) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Never returns null: a state without a Ready, such as Restoring, yields an empty list.
     */
    public static final List<EnterpriseInfo> enterprisesOf(EnterpriseAccountState enterpriseAccountState) {
        List<EnterpriseInfo> enterprises;
        Intrinsics.checkNotNullParameter(enterpriseAccountState, "<this>");
        EnterpriseAccountState.Ready ready = toReadyState(enterpriseAccountState);
        return (ready == null || (enterprises = ready.getEnterprises()) == null) ? CollectionsKt.emptyList() : enterprises;
    }

    /**
     * Returns null when dataMap is null, when scene_id is absent or not an integer, or when no
     * scene has that id; for example, scene_id 3 gives MEMBER_REMOVED while 7 gives null. cid and
     * enterprise_name may each come out null.
     */
    public static final EnterpriseBinding parseEnterpriseBinding(JsonObject dataMap) {
        Integer intField;
        EnterpriseMemberScene enterpriseMemberSceneFromSceneId;
        if (dataMap == null || (intField = getIntField(dataMap, "scene_id")) == null || (enterpriseMemberSceneFromSceneId = EnterpriseMemberScene.Companion.fromSceneId(intField.intValue())) == null) {
            return null;
        }
        return new EnterpriseBinding(enterpriseMemberSceneFromSceneId, getStringField(dataMap, "cid"), getStringField(dataMap, "enterprise_name"));
    }

    /**
     * Parses the field's text content, so both 2 and "2" give 2, while 2.5 or "x" give null.
     */
    public static final Integer getIntField(JsonObject dataMap, String str) {
        String stringField = getStringField(dataMap, str);
        if (stringField != null) {
            return StringsKt.toIntOrNull(stringField);
        }
        return null;
    }

    /**
     * Returns null for a missing key, an object or array value, JSON null or blank text; otherwise
     * returns the primitive's content, which for strings excludes the quotes.
     */
    public static final String getStringField(JsonObject dataMap, String str) {
        Object obj = dataMap.get(str);
        JsonPrimitive sealedText2 = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (sealedText2 == null || (sealedText2 instanceof JsonNull)) {
            return null;
        }
        String text = sealedText2.getContent();
        if (StringsKt.isBlank(text)) {
            text = null;
        }
        return text;
    }
}
