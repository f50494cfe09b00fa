/*
 * Thread that, when run, passes its one file to a shared deleteFile helper with false as the
 * second argument.
 */
package newhome;

import com.xingin.xhssharesdk.XhsShareSdkTools;

import java.io.File;

public final class FileDeleteThread extends Thread {

    public final File file;

    public FileDeleteThread(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        super.run();
        XhsShareSdkTools.deleteFile(this.file, false);
    }
}
