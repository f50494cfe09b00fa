package newhome;

/**
 * The handle a PendingQueue2 keeps beside its pending list; it declares no members of its own.
 */
public interface PendingHandler {
}
