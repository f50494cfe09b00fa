/*
 * Event type for UI messages with two final implementations, SkillInstalledEvent and ReloadEvent,
 * each holding one nullable message string. Both compare by value. An event equals only an
 * instance of the same class with an equal message, so events of different kinds never match, even
 * with identical text.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface UiEvent {
    String getMessage();

    final class SkillInstalledEvent implements UiEvent {
        public final String message;

        public SkillInstalledEvent(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SkillInstalledEvent)) return false;
            SkillInstalledEvent that = (SkillInstalledEvent) o;
            // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as
            // unequal.
            if (!Intrinsics.areEqual(message, that.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which agrees with equals treating two null-message
            // events as equal.
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Example: a message of done prints as SkillInstalled(message=done).
            return "SkillInstalled" + "(message=" + message + ")";
        }
    }

    final class ReloadEvent implements UiEvent {
        public final String message;

        public ReloadEvent(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ReloadEvent)) return false;
            ReloadEvent that = (ReloadEvent) o;
            if (!Intrinsics.areEqual(message, that.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The label is Reload, not the class name ReloadEvent.
            return "Reload" + "(message=" + message + ")";
        }
    }
}
