/*
 * Models the events of a netdisk authorization flow as value-like classes. Started, Succeeded and
 * AuthSucceeded are stateless singletons. Failed carries a NetdiskImportFailure reason. Singletons
 * compare equal by type, and Failed compares equal by reason. Flow events can therefore be
 * compared or deduplicated without depending on instance identity.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk;

import kotlin.jvm.internal.Intrinsics;

public interface NetdiskAuthFlow {
    /**
     * A stateless case. Any object of this class equals INSTANCE, so a type check and an equality
     * check agree.
     */
    public static final class AuthSucceeded
    implements NetdiskAuthFlow {
        public static final AuthSucceeded INSTANCE = new AuthSucceeded();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof AuthSucceeded)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals because every AuthSucceeded instance is
            // equal to every other.
            return 0xA465D4;
        }

        @Override
        public String toString() {
            return "AuthSucceeded";
        }
    }

    /**
     * The only case with data. Its reason is required and checked for null at construction.
     */
    public static final class Failed
    implements NetdiskAuthFlow {
        public final NetdiskImportFailure reason;

        public Failed(NetdiskImportFailure netdiskImportFailure) {
            Intrinsics.checkNotNullParameter(netdiskImportFailure, "reason");
            this.reason = netdiskImportFailure;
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
            // once.
            return this.reason == failed.reason;
        }

        @Override
        public int hashCode() {
            // The hash comes from the enum constant, so two Failed values with the same reason
            // hash alike.
            return this.reason.hashCode();
        }

        @Override
        public String toString() {
            return "Failed(reason=" + this.reason + ")";
        }
    }

    /**
     * A stateless singleton case. Equality is by type, and its constant hash matches that rule.
     */
    public static final class Started
    implements NetdiskAuthFlow {
        public static final Started INSTANCE = new Started();

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Started)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0x7DCC4CFC;
        }

        @Override
        public String toString() {
            return "Started";
        }
    }

    /**
     * A stateless singleton separate from AuthSucceeded. The two never compare equal, because each
     * equals checks only its own class.
     */
    public static final class Succeeded
    implements NetdiskAuthFlow {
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
            return -215049188;
        }

        @Override
        public String toString() {
            return "Succeeded";
        }
    }
}
