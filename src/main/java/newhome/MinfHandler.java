package newhome;

/**
 * Passes "minf" to BaseHandler and adds no behavior of its own.
 */
public class MinfHandler extends BaseHandler {
    public MinfHandler() {
        super("minf");
    }
}
