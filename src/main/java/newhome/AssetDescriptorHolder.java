/*
 * Wraps an Android AssetFileDescriptor and the coil Uri it belongs to as coil ImageSource
 * metadata. Both fields are final, are set once by the constructor and are exposed through plain
 * getters.
 */
package newhome;

import android.content.res.AssetFileDescriptor;
import coil3.Uri;
import coil3.decode.ImageSource;

public final class AssetDescriptorHolder extends ImageSource.Metadata {
    public final AssetFileDescriptor descriptor;
    public final Uri owner;

    public AssetDescriptorHolder(Uri assetOwner, AssetFileDescriptor assetFileDescriptor) {
        this.owner = assetOwner;
        this.descriptor = assetFileDescriptor;
    }

    public final AssetFileDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final Uri getOwner() {
        return this.owner;
    }
}
