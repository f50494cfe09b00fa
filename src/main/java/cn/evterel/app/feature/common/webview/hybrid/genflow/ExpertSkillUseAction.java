/*
 * Maps the action strings sent with an expert or skill use call onto enum constants. The
 * companion's fromRaw scans every entry in declaration order for an exact match on its raw value,
 * and Unknown is both a real entry and the result when nothing matches.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum ExpertSkillUseAction {
    UseExpert("use_expert"),
    UseSkill("use_skill"),
    CreateExpert("create_expert"),
    CreateSkill("create_skill"),
    Unknown("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String raw;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        // Falls back to Unknown when no entry carries the given raw value
        public final ExpertSkillUseAction fromRaw(String str) {
            Object unused;
            // A null argument throws here instead of falling back to Unknown.
            Intrinsics.checkNotNullParameter(str, "raw");
            // Scans the cached entries in a linear pass, and the first constant whose raw value
            // equals the argument exactly, case included, wins; for example, "use_skill" yields
            // UseSkill and "Use_Skill" does not.
            Iterator entries = ExpertSkillUseAction.getEntries().iterator();
            while (true) {
                if (!entries.hasNext()) {
                    // When the loop runs out of entries the candidate is left null, so the
                    // fallback below applies.
                    unused = null;
                    break;
                }
                unused = entries.next();
                if (Intrinsics.areEqual(((ExpertSkillUseAction) unused).getRaw(), str)) {
                    break;
                }
            }
            ExpertSkillUseAction expertSkillUseAction = (ExpertSkillUseAction) unused;
            return expertSkillUseAction == null ? ExpertSkillUseAction.Unknown : expertSkillUseAction;
        }
    }

    private ExpertSkillUseAction(String str) {
        this.raw = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return this.raw;
    }
}
