package newhome;

/**
 * Passes "minf" to ContainerBox and adds no behavior of its own.
 */
public class MinfHandler extends ContainerBox {
    public MinfHandler() {
        super("minf");
    }
}
