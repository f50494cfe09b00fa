/*
 * Mutable settings for one HTTP request: host, port, path, headers, signed params, priority, retry
 * count and extras, with defaults set at construction.
 */
package newhome;

import com.baidu.pass.http.ReqPriority;

import java.util.HashMap;
import java.util.List;

public class RequestConfig {

    public String tag;
    /**
     * 端口，默认为 443
     */
    public int port;
    /**
     * header
     */
    public List headers;


   /**
     * 请求的路径
     */
    public String path;
    /**
     * 请求的参数
     */
    public SignParams params = new SignParams();

    public boolean secure = false;
    /**
     * 主机地址
     */
    public String host;
    /**
     * 请求队列优先级 NORMAL
     */
    public ReqPriority priority = ReqPriority.NORMAL;

    public int retryCount;

    public HashMap extras;


   /**
    * The port defaults to 443 while secure stays false; headers, tag, path and host start null,
    * and retryCount starts at 0.
    */
   public RequestConfig() {
        this.extras = new HashMap<>(1);
        this.port = 443;

    }

}
