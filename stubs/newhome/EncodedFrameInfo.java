// Stand-in for the vendor RTC stack's encoded-frame details (no registry serves the fork): handed
// beside each encoded frame, nothing read from it.
package newhome;

public class EncodedFrameInfo {
}
