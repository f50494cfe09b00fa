package newhome;

/** Base class that ChildBase extends. */
public abstract class ParentBase {
}
