package cn.evterel.app.feature.edit;

import kotlin.jvm.internal.Intrinsics;

/**
 * A demo edit element is either a File wrapping a DemoFile or a Character wrapping one char. Each
 * variant is an immutable value class whose equality, hash and text form come only from its
 * wrapped value.
 */
public interface DemoElement {
    final class File implements DemoElement {
        public final DemoFile value;

        public File(DemoFile value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        /**
         * Builds a new wrapper from the argument alone; nothing from this instance carries over.
         */
        public final DemoElement.File copy(DemoFile value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new DemoElement.File(value);
        }

        public final DemoFile getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DemoElement.File)) {
                return false;
            }
            DemoElement.File that = (DemoElement.File) other;
            // Defers to DemoFile.equals, so two File wrappers are equal when id, name and state
            // all match.
            if (!Intrinsics.areEqual(value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "File(value=" + value + ")";
        }
    }

    final class Character implements DemoElement {
        public final char value;

        public Character(char value) {
            this.value = value;
        }

        public final char getValue() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DemoElement.Character)) {
                return false;
            }
            DemoElement.Character that = (DemoElement.Character) other;
            // Compares primitive chars, so equality is by code unit, for example 'a' equals 'a'.
            return value == that.value;
        }

        @Override
        public int hashCode() {
            // Fully qualified because the nested class named Character shadows java.lang.Character
            // inside this interface.
            return java.lang.Character.hashCode(value);
        }

        @Override
        public String toString() {
            return "Character(value=" + value + ")";
        }
    }
}
