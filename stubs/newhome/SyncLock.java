// Stand-in for the cloud-config SDK's lock class: CloudConfigStore creates its one instance under it.
package newhome;

public final class SyncLock {
    private SyncLock() {
    }
}
