/*
 * Callback receiving a request id, a count, a contacts array, a label and extra text.
 */
package newhome;

public interface ContactSelectionListener {
  void onContactsSelected(String requestId, int count, String[] contacts, String label, String extra);
}
