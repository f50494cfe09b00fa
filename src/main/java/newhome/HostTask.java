package newhome;

/**
 * A queued call of ThreadPoolDispatcher: it runs on the dispatcher's executor and names the host it
 * talks to, which caps the calls per host.
 */
public interface HostTask extends Runnable {
    String host();
}
