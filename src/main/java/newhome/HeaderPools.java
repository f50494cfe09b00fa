/*
 * Two DefaultPool instances that recycle Ktor HTTP header storage, plus a text dump of a header
 * map. headersPool hands out HeadersData and releases each one as it is recycled. intArrayPool
 * hands out 768-slot int arrays filled with -1 and refills them on return, so a borrowed array
 * starts all -1 whether it is fresh or reused. appendHeaders writes one line per header offset to
 * any Appendable.
 */
package newhome;

import io.ktor.http.cio.HeadersData;
import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.utils.io.pool.DefaultPool;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HeaderPools {

    /**
     * Capacity 1000 bounds how many idle instances the pool keeps; clearInstance runs on recycling
     * and casts its argument, so only HeadersData may be returned to this pool.
     */
    public static final DefaultPool headersPool = new DefaultPool(1000) {
        @Override
        public Object clearInstance(Object instance) {
            return resetHeaders((HeadersData) instance);
        }

        public HeadersData resetHeaders(final HeadersData instance) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            // release runs first and super.clearInstance last, so the instance the pool keeps is
            // the released one.
            instance.release();
            return (HeadersData) super.clearInstance(instance);
        }

        @Override
        public HeadersData produceInstance() {
            return new HeadersData();
        }

    };

    public static final DefaultPool intArrayPool = new DefaultPool(1000) {
        @Override
        public Object clearInstance(Object instance) {
            return resetIntArray((int[]) instance);
        }

        public int[] resetIntArray(final int[] instance) {
            Intrinsics.checkNotNullParameter(instance, "instance");
            // Both bounds are the defaults (0 and the length), so the whole array is refilled with -1.
            // A reused array then matches a fresh one.
            ArraysKt.fill(instance, -1, 0, instance.length);
            return (int[]) super.clearInstance(instance);
        }

        @Override
        public int[] produceInstance() {
            final int[] values = new int[768];
            for (int i = 0; i < 768; i++) {
                values[i] = -1;
            }
            return values;
        }

    };

    public static final DefaultPool getHeadersPool() {
        return headersPool;
    }

    public static final DefaultPool getIntArrayPool() {
        return intArrayPool;
    }

    public static final void appendHeaders(final HttpHeadersMap $this$appendHeaders, final String indent, final Appendable out) {
        try {
            Intrinsics.checkNotNullParameter($this$appendHeaders, "<this>");
            Intrinsics.checkNotNullParameter(indent, "indent");
            Intrinsics.checkNotNullParameter(out, "out");
            // Lines follow the order of offsets(); with indent "  " and a header Host with value
            // example, the output gets "  Host => example" followed by a newline.
            for (Iterator iterator = $this$appendHeaders.offsets().iterator(); iterator.hasNext();) {
                Number number = (Number) iterator.next();
                int index = number.intValue();
                out.append(indent);
                out.append($this$appendHeaders.nameAtOffset(index));
                out.append(" => ");
                out.append($this$appendHeaders.valueAtOffset(index));
                out.append("\n");
            }
        } catch (Throwable error) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the caller
            // receives the original exception, checked or not.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
