package newhome;

/**
 * Base for actions whose work is supplied by subclasses through run.
 */
public abstract class SuspendAction implements JobProvider {
    public abstract Object run(rn1 continuation);
}
