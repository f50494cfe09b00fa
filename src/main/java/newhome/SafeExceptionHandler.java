/*
 * Child job of parent; returning false keeps a failing child from cancelling this job.
 */
package newhome;

public final class SafeExceptionHandler extends kotlinx.coroutines.JobImpl {
   public SafeExceptionHandler(kotlinx.coroutines.Job parent) {
      super(parent);
   }

   @Override
   public boolean childCancelled(Throwable exception) {
      return false;
   }
}
