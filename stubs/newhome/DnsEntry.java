// Stand-in for the vendor DNS SDK's cache entry that DnsCache creates and stores by host name: the
// host, whether it is looked up for TLS, and the network type it was made on.
package newhome;

public final class DnsEntry {
    public final boolean ssl;
    public final String hostname;
    public final int networkType;

    public DnsEntry(boolean ssl, String hostname, int networkType) {
        this.ssl = ssl;
        this.hostname = hostname;
        this.networkType = networkType;
    }
}
