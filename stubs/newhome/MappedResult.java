// Stand-in for a vendor tracker SDK's mapped-result type (the SDK can't be had).
package newhome;

/**
 * What a ResultMapper turns a raw result list into; the mapper's own result type implements it.
 */
public interface MappedResult {
}
