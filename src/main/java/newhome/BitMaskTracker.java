/*
 * Tracks which element indexes of a serial descriptor are already handled and hands out the rest
 * one at a time. Callers record indexes with markBit. findNextClearBit then walks the unset
 * indexes from lowest up, setting each bit as it goes and asking readIfAbsent whether that index
 * should be returned. Once mask is full and there are more than 64 elements, findNextInArray
 * continues the same walk over the masks array.
 */
package newhome;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Tracks which element indexes were already seen: a set bit means seen.
// Indexes below 64 live in mask, the rest in masks (64 per slot).
public final class BitMaskTracker {
    public static final Companion Companion = new Companion(null);
    public static final long[] EMPTY_MASKS = new long[0];
    public final SerialDescriptor descriptor;
    public final Function2 readIfAbsent;
    public final long[] masks;

    public BitMaskTracker(SerialDescriptor descriptor, Function2 readIfAbsent) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(readIfAbsent, "readIfAbsent");
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
        int elementsCount = descriptor.getElementsCount();
        // Bits at or above elementsCount are set up front, so they count as seen; 3 elements give
        // -1L << 3, which leaves only bits 0 to 2 clear. With exactly 64 elements the mask stays
        // 0, because a long shift by 64 wraps to a shift by 0 and would set every bit.
        if (elementsCount <= 64) {
            long initialMask = 0;
            if (elementsCount != 64) {
                initialMask = -1L << elementsCount;
            }
            this.mask = initialMask;
            this.masks = EMPTY_MASKS;
            return;
        }
        this.mask = 0L;
        this.masks = createMasks(elementsCount);
    }

    public long mask;

    public final void markBit(int bitIndex) {
        if (bitIndex < 64) {
            this.mask |= 1L << bitIndex;
        } else {
            markBitInArray(bitIndex);
        }
    }

    public final void markBitInArray(int bitIndex) {
        // Slot 0 covers indexes 64 to 127, so index 130 goes to slot 1, bit 2.
        int slot = (bitIndex >>> 6) - 1;
        long[] slots = this.masks;
        slots[slot] = slots[slot] | (1L << (bitIndex & 63));
    }

    /**
     * Each call returns the lowest clear index for which readIfAbsent answers true, or -1 once
     * every index is set. For 3 elements after markBit(1), with readIfAbsent always true,
     * successive calls return 0, then 2, then -1.
     */
    public final int findNextClearBit() {
        int elementsCount = this.descriptor.getElementsCount();
        while (true) {
            long current = this.mask;
            if (current != -1) {
                // Inverting turns clear bits into set ones, so numberOfTrailingZeros finds the
                // lowest clear bit; current is not -1 here, so the result is below 64.
                int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(~current) & 63;
                // The bit is set before readIfAbsent runs, so an index it rejects is not offered
                // again.
                this.mask |= 1L << iNumberOfTrailingZeros;
                if (((Boolean) this.readIfAbsent.invoke(this.descriptor, Integer.valueOf(iNumberOfTrailingZeros))).booleanValue()) {
                    return iNumberOfTrailingZeros;
                }
            } else {
                return elementsCount > 64 ? findNextInArray() : -1;
            }
        }
    }

    public final int findNextInArray() {
        int length = this.masks.length;
        int index = 0;
        while (index < length) {
            int nextIndex = index + 1;
            // Slot index i holds element indexes from (i + 1) * 64 upward, which matches the minus
            // one in markBitInArray.
            long offset = nextIndex * 64;
            long bits = this.masks[index];
            while (bits != -1) {
                int iNumberOfTrailingZeros = Long.numberOfTrailingZeros(~bits) & 63;
                bits |= 1L << iNumberOfTrailingZeros;
                int elementIndex = (int) (iNumberOfTrailingZeros + offset);
                if (((Boolean) this.readIfAbsent.invoke(this.descriptor, Integer.valueOf(elementIndex))).booleanValue()) {
                    // The updated slot is written back before returning, so the next call does not
                    // revisit this index; an exhausted slot is written back as all ones.
                    this.masks[index] = bits;
                    return elementIndex;
                }
            }
            this.masks[index] = bits;
            index = nextIndex;
        }
        return -1;
    }

    public final long[] createMasks(int elementsCount) {
        // One slot per 64 indexes above 63: 65 and 128 elements each give 1 slot, and 129 give 2.
        long[] slots = new long[(elementsCount - 1) >>> 6];
        // Bits past the last element start out set so they are never reported.
        if ((elementsCount & 63) != 0) {
            // For 100 elements the shift wraps to 36, which sets the bits for indexes 100 to 127.
            slots[ArraysKt.getLastIndex(slots)] = -1L << elementsCount;
        }
        return slots;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
