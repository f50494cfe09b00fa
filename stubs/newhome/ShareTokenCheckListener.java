// Stand-in for the Xiaohongshu share SDK's token check listener of one share: the controller to
// report to and the result pending until the token is checked.
package newhome;

public class ShareTokenCheckListener implements TokenCheckListener {
    public final ShareController controller;
    public final ShareResult result;

    public ShareTokenCheckListener(ShareController controller, ShareResult result) {
        this.controller = controller;
        this.result = result;
    }
}
