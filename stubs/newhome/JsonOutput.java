// Stand-in for the sink a vendor SDK's JsonCodec writes JSON to; no member is called.
package newhome;

public interface JsonOutput {
}
