package newhome;

/** Base of adapter items (see BaseAdapterItem). */
public abstract class ItemBase {
}
