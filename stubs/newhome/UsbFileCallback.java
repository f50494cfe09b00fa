// Stand-in for the P2P SDK's default USB-storage callback (used when the kernel writes to a USB
// disk): no USB disk is attached, so each call reports failure (-1) or no data ("").
package newhome;

public class UsbFileCallback {
    public int createFile(String path, String filename, String fid, long filesize) {
        return -1;
    }

    public int writeFile(String path, String filename, long offset, long size, byte[] data) {
        return -1;
    }

    public String readFile(String path, String filename, long offset, long size) {
        return "";
    }

    public int closeFile(String path, String filename) {
        return -1;
    }

    public int exist(String path) {
        return -1;
    }

    public int fileExist(String path, String filename) {
        return -1;
    }

    public int renameFile(String path, String srcName, String dstName, String fid) {
        return -1;
    }
}
