/*
 * Checks netdisk responses and file-list results. A non-zero errno becomes an
 * IllegalStateException, while errno 0 returns the same object so calls can be chained. The
 * message comes from getMessage unless that is blank, in which case getFallbackMessage is used.
 * ensureOk simply delegates to ensureOkWithMessage.
 */
package newhome;

import kotlin.text.StringsKt;

public abstract class ErrnoChecks {
    public static final String errorMessage(NetdiskResponse response) {
        String message = response.getMessage();
        // Whitespace-only messages count as blank too, so they also fall back.
        return StringsKt.isBlank(message) ? response.getFallbackMessage() : message;
    }

    public static final String errorMessage(NetdiskFileListData data) {
        String message = data.getMessage();
        return StringsKt.isBlank(message) ? data.getFallbackMessage() : message;
    }

    public static final void throwOnErrno(int errno, String message, String operation) {
        if (errno != 0) {
            StringBuilder sb = new StringBuilder();
            // Example: operation "list", errno 2 and a blank message give "list failed, errno=2,
            // no message".
            StringBuilder append = sb.append(operation).append(" failed, errno=").append(errno).append(", ");
            boolean isBlank = StringsKt.isBlank(message);
            Object msgPart = message;
            if (isBlank) {
                msgPart = "no message";
            }
            String detail = append.append(msgPart).toString();
            throw new IllegalStateException(detail);
        }
    }

    public static final NetdiskResponse ensureOkWithMessage(NetdiskResponse response, String operation) {
        throwOnErrno(response.getErrno(), errorMessage(response), operation);
        return response;
    }

    public static final NetdiskResponse ensureOk(NetdiskResponse response, String operation) {
        return ensureOkWithMessage(response, operation);
    }

    public static final NetdiskFileListData ensureOkWithMessage(NetdiskFileListData data, String operation) {
        throwOnErrno(data.getErrno(), errorMessage(data), operation);
        return data;
    }

    public static final NetdiskFileListData ensureOk(NetdiskFileListData data, String operation) {
        return ensureOkWithMessage(data, operation);
    }
}
