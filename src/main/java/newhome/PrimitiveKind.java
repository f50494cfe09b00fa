/*
 * Abstract kotlinx.serialization SerialKind subclass with nine nested final subclasses, each
 * exposing one shared INSTANCE. Each nested constructor passes null, which selects the marker
 * overload of this class. That overload delegates to the no-argument constructor, which passes
 * null on to the SerialKind constructor.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PrimitiveKind extends kotlinx.serialization.descriptors.SerialKind {

    public static final class a extends PrimitiveKind {
        public static final PrimitiveKind.a INSTANCE = new PrimitiveKind.a();

        public a() {
            super(null);
        }
    }

    /**
     * Singleton kind: the private state is empty, so INSTANCE is the only value code needs to
     * compare against.
     */
    public static final class ByteKind extends PrimitiveKind {
        public static final ByteKind INSTANCE = new ByteKind();

        public ByteKind() {
            super(null);
        }
    }

    public static final class c extends PrimitiveKind {
        public static final PrimitiveKind.c INSTANCE = new PrimitiveKind.c();

        public c() {
            super(null);
        }
    }

    public static final class d extends PrimitiveKind {
        public static final PrimitiveKind.d INSTANCE = new PrimitiveKind.d();

        public d() {
            super(null);
        }
    }

    public static final class e extends PrimitiveKind {
        public static final PrimitiveKind.e INSTANCE = new PrimitiveKind.e();

        public e() {
            super(null);
        }
    }

    public static final class f extends PrimitiveKind {
        public static final PrimitiveKind.f INSTANCE = new PrimitiveKind.f();

        public f() {
            super(null);
        }
    }

    public static final class g extends PrimitiveKind {
        public static final PrimitiveKind.g INSTANCE = new PrimitiveKind.g();

        public g() {
            super(null);
        }
    }

    public static final class h extends PrimitiveKind {
        public static final PrimitiveKind.h INSTANCE = new PrimitiveKind.h();

        public h() {
            super(null);
        }
    }

    public static final class i extends PrimitiveKind {
        public static final PrimitiveKind.i INSTANCE = new PrimitiveKind.i();

        public i() {
            super(null);
        }
    }

    public PrimitiveKind() {
        // Passing null here picks the SerialKind constructor that takes the marker argument.
        super(null);
    }

    /**
     * The marker is ignored; callers pass null only to choose this overload over the no-argument
     * one.
     */
    public PrimitiveKind(DefaultConstructorMarker marker) {
        this();
    }
}
