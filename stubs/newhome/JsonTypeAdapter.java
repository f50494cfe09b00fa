// Stand-in for the vendor JS-bridge's fallback adapter that GenericHandler.getFallback returns; no
// member of it is called.
package newhome;

public interface JsonTypeAdapter {
}
