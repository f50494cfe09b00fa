package newhome;

public class TrackingPlugin extends BaseHandler {

    /**
     * Always passes the fixed string "trak" to the BaseHandler constructor.
     */
    public TrackingPlugin() {
        super("trak");
    }
}
