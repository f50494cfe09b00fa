/*
 * Models the ways a P2P transfer can fail as one interface exposing a message and a retry
 * decision, implemented by eight nested final classes, one per failure kind. Callers read
 * isRetryable to choose whether to retry and getMessage for display text. The retry decision is
 * fixed per class: SessionInvalid never retries, ServerFailure takes it from its caller, and the
 * other six always report true. The SDK classes build their message from the numeric codes in the
 * constructor, and their equals and hashCode compare only those codes.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * P2P 错误模型。
 */
public interface P2pFailure {

    /**
     * 失败后是否允许进入重试流程。
     */
    boolean isRetryable();

    String getMessage();

    /**
     * 存储空间不足。
     */
    final class InsufficientStorage implements P2pFailure {

        public final String message;
        /**
         * Both byte counts are nullable; equals compares them with the null-safe areEqual and
         * hashCode maps null to 0.
         */
        public final Long requiredBytes;
        public final Long availableBytes;
        /**
         * Fixed at 20 for every instance and left out of equals, hashCode and toString, as is
         * retryable.
         */
        public final int retryDelay;
        public final boolean retryable;

        public InsufficientStorage(String message, Long requiredBytes, Long availableBytes) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.requiredBytes = requiredBytes;
            this.availableBytes = availableBytes;
            this.retryDelay = 20;
            this.retryable = true;
        }

