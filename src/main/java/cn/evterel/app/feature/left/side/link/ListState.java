/*
 * Models a device list as one of four states: Content holds a list of RemoteDevice, Failure holds
 * a message, and Loading and Empty carry no data. Each state compares by type and by its data, so
 * two Content objects with equal lists are equal and any two Empty objects are equal.
 */
package cn.evterel.app.feature.left.side.link;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import newhome.RemoteDevice;
import kotlin.jvm.internal.Intrinsics;

public interface ListState {

    final class Content implements ListState {
        public final List<RemoteDevice> devices;

        /**
         * Rejects a null list by throwing. The list is stored as passed, not copied.
         */
        public Content(List<RemoteDevice> devices) {
            Intrinsics.checkNotNullParameter(devices, "devices");
            this.devices = devices;
        }

        public final List<RemoteDevice> getDevices() {
            return this.devices;
        }

        /**
         * Counts the devices whose isConnected() is true. An empty collection returns 0 without
         * creating an iterator.
         */
        public final int countActive() {
            Iterable iterable = this.devices;
            // An Iterable that is not a Collection always goes through the loop, because only a
            // Collection can be asked isEmpty up front.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                int i = 0;
                while (it.hasNext()) {
                    // A negative counter means the count overflowed
                    if (((RemoteDevice) it.next()).isConnected() && (i = i + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
                return i;
            }
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            // Equality rests on List.equals, so the same devices in a different order make two
            // Content objects unequal.
            return Intrinsics.areEqual(this.devices, content.devices);
        }

        public int hashCode() {
            return this.devices.hashCode();
        }

        public String toString() {
            return "Content(devices=" + this.devices + ")";
        }
    }

    /**
     * INSTANCE is the shared value, but equals checks only the type, so any other Empty object
     * still counts as equal.
     */
    final class Empty implements ListState {
        public static final Empty INSTANCE = new Empty();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Empty;
        }

        public int hashCode() {
            // A fixed hash keeps hashCode in step with equals, since all Empty objects are equal.
            return -670581250;
        }

        public String toString() {
            return "Empty";
        }
    }

    final class Failure implements ListState {
        public final String message;

        public Failure(String message) {
            // A null message is rejected by throwing, so getMessage, hashCode and toString never
            // meet null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            return Intrinsics.areEqual(this.message, failure.message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "Failure(message=" + this.message + ")";
        }
    }

    final class Loading implements ListState {
        public static final Loading INSTANCE = new Loading();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // As with Empty, equality is by type alone and the hash below is a fixed value.
            return obj instanceof Loading;
        }

        public int hashCode() {
            return 1776988589;
        }

        public String toString() {
            return "Loading";
        }
    }
}
