/*
 * Converts reason strings that arrive as wire values into enum constants through
 * Companion.fromWireValue, and converts back through getWireValue. The enum itself is
 * package-private. Its Companion class is public and is reached through the static Companion
 * field.
 */
package cn.evterel.app.feature.edit.ui.view;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

enum EnterpriseEditComposerTipReason {
    InsufficientBalance("insufficient_balance"),
    InsufficientTaskQuota("insufficient_task_quota");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String wireValue;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EnterpriseEditComposerTipReason(String wireValue) {
        this.wireValue = wireValue;
    }

    public final String getWireValue() {
        return this.wireValue;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans getEntries in declaration order and returns the first constant whose wireValue
         * equals value exactly, with case counted. An unknown string or null returns null, since
         * no wireValue is null. For example, "insufficient_task_quota" yields
         * InsufficientTaskQuota.
         */
        public final EnterpriseEditComposerTipReason fromWireValue(String value) {
            Iterator it = EnterpriseEditComposerTipReason.getEntries().iterator();
            while (it.hasNext()) {
                EnterpriseEditComposerTipReason reason = (EnterpriseEditComposerTipReason) it.next();
                if (Intrinsics.areEqual(reason.getWireValue(), value)) {
                    return reason;
                }
            }
            return null;
        }
    }
}
