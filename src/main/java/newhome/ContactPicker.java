/*
 * Opens a contact-picking activity and returns its result to the caller through a one-shot
 * callback held in a process-wide singleton. pickContact stores a wrapper listener and starts
 * GetContactActivty. When that stored listener's onCall runs, it forwards the AskQuestion to the
 * caller's callback, and clearState then drops both the listener and the singleton, so the next
 * getInstance builds a fresh object. maskPhoneNumber is a separate helper that hides the middle
 * digits of a phone number.
 */
package newhome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.baidu.sapi2.ecommerce.activity.GetContactActivty;

public class ContactPicker {
    public static ContactPicker INSTANCE;
    public OnCallback listener;

    /**
     * Both the synchronized method and the inner block lock the class object, so at most one
     * instance is created between clearState calls.
     */
    public static synchronized ContactPicker getInstance() {
        ContactPicker contactPicker;
        synchronized (ContactPicker.class) {
            if (INSTANCE == null) {
                INSTANCE = new ContactPicker();
            }
            contactPicker = INSTANCE;
        }
        return contactPicker;
    }

    public OnCallback getListener() {
        return this.listener;
    }

    /**
     * An 11-digit number starting with 1 keeps its first three and last two characters; for
     * example, 13812345678 becomes 138******78. A 14-character +861 number keeps its first six and
     * last two. An empty string gives an empty string, strings shorter than seven characters come
     * back unchanged, and null throws.
     */
    public static String maskPhoneNumber(String str) {
        StringBuilder sb;
        if (str.length() <= 0) {
            return "";
        }
        if (str.length() == 11 && str.startsWith("1")) {
            sb = new StringBuilder(str);
            sb.replace(3, 9, "******");
        } else if (str.length() == 14 && str.startsWith("+861")) {
            sb = new StringBuilder(str);
            sb.replace(6, 12, "******");
        } else if (str.length() < 7) {
            return str;
        } else {
            // When the ')' and the characters after it span six or seven characters, that span
            // except its last three characters becomes five asterisks. Otherwise all but the last
            // three characters are replaced; for example, 0101234567 becomes *****567.
            int indexOf = str.indexOf(")");
            if (indexOf != -1 && (str.length() - indexOf) + 1 == 8) {
                sb = new StringBuilder(str);
                sb.replace(indexOf, str.length() - 3, "*****");
            } else if (indexOf != -1 && (str.length() - indexOf) + 1 == 7) {
                sb = new StringBuilder(str);
                sb.replace(indexOf, str.length() - 3, "*****");
            } else {
                sb = new StringBuilder(str);
                sb.replace(0, str.length() - 3, "*****");
            }
        }
        return sb.toString();
    }

    /**
     * Clearing INSTANCE as well means a later getInstance returns a new picker with no listener.
     */
    public void clearState() {
        this.listener = null;
        INSTANCE = null;
    }

    public void pickContact(Context context, final OnCallback onCallback) {
        // The wrapper forwards the result first and then clears state, so each pickContact
        // delivers at most one result. A second pickContact made before a result arrives replaces
        // the earlier listener.
        this.listener = new OnCallback() {
            @Override
            public void onCall(AskQuestion askQuestion) {
                onCallback.onCall(askQuestion);
                ContactPicker.this.clearState();
            }
        };
        Intent intent = new Intent(context, GetContactActivty.class);
        if (context instanceof Activity) {
            context.startActivity(intent);
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
        // non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
