/* Stand-in for the vendor RTC stack's camera filter events (org.webrtc.camerafilter.a, obfuscated
 * in the fork; no registry serves the fork): a_2 is what a filter tells its host.
 */
package org.webrtc.camerafilter;

public class a {
    public interface a_2 {
        void onFilterSetupSuccess(Object filter);

        void onFilterRelease(Object filter);

        void onFilterReleased();
    }
}
