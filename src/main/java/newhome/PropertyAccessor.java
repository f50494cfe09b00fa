package newhome;

/**
 * A property that can be read and written and exposes its setter as an object.
 */
public interface PropertyAccessor  extends ReadableProperty, MutableProperty {
    interface SetterAccessor  extends bl5, PropertySetter{

    }
    SetterAccessor getSetter();
    void set(Object receiver,Object value);


}
