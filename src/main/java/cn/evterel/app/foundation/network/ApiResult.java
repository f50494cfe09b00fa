/*
 * Holds the outcome of an API call as one of three nested variants. Every variant fills the shared
 * data and message fields, so callers can read them without checking the type. ApiSuccess sets
 * only data. ApiFailure adds a code and a description. ApiError sets only the message and keeps
 * the exception. ApiResultKt branches on the concrete type.
 */
package cn.evterel.app.foundation.network;

/**
 * API 操作结果的密封类。
 */
public abstract class ApiResult<T> {

    public final T data;
    public final String message;

    public ApiResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * API 请求成功。
     */
    public static final class ApiSuccess<T> extends ApiResult<T> {

        public ApiSuccess(T data) {
            // A success never carries a message, so getMessage returns null here.
            super(data, (String) null);
        }
    }

    /**
     * API 请求失败，带有错误码与描述。
     */
    public static final class ApiFailure<T> extends ApiResult<T> {

        public final Integer code;
        public final String description;

        /** A failure with no code, description or data (Kotlin callers write ApiFailure()). */
        public ApiFailure() {
            this(null, null, null);
        }

        public ApiFailure(Integer code, String description, T data) {
            // The description is also passed up as the base message, so getMessage and
            // getDescription return the same text.
            super(data, description);
            this.code = code;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final Integer getCode() {
            return this.code;
        }
    }

    /**
     * 发送请求时发生错误。
     */
    public static final class ApiError<T> extends ApiResult<T> {

        public final String reason;
        public final Exception cause;

        public ApiError(String reason, Exception cause) {
            // An error has no data, and its reason doubles as the base message.
            super(null, reason);
            this.reason = reason;
            this.cause = cause;
        }

        public final String getReason() {
            return this.reason;
        }

        public final Exception getCause() {
            return this.cause;
        }
    }
}
