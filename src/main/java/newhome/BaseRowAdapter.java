/*
 * Abstract subclass of ArrayUtilsKt that declares no members of its own.
 */
package newhome;

public abstract class BaseRowAdapter extends ArrayUtilsKt {
}
