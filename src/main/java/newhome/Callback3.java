/*
 * Callback contract: a readiness check plus delivery of a JSON string result.
 */
package newhome;

public interface Callback3 {

    boolean isReady();

    void onResult(String resultJson);

}
