package newhome;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class MissingFieldHelper {
    /**
     * Always throws. seenMask is the seen-fields mask and expectedMask the expected one; bit n stands for element
     * n. Example: expected 0b111 and seen 0b101 reports element 1. Only the first 32 elements are
     * checked.
     */
    public static final void throwMissingFields(int seenMask, int expectedMask, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ArrayList<String> missingNames = new ArrayList<>();
        // bits set in the expected mask but not in the seen mask mark missing fields
        int missingMask = expectedMask & (~seenMask);
        for (int bit = 0; bit < 32; bit++) {
            if ((missingMask & 1) != 0) {
                missingNames.add(serialDescriptor.getElementName(bit));
            }
            missingMask >>>= 1;
        }
        throw new MissingFieldException(missingNames, serialDescriptor.getSerialName());
    }
}
