// Stand-in for the value a vendor SDK's JsonCodec decodes from JSON text; no member is read.
package newhome;

public interface DecodedValue {
}
