/*
 * Adapts a ParametersBuilder that stores URL-encoded names and values so that callers work with
 * plain text. Writes encode the name with encodeURLParameter and each value with
 * encodeURLParameterValue before reaching the delegate. Reads encode the requested name the same
 * way, look it up, and decode the result as UTF-8. build and entries decode the whole delegate
 * through decodeParameters on every call, so the delegate remains the only store of state, and
 * clear, isEmpty and contains act on it directly.
 */
package newhome;

import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.util.StringValuesBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a builder holding URL-encoded parameters and exposes them decoded.
 */
public final class DecodedParametersBuilder implements ParametersBuilder {
    public final ParametersBuilder delegate;
    /**
     * Read from the delegate once, at construction.
     */
    public final boolean caseInsensitiveName;

    public DecodedParametersBuilder(ParametersBuilder encodedParametersBuilder) {
        Intrinsics.checkNotNullParameter(encodedParametersBuilder, "encodedParametersBuilder");
        this.delegate = encodedParametersBuilder;
        this.caseInsensitiveName = encodedParametersBuilder.getCaseInsensitiveName();
    }

    @Override
    public Set entries() {
        // Decodes the full delegate on every call, so repeated calls pay the decoding cost each
        // time.
        return io.ktor.http.UrlDecodedParametersBuilderKt.decodeParameters(this.delegate).entries();
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return this.caseInsensitiveName;
    }

    @Override
    public Parameters build() {
        return io.ktor.http.UrlDecodedParametersBuilderKt.decodeParameters(this.delegate);
    }

    @Override
    public List getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The lookup name is encoded the same way append and set encode it, so a name such as "a
        // b" finds the entry stored as "a%20b".
        List encodedValues = this.delegate.getAll(CodecsKt.encodeURLParameter(name, false));
        if (encodedValues != null) {
            Iterable iterable = (Iterable) encodedValues;
            ArrayList decodedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                // Values decode '+' as a space, so "x+y%21" becomes "x y!". An absent name returns
                // null, not an empty list.
                decodedValues.add(CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, kotlin.text.Charsets.UTF_8));
            }
            return decodedValues;
        }
        return null;
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public boolean contains(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.delegate.contains(CodecsKt.encodeURLParameter(name, false));
    }

    @Override
    public void append(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.delegate.append(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public void appendAll(io.ktor.util.StringValues stringValues) {
        Intrinsics.checkNotNullParameter(stringValues, "stringValues");
        // Hands the whole StringValues to ParametersUtils.appendAllTo, with the underlying builder
        // as the target.
        ParametersUtils.appendAllTo(this.delegate, stringValues);
    }

    @Override
    public void appendAll(String name, Iterable values) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        StringValuesBuilder builder = this.delegate;
        String encodedName = CodecsKt.encodeURLParameter(name, false);
        // Every value is encoded before the single appendAll call, so the delegate receives all of
        // them under one encoded name.
        Collection encodedValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (String value : (Iterable<String>) values) {
            encodedValues.add(CodecsKt.encodeURLParameterValue(value));
        }
        builder.appendAll(encodedName, encodedValues);
    }

    @Override
    public void set(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // Replaces all values for the encoded name with the one encoded value.
        this.delegate.set(CodecsKt.encodeURLParameter(name, false), CodecsKt.encodeURLParameterValue(value));
    }

    @Override
    public String get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String str = this.delegate.get(CodecsKt.encodeURLParameter(name, false));
        if (str != null) {
            return CodecsKt.decodeURLQueryComponent(str, 0, str.length(), true, kotlin.text.Charsets.UTF_8);
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public Set names() {
        Iterable encodedNames = (Iterable) this.delegate.names();
        Collection decodedNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(encodedNames, 10));
        for (String encodedName : (Iterable<String>) encodedNames) {
            // Names decode with '+' kept literal (false), unlike values. toSet then merges names
            // that decode to the same text.
            decodedNames.add(CodecsKt.decodeURLQueryComponent(encodedName, 0, encodedName.length(), false, kotlin.text.Charsets.UTF_8));
        }
        return CollectionsKt.toSet(decodedNames);
    }
}
