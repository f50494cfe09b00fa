package newhome;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class MissingFieldHelper {
    /**
     * Always throws. i is the seen-fields mask and i2 the expected one; bit n stands for element
     * n. Example: expected 0b111 and seen 0b101 reports element 1. Only the first 32 elements are
     * checked.
     */
    public static final void throwMissingFields(int i, int i2, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ArrayList<String> arrayList = new ArrayList<>();
        // bits set in the expected mask but not in the seen mask mark missing fields
        int i3 = i2 & (~i);
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldException(arrayList, serialDescriptor.getSerialName());
    }
}
