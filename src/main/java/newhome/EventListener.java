/*
 * Callback that receives one string and one int per event; implementers decide what each means.
 */
package newhome;

public interface EventListener {
    void onEvent(String str, int i);
}
