package cn.evterel.app.feature.onboardingprofile;

import kotlin.enums.EnumEntriesKt;

import newhome.ObservableMessageList;

/**
 * Declaration order fixes ordinal() and values(): Usage comes before Role.
 */
public enum OnboardingProfileStep {
    Usage,
    Role;

    private static final ObservableMessageList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