        /**
         * Bits 1, 2 and 4 of mask replace message, requiredBytes and availableBytes with their
         * defaults: a fixed retry prompt and two nulls. Mask 7 therefore yields a failure with no
         * sizes and the default prompt.
         */
        public InsufficientStorage(String message, Long requiredBytes, Long availableBytes, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "存储空间不足，请重试" : message, (mask & 2) != 0 ? null : requiredBytes, (mask & 4) != 0 ? null : availableBytes);
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getRetryDelay() {
            return retryDelay;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InsufficientStorage)) {
                return false;
            }
            InsufficientStorage other = (InsufficientStorage) o;
            // Equality rests on the message and both byte counts; the fixed retry fields play no
            // part.
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.requiredBytes, other.requiredBytes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.availableBytes, other.availableBytes)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            int hashCode = message.hashCode() * 31;
            Long requiredBytes = this.requiredBytes;
            int local = (hashCode + (requiredBytes == null ? 0 : requiredBytes.hashCode())) * 31;
            Long availableBytes = this.availableBytes;
            return local + (availableBytes != null ? availableBytes.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "InsufficientStorage(message=" + message + ", requiredBytes=" + requiredBytes + ", availableBytes=" + availableBytes + ")";
        }
    }

    /**
     * SDK 创建任务失败。
     */
    final class SdkCreateFailed implements P2pFailure {

        public final int code;
        public final int pcsCode;
        public final String message;
        public final boolean retryable;

        /**
         * The message is fixed here: the create-task text with both codes, passed together with
         * code to P2pFailureMessages.formatMessage. For code 5 and pcsCode 0, the text passed in
         * ends in code=5，pcsCode=0.
         */
        public SdkCreateFailed(int code, int pcsCode) {
            this.code = code;
            this.pcsCode = pcsCode;
            this.message = P2pFailureMessages.formatMessage("P2P SDK 创建任务失败，code=" + code + "，pcsCode=" + pcsCode, code);
            this.retryable = true;
        }

        /**
         * Stores pcsCode as 0, which equals compares like any other value, so SdkCreateFailed(7)
         * equals SdkCreateFailed(7, 0).
         */
        public SdkCreateFailed(int code) {
            this(code, 0);
        }

        /**
         * Bit 2 of mask resets pcsCode to 0, giving the same result as the one-argument
         * constructor.
         */
        public SdkCreateFailed(int code, int pcsCode, int mask, DefaultConstructorMarker marker) {
            this(code, (mask & 2) != 0 ? 0 : pcsCode);
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getCode() {
            return code;
        }

        public final int getPcsCode() {
            return pcsCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkCreateFailed)) {
                return false;
            }
            SdkCreateFailed other = (SdkCreateFailed) o;
            if (this.code != other.code) {
                return false;
            }
            // message is left out of the comparison; only code and pcsCode decide equality, as
            // they also do for hashCode.
            return this.pcsCode == other.pcsCode;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(code) * 31 + Integer.hashCode(pcsCode);
        }

        @Override
        public String toString() {
            return "SdkCreateFailed(code=" + code + ", pcsCode=" + pcsCode + ")";
        }
    }

    /**
     * SDK 初始化失败。
     */
    final class SdkInitializeFailed implements P2pFailure {

        public final int code;
        public final String message;
        public final boolean retryable;

        /**
         * Unlike the other SDK failures, the message is built inline from code alone, without
         * formatMessage, and there is no pcsCode.
         */
        public SdkInitializeFailed(int code) {
            this.code = code;
            this.message = "P2P SDK 初始化失败，code=" + code;
            this.retryable = true;
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getCode() {
            return code;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkInitializeFailed)) {
                return false;
            }
            SdkInitializeFailed other = (SdkInitializeFailed) o;
            // Equality and the hash both rest on code alone.
            return this.code == other.code;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(code);
        }

        @Override
        public String toString() {
            return "SdkInitializeFailed(code=" + code + ")";
        }
    }

    /**
     * SDK 启动任务失败。
     */
    final class SdkStartFailed implements P2pFailure {

        public final int code;
        public final int pcsCode;
        public final String message;
        public final boolean retryable;

        /**
         * Builds its message the same way as SdkCreateFailed, from the start-task text plus code
         * and pcsCode, formatted with code; retryable is fixed to true.
         */
        public SdkStartFailed(int code, int pcsCode) {
            this.code = code;
            this.pcsCode = pcsCode;
            this.message = P2pFailureMessages.formatMessage("P2P SDK 启动任务失败，code=" + code + "，pcsCode=" + pcsCode, code);
            this.retryable = true;
        }

        /**
         * Equivalent to passing pcsCode 0.
         */
        public SdkStartFailed(int code) {
            this(code, 0);
        }

        /**
         * Bit 2 of mask resets pcsCode to 0.
         */
        public SdkStartFailed(int code, int pcsCode, int mask, DefaultConstructorMarker marker) {
            this(code, (mask & 2) != 0 ? 0 : pcsCode);
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getCode() {
            return code;
        }

        public final int getPcsCode() {
            return pcsCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkStartFailed)) {
                return false;
            }
            SdkStartFailed other = (SdkStartFailed) o;
            if (this.code != other.code) {
                return false;
            }
            return this.pcsCode == other.pcsCode;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(code) * 31 + Integer.hashCode(pcsCode);
        }

        @Override
        public String toString() {
            return "SdkStartFailed(code=" + code + ", pcsCode=" + pcsCode + ")";
        }
    }

    /**
     * 发生在传输过程中的 SDK 失败。
     */
    final class SdkTransferFailed implements P2pFailure {

        public final int code;
        public final int pcsCode;
        public final String message;
        public final boolean retryable;

        /**
         * Transfer-stage counterpart of SdkStartFailed: the message is formatted from both codes
         * and retryable is fixed to true.
         */
        public SdkTransferFailed(int code, int pcsCode) {
            this.code = code;
            this.pcsCode = pcsCode;
            this.message = P2pFailureMessages.formatMessage("P2P SDK 传输失败，code=" + code + "，pcsCode=" + pcsCode, code);
            this.retryable = true;
        }

        /**
         * Equivalent to passing pcsCode 0, which then takes part in equality.
         */
        public SdkTransferFailed(int code) {
            this(code, 0);
        }

        public SdkTransferFailed(int code, int pcsCode, int mask, DefaultConstructorMarker marker) {
            this(code, (mask & 2) != 0 ? 0 : pcsCode);
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getCode() {
            return code;
        }

        public final int getPcsCode() {
            return pcsCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SdkTransferFailed)) {
                return false;
            }
            SdkTransferFailed other = (SdkTransferFailed) o;
            if (this.code != other.code) {
                return false;
            }
            return this.pcsCode == other.pcsCode;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(code) * 31 + Integer.hashCode(pcsCode);
        }

        @Override
        public String toString() {
            return "SdkTransferFailed(code=" + code + ", pcsCode=" + pcsCode + ")";
        }
    }

    /**
     * P2P 业务接口返回错误。
     */
    final class ServerFailure implements P2pFailure {

        public final int errno;
        public final String message;
        public final boolean retryable;

        /**
         * The only failure whose retry decision comes from the caller; message must be non-null.
         */
        public ServerFailure(int errno, String message, boolean retryable) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.errno = errno;
            this.message = message;
            this.retryable = retryable;
        }

        /**
         * Bit 4 of mask sets retryable to false, so a ServerFailure built with defaults is never
         * retried; errno and message have no defaults.
         */
        public ServerFailure(int errno, String message, boolean retryable, int mask, DefaultConstructorMarker marker) {
            this(errno, message, (mask & 4) != 0 ? false : retryable);
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        public final int getErrno() {
            return errno;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ServerFailure)) {
                return false;
            }
            ServerFailure other = (ServerFailure) o;
            if (this.errno != other.errno) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            // Unlike the SDK failures, message and retryable take part in equality, so the same
            // errno with different text gives two distinct failures.
            return this.retryable == other.retryable;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return (Integer.hashCode(errno) * 31 + message.hashCode()) * 31 + Boolean.hashCode(retryable);
        }

        @Override
        public String toString() {
            // Prints with the prefix Server rather than the class name.
            return "Server(errno=" + errno + ", message=" + message + ", retryable=" + retryable + ")";
        }
    }

    /**
     * 会话无效。
     */
    final class SessionInvalid implements P2pFailure {

        /**
         * State lives in static fields set once in the static block. The constructor reads none of
         * them, so creating INSTANCE before message is assigned leaves nothing unset by the time
         * getMessage is called.
         */
        public static final boolean retryable;
        public static final SessionInvalid INSTANCE;
        public static final String message;

        static {
            retryable = false;
            INSTANCE = new SessionInvalid();
            message = "P2P SDK 会话无效";
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionInvalid)) {
                return false;
            }
            // Every SessionInvalid equals every other, so a separately constructed instance still
            // matches INSTANCE.
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            // A fixed hash, consistent with equals treating all instances as one.
            return -1598739541;
        }

        @Override
        public String toString() {
            return "SessionInvalid";
        }
    }

    /**
     * 未知错误。
     */
    final class UnknownFailure implements P2pFailure {

        public final String message;
        public final boolean retryable;

        /**
         * Always retryable; the caller's message is the whole description, and equality and
         * hashing rest on it alone.
         */
        public UnknownFailure(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.retryable = true;
        }

        @Override
        public boolean isRetryable() {
            return retryable;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnknownFailure)) {
                return false;
            }
            UnknownFailure other = (UnknownFailure) o;
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Prints with the prefix Unknown rather than the class name.
            return "Unknown(message=" + message + ")";
        }
    }
}
