// Stand-in for the UBC statistics SDK's upload configuration service that DependencyLocator hands
// out.
package newhome;

public interface UbcConfiguration {
}
