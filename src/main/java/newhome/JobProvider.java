/*
 * Contract for objects that hand out a kotlinx coroutines Job.
 */
package newhome;

public interface JobProvider {
    kotlinx.coroutines.Job getJob();
}
