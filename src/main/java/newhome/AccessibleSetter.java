/*
 * Subclass of BaseMediaChunkOutput whose makeAccessible turns off Java access checks on the given
 * reflective member.
 */
package newhome;

import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends BaseMediaChunkOutput {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
