// Stand-in for the P2P SDK's upload task report record: the fields CallbackParser fills.
package newhome;

public class UploadTaskInfo {
    public String uploadId;
    public int errorCode;
    public long taskId;
    public long fileSize;
    public boolean uploadCompleted;
    public long totalUploadSize;
    public long curUploadSize;
    public long uploadSpeed;
    public long sl;
    public boolean uploadSlow;
    public int uploadMaxConn;
    public int uploadCurConn;
}
