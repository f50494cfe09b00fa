package newhome;

import java.util.concurrent.BlockingQueue;

/** A ThreadPool worker: runs the queued tasks in turn until it takes a PoisonPill or is interrupted. */
public final class WorkerLoop implements Runnable {
    private final BlockingQueue queue;

    public WorkerLoop(BlockingQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            Object task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (task instanceof PoisonPill) {
                return;
            }
            try {
                ((Runnable) task).run();
            } catch (RuntimeException e) {
                ExceptionLogger.log(e);
            }
        }
    }
}
