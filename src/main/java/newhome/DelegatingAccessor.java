package newhome;

import kotlin.jvm.functions.Function0;

/**
 * Exposes the wrapped delegate object and a getter of the nested type.
 */
public interface DelegatingAccessor extends p87, Function0 {
    Object getDelegate();

    Getter getGetter();

    public interface Getter extends p87.a, Function0 {
    }
}
