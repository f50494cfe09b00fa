/*
 * Holds request, socket and connect timeouts in milliseconds, where null means unset. The
 * constructor and the three setters pass each value through validate, which throws
 * IllegalArgumentException for zero or negative values. Equality and hashing use all three fields.
 * The static block builds an AttributeKey named TimeoutConfiguration typed to this class, and uses
 * a null KType if Kotlin reflection cannot produce one.
 */
package newhome;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

final public class TimeoutConfig {
    /**
     * 请求的超时时长，以毫秒为单位。
     */
    public Long requestTimeoutMs = 0L;

    /**
     * 套接字的超时时长，以毫秒为单位。
     */
    public Long socketTimeoutMs = 0L;

    /**
     * 连接的超时时长，以毫秒为单位。
     */
    public Long connectTimeoutMs = 0L;

    /**
     * AttributeKey for TimeoutConfig values in Ktor attribute maps, created in the static block.
     */
    public static final AttributeKey logger;
    public static final Companion Companion = new Companion(null);

    /**
     * Each value goes through its validating setter, so a socket timeout of 0 throws before the
     * object can be used.
     */
    public TimeoutConfig(Long requestTimeoutMs, Long socketTimeoutMs, Long connectTimeoutMs) {
        super();
        setRequestTimeoutMs(requestTimeoutMs);
        setSocketTimeoutMs(socketTimeoutMs);
        setConnectTimeoutMs(connectTimeoutMs);
    }

    public TimeoutConfig(Long requestTimeoutMs, Long socketTimeoutMs, Long connectTimeoutMs, int mask, DefaultConstructorMarker constructorMarker) {
        // Bits 1, 2 and 4 of mask replace the request, socket and connect arguments with null. For
        // example, mask 5 keeps only the socket timeout.
        this((mask & 1) != 0 ? null : requestTimeoutMs, (mask & 2) != 0 ? null : socketTimeoutMs, (mask & 4) != 0 ? null : connectTimeoutMs);
    }

    public final Long validate(Long timeout) {
        // null passes unchanged and 1 is the smallest accepted value, while 0 and -5 throw.
        if (timeout != null && timeout <= 0L) {
            throw new IllegalArgumentException("Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS");
        }
        return timeout;
    }

    public final Long getSocketTimeoutMs() {
        return this.socketTimeoutMs;
    }

    public final Long getRequestTimeoutMs() {
        return this.requestTimeoutMs;
    }

    public final Long getConnectTimeoutMs() {
        return this.connectTimeoutMs;
    }

    public final void setSocketTimeoutMs(Long timeout) {
        this.socketTimeoutMs = this.validate(timeout);
    }


    /**
     * Requires the exact same class and compares fields null-safely, so two configs whose fields
     * are all null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            Class<?> otherClass = other.getClass();
            if (!Intrinsics.areEqual(TimeoutConfig.class, otherClass)) {
                return false;
            } else {
                TimeoutConfig that = (TimeoutConfig) other;
                if (!Intrinsics.areEqual(this.requestTimeoutMs, that.requestTimeoutMs)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.socketTimeoutMs, that.socketTimeoutMs)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.connectTimeoutMs, that.connectTimeoutMs);
                }
            }
        }
    }

    public final void setRequestTimeoutMs(Long timeout) {
        this.requestTimeoutMs = this.validate(timeout);
    }

    public final void setConnectTimeoutMs(Long timeout) {
        this.connectTimeoutMs = this.validate(timeout);
    }

    /**
     * Objects.hashCode gives 0 for a null field, so a config with all fields null hashes to 0.
     */
    public int hashCode() {
        return ((Objects.hashCode(this.requestTimeoutMs) * 31 + Objects.hashCode(this.socketTimeoutMs)) * 31
                + Objects.hashCode(this.connectTimeoutMs));
    }

    public static final class Companion {
        public Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    static {
        KType type;
        try {
            // If Reflection.typeOf fails for any reason, type stays null and the key's TypeInfo
            // carries only the class.
            type = Reflection.typeOf(TimeoutConfig.class);
        } catch (Throwable ignored) {
            type = null;
        }

        logger = new AttributeKey("TimeoutConfiguration", new TypeInfo(Reflection.getOrCreateKotlinClass(TimeoutConfig.class), type));
    }

}
