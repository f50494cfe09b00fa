/*
 * Turns a value, cast to coil3 Uri, into its toString text; the options argument is ignored.
 */
package newhome;

public final class AssetOwnerFormatter implements ValueFormatter {
    @Override
    public String format(Object obj, ImageRequestOptions options) {
        return formatAssetOwner((coil3.Uri) obj, options);
    }

    public String formatAssetOwner(coil3.Uri value, ImageRequestOptions options) {
        return value.toString();
    }
}
