/*
 * Immutable value that pairs an ExpertSkillUseAction with a list of input content and an optional
 * ExpertProfile, with equality and hashing over all three.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.ExpertSkillUseAction;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExpertSkillUsePayload {
    public final ExpertSkillUseAction action;
    public final ExpertProfile expert;
    public final List inputContent;

    /**
     * action and inputContent must be non-null; expert may be null. The list reference is stored
     * as given, so later changes to that list show through this object.
     */
    public ExpertSkillUsePayload(ExpertSkillUseAction action, List inputContent, ExpertProfile expert) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(inputContent, "inputContent");
        this.action = action;
        this.inputContent = inputContent;
        this.expert = expert;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpertSkillUsePayload)) {
            return false;
        }
        ExpertSkillUsePayload other = (ExpertSkillUsePayload) obj;
        // action is compared by reference, and inputContent and expert by equals. Two payloads
        // whose lists hold equal elements in the same order therefore match.
        if (this.action != other.action || !Intrinsics.areEqual(this.inputContent, other.inputContent) || !Intrinsics.areEqual(this.expert, other.expert)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null expert adds 0, which keeps hashCode consistent with equals, since equals treats
        // two null experts as equal.
        int result = ((this.action.hashCode() * 31) + this.inputContent.hashCode()) * 31;
        ExpertProfile expert = this.expert;
        return result + (expert == null ? 0 : expert.hashCode());
    }

    @Override
    public String toString() {
        ExpertSkillUseAction action = this.action;
        List inputContent = this.inputContent;
        ExpertProfile expert = this.expert;
        return "ExpertSkillUsePayload(action=" + action + ", inputContent=" + inputContent + ", expert=" + expert + ")";
    }
}
