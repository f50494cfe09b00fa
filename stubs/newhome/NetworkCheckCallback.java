// Stand-in for the P2P SDK's network-check callback type (P2P.setP2SPNetworkCheckCbImpl hands it
// to CallbackParser, which keeps it).
package newhome;

public interface NetworkCheckCallback {
}
