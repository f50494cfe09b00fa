/*
 * Immutable value pairing a link with its display title. Both must be non-null, and equality,
 * hashing and the string form all use the two fields together. Two targets with the same url and
 * title are therefore interchangeable as map keys or set entries.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementTarget {
    public final String title;
    public final String url;

    /**
     * Arguments come url first, then title; a null for either throws before any field is set.
     */
    public AgreementTarget(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementTarget)) {
            return false;
        }
        AgreementTarget agreementTarget = (AgreementTarget) obj;
        return Intrinsics.areEqual(this.url, agreementTarget.url) && Intrinsics.areEqual(this.title, agreementTarget.title);
    }

    @Override
    public int hashCode() {
        // The standard 31-multiplier combination, so swapping url and title usually changes the
        // hash.
        return (this.url.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "AgreementTarget(url=" + this.url + ", title=" + this.title + ")";
    }
}
