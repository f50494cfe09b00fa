/*
 * Represents a protocol as a name with major and minor numbers, compared by value and printed as
 * name/major.minor. Six shared constants cover HTTP, SPDY and QUIC versions, each returned by a
 * static accessor and by a Companion getter that forwards to it.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolVersion {
    public static final Companion Companion = new Companion(null);
    /**
     * These are shared instances, but because equals compares values, a newly built
     * ProtocolVersion("HTTP", 1, 1) still equals HTTP_1_1.
     */
    public static final ProtocolVersion HTTP_1_0 = new ProtocolVersion("HTTP", 1, 0);
    public static final ProtocolVersion HTTP_1_1 = new ProtocolVersion("HTTP", 1, 1);
    /**
     * HTTP_2 and HTTP_3 carry minor 0, so they print as HTTP/2.0 and HTTP/3.0.
     */
    public static final ProtocolVersion HTTP_2 = new ProtocolVersion("HTTP", 2, 0);
    public static final ProtocolVersion SPDY_3 = new ProtocolVersion("SPDY", 3, 0);
    public static final ProtocolVersion HTTP_3 = new ProtocolVersion("HTTP", 3, 0);
    public static final ProtocolVersion QUIC_1 = new ProtocolVersion("QUIC", 1, 0);
    public final String name;
    public final int major;
    public final int minor;

    /**
     * Only name is null-checked; major and minor accept any int, including negatives.
     */
    public ProtocolVersion(String name, int major, int minor) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    public static final ProtocolVersion http1_0() {
        return HTTP_1_0;
    }

    public static final ProtocolVersion http1_1() {
        return HTTP_1_1;
    }

    public static final ProtocolVersion http2() {
        return HTTP_2;
    }

    public static final ProtocolVersion http3() {
        return HTTP_3;
    }

    public static final ProtocolVersion quic1() {
        return QUIC_1;
    }

    public static final ProtocolVersion spdy3() {
        return SPDY_3;
    }

    /**
     * Each getter calls the static accessor and so returns the same shared instance, never a new
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final ProtocolVersion getHttp1_0() {
            return ProtocolVersion.http1_0();
        }

        public final ProtocolVersion getHttp1_1() {
            return ProtocolVersion.http1_1();
        }

        public final ProtocolVersion getHttp2() {
            return ProtocolVersion.http2();
        }

        public final ProtocolVersion getSpdy3() {
            return ProtocolVersion.spdy3();
        }

        public final ProtocolVersion getHttp3() {
            return ProtocolVersion.http3();
        }

        public final ProtocolVersion getQuic1() {
            return ProtocolVersion.quic1();
        }
    }

    /**
     * Equal when the names match by content and both numbers match; a null or non-ProtocolVersion
     * argument gives false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProtocolVersion) {
            ProtocolVersion protocolVersion = (ProtocolVersion) o;
            return Intrinsics.areEqual(this.name, protocolVersion.name) && this.major == protocolVersion.major && this.minor == protocolVersion.minor;
        }
        return false;
    }

    /**
     * Combines the same three fields as equals, so equal versions always hash alike.
     */
    public int hashCode() {
        return (((this.name.hashCode() * 31) + Integer.hashCode(this.major)) * 31) + Integer.hashCode(this.minor);
    }

    /**
     * Appends '/' and '.' as chars to a string, so HTTP_1_1 prints as HTTP/1.1 and QUIC_1 as
     * QUIC/1.0.
     */
    public String toString() {
        return this.name + '/' + this.major + '.' + this.minor;
    }
}
