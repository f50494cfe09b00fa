package newhome;

public class TrackingPlugin extends ContainerBox {

    /**
     * Always passes the fixed string "trak" to the ContainerBox constructor.
     */
    public TrackingPlugin() {
        super("trak");
    }
}
