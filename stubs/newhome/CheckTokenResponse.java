// Stand-in for the Xiaohongshu share SDK's token check reply (code, success, msg of its JSON).
package newhome;

public class CheckTokenResponse {
    public int code;
    public boolean success;
    public String msg;
}
