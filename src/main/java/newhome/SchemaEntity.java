/*
 * Holds a scheme, host, path, int type, string map and raw URI string with value-style equals,
 * hashCode and toString. The constructor rejects null for every reference field, so equals,
 * hashCode and toString can use them directly. All six fields take part in equality, in
 * declaration order, and the map is compared with its own equals.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaEntity {
    public final String scheme;
    public final String host;
    public final String path;
    public final int type;
    public final Map<String, String> queryParams;
    public final String rawUri;

    public SchemaEntity(String scheme, String host, String path, int type, Map<String, String> queryParams, String rawUri) {
        super();
        // The int type needs no check; each of the five reference arguments is rejected if null
        // before any field is set.
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(queryParams, "queryParams");
        Intrinsics.checkNotNullParameter(rawUri, "rawUri");
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.type = type;
        this.queryParams = queryParams;
        this.rawUri = rawUri;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it also change this
     * entity's equality and hash.
     */
    public final Map<String, String> getQueryParams() {
        return this.queryParams;
    }

    public final String getRawUri() {
        return this.rawUri;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; the map uses Map
     * equality, so entry order does not matter.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SchemaEntity)) {
            return false;
        } else if(!Intrinsics.areEqual(this.scheme, ((SchemaEntity)other).scheme)) {
            return false;
        } else if(!Intrinsics.areEqual(this.host, ((SchemaEntity)other).host)) {
            return false;
        } else if(!Intrinsics.areEqual(this.path, ((SchemaEntity)other).path)) {
            return false;
        } else if(this.type != ((SchemaEntity)other).type) {
            return false;
        } else if(!Intrinsics.areEqual(this.queryParams, ((SchemaEntity)other).queryParams)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.rawUri, ((SchemaEntity)other).rawUri);
        }
    }

    @Override
    public int hashCode() {
        // Folds the six fields with factor 31 (0x1F): empty strings and an empty map hash to 0, so
        // type 2 gives ((2*31)+0)*31+0 = 1922.
        return ((((this.scheme.hashCode() * 0x1F + this.host.hashCode()) * 0x1F + this.path.hashCode()) * 0x1F + Integer.hashCode(this.type)) * 0x1F + this.queryParams.hashCode()) * 0x1F + this.rawUri.hashCode();
    }

    @Override
    public String toString() {
        return "SchemaEntity(scheme=" + this.scheme + ", host=" + this.host + ", path=" + this.path + ", type=" + this.type + ", queryParams=" + this.queryParams + ", rawUri=" + this.rawUri + ')';
    }
}
