// Stand-in for the Baidu log-system SDK's snapshot source type (no registry serves it): handed to
// a snapshot writer; no member of it is called.
package newhome;

public interface SnapshotSource {
}
