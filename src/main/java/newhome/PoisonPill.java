package newhome;

/** The stop marker that ThreadPool.shutdown queues once per live worker. */
public final class PoisonPill implements Runnable {
    @Override
    public void run() {
    }
}
