/*
 * Immutable pair of a device name and a system label, both required to be non-null at
 * construction, with value equality over both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCurrentDevice {
    public final String name;
    public final String systemLabel;

    public RemoteCurrentDevice(String string, String string2) {
        Intrinsics.checkNotNullParameter(string, "name");
        Intrinsics.checkNotNullParameter(string2, "systemLabel");
        this.name = string;
        this.systemLabel = string2;
    }

    public final String getName() {
        return this.name; }

    public final String getSystemLabel() {
        return this.systemLabel; }

    public boolean equals(Object object) {
        if (this == object) {
            return true; }
        if (!(object instanceof RemoteCurrentDevice)) {
            return false; }
        RemoteCurrentDevice remoteCurrentDevice = (RemoteCurrentDevice)object;
        if (!Intrinsics.areEqual(this.name, remoteCurrentDevice.name)) {
            return false; }
        if (!Intrinsics.areEqual(this.systemLabel, remoteCurrentDevice.systemLabel)) {
            return false; }
        return true;
    }

    public int hashCode() {
        // Neither field can be null, so no null guard is needed; the result is name.hashCode() *
        // 31 + systemLabel.hashCode().
        return this.systemLabel.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The printed label is RemoteConnectionCurrentDevice, not the class name, so log searches
        // must use that text.
        stringBuilder.append("RemoteConnectionCurrentDevice(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", systemLabel=");
        stringBuilder.append(this.systemLabel);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
