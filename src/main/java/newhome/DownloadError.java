/*
 * Error values for downloads, uploads and related steps; each kind holds a non-null message and an
 * optional cause, read through getMessage and getCause. The first six kinds behave as values:
 * equals, hashCode and toString are built from their fields, and all but SourceUnavailable also
 * hold a retryable flag. The kinds declared after Server keep Object's identity equality and print
 * only their message. Constructors that take an int mask and a marker replace the arguments whose
 * bits are set with defaults, then delegate to the plain constructor.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface DownloadError {
    /**
     * May be null in every kind; no constructor checks it, and the one-argument constructors leave
     * it null.
     */
    Throwable getCause();

    /**
     * Never null here, because each constructor passes message to checkNotNullParameter, which
     * throws on null.
     */
    String getMessage();

    /**
     * Network error that is always retryable; since the flag never varies, only message and cause
     * decide equality and hashing.
     */
    public final class Network implements DownloadError {
        public final String message;
        public final Throwable cause;
        public final boolean retryable;

        public Network(String message, Throwable cause) {
            // Rejecting null here is what lets hashCode call message.hashCode() without its own
            // null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
            // Fixed to true; no constructor lets a caller pass false.
            this.retryable = true;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(other instanceof Network)) {
                return false;
            }
            Network network = (Network) other;
            // areEqual tolerates null, so two errors with no cause are equal when their messages
            // match.
            if (!Intrinsics.areEqual(this.message, network.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, network.cause);
        }

        public final int hashCode() {
            // Example: message "a" (hash 97) with no cause gives 97 * 31 + 0 = 3007.
            int hashCode = this.message.hashCode() * 31;
            Throwable cause = this.cause;
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            String message = this.message;
            Throwable cause = this.cause;
            // The cause prints through its own toString, or as null when absent.
            return "Network(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Same shape as Network, but with no retryable flag at all.
     */
    public final class SourceUnavailable implements DownloadError {
        public final String message;
        public final Throwable cause;

        public SourceUnavailable(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public SourceUnavailable(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask stands for the second argument: when set, cause becomes null whatever
            // was passed, so mask 2 always yields a cause-less error while mask 0 keeps the given
            // cause.
            this(message, (mask & 2) != 0 ? null : cause);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another SourceUnavailable can be equal, even if a different kind holds the same
            // message and cause.
            if (!(other instanceof SourceUnavailable)) {
                return false;
            }
            SourceUnavailable sourceUnavailable = (SourceUnavailable) other;
            if (!Intrinsics.areEqual(this.message, sourceUnavailable.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, sourceUnavailable.cause);
        }

        public final int hashCode() {
            // Same formula as Network, so equal fields in different kinds hash alike; equals still
            // tells them apart by type.
            int hashCode = this.message.hashCode() * 31;
            Throwable cause = this.cause;
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            String message = this.message;
            Throwable cause = this.cause;
            return "SourceUnavailable(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Catch-all error, retryable in every instance.
     */
    public final class Unknown implements DownloadError {
        public final String message;
        public final Throwable cause;
        public final boolean retryable;

        public Unknown(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
            this.retryable = true;
        }

        public Unknown(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // As in SourceUnavailable, bit 2 of mask drops the cause to null.
            this(message, (mask & 2) != 0 ? null : cause);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Unknown)) {
                return false;
            }
            Unknown unknown = (Unknown) other;
            if (!Intrinsics.areEqual(this.message, unknown.message)) {
                return false;
            }
            // The cause is compared last, with its own equals when both sides have one.
            return Intrinsics.areEqual(this.cause, unknown.cause);
        }

        public final int hashCode() {
            int hashCode = this.message.hashCode() * 31;
            Throwable cause = this.cause;
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            String message = this.message;
            Throwable cause = this.cause;
            return "Unknown(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Storage error that also sets retryable to true; it has no mask constructor, so a cause,
     * possibly null, must always be passed.
     */
    public final class InsufficientStorage implements DownloadError {
        public final String message;
        public final Throwable cause;
        public final boolean retryable;

        public InsufficientStorage(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
            // retryable takes no part in equals or hashCode for this kind.
            this.retryable = true;
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InsufficientStorage)) {
                return false;
            }
            InsufficientStorage insufficientStorage = (InsufficientStorage) other;
            if (!Intrinsics.areEqual(this.message, insufficientStorage.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, insufficientStorage.cause);
        }

        public final int hashCode() {
            int hashCode = this.message.hashCode() * 31;
            Throwable cause = this.cause;
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            String message = this.message;
            Throwable cause = this.cause;
            return "InsufficientStorage(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Source download error, retryable in every instance, with the same value rules as Network.
     */
    public final class SourceDownload implements DownloadError {
        public final String message;
        public final Throwable cause;
        public final boolean retryable;

        public SourceDownload(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
            this.retryable = true;
        }

        public SourceDownload(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask replaces the cause with null.
            this(message, (mask & 2) != 0 ? null : cause);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SourceDownload)) {
                return false;
            }
            SourceDownload sourceDownload = (SourceDownload) other;
            if (!Intrinsics.areEqual(this.message, sourceDownload.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, sourceDownload.cause);
        }

        public final int hashCode() {
            int hashCode = this.message.hashCode() * 31;
            Throwable cause = this.cause;
            // Example: message "ab" (hash 3105) with no cause gives 3105 * 31 = 96255.
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            String message = this.message;
            Throwable cause = this.cause;
            return "SourceDownload(message=" + message + ", cause=" + cause + ")";
        }
    }

    /**
     * Server error carrying an errno; unlike the other kinds, retryable is chosen by the caller
     * and takes part in equals, hashCode and toString.
     */
    public final class Server implements DownloadError {
        public final int errno;
        public final String message;
        public final boolean retryable;
        public final Throwable cause;

        public Server(int errno, String message, boolean retryable, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.errno = errno;
            this.message = message;
            this.retryable = retryable;
            this.cause = cause;
        }

        public Server(int errno, String message) {
            // Short form: not retryable and no cause.
            this(errno, message, false, null);
        }

        public Server(int errno, String message, boolean retryable) {
            // Caller-chosen retryable, still with no cause.
            this(errno, message, retryable, null);
        }

        public final int getErrno() {
            return this.errno;
        }

        public Server(int errno, String message, boolean retryable, Throwable cause, int mask, DefaultConstructorMarker marker) {
            // Bit 4 defaults retryable to false and bit 8 defaults cause to null; e.g. mask 12
            // gives Server(errno, message, false, null) whatever was passed for those two.
            this(errno, message, (mask & 4) != 0 ? false : retryable, (mask & 8) != 0 ? null : cause);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Server)) {
                return false;
            }
            Server server = (Server) other;
            // Fields are compared in the order errno, message, retryable, cause, and the first
            // mismatch returns false.
            if (this.errno != server.errno) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, server.message)) {
                return false;
            }
            if (this.retryable != server.retryable) {
                return false;
            }
            return Intrinsics.areEqual(this.cause, server.cause);
        }

        public final int hashCode() {
            // Example: errno 1, message "a", not retryable (Boolean hash 1237), no cause: (1 * 31
            // + 97) * 31 + 1237 = 5205, times 31 = 161355, plus 0 for the cause.
            int hashCode = ((((Integer.hashCode(this.errno) * 31) + this.message.hashCode()) * 31) + Boolean.hashCode(this.retryable)) * 31;
            Throwable cause = this.cause;
            return hashCode + (cause == null ? 0 : cause.hashCode());
        }

        public final String toString() {
            int errno = this.errno;
            String message = this.message;
            boolean retryable = this.retryable;
            Throwable cause = this.cause;
            // All four fields are printed, unlike the kinds declared below.
            return "Server(errno=" + errno + ", message=" + message + ", retryable=" + retryable + ", cause=" + cause + ")";
        }
    }

    // The upload's failures: a message and an optional cause each.

    public final class Failure implements DownloadError {
        /**
         * Failure and every kind after it keep Object's equals and hashCode, so two instances with
         * the same message are equal only when they are the same object.
         */
        public final String message;
        public final Throwable cause;

        public Failure(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public Failure(String message) {
            // One-argument form leaves cause null.
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            // Prints only the message; the cause is not part of the text.
            return "Failure(message=" + this.message + ")";
        }
    }

    /**
     * Read failure with identity equality and message-only toString, like Failure.
     */
    public final class ReadFailed implements DownloadError {
        public final String message;
        public final Throwable cause;

        public ReadFailed(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public ReadFailed(String message) {
            // Without a cause argument, getCause returns null.
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "ReadFailed(message=" + this.message + ")";
        }
    }

    /**
     * Source read error; same structure and rules as Failure.
     */
    public final class SourceRead implements DownloadError {
        public final String message;
        public final Throwable cause;

        public SourceRead(String message, Throwable cause) {
            // Message must be non-null; cause may be null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public SourceRead(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "SourceRead(message=" + this.message + ")";
        }
    }

    /**
     * Malformed response error; identity equality and message-only printing, as with Failure.
     */
    public final class MalformedResponse implements DownloadError {
        public final String message;
        public final Throwable cause;

        public MalformedResponse(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public MalformedResponse(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            // Returns the cause given to the two-argument constructor, or null.
            return this.cause;
        }

        @Override
        public String toString() {
            return "MalformedResponse(message=" + this.message + ")";
        }
    }

    /**
     * Album-unavailable error; same contract as Failure.
     */
    public final class AlbumUnavailable implements DownloadError {
        public final String message;
        public final Throwable cause;

        public AlbumUnavailable(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public AlbumUnavailable(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            // The cause is left out, so a log of this string does not show it.
            return "AlbumUnavailable(message=" + this.message + ")";
        }
    }

    /**
     * Not-ready error; same contract as Failure.
     */
    public final class NotReady implements DownloadError {
        public final String message;
        public final Throwable cause;

        public NotReady(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public NotReady(String message) {
            // Delegates with a null cause.
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "NotReady(message=" + this.message + ")";
        }
    }

    /**
     * Stalled error; same contract as Failure.
     */
    public final class Stalled implements DownloadError {
        public final String message;
        public final Throwable cause;

        public Stalled(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Both fields are final and set only here.
            this.message = message;
            this.cause = cause;
        }

        public Stalled(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "Stalled(message=" + this.message + ")";
        }
    }

    /**
     * Io error; same contract as Failure.
     */
    public final class Io implements DownloadError {
        public final String message;
        public final Throwable cause;

        public Io(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public Io(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            // Null when the instance was built through the one-argument constructor.
            return this.cause;
        }

        @Override
        public String toString() {
            return "Io(message=" + this.message + ")";
        }
    }

    /**
     * No-space error; unlike InsufficientStorage it has no retryable flag and no value equality.
     */
    public final class NoSpace implements DownloadError {
        public final String message;
        public final Throwable cause;

        public NoSpace(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public NoSpace(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            return "NoSpace(message=" + this.message + ")";
        }
    }

    /**
     * Export error; same contract as Failure.
     */
    public final class ExportFailed implements DownloadError {
        public final String message;
        public final Throwable cause;

        public ExportFailed(String message, Throwable cause) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.cause = cause;
        }

        public ExportFailed(String message) {
            this(message, null);
        }

        @Override
        public final String getMessage() {
            return this.message;
        }

        @Override
        public final Throwable getCause() {
            return this.cause;
        }

        @Override
        public String toString() {
            // Prints the message only.
            return "ExportFailed(message=" + this.message + ")";
        }
    }
}
