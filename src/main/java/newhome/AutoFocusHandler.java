/*
 * Relays each camera autofocus result to a registered Handler as a delayed message whose what is
 * messageWhat and whose obj is the success flag as a Boolean. A registration serves one result:
 * after sending, onAutoFocus clears the handler. setHandler must therefore be called again before
 * the next autofocus to get another message. Both methods lock on this object, so a registration
 * never interleaves with a send.
 */
package newhome;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

public final class AutoFocusHandler implements Camera.AutoFocusCallback {
    public long firstDelayMs = 500L;
    public long delayMs = 500L;
    public boolean firstCallDone = false;
    public volatile Handler handler;
    public int messageWhat;

    public void setFirstDelay(long delayMs) {
        this.firstDelayMs = delayMs;
    }

    public synchronized void setHandler(Handler handler, int what) {
        this.handler = handler;
        this.messageWhat = what;
    }

    public void setDelay(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera camera) {
        if (this.handler != null) {
            Message messageObtainMessage = this.handler.obtainMessage(this.messageWhat, Boolean.valueOf(success));
            // The first message sent waits firstDelayMs and every later one waits delayMs; both
            // start at 500 ms.
            this.handler.sendMessageDelayed(messageObtainMessage, this.firstCallDone ? this.delayMs : this.firstDelayMs);
            this.firstCallDone = true;
            this.handler = null;
        }
    }
}
