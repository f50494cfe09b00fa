/*
 * A Kotlin property that is also a two-argument function, exposing its getter and a delegate
 * lookup.
 */
package newhome;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface DelegatedPropertyFactory extends KProperty, Function2 {
    Getter getGetter();
    java.lang.Object getDelegate(java.lang.Object thisRef, java.lang.Object property);

    interface Getter extends KProperty.Getter, Function2 {}
}
