package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable marker with no fields. It encodes as an empty structure and decodes to a fresh
 * instance.
 */
@hwb
@StabilityInferred(parameters = 1)
public final class LibraryArgs {
    public static final LibraryArgs.Companion Companion = new LibraryArgs.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final t87 serializer() {
            return LibraryArgs.LibraryArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class LibraryArgsSerializer implements om5 {
        public static final int $stable = 8;
        private static final vvb descriptor;
        public static final LibraryArgsSerializer INSTANCE;

        @Override
        public final LibraryArgs deserialize(r52 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            vvb desc = descriptor;
            rh1 beginStructure = decoder.beginStructure(desc);
            if (!beginStructure.decodeSequentially()) {
                // The class has no fields, so any index other than "done" is unknown
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // There are no fields to track, so seen is 0 and nothing is filled in.
            return new LibraryArgs(0, null);
        }

        public final void encode(m24 encoder, LibraryArgs libraryArgs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryArgs, "value");
            vvb desc = descriptor;
            sh1 beginStructure = encoder.beginStructure(desc);
            // writeSelf writes nothing, but beginStructure and endStructure still run, so the
            // output is an empty structure.
            LibraryArgs.writeSelf(libraryArgs, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public final t87[] childSerializers() {
            return new t87[0];
        }

        @Override
        public final vvb getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(m24 encoder, Object value) {
            encode(encoder, (LibraryArgs) value);
        }

        @Override
        public t87[] typeParametersSerializers() {
            return om5.super.typeParametersSerializers();
        }

        static {
            INSTANCE = new LibraryArgsSerializer();
            // The serial name and element count 0 must stay as they are. The name does not follow
            // this class's package, so moving the class leaves it unchanged.
            descriptor = new y9a("cn.evterel.app.feature.left.side.library.LibraryArgs", INSTANCE, 0);
        }

        public LibraryArgsSerializer() {
        }
    }

    public LibraryArgs() {
    }

    public LibraryArgs(int seen, kwb marker) {
    }

    public static final void writeSelf(LibraryArgs self, sh1 output, vvb serialDesc) {
    }
}
