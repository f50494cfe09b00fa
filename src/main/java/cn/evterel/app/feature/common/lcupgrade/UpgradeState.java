/*
 * Represents an upgrade check outcome as one of three value classes. Latest holds the running
 * version, Available holds the new upgrade info plus the running version, and Error holds a
 * message. Each constructor rejects null for every field, so equals and hashCode use the fields
 * directly with no null branches. Equality is by value, so two checks that give the same result
 * compare equal.
 */
package cn.evterel.app.feature.common.lcupgrade;

import newhome.UpgradeInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * 升级检查状态：已是最新、有新版本、出错。
 */
public interface UpgradeState {
    final class Latest implements UpgradeState {
        /**
         * Latest has no getter; currentVersion is read as a public field.
         */
        public final String currentVersion;


        public Latest(String currentVersion) {
            // A null version throws before the field is assigned, which keeps hashCode free of
            // null checks.
            Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");

            this.currentVersion = currentVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Latest) {
                Latest that = (Latest)other;

                return Intrinsics.areEqual(this.currentVersion, that.currentVersion);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return this.currentVersion.hashCode();
        }

        @Override
        public String toString() {
            return "Latest(currentVersion=" + this.currentVersion + ")";
        }
    }

    final class Available implements UpgradeState {
        /**
         * Available compares by value only as far as UpgradeInfo's own equals and hashCode do.
         */
        public final UpgradeInfo info;

        public final String currentVersion;


        public Available(UpgradeInfo info, String currentVersion) {
            Intrinsics.checkNotNullParameter(info, "info");
            Intrinsics.checkNotNullParameter(currentVersion, "currentVersion");

            this.info = info;
            this.currentVersion = currentVersion;
        }

        public final UpgradeInfo getInfo() {
            return this.info;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Available) {
                Available that = (Available)other;

                if (!Intrinsics.areEqual(this.info, that.info)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.currentVersion, that.currentVersion)) {
                    return false;
                }

                return true;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The hash is info.hashCode()*31 + currentVersion.hashCode(), taking the fields in
            // declaration order.
            return this.info.hashCode() * 0x1F + this.currentVersion.hashCode();
        }

        @Override
        public String toString() {
            return "Available(info=" + this.info + ", currentVersion=" + this.currentVersion + ")";
        }
    }

    /**
     * Inside this interface the simple name Error means this class and hides java.lang.Error, so
     * code here that needs the JDK type must use its full name.
     */
    final class Error implements UpgradeState {
        public final String message;


        public Error(String message) {
            Intrinsics.checkNotNullParameter(message, "message");

            this.message = message;
        }

        
        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (other instanceof Error) {
                Error that = (Error)other;

                return Intrinsics.areEqual(this.message, that.message);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // The hash is just the message hash, so Error("x") and Latest("x") share a hash but
            // are not equal, because equals checks the class.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "Error(message=" + this.message + ")";
        }
    }

    
}
