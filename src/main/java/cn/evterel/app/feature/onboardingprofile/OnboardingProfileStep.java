/*
 * Names two onboarding profile steps, Usage and Role, and exposes them in declared order through
 * getEntries.
 */
package cn.evterel.app.feature.onboardingprofile;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OnboardingProfileStep {
    Usage,
    Role;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
