// Stand-in for the P2P SDK's task description (com.baidu.library.TaskCreateInfo) handed to the
// native kernel: the fields the app fills.
package com.baidu.library;

public class TaskCreateInfo {
    public String createId = "";
    public String serverPath = "";
    public String localPath = "";
    public String extraInfo = "";
    public long fileSize;
    public boolean isTs;
    public boolean isShared;
}
