/*
 * Pairs a task queue with a serial executor cell created in the constructor. Callers add runnables
 * with a tag and priority through enqueue, then call dispatchNext to offer the next queued task to
 * the executor. start, stop and isBusy act only on that executor.
 */
package newhome;

import com.baidu.searchbox.elasticthread.executor.BaseExecutorCell;
import com.baidu.searchbox.elasticthread.task.ElasticTask;

public class ElasticTaskDispatcher  {
    public TaskQueue queue;
    public BaseExecutorCell executor;

    public ElasticTaskDispatcher() {
        queue = new TaskQueue();
        executor = BaseExecutorCell.b(1, BaseExecutorCell.ExecutorType.SERIAL);
    }

    public boolean isBusy() {
        // Assumes the cell built for the SERIAL type is a SerialCell; any other cell type makes
        // this cast throw ClassCastException.
        return ((SerialCell) executor).isBusy();
    }

    public void stop() {
        executor.j();
    }

    public void start() {
        executor.i();
    }

    public void enqueue(Runnable r, String tag, int priority) {
        queue.add(r, tag, priority);
    }

    public boolean dispatchNext() {
        ElasticTask task = queue.poll();
        // The task leaves the queue only when it is non-null and the executor call returns true;
        // otherwise the method returns false and the queue is left as poll left it.
        if(task != null && executor.c(task)) {
            queue.remove(task);
            return true;
        }
        return false;
    }
}
