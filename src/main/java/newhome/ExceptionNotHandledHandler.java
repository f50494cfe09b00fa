/*
 * Provides a coroutine continuation whose handleJobException returns false, so it reports job
 * exceptions as not handled here.
 */
package newhome;

import kotlin.coroutines.Continuation;

/**
 * 不处理作业异常的协程
 */
public final class ExceptionNotHandledHandler extends DirectContinuation {

  public ExceptionNotHandledHandler(kotlin.coroutines.CoroutineContext context, Continuation continuation) {
    super(context, continuation);
  }


  @Override
  public boolean handleJobException(Throwable throwable) {
    return false;
  }
}
