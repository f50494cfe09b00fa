/*
 * Single-method contract: implementations register their processors into the given
 * CloudControlDataProcessors.
 */
package newhome;

public interface ProcessorRegistry {

    void registerAllProcessors(CloudControlDataProcessors registry);
}
