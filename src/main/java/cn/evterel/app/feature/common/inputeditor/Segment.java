/*
 * Models editor content as an interface with two value classes: Text holds a non-null string and
 * Chip holds a non-null label plus an optional payload of any type. Both classes give value
 * equality, hash codes and readable strings, so segment lists can be compared directly. A Text and
 * a Chip are never equal, because each equals first checks the exact class.
 */
package cn.evterel.app.feature.common.inputeditor;

import kotlin.jvm.internal.Intrinsics;

/**
 * 输入编辑器内容段：文本段或 Chip 段。
 */
public interface Segment {

    /**
     * 文本输入段。
     */
    final class Text implements Segment {
        public final String text;

        public Text(String text) {
            // A null text throws here, but an empty string is accepted; the codec and formatter
            // decide what empty text means.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Text)) {
                return false;
            }
            Text other = (Text) obj;
            return Intrinsics.areEqual(this.text, other.text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Text(text=" + this.text + ")";
        }
    }

    /**
     * Chip 段（技能等 token），data 可携带任意 payload。
     */
    final class Chip implements Segment {
        public final String label;
        public final Object data;

        /**
         * The label must be non-null. The data may be null, and whatever type it has takes part in
         * chip equality.
         */
        public Chip(String label, Object data) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.data = data;
        }

        public final String getLabel() {
            return this.label;
        }

        public final Object getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Chip)) {
                return false;
            }
            Chip other = (Chip) obj;
            if (!Intrinsics.areEqual(this.label, other.label)) {
                return false;
            }
            // Intrinsics.areEqual accepts a null data on either side, so two chips with the same
            // label and null data are equal.
            return Intrinsics.areEqual(this.data, other.data);
        }

        @Override
        public int hashCode() {
            // The hash is label.hashCode()*31 + data hash, and a null data adds 0. For example,
            // Chip("a", null) hashes to "a".hashCode()*31.
            int hash = this.label.hashCode() * 31;
            Object obj = this.data;
            return hash + (obj == null ? 0 : obj.hashCode());
        }

        @Override
        public String toString() {
            return "Chip(label=" + this.label + ", data=" + this.data + ")";
        }
    }
}
