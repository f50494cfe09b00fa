/*
 * Process-wide coordinator that posts numbered messages to the handler kept in a ReceiverState.
 * registerReceiver2 registers a Receiver for one action behind a package-specific permission, then
 * posts message 5. dispatch either sends a task straight to the handler as message 1 or queues it
 * in TaskManager2, posting message 10 at most once every 180 seconds. scheduleTimeout posts
 * message 2 either at once or after ten seconds, and the scheduled flag stops a second delayed
 * post while one is pending.
 */
package newhome;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Message;

import com.baidu.techain.rp.receiver.Receiver;

import java.util.Timer;
import java.util.TimerTask;

public class ReceiverRegistrar {

  public ReceiverState registry;
  public Context appContext;
  public static ReceiverRegistrar instance = null;
  public boolean scheduled = false;

  public ReceiverRegistrar(Context context) {
    this.appContext = context.getApplicationContext();
    this.registry = new ReceiverState(context);
  }

  /**
   * The context is used only on the first call. Later calls return the existing instance and
   * ignore their argument.
   */
  public static synchronized ReceiverRegistrar getInstance(Context context) {
    if (instance == null) {
      instance = new ReceiverRegistrar(context);
    }
    return instance;
  }

  public void registerReceiver2() {
    if (this.registry.receiver == null) {
      this.registry.receiver = new Receiver();
    }
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.b.r.p");
    // Only senders that hold this permission, which is built from the package name, can deliver
    // the broadcast.
    String permission = this.registry.context.getPackageName() + ".permission.techain.RECEIVE";
    // From API 33 onward, the registerReceiver overload that takes a flags argument is used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      this.registry.context.getApplicationContext().registerReceiver(registry.receiver, intentFilter, permission, null, 4);
    } else {
      this.registry.context.getApplicationContext().registerReceiver(registry.receiver, intentFilter, permission, null);
    }
    Message m = new Message();
    m.what = 5;
    this.registry.handler.sendMessage(m);
  }

  public void dispatch(Task4 task, boolean create_new) {
    Message m = new Message();
    if (create_new || AppState.canDispatchNow()) {
      m.what = 1;
      m.obj = task;
      this.registry.handler.sendMessage(m);
    } else {
      TaskManager2.getInstance(appContext).enqueue(task);
      // A queued task triggers message 10 only when no delayed timeout is pending and 180000 ms
      // have passed since the shared lastTime, which is then reset here.
      if (!this.scheduled && (System.currentTimeMillis() - ReceiverState.lastTime) >= 180000) {
        ReceiverState.lastTime = System.currentTimeMillis();
        m.what = 10;
        this.registry.handler.sendMessage(m);
      }
    }
  }

  public synchronized void scheduleTimeout(boolean delay) {
    try {
      if (this.scheduled) {
        return;
      }
      if (delay) {
        // The flag is set before scheduling, so repeat calls within the ten seconds return early.
        // The timer task clears it before posting.
        this.scheduled = true;
        Timer scheduleTimer = new Timer();
        scheduleTimer.schedule(new TimerTask() {
          @Override
          public void run() {
            try {
              setScheduled(ReceiverRegistrar.this,false);
              try {
                Message m = new Message();
                m.what = 2;
                registry.handler.sendMessage(m);
              } catch (Throwable th) {
                int ai = DebugLog.level;
              }
              if (scheduleTimer != null){
                scheduleTimer.cancel();
              }
            } catch (Throwable th) {
              int ai = DebugLog.level;
            }
          }
        }, 10000);
      } else {
        try {
          Message m = new Message();
          m.what = 2;
          this.registry.handler.sendMessage(m);
        } catch (Throwable th) {
          int ai = DebugLog.level;
        }
      }
    } catch (Throwable th) {
      int ai = DebugLog.level;
    }
  }

  public static boolean setScheduled(ReceiverRegistrar param, boolean param1){
    param.scheduled = param1;
    return param1;
  }
}
