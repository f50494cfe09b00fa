// Stand-in for a UBC statistics SDK service type that DependencyLocator hands out; no member of it
// is called.
package newhome;

public interface TiService {
}
