/*
 * Models the progress of a netdisk import as three value-like states. Running and Succeeded are
 * stateless singletons, and Failed carries a NetdiskImportFailure reason. Singletons are equal by
 * type and Failed is equal by reason. A repeated identical state can therefore be recognised by
 * equals, whether or not it is the same instance.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import kotlin.jvm.internal.Intrinsics;

public interface NetdiskImportProgress {
    /**
     * The end state when an import fails. The reason is required and checked for null at
     * construction.
     */
    public static final class Failed
    implements NetdiskImportProgress {
        public final NetdiskImportFailure reason;

        public Failed(NetdiskImportFailure netdiskImportFailure) {
            Intrinsics.checkNotNullParameter(netdiskImportFailure, "reason");
            this.reason = netdiskImportFailure;
        }

        /**
         * Returns the same enum constant given at construction. The field is final, so the reason
         * never changes after creation.
         */
        public final NetdiskImportFailure getReason() {
            return this.reason;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Failed)) {
                return false;
            }
            Failed failed = (Failed)object;
            // Comparing with == is enough because each NetdiskImportFailure constant exists only
            // once. For example, two Failed(TIMEOUT) values are equal, while Failed(TIMEOUT) and
            // Failed(GENERIC) are not.
            return this.reason == failed.reason;
        }

        @Override
        public int hashCode() {
            // The hash comes from the enum constant, which keeps it consistent with equals.
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(reason=" + this.reason + ")";
        }
    }

    /**
     * The in-progress state. Every Running object equals INSTANCE, and they share one constant
     * hash.
     */
    public static final class Running
    implements NetdiskImportProgress {
        public static final Running INSTANCE = new Running();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Running)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -278434708;
        }

        @Override
        public String toString() {
            return "Running";
        }
    }

    /**
     * The success state. It never equals Running or Failed, because its equals accepts only
     * Succeeded objects.
     */
    public static final class Succeeded
    implements NetdiskImportProgress {
        public static final Succeeded INSTANCE = new Succeeded();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Succeeded)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -291757618;
        }

        @Override
        public String toString() {
            return "Succeeded";
        }
    }
}
