package newhome;

/**
 * Exposes the wrapped delegate object and a getter of the nested type.
 */
public interface DelegatingAccessor extends p87, lk5 {
    Object getDelegate();

    Getter getGetter();

    public interface Getter extends p87.a, lk5 {
    }
}
