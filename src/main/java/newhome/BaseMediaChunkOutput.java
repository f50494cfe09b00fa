package newhome;

import java.lang.reflect.AccessibleObject;

/** Makes reflected members accessible (AccessibleSetter is the plain form). */
public abstract class BaseMediaChunkOutput {
    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
