package newhome;

public final class SafeExceptionHandler extends SupervisedJob {
   public SafeExceptionHandler(kotlinx.coroutines.Job parent) {
      super(parent);
   }

   /**
    * Returns false for every exception.
    */
   @Override
   public boolean isSupportedError(Throwable exception) {
      return false;
   }
}
