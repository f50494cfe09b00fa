// Stand-in for a vendor refresh layout's sink-side listener: DualListener joins it with
// SourceListener and nothing calls a member of it.
package newhome;

public interface SinkListener {
}
