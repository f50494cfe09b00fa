/*
 * Wraps a plain Runnable as a coroutine scheduler task and passes the submission time and blocking
 * flag to the Task superclass.
 */
package newhome;

public final class RunnableTask extends kotlinx.coroutines.scheduling.Task {

    public final Runnable task;

    public RunnableTask(Runnable task, long submissionTime, boolean isBlocking) {
        super(submissionTime, isBlocking);
        this.task = task;
    }

    /**
     * Runs the wrapped Runnable on the calling thread, and any exception propagates.
     */
    @Override // java.lang.Runnable
    public void run() {
        this.task.run();
    }

    /**
     * Builds text of the form Task[ClassName@hexAddress, submissionTime, mode], where mode comes
     * from TaskModes.describe(taskContext).
     */
    public String toString() {
        return "Task[" + kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this.task) + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this.task) + ", " + this.submissionTime + ", " + TaskModes.describe(this.taskContext) + ']';
    }
}
