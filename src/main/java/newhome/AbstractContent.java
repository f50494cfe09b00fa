package newhome;

/** Base class that ContentBase extends. */
public abstract class AbstractContent {
}
