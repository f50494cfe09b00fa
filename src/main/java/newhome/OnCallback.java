package newhome;

/**
 * Receives the contact that the contact picker returns.
 */
public interface OnCallback {
    void onCall(AskQuestion askQuestion);
}
