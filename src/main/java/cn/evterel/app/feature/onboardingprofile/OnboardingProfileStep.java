package cn.evterel.app.feature.onboardingprofile;

import kotlin.enums.a;

import newhome.ObservableMessageList;

/**
 * Declaration order fixes ordinal() and values(): Usage comes before Role.
 */
public enum OnboardingProfileStep {
    Usage,
    Role;

    private static final ObservableMessageList $ENTRIES = a.a(values());

    public static ObservableMessageList getEntries() {
        return $ENTRIES;
    }
}
