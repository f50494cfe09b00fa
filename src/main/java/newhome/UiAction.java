/*
 * Set of parameterless UI actions, each a singleton with value-like equality. equals matches any
 * instance of the same class, hashCode returns a fixed constant per class, and toString returns
 * the simple class name. Comparing with equals and comparing by reference to INSTANCE give the
 * same answer unless extra instances are created with new.
 */
package newhome;

public interface UiAction {

    /**
     * Action with no data; use INSTANCE rather than creating new instances.
     */
    public static final class AttachmentRejected implements UiAction {

        public static final AttachmentRejected INSTANCE = new AttachmentRejected();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false, and it is also false
            // for every other UiAction class.
            if(object0 instanceof AttachmentRejected) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Any fixed value keeps hashCode consistent with equals here; changing it affects only
            // hash distribution, not equality.
            return 1278747603;
        }

        @Override
        public String toString() {
            // Returns the bare name without the enclosing interface, so log output reads
            // AttachmentRejected.
            return "AttachmentRejected";
        }
    }

    /**
     * Singleton action whose equals accepts any CancelVoice but no other action type, even though
     * all share UiAction.
     */
    public static final class CancelVoice implements UiAction {

        public static final CancelVoice INSTANCE = new CancelVoice();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof CancelVoice) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same for every instance, as equals requires.
            return -1381217786;
        }

        @Override
        public String toString() {
            return "CancelVoice";
        }
    }

    /**
     * Singleton action; equality with other actions is always false, so a set or map holds it
     * apart from the other actions.
     */
    public static final class DismissInputFocus implements UiAction {

        public static final DismissInputFocus INSTANCE = new DismissInputFocus();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof DismissInputFocus) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 1198568966;
        }

        @Override
        public String toString() {
            return "DismissInputFocus";
        }
    }

    /**
     * Singleton action that follows the same equals, hashCode and toString pattern as the others.
     */
    public static final class LaunchImagePicker implements UiAction {

        public static final LaunchImagePicker INSTANCE = new LaunchImagePicker();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof LaunchImagePicker) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Constant per class; two different actions may still collide only if their constants
            // match, which here they do not.
            return -1634655036;
        }

        @Override
        public String toString() {
            return "LaunchImagePicker";
        }
    }

    /**
     * Singleton action; comparing to OpenModelSelector.INSTANCE with equals also matches any stray
     * new instance.
     */
    public static final class OpenModelSelector implements UiAction {

        public static final OpenModelSelector INSTANCE = new OpenModelSelector();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof OpenModelSelector) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 1673075884;
        }

        @Override
        public String toString() {
            return "OpenModelSelector";
        }
    }

    /**
     * Singleton action; toString below is the only text identifying it in logs.
     */
    public static final class OpenProjectSelection implements UiAction {

        public static final OpenProjectSelection INSTANCE = new OpenProjectSelection();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof OpenProjectSelection) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -1577750161;
        }

        @Override
        public String toString() {
            return "OpenProjectSelection";
        }
    }

    /**
     * Singleton action with no fields, so every instance is interchangeable.
     */
    public static final class QueueLimitReached implements UiAction {

        public static final QueueLimitReached INSTANCE = new QueueLimitReached();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof QueueLimitReached) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 565269878;
        }

        @Override
        public String toString() {
            return "QueueLimitReached";
        }
    }

    /**
     * Singleton action; its equals is based on class, not on identity.
     */
    public static final class SkillNotOwned implements UiAction {

        public static final SkillNotOwned INSTANCE = new SkillNotOwned();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof SkillNotOwned) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -367335247;
        }

        @Override
        public String toString() {
            return "SkillNotOwned";
        }
    }

    /**
     * Singleton action; it is distinct from SkillNotOwned under equals even though both have no
     * fields.
     */
    public static final class SkillUnavailable implements UiAction {

        public static final SkillUnavailable INSTANCE = new SkillUnavailable();

        @Override
        public boolean equals(Object object0) {
            if(this == object0) {
                return true;
            }
            if(object0 instanceof SkillUnavailable) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 1840188113;
        }

        @Override
        public String toString() {
            return "SkillUnavailable";
        }
    }

}
