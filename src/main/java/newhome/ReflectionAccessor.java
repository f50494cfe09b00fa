/*
 * Chooses one reflection-access strategy when the class loads: AccessibleSetter below Java 9,
 * otherwise ModernAccessor, shared through getInstance.
 */
package newhome;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {

    public static final ReflectionAccessor IMPL = 
        DeviceInfo.getMajorJavaVersion() < 9 ? new AccessibleSetter() :
                             new ModernAccessor();

    public abstract void makeAccessible(AccessibleObject ao);

    public static ReflectionAccessor getInstance() {
        return IMPL;
    }
}
