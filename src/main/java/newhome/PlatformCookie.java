package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An immutable cookie value. Equality covers every field, so two cookies that differ only in a
 * flag are not equal.
 */
public final class PlatformCookie {
    @NotNull
    public final String name;
    @NotNull
    public final String value;
    @NotNull
    public final String domain;
    @NotNull
    public final String path;
    /**
     * Null means no max age was given. It hashes as 0 and equals another null.
     */
    @Nullable
    public final Long maxAgeSeconds;
    public final boolean secure;
    public final boolean httpOnly;

    /**
     * Only the four strings are null-checked. maxAgeSeconds may be null.
     */
    public PlatformCookie(@NotNull String name, @NotNull String value, @NotNull String domain, @NotNull String path, @Nullable Long maxAgeSeconds, boolean secure, boolean httpOnly) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.maxAgeSeconds = maxAgeSeconds;
        this.secure = secure;
        this.httpOnly = httpOnly;
    }

    @NotNull
    public final String getDomain() {
        return this.domain;
    }

    public final boolean isHttpOnly() {
        return this.httpOnly;
    }

    @Nullable
    public final Long getMaxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformCookie)) return false;
        PlatformCookie platformCookie = (PlatformCookie) other;
        if (!Intrinsics.areEqual(this.name, platformCookie.name)) return false;
        if (!Intrinsics.areEqual(this.value, platformCookie.value)) return false;
        if (!Intrinsics.areEqual(this.domain, platformCookie.domain)) return false;
        if (!Intrinsics.areEqual(this.path, platformCookie.path)) return false;
        if (!Intrinsics.areEqual(this.maxAgeSeconds, platformCookie.maxAgeSeconds)) return false;
        if (this.secure != platformCookie.secure) return false;
        return this.httpOnly == platformCookie.httpOnly;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = (31 * result) + this.value.hashCode();
        result = (31 * result) + this.domain.hashCode();
        result = (31 * result) + this.path.hashCode();
        result = (31 * result) + (this.maxAgeSeconds == null ? 0 : this.maxAgeSeconds.hashCode());
        // Continues the same 31-multiplier chain by folding in secure and then httpOnly, so the
        // hash stays consistent with equals.
        return (31 * (31 * result + Boolean.hashCode(this.secure))) + Boolean.hashCode(this.httpOnly);
    }

    @NotNull
    public String toString() {
        return "PlatformCookie(name=" + this.name + ", value=" + this.value + ", domain=" + this.domain + ", path=" + this.path + ", maxAgeSeconds=" + this.maxAgeSeconds + ", secure=" + this.secure + ", httpOnly=" + this.httpOnly + ")";
    }
}
