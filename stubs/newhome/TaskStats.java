// Stand-in for the P2P SDK's task report record (the SDK parser's TaskInfo; newhome.TaskInfo is
// another class): the fields CallbackParser fills from a kernel message.
package newhome;

public class TaskStats {
    public String fgid;
    public int sl;
    public int fsl;
    public int basicSpeed;
    public String pcsType;
    public int pcsError;
    public String pcsErrorInfo;
    public int sysErrno;
    public long fileSize;
    public long downloadedSize;
    public long p2pDownloadedSize;
    public int httpDownloadSpeed;
    public int p2pDownloadSpeed;
    public boolean downloadComplete;
    public boolean downloadSlow;
    public int httpCode;
    public float m3u8Percentage;
    public String bsRequestId;
    public String clientIp;
    public String pcsRequestId;
    public String requestUrl;
    public String serverIp;
}
