/*
 * Wraps a string so that equality and hashing ignore letter case, with the hash computed once in
 * the constructor.
 */
package newhome;

import kotlin.text.StringsKt;

public final class CaseInsensitiveString {
    public final String value;
    public final int hash;

    public CaseInsensitiveString(String value) {
        this.value = value;
        int localHash = 0;
        for (int i = 0; i < value.length(); i++) {
            // Lowercased 31-multiplier hash, so "AB" and "ab" both give 97*31+98 = 3105; a null
            // value throws here.
            localHash = localHash * 31 + Character.toLowerCase(value.charAt(i));
        }
        this.hash = localHash;
    }

    public String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        CaseInsensitiveString msg = other instanceof CaseInsensitiveString ? (CaseInsensitiveString) other : null;
        // Other types, null, and a null wrapped value all give false.
        return msg != null && msg.value != null && StringsKt.equals(msg.value, this.value, true);
    }

    public int hashCode() {
        return this.hash;
    }

    public String toString() {
        return this.value;
    }
}
