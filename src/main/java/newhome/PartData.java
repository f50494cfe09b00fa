/*
 * Models one part of a multipart body as its headers plus a callback, with Content-Disposition and
 * Content-Type parsed on demand from those headers. Each subclass decides what goes into the base
 * provider field and keeps its own data alongside. DisposablePart, FilePart and StringPart pass
 * their dispose function as the base provider. ProviderPart passes a function that only returns
 * Unit.
 */
package newhome;

import io.ktor.http.ContentDisposition;
import io.ktor.http.ContentType;
import io.ktor.http.HeaderValueWithParameters;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PartData {
    /**
     * Parsed only on first getValue and then cached; mode NONE adds no locking, so concurrent
     * first reads may parse more than once.
     */
    public final Lazy contentDisposition;
    public final Lazy contentType;
    public final Headers partHeaders;
    /**
     * Holds the callback handed to the base constructor, which for every subclass here is the
     * dispose function or a no-op, not the content provider.
     */
    public final Function0 provider;

    /**
     * Delegating form used by the subclasses; the marker argument is ignored.
     */
    public PartData(Function0 provider, Headers partHeaders, DefaultConstructorMarker defaultConstructorMarker) {
        this(provider, partHeaders);
    }

    public static final ContentDisposition contentDisposition_delegate$lambda$0(PartData partData) {
        String str = partData.partHeaders.get(HttpHeaders.INSTANCE.getContentDisposition());
        if (str != null) {
            return ContentDisposition.Companion.parse(str);
        }
        return null;
    }

    public static final ContentType contentType_delegate$lambda$1(PartData partData) {
        String str = partData.partHeaders.get(HttpHeaders.INSTANCE.getContentType());
        if (str != null) {
            return ContentType.Companion.parse(str);
        }
        return null;
    }

    public final ContentDisposition getContentDisposition() {
        return (ContentDisposition) this.contentDisposition.getValue();
    }

    public final Function0 getProvider() {
        return this.provider;
    }

    public PartData(Function0 provider, Headers partHeaders) {
        this.provider = provider;
        this.partHeaders = partHeaders;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        PartData partData = this;
        // The lambdas capture this, but nothing is parsed here; both headers are read only when a
        // value is first requested, so a missing header yields null and a malformed one throws
        // then.
        this.contentDisposition = kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> contentDisposition_delegate$lambda$0(partData));
        this.contentType = kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> contentType_delegate$lambda$1(partData));
    }

    public final Headers getPartHeaders() {
        return this.partHeaders;
    }

    /**
     * Keeps the content callback in provider3, while the base provider holds dispose.
     */
    public static final class DisposablePart extends PartData {
        public final Function0 provider3;

        public DisposablePart(Function0 provider, Function0 dispose, Headers partHeaders) {
            super(dispose, partHeaders, null);
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(dispose, "dispose");
            Intrinsics.checkNotNullParameter(partHeaders, "partHeaders");
            this.provider3 = provider;
        }

        public final Function0 getProvider3() {
            return this.provider3;
        }
    }

    public static final class FilePart extends PartData {
        public final String filename;
        public final Function0 provider4;

        public FilePart(Function0 provider, Function0 dispose, Headers partHeaders) {
            super(dispose, partHeaders, null);
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(dispose, "dispose");
            Intrinsics.checkNotNullParameter(partHeaders, "partHeaders");
            this.provider4 = provider;
            // Forces the lazy Content-Disposition parse during construction, so a malformed header
            // makes this constructor throw.
            HeaderValueWithParameters headerValue = getContentDisposition();
            // Null when the header is absent or has no filename parameter; for a header such as
            // attachment with filename set to a.txt this gives a.txt.
            this.filename = headerValue != null ? headerValue.parameter("filename") : null;
        }

        public final Function0 getProvider4() {
            return this.provider4;
        }
    }

    public static final class ProviderPart extends PartData {
        public final Function0 provider2;

        public ProviderPart(Function0 provider, Headers partHeaders) {
            // The base provider becomes a no-op returning Unit, and the real callback lives in
            // provider2.
            super(() -> getProvider2$lambda$0(), partHeaders, null);
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(partHeaders, "partHeaders");
            this.provider2 = provider;
        }

        public static final Unit getProvider2$lambda$0() {
            return Unit.INSTANCE;
        }

        public final Function0 getProvider2() {
            return this.provider2;
        }
    }

    public static final class StringPart extends PartData {
        public final String value;

        /**
         * Carries a fixed string value; the base provider holds dispose.
         */
        public StringPart(String value, Function0 dispose, Headers partHeaders) {
            super(dispose, partHeaders, null);
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(dispose, "dispose");
            Intrinsics.checkNotNullParameter(partHeaders, "partHeaders");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
