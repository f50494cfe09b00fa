// Stand-in for the P2P SDK's network status type (CallbackParser.onNetworkStatus takes one and
// ignores it).
package newhome;

public class NetworkStatus {
}
