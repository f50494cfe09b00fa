package newhome;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SummonMappers {
    /**
     * A null value maps to "". The label is a non-blank displayName, else the raw value, else "".
     * Example: displayName "  " and value "x" give ("x", "x").
     */
    public static final HeaderPresentation toHeaderPresentation(ExpertSkillCategoryDto skillCategoryDto) {
        String value;
        Intrinsics.checkNotNullParameter(skillCategoryDto, "<this>");
        String value2 = skillCategoryDto.getValue();
        String displayName = null;
        if (value2 == null) {
            value2 = "";
        }
        String displayName2 = skillCategoryDto.getDisplayName();
        if (displayName2 != null) {
            if (StringsKt.isBlank(displayName2)) {
                displayName2 = null;
            }
            displayName = displayName2 != null ? displayName2 : null;
        }
        // A blank display name falls back to the raw value.
        if (displayName == null && (value = skillCategoryDto.getValue()) != null) {
            displayName = value;
        }
        return new HeaderPresentation(value2, displayName != null ? displayName : "");
    }

    /**
     * Null strings become "" and a missing skillId becomes 0, so EditSummonItem never receives null
     * for these.
     */
    public static final EditSummonItem toSummonModel(SkillItemDto skillItemDto) {
        Intrinsics.checkNotNullParameter(skillItemDto, "<this>");
        Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Debug;
        // The DTO is formatted into the message only when Debug logging is enabled.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "EditSummon", null, "summon dto: name=" + skillItemDto.getName() + " avatar='" + skillItemDto.getAvatar() + "' darkAvatar='" + skillItemDto.getDarkAvatar() + "'");
        }
        Long skillId = skillItemDto.getSkillId();
        long skillIdValue = skillId != null ? skillId.longValue() : 0L;
        String name = skillItemDto.getName();
        if (name == null) {
            name = "";
        }
        // A blank display name falls back to the name.
        String displayName = skillItemDto.getDisplayName();
        if (displayName == null || StringsKt.isBlank(displayName)) {
            displayName = skillItemDto.getName();
            if (displayName == null) {
                displayName = "";
            }
        }
        String avatar = skillItemDto.getAvatar();
        if (avatar == null) {
            avatar = "";
        }
        String darkAvatar = skillItemDto.getDarkAvatar();
        if (darkAvatar == null) {
            darkAvatar = "";
        }
        String description = skillItemDto.getDescription();
        if (description == null) {
            description = "";
        }
        Iterable iterable = (Iterable) skillItemDto.getTags();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Blank tags are dropped before the limit is applied, so at most two non-blank tags are
        // kept. Example: ["a", " ", "b", "c"] gives ["a", "b"].
        List tags = CollectionsKt.take(arrayList, 2);
        Iterable iterable2 = (Iterable) skillItemDto.getExpertise();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable2) {
            if (!StringsKt.isBlank((String) obj2)) {
                arrayList2.add(obj2);
            }
        }
        Iterable iterable3 = (Iterable) skillItemDto.getDefaultPrompt();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : iterable3) {
            if (!StringsKt.isBlank((String) obj3)) {
                arrayList3.add(obj3);
            }
        }
        String creatorUk = skillItemDto.getCreatorUk();
        // Unlike the other strings, a blank creatorUk becomes null rather than "".
        String creatorUkValue = creatorUk != null && !StringsKt.isBlank(creatorUk) ? creatorUk : null;
        Integer status = skillItemDto.getStatus();
        String scope = skillItemDto.getScope();
        Integer statusValue = skillItemDto.getStatus();
        // True only for status exactly 2. A null status gives false and is still passed through as
        // null.
        boolean isStatusTwo = statusValue != null && statusValue.intValue() == 2;
        return new EditSummonItem(skillIdValue, name, displayName, avatar, darkAvatar, description, tags, arrayList2,
                arrayList3, creatorUkValue, status, scope != null ? scope : "", isStatusTwo);
    }
}
