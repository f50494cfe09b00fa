/*
 * Maps transfer objects to presentation models: a skill category becomes a header with a value and
 * a display label, and a skill item becomes an edit summon item. Missing strings are turned into
 * defaults so the models receive non-null text in most fields, and string lists drop their blank
 * entries. toSummonModel also logs the item's name and avatars at Debug level.
 */
package newhome;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SummonMappers {
    public static final HeaderPresentation toHeaderPresentation(ExpertSkillCategoryDto skillCategoryDto) {
        String value;
        Intrinsics.checkNotNullParameter(skillCategoryDto, "<this>");
        String categoryValue = skillCategoryDto.getValue();
        String displayName = null;
        // A null value becomes an empty string in the header's first argument.
        if (categoryValue == null) {
            categoryValue = "";
        }
        String rawDisplayName = skillCategoryDto.getDisplayName();
        if (rawDisplayName != null) {
            // Blank display names are treated as absent so that the fallback below applies.
            if (StringsKt.isBlank(rawDisplayName)) {
                rawDisplayName = null;
            }
            displayName = rawDisplayName != null ? rawDisplayName : null;
        }
        // A blank display name falls back to the raw value.
        if (displayName == null && (value = skillCategoryDto.getValue()) != null) {
            displayName = value;
        }
        // Example: value "x" with display name "  " gives ("x", "x"); a null value with no display
        // name gives ("", "").
        return new HeaderPresentation(categoryValue, displayName != null ? displayName : "");
    }

    /**
     * Null strings become "" and a missing skillId becomes 0, so EditSummonItem never receives null
     * for these.
     */
    public static final EditSummonItem toSummonModel(SkillItemDto skillItemDto) {
        Intrinsics.checkNotNullParameter(skillItemDto, "<this>");
        Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Debug;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "EditSummon", null, "summon dto: name=" + skillItemDto.getName() + " avatar='" + skillItemDto.getAvatar() + "' darkAvatar='" + skillItemDto.getDarkAvatar() + "'");
        }
        Long skillId = skillItemDto.getSkillId();
        // A missing id maps to 0L.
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
        Iterable allTags = (Iterable) skillItemDto.getTags();
        ArrayList nonBlankTags = new ArrayList();
        // Each tag is cast to String and kept only if it is not blank.
        for (Object tag : allTags) {
            if (!StringsKt.isBlank((String) tag)) {
                nonBlankTags.add(tag);
            }
        }
        // At most the first two non-blank tags are kept; for ["a", " ", "b", "c"] the result is
        // ["a", "b"].
        List tags = CollectionsKt.take(nonBlankTags, 2);
        Iterable allExpertise = (Iterable) skillItemDto.getExpertise();
        ArrayList expertise = new ArrayList();
        // Expertise and default prompts are filtered the same way but are not capped.
        for (Object expertiseEntry : allExpertise) {
            if (!StringsKt.isBlank((String) expertiseEntry)) {
                expertise.add(expertiseEntry);
            }
        }
        Iterable allDefaultPrompts = (Iterable) skillItemDto.getDefaultPrompt();
        ArrayList defaultPrompts = new ArrayList();
        for (Object prompt : allDefaultPrompts) {
            if (!StringsKt.isBlank((String) prompt)) {
                defaultPrompts.add(prompt);
            }
        }
        String creatorUk = skillItemDto.getCreatorUk();
        // Unlike the other strings, a null or blank creator value becomes null rather than "".
        String creatorUkValue = creatorUk != null && !StringsKt.isBlank(creatorUk) ? creatorUk : null;
        Integer status = skillItemDto.getStatus();
        String scope = skillItemDto.getScope();
        Integer statusValue = skillItemDto.getStatus();
        // isStatusTwo is true only for a status of exactly 2; the raw status, possibly null, is
        // passed as well.
        boolean isStatusTwo = statusValue != null && statusValue.intValue() == 2;
        // A null scope is passed as "".
        return new EditSummonItem(skillIdValue, name, displayName, avatar, darkAvatar, description, tags, expertise,
                defaultPrompts, creatorUkValue, status, scope != null ? scope : "", isStatusTwo);
    }
}
