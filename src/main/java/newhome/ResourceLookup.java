/*
 * Contract for checking whether a path exists and for resolving a path string.
 */
package newhome;

public interface ResourceLookup {
   boolean exists(String path);

   String resolvePath(String path);
}
