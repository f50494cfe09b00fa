package newhome;

import android.content.res.AssetFileDescriptor;

/**
 * Pairs an AssetFileDescriptor with its owner. Both are kept as given, unchecked.
 */
public final class AssetDescriptorHolder extends AssetSources.FileDescriptorProvider {
    public final AssetFileDescriptor descriptor;
    public final AssetOwner owner;

    public AssetDescriptorHolder(AssetOwner assetOwner, AssetFileDescriptor assetFileDescriptor) {
        this.owner = assetOwner;
        this.descriptor = assetFileDescriptor;
    }

    public final AssetFileDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final AssetOwner getOwner() {
        return this.owner;
    }
}
