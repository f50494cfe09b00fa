/*
 * Recycles items either at once on the calling thread or by posting them to the main looper, so
 * that one recycle never runs inside another.
 */
package newhome;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ResourceRecycler {
  public static final class RecycleCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
      // Messages with any other what code are left to other handlers by returning false.
      if (message.what == RECYCLE_MSG) {
        ((RecyclableItem) message.obj).recycle();
        return true;
      }

      return false;
    }
  }

  private static final int RECYCLE_MSG = 1;

  public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

  // Set while recycling directly; nested or cleared-load calls are posted to the main thread instead
  public boolean isRecycling;

  public synchronized void recycle(RecyclableItem recyclable, boolean isLoadCleared) {
    // The method is synchronized, and that lock is reentrant, so isRecycling is only seen true
    // when the same thread calls back in from inside recyclable.recycle(); a cleared load is
    // always posted.
    if (isRecycling || isLoadCleared) {
      handler.obtainMessage(RECYCLE_MSG, recyclable).sendToTarget();
    } else {
      isRecycling = true;
      recyclable.recycle();
      isRecycling = false;
    }
  }
}
