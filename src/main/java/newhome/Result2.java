/*
 * Models an operation's outcome as one of two value classes: Success carries data and a message,
 * Failure an optional error number, a message and an optional cause. Both compare and hash by all
 * their fields, so results with equal contents are equal, and callers tell the cases apart with
 * instanceof.
 */
package newhome;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface Result2<T> {
    public final class Success<T> implements Result2<T> {
        public final T data;
        public final String showMessage;

        /**
         * data may be null; only showMessage is checked.
         */
        public Success(T data, String showMessage) {
            Intrinsics.checkNotNullParameter(showMessage, "showMessage");
            this.data = data;
            this.showMessage = showMessage;
        }

        public final T getData() {
            return this.data;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Result2.Success)) return false;
            if (!Intrinsics.areEqual(data, ((Result2.Success) object).data)) return false;
            if (!Intrinsics.areEqual(showMessage, ((Result2.Success) object).showMessage)) return false;
            return true;
        }

        public int hashCode() {
            // Objects.hashCode gives 0 for null data.
            return (Objects.hashCode(this.data) * 31) + this.showMessage.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ", showMessage=" + this.showMessage + ")";
        }

    }


    public final class Failure<T> implements Result2<T> {
        public final Integer errno;
        public final String showMessage;
        public final Exception cause;


        /**
         * errno and cause may be null; only showMessage must be non-null.
         */
        public Failure(Integer errno, String showMessage, Exception cause) {
            Intrinsics.checkNotNullParameter(showMessage, "showMessage");
            this.errno = errno;
            this.showMessage = showMessage;
            this.cause = cause;
        }

        public Failure(Integer errno, String showMessage, Exception cause, int mask, DefaultConstructorMarker constructor_marker) {
            // Only bit 4 is read: when set, cause becomes null; errno and showMessage pass through
            // unchanged, and the marker is not used.
            this(errno, showMessage, (mask & 4) != 0 ? null : cause);
        }

        public final String getShowMessage() {
            return this.showMessage;
        }

        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Result2.Failure)) return false;
            if (!Intrinsics.areEqual(errno, ((Result2.Failure) object).errno)) return false;
            if (!Intrinsics.areEqual(showMessage, ((Result2.Failure) object).showMessage)) return false;
            // Exceptions compare by identity unless their class overrides equals, so two failures
            // built with separate exception objects are then unequal even with the same errno and
            // message.
            if (!Intrinsics.areEqual(cause, ((Result2.Failure) object).cause)) return false;
            return true;
        }

        public int hashCode() {
            return (((Objects.hashCode(this.errno) * 31) + this.showMessage.hashCode()) * 31) + Objects.hashCode(
                    this.cause);
        }

        public String toString() {
            return "Failure(errno=" + this.errno + ", showMessage=" + this.showMessage + ", cause=" + this.cause + ")";
        }

    }
}
