package newhome;

/**
 * Combines a property reference with a two-argument function contract.
 */
public interface DelegatedPropertyFactory extends PropertyReference, TwoArgFunction {
    Getter getGetter();
    java.lang.Object getDelegate(java.lang.Object thisRef, java.lang.Object property);

    interface Getter extends PropertyReference.Getter, TwoArgFunction {}
}
