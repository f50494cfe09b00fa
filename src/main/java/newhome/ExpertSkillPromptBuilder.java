/*
 * Builds AgentTaskRequest objects to create an expert or skill or to use an existing one, and
 * sends a built request as a new-conversation intent over a channel the caller passes in. Each
 * builder picks an action string and an ordered SkillOrText item list, with any skill reference
 * placed ahead of the user's text. findSystemSkill looks up the creator skill, and its result, or
 * null, can be passed as systemSkill to the create builders.
 */
package newhome;

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel;
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillPromptBuilder {
    public static final ExpertSkillPromptBuilder instance = new ExpertSkillPromptBuilder();

    /**
     * 构建创建专家/技能的 AgentTaskRequest
     *
     * @param kind        当前 Tab（专家 or 技能）
     * @param prompt      用户输入的文字描述
     * @param systemSkill 可选，系统"创建器"技能（如有则附加到 skills 列表）
     */
    public final AgentTaskRequest buildCreateRequest(
            ExpertSkillTab kind,
            String prompt,
            ExpertSkillItem systemSkill
    ) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(prompt, "prompt");

        String action;
        // Only the Expert tab maps to create_expert; every other tab value falls through to
        // create_skill.
        if (kind == ExpertSkillTab.Expert) {
            action = "create_expert";
        } else {
            action = "create_skill";
        }

        // Empty when systemSkill is null; otherwise one Skill entry that goes before the text
        // item.
        List<SkillOrText> skills = buildSkillItems(systemSkill);
        // The prompt is always added, even when empty. Example: with a creator skill and prompt
        // "draw" the items are [Skill, TextItem("draw")]; without one, just [TextItem("draw")].
        List<SkillOrText> textItems = CollectionsKt.listOf((SkillOrText) new SkillOrText.TextItem(prompt));

        List<SkillOrText> all = CollectionsKt.plus(skills, textItems);
        // Create requests carry no expert data, so the fourth argument is null.
        return new AgentTaskRequest(null, action, all, null);
    }

    /**
     * 构建使用专家的 AgentTaskRequest
     *
     * @param item   专家项
     * @param prompt 可选追加文字
     */
    public final AgentTaskRequest buildUseExpertRequest(ExpertSkillItem item, String prompt) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(prompt, "prompt");

        // Null avatar and creator values become empty strings before going into ExpertData; the
        // default prompt is passed through as is.
        String avatar = item.getAvatar();
        String creatorUk = item.getCreatorUk();
        ExpertData expertData = new ExpertData(
                String.valueOf(item.getId()),
                item.getName(),
                item.getDisplayName(),
                item.getScope().getValue(),
                avatar == null ? "" : avatar,
                creatorUk != null ? creatorUk : "",
                item.getRoleType().getValue(),
                item.getDefaultPrompt()
        );

        List<SkillOrText> textItems;
        // An empty prompt yields an empty item list; the expert itself travels in the fourth
        // request argument, not in the items.
        if (prompt.length() > 0) {
            textItems = CollectionsKt.listOf((SkillOrText) new SkillOrText.TextItem(prompt));
        } else {
            textItems = CollectionsKt.emptyList();
        }

        return new AgentTaskRequest(null, "use_expert", textItems, expertData);
    }

    /**
     * 构建使用技能的 AgentTaskRequest
     *
     * @param item   技能项
     * @param prompt 可选追加文字
     */
    public final AgentTaskRequest buildUseSkillRequest(ExpertSkillItem item, String prompt) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(prompt, "prompt");

        SkillOrText skillRef = new SkillOrText.Skill(
                String.valueOf(item.getId()),
                item.getName(),
                item.getDisplayName(),
                item.getScope().getValue()
        );

        List<SkillOrText> skillList = CollectionsKt.listOf(skillRef);

        List<SkillOrText> textList;
        // Skill first, then the text only if non-empty, so the list holds one or two items.
        if (prompt.length() > 0) {
            textList = CollectionsKt.listOf((SkillOrText) new SkillOrText.TextItem(prompt));
        } else {
            textList = CollectionsKt.emptyList();
        }

        List<SkillOrText> all = CollectionsKt.plus(skillList, textList);
        return new AgentTaskRequest(null, "use_skill", all, null);
    }

    /**
     * 通过事件 channel 发送新会话意图
     *
     * @param channel 事件 channel（由调用方传入）
     * @param request 已构建的 AgentTaskRequest
     */
    public final Object sendRequest(LeftSiderEventChannel channel, AgentTaskRequest request, Continuation continuation) {
        Analytics analytics = Analytics.INSTANCE;
        // Tracking runs before the send, so it is recorded even if the send later suspends or
        // throws.
        analytics.track();
        // The intent is tagged with the source "ExpertSkill"; the other constructor arguments are
        // null apart from a fixed int.
        Object emitResult = channel.send(
                new HomeIntent.NewConversation(request, "ExpertSkill", null, null, null, null, 60, null),
                continuation
        );
        // If the send suspends, the marker is passed up so the caller suspends too; otherwise the
        // send's result is dropped and Unit returned.
        return emitResult == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? emitResult : kotlin.Unit.INSTANCE;
    }

    public final List<SkillOrText> buildSkillItems(ExpertSkillItem systemSkill) {
        // No creator skill means no skill entry; the result never has more than one element.
        if (systemSkill == null) return CollectionsKt.emptyList();
        SkillOrText ref = new SkillOrText.Skill(
                String.valueOf(systemSkill.getId()),
                systemSkill.getName(),
                systemSkill.getDisplayName(),
                systemSkill.getScope().getValue()
        );
        return CollectionsKt.listOf(ref);
    }

    /**
     * 从技能列表中查找"创建器"系统技能
     * 按 displayName 精确匹配，找不到时返回 null
     */
    public final ExpertSkillItem findSystemSkill(List systemSkills, ExpertSkillTab kind) {
        Intrinsics.checkNotNullParameter(systemSkills, "systemSkills");
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Exact display-name match on the keyword for the tab; the first match in list order wins,
        // and each element must be an ExpertSkillItem or the cast fails.
        String keyword = kind == ExpertSkillTab.Expert ? "专家创建器" : "技能创建器";
        for (Object candidate : systemSkills) {
            if (Intrinsics.areEqual(((ExpertSkillItem) candidate).getDisplayName(), keyword)) {
                return (ExpertSkillItem) candidate;
            }
        }
        return null;
    }

    /**
     * 按已有项的类型构建创建请求
     * 携带可选的系统 creator 技能 + 用户输入
     */
    public final AgentTaskRequest buildCreateRequestFromSkill(
            ExpertSkillItem item,
            String prompt,
            ExpertSkillItem systemSkill
    ) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(prompt, "prompt");

        // The action follows the item's role type compared with the Expert tab, not a tab passed
        // in; anything else gives create_skill.
        String action = item.getRoleType() == ExpertSkillTab.Expert
                ? "create_expert"
                : "create_skill";

        List<SkillOrText> skills = buildSkillItems(systemSkill);
        List<SkillOrText> textItems = CollectionsKt.listOf((SkillOrText) new SkillOrText.TextItem(prompt));

        List<SkillOrText> all = CollectionsKt.plus(skills, textItems);
        return new AgentTaskRequest(null, action, all, null);
    }
}
