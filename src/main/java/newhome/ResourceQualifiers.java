/*
 * Groups the language, region, theme and density qualifiers used to select a resource, as one
 * value with equality and hashing. All four must be non-null at construction.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

public final class ResourceQualifiers {
    public final LanguageQualifier language;
    public final RegionQualifier region;
    public final ThemeQualifier theme;
    public final DensityQualifier density;

    public ResourceQualifiers(LanguageQualifier language, RegionQualifier region, ThemeQualifier theme, DensityQualifier density) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(density, "density");
        this.language = language;
        this.region = region;
        this.theme = theme;
        this.density = density;
    }

    public final DensityQualifier getDensity() {
        return this.density;
    }

    public final LanguageQualifier getLanguage() {
        return this.language;
    }

    public final RegionQualifier getRegion() {
        return this.region;
    }

    public final ThemeQualifier getTheme() {
        return this.theme;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, so subclasses never compare equal.
        if (obj == null || ResourceQualifiers.class != obj.getClass()) {
            return false;
        }
        ResourceQualifiers other = (ResourceQualifiers) obj;
        // Language and region are compared with equals, while theme and density are compared by
        // reference.
        if (!Intrinsics.areEqual(this.language, other.language) || !Intrinsics.areEqual(this.region, other.region) || this.theme != other.theme || this.density != other.density) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds language, region, theme and density in that order with the multiplier 31, which
        // matches the fields that equals checks.
        return this.density.hashCode() + ((this.theme.hashCode() + ((this.region.hashCode() + (this.language.hashCode() * 31)) * 31)) * 31);
    }
}
