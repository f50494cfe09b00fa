/*
 * Process-wide singleton that watches SIM state broadcasts and reports a status code and a
 * readiness flag. applyConfig reads three 0/1 switches from a JSON object, and the second decides
 * whether the broadcast receiver is registered. The receiver moves simState from 0 to 1 and never
 * back; only reset returns it to 0.
 */
package newhome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class SimStateMonitor {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile SimStateMonitor instance;
    public BroadcastReceiver receiver;
    public boolean simEnabled = false;
    public int simState = 0;
    public boolean monitoring = false;
    public boolean resumeOnReady = false;
    public HashSet pendingStates = new HashSet();

    public class SimStateReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            String stringExtra = intent.getStringExtra("ss");
            // Once 1, later broadcasts change nothing.
            if (SimStateMonitor.this.simState == 1) {
                return;
            }
            if (TextUtils.isEmpty(stringExtra)) {
                SimStateMonitor.this.simState = 1;
                return;
            }
            // Any non-LOADED state sets 1 and is recorded in pendingStates; LOADED sets 1 only if
            // pendingStates already holds something, so a plain LOADED leaves 0.
            if (!"LOADED".equals(stringExtra)) {
                SimStateMonitor.this.simState = 1;
                SimStateMonitor.this.pendingStates.add(stringExtra);
            } else if (!SimStateMonitor.this.pendingStates.isEmpty()) {
                SimStateMonitor.this.simState = 1;
            }
        }
    }

    public void applyConfig(Context context, JSONObject jSONObject) {
        // Missing keys read as 0, so every switch defaults to off.
        this.monitoring = jSONObject.optInt("1", 0) == 1;
        this.simEnabled = jSONObject.optInt("2", 0) == 1;
        this.resumeOnReady = jSONObject.optInt("3", 0) == 1;
        if (this.simEnabled) {
            registerReceiver(context);
        } else {
            unregisterReceiver(context);
        }
    }

    public int getStatusCode() {
        if (!this.simEnabled) {
            // A disabled SIM switch returns -1000 regardless of any recorded state.
            return -1000;
        }
        return this.simState;
    }

    public static SimStateMonitor getInstance() {
        if (instance == null) {
            synchronized (SimStateMonitor.class) {
                if (instance == null) {
                    instance = new SimStateMonitor();
                }
            }
        }
        return instance;
    }

    public boolean isReady() {
        // With the first switch off nothing is ready. With the third off that is enough; with it
        // on, the SIM switch must also be on and no failure recorded.
        if (!this.monitoring) {
            return false;
        }
        if (this.resumeOnReady) {
            return this.simEnabled && this.simState != 1;
        }
        return true;
    }

    public void registerReceiver(Context context) {
        try {
            // Registers at most one receiver; repeated enable calls do nothing.
            if (this.receiver == null) {
                this.receiver = new SimStateReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
                context.registerReceiver(this.receiver, intentFilter);
            }
        } catch (Throwable th) {
            // Registration errors are logged, not thrown.
            ExceptionLogger.log(th);
        }
    }

    public void reset() {
        // Clears the sticky state and the recorded states so the receiver evaluates afresh.
        this.simState = 0;
        this.pendingStates.clear();
    }

    public void unregisterReceiver(Context context) {
        try {
            BroadcastReceiver broadcastReceiver = this.receiver;
            if (broadcastReceiver != null) {
                context.unregisterReceiver(broadcastReceiver);
                // Cleared only after a successful unregister, so a later registerReceiver creates
                // a fresh receiver.
                this.receiver = null;
            }
        } catch (Throwable th) {
            ExceptionLogger.log(th);
        }
    }
}
