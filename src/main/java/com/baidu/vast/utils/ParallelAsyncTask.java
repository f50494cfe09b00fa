/*
 * Lets subclasses extend an ordinary class while a private platform AsyncTask does the threading.
 * Each instance owns one InternalAsyncTask. The task's lifecycle callbacks forward to this class's
 * overridable hooks, and this class's control methods forward back to the task. The instance
 * execute runs on the thread pool executor, so separate tasks run in parallel. Because the inner
 * task is created once per instance, each instance can be executed only once, as with AsyncTask
 * itself.
 */
package com.baidu.vast.utils;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * AsyncTask wrapper that allows inheritance. Method names are the same as for the corresponding
 * methods of AsyncTask.
 *
 * Like with AsyncTask, this starts Tasks in parallel, on AsyncTask's thread pool executor.
 */
public abstract class ParallelAsyncTask<ParamsT, ProgressT, ResultT> {
    /**
     * AsyncTask that forwards its callbacks to the owning ParallelAsyncTask.
     */
    public final static class InternalAsyncTask<P1, P2, R> extends AsyncTask<P1, P2, R> {
        /**
         * Back-reference to the owner; every callback below reaches the subclass through it.
         */
        private ParallelAsyncTask<P1, P2, R> mParallelAsyncTask; 

        private InternalAsyncTask(ParallelAsyncTask<P1, P2, R> asyncTask) {
            mParallelAsyncTask = asyncTask; 
        }

        /**
         * publishProgress is protected in AsyncTask, in another package, so the outer class needs
         * this private bridge to call it.
         */
        private void publishProgressToUI(@SuppressWarnings("unchecked") P2... values) {
            this.publishProgress(values);
        }

        @Override
        public R doInBackground(P1... params) {
            return mParallelAsyncTask.doInBackground(params);
        }

        @Override
        public void onCancelled() {
            super.onCancelled(); 
            mParallelAsyncTask.onCancelled();
        }
        
        @Override
        public void onCancelled(R result) {
            // Doesn't call super, so the framework's own chaining to the no-argument onCancelled
            // is skipped. The owner's onCancelled(result) chains to its no-argument hook instead,
            // so that hook runs once by default.
            mParallelAsyncTask.onCancelled(result);
        }
        
        @Override
        public void onPostExecute(R result) {
            super.onPostExecute(result);
            mParallelAsyncTask.onPostExecute(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mParallelAsyncTask.onPreExecute();
        }

        @Override
        public void onProgressUpdate(P2... values) {
            super.onProgressUpdate(values);
            mParallelAsyncTask.onProgressUpdate(values);
        }
    }

    /**
     * Built during field initialization with this passed in, one per instance; every control
     * method and publishProgress act on this single task.
     */
    @SuppressLint("NewApi")
    private final InternalAsyncTask<ParamsT, ProgressT, ResultT> mTask 
    = new InternalAsyncTask<ParamsT, ProgressT, ResultT>(this);

    public abstract ResultT doInBackground(ParamsT... params);

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return mTask.cancel(mayInterruptIfRunning);
    }

    @SuppressLint("NewApi")
    public final AsyncTask<ParamsT, ProgressT, ResultT> execute(ParamsT... params) {
        // Returns the inner AsyncTask itself. As with AsyncTask, this must be called on the main
        // thread.
        return mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * @param runnable  The runnable task to execute.
     */
    @SuppressLint("NewApi")
    public static void execute(Runnable runnable) {
        // AsyncTask.execute(Runnable) uses the default serial executor, so unlike the instance
        // execute, these runnables run one at a time.
        AsyncTask.execute(runnable);
    }

    public final ResultT get() throws InterruptedException, ExecutionException {
        // Blocks the calling thread until doInBackground finishes, or throws if the task was
        // cancelled or failed.
        return mTask.get();
    }

    public final ResultT get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return mTask.get(timeout, unit);
    }

    public final AsyncTask.Status getStatus() {
        return mTask.getStatus();
    }

    public final boolean isCancelled() {
        return mTask.isCancelled();
    }

    public void onCancelled() {}

    public void onCancelled(ResultT result) {
        onCancelled();    // result ignored
    }

    public void onPostExecute(ResultT result) {}

    public void onPreExecute() {}

    public void onProgressUpdate(ProgressT... values) {}

    public final void publishProgress(@SuppressWarnings("unchecked") ProgressT... values) {
        // Meant to be called from doInBackground; the values arrive in onProgressUpdate on the
        // main thread.
        mTask.publishProgressToUI(values);
    }
}
