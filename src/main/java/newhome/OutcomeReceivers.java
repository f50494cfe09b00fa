/*
 * Casts an arbitrary object to the platform OutcomeReceiver callback type.
 */
package newhome;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceivers {
    public static OutcomeReceiver asOutcomeReceiver(Object o) {
        return (OutcomeReceiver) o;
    }
}
