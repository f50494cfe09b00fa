// Stand-in for the vendor JS-bridge's callback that GenericHandler.invoke is handed; the handlers
// of the tree call no member of it.
package newhome;

public interface HandlerCallback {
}
