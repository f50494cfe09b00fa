/*
 * Holds a library save's outcome as one of two value classes. SaveDone carries the selection keys
 * that were saved, and SaveFailed carries an optional message. Each compares, hashes and prints by
 * its single field, so two results with equal contents are equal.
 */
package cn.evterel.app.feature.left.side.library;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface LibrarySaveResult {

    final class SaveDone implements LibrarySaveResult {
        public final Set selectionKeys;

        public SaveDone(Set selectionKeys) {
            // A null key set throws at once. SaveFailed, by contrast, accepts a null message.
            Intrinsics.checkNotNullParameter(selectionKeys, "selectionKeys");
            this.selectionKeys = selectionKeys;
        }

        public final Set getSelectionKeys() {
            return this.selectionKeys;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveDone)) {
                return false;
            }
            SaveDone other2 = (SaveDone) other;
            // areEqual compares through equals and treats two nulls as equal.
            return Intrinsics.areEqual(this.selectionKeys, other2.selectionKeys);
        }

        public int hashCode() {
            return this.selectionKeys.hashCode();
        }

        public String toString() {
            // The printed label is "Saved", not the class name.
            return "Saved(selectionKeys=" + this.selectionKeys + ")";
        }
    }

    final class SaveFailed implements LibrarySaveResult {
        public final String message;

        public SaveFailed(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        // Default-argument constructor: bit 0 of the mask means the message was omitted.
        public SaveFailed(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // With mask 1 the passed message is ignored and null is stored. With mask 0 it is
            // kept.
            this((mask & 1) != 0 ? null : message);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveFailed)) {
                return false;
            }
            SaveFailed other2 = (SaveFailed) other;
            return Intrinsics.areEqual(this.message, other2.message);
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, matching equals, where two null messages are equal.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }
}
