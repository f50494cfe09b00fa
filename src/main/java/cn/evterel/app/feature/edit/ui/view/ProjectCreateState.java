/*
 * Models the progress of creating a project as one of four cases. Idle and Creating hold no data
 * and are shared through static instances. Success carries the project id, the name and whether
 * the project is new, and Failed carries a message. Each case overrides equals, so two states
 * compare equal when their type and fields match, and callers tell the cases apart with
 * instanceof.
 */
package cn.evterel.app.feature.edit.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ProjectCreateState {

    public static final class Creating implements ProjectCreateState {
        /**
         * The shared instance. equals accepts any Creating, so a separately built one still
         * compares equal to it.
         */
        public static final Creating instance = new Creating();

        @Override
        public boolean equals(Object that) {
            return this == that || (that instanceof Creating);
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with equals, because every Creating equals every other.
            return -1381787116;
        }

        @Override
        public String toString() {
            return "Creating";
        }
    }

    public static final class Failed implements ProjectCreateState {
        public final String message;

        public Failed(String message) {
            // A null message throws at construction, so getMessage, equals and hashCode never see
            // null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed) that;
            // Two failures are equal when their messages are equal.
            return Intrinsics.areEqual(this.message, failed.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }

    public static final class Success implements ProjectCreateState {
        public final String projectId;
        public final String name;
        public final boolean isNewProject;

        public Success(String projectId, String name, boolean isNewProject) {
            // Both strings must be non-null or construction throws; isNewProject is a primitive
            // and needs no check.
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            Intrinsics.checkNotNullParameter(name, "name");
            this.projectId = projectId;
            this.name = name;
            this.isNewProject = isNewProject;
        }

        public final String getName() {
            return this.name;
        }

        public final String getProjectId() {
            return this.projectId;
        }

        public final boolean isNewProject() {
            return this.isNewProject;
        }

        /**
         * When bit 4 of mask is set, isNewProject becomes true and the passed value is ignored.
         * For example, mask 4 with false gives true, while mask 0 with false keeps false.
         */
        public Success(String projectId, String name, boolean isNewProject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(projectId, name, (mask & 4) != 0 ? true : isNewProject);
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof Success)) {
                return false;
            }
            Success success = (Success) that;
            // Equality needs all three fields to match, so the same id and name with a different
            // isNewProject are not equal.
            return Intrinsics.areEqual(this.projectId, success.projectId) && Intrinsics.areEqual(this.name, success.name)
                    && this.isNewProject == success.isNewProject;
        }

        @Override
        public int hashCode() {
            // Folds the fields together with a factor of 31. Boolean.hashCode gives 1231 for true
            // and 1237 for false, so states that differ only in isNewProject get different hashes.
            return ((this.projectId.hashCode() * 31) + this.name.hashCode()) * 31 + Boolean.hashCode(this.isNewProject);
        }

        @Override
        public String toString() {
            return "Success(projectId=" + this.projectId + ", name=" + this.name + ", isNewProject=" + this.isNewProject + ")";
        }
    }

    public static final class Idle implements ProjectCreateState {
        /**
         * The shared instance for the state before any creation starts. As with Creating, equality
         * is by type only.
         */
        public static final Idle instance = new Idle();

        @Override
        public boolean equals(Object that) {
            return this == that || (that instanceof Idle);
        }

        @Override
        public int hashCode() {
            return -2117250897;
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }
}
