// Stand-in for the value a vendor SDK's JsonCodec encodes to JSON; no member is read.
package newhome;

public interface ValueModel {
}
