// Stand-in for the vendor SDK's task tracker that ExecutorHub shares among its schedulers; no member
// of it is called.
package newhome;

public class TaskTracker {
}
