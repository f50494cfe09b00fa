/*
 * Pairs a response object with the TypeInfo it is expected to be read as. It has value equality,
 * hashing and a readable string over both fields. Both fields are required to be non-null at
 * construction.
 */
package newhome;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;
    
    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        // A non-null response lets hashCode call response.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    public final TypeInfo getExpectedType() {
        return this.expectedType;
    }

    /**
     * Returns the same field as getResponse, so the two accessors can be used interchangeably.
     */
    public final Object getResponseValue()
    {
        return this.response;
    }

    public final Object getResponse() {
        return this.response;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer other = (HttpResponseContainer)o;
        return !Intrinsics.areEqual(this.expectedType, other.expectedType) ? false : Intrinsics.areEqual(this.response, other.response);
    }

    /**
     * Computes typeHash * 31 + responseHash, matching the field order used by equals.
     */
    public int hashCode() {
        int typeHash = this.expectedType.hashCode();
        int responseHash = this.response.hashCode();
        return typeHash * 0x1F + responseHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HttpResponseContainer(expectedType=");
        sb.append(this.expectedType);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(")");
        return sb.toString();
    }
}
