package newhome;

import kotlin.jvm.functions.Function2;

/**
 * A property that can be read and written and exposes its setter as an object.
 */
public interface PropertyAccessor  extends ReadableProperty, MutableProperty {
    interface SetterAccessor  extends Function2, PropertySetter{

    }
    SetterAccessor getSetter();
    void set(Object receiver,Object value);


}
