// Stand-in for the vendor RTC stack's encoder metrics (no registry serves the fork): handed to the
// hardware encoder, nothing read from it.
package newhome;

public class EncoderMetrics {
}
