/*
 * Single-method callback that receives an OpenFilesRequest and returns a boolean from handle().
 */
package newhome;

/**
 * 事件处理接口
 */
public interface EventHandler {
    boolean handle(OpenFilesRequest request);
}
