// Stand-in for a vendor refresh layout's source-side listener: DualListener joins it with
// SinkListener and nothing calls a member of it.
package newhome;

public interface SourceListener {
}
