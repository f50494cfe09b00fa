/*
 * Result type for a file risk check, in three shapes: a Passed singleton, Blocked carrying an
 * optional sub-code, spam type and message, and Failed carrying an optional message. Blocked and
 * Failed compare and hash by all their fields, so two results with equal fields act as the same
 * value in equality checks and as map keys.
 */
package cn.evterel.app.feature.common.anticheat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 风控检测结果：
 *  - [Passed]  检测通过
 *  - [Blocked] 文件被风控拦截
 *  - [Failed]  检测本身失败
 */
public interface RiskResult {

    /**
     * 文件被风控拦截。
     *
     * @param message 提示语
     */
    public static final class Blocked implements RiskResult {
        /**
         * All three fields may be null, and none is validated.
         */
        public final Integer subCode;
        public final String spamType;

        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public final String getSpamType() {
            return this.spamType;
        }

        public final Integer getSubCode() {
            return this.subCode;
        }

        public Blocked(Integer subCode, String spamType, String message) {
            this.subCode = subCode;
            this.spamType = spamType;
            this.message = message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Blocked)) {
                return false;
            }
            Blocked blocked = (Blocked) obj;
            // The comparison is null-aware: two null fields count as equal, so an all-null Blocked
            // equals another all-null Blocked.
            if (!Intrinsics.areEqual(this.subCode, blocked.subCode) || !Intrinsics.areEqual(this.spamType, blocked.spamType) || !Intrinsics.areEqual(this.message, blocked.message)) {
                return false;
            }
            return true;
        }

        /**
         * Standard 31-based combination; for example, subCode 3 with null spamType and message
         * gives (3*31+0)*31+0 = 2883, and all-null fields give 0.
         */
        public int hashCode() {
            Integer subCode = this.subCode;
            int hashWithSubCode = (subCode == null ? 0 : subCode.hashCode()) * 31;
            String spamType = this.spamType;
            int hashWithSpamType = (hashWithSubCode + (spamType == null ? 0 : spamType.hashCode())) * 31;
            String message = this.message;
            return hashWithSpamType + (message != null ? message.hashCode() : 0);
        }

        /**
         * The text form lists all three fields and prints null for any absent one.
         */
        public String toString() {
            return "Blocked(subCode=" + this.subCode + ", spamType=" + this.spamType + ", message=" + this.message + ")";
        }
    }

    /**
     * 风控检测本身失败。
     *
     * @param message 失败描述
     */
    public static final class Failed implements RiskResult {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        /**
         * Default-argument constructor: when bit 1 of mask is set, the message argument is ignored
         * and message is null.
         */
        public Failed(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : message);
        }

        public Failed(String message) {
            this.message = message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another Failed whose message matches, with null matching null.
            if ((obj instanceof Failed) && Intrinsics.areEqual(this.message, ((Failed) obj).message)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, which matches the null-equals-null rule in equals.
            return message == null ? 0 : message.hashCode();
        }

        public String toString() {
            return "Failed(message=" + this.message + ")";
        }
    }

    /**
     * 检测通过；单例。
     */
    public static final class Passed implements RiskResult {
        /**
         * Shared instance; the default constructor stays public, but equals treats every Passed as
         * equal, so extra instances still compare equal to it.
         */
        public static final Passed INSTANCE = new Passed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Passed)) {
                return false;
            }
            return true;
        }

        /**
         * A fixed hash keeps hashing consistent with equals, since all Passed values are equal.
         */
        public int hashCode() {
            return -1178826614;
        }

        public String toString() {
            return "Passed";
        }
    }
}
