/*
 * Immutable pair of a required device item and folder root. The item is compared by equals and the
 * root by reference.
 */
package newhome;

import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCreateTarget {
    public final DeviceItem device;
    public final DeviceFolderRoot root;

    /**
     * Null arguments fail here, which lets hashCode and equals use both fields without null
     * guards.
     */
    public FolderCreateTarget(DeviceItem device, DeviceFolderRoot root) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(root, "root");
        this.device = device;
        this.root = root;
    }

    public final DeviceItem getDevice() {
        return this.device;
    }

    public final DeviceFolderRoot getRoot() {
        return this.root;
    }

    @Override
    public String toString() {
        DeviceItem device = this.device;
        DeviceFolderRoot root = this.root;
        return "FolderCreateTarget(device=" + device + ", root=" + root + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies the device hash by 31 and adds the root hash.
        return this.device.hashCode() * 31 + this.root.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FolderCreateTarget)) {
            return false;
        }
        FolderCreateTarget folderCreateTarget = (FolderCreateTarget) object;
        if (!Intrinsics.areEqual(this.device, folderCreateTarget.device)) {
            return false;
        }
        // root is compared with ==, by reference, while device uses null-safe equals.
        return this.root == folderCreateTarget.root;
    }
}
