/*
 * Callback that receives a pay result as code, message and data strings.
 */
package newhome;

public interface PayResultListener {
   void onOriginalPayResult(String resultCode, String resultMessage, String resultData);
}
