// Stand-in for the P2P SDK's P2P-task report record: the fields CallbackParser fills.
package newhome;

public class P2pTaskInfo {
    public int sl;
    public int fsl;
    public int basicSpeed;
    public int pcsError;
    public int sysErrno;
    public long fileSize;
    public long downloadedSize;
    public long p2pDownloadedSize;
    public int httpDownloadSpeed;
    public int p2pDownloadSpeed;
    public boolean downloadComplete;
    public boolean downloadSlow;
}
