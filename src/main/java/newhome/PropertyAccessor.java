package newhome;

import kotlin.reflect.KMutableProperty;
import kotlin.reflect.KProperty1;

import kotlin.jvm.functions.Function2;

/**
 * A property that can be read and written and exposes its setter as an object.
 */
public interface PropertyAccessor  extends KProperty1, KMutableProperty {
    interface SetterAccessor  extends Function2, KMutableProperty.Setter{

    }
    SetterAccessor getSetter();
    void set(Object receiver,Object value);


}
