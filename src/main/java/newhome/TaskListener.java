/*
 * Callback with no-argument hooks for a task's failure and success.
 */
package newhome;

public interface TaskListener {
    void onError();

    void onSuccess();
}
