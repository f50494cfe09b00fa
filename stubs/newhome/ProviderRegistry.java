// Stand-in for a vendor SDK's provider registry (the SDK can't be had): a task environment holds
// it; nothing is asked of it.
package newhome;

public class ProviderRegistry {
}
