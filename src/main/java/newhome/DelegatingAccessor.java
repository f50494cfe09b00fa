/*
 * Describes a Kotlin property that is also callable as a function and exposes its delegate object
 * and getter.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface DelegatingAccessor extends KProperty, Function0 {
    Object getDelegate();

    Getter getGetter();

    public interface Getter extends KProperty.Getter, Function0 {
    }
}
