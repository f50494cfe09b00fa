package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharProgression;

public final class CharRange extends CharProgression implements ComparableRange {
    public static final Companion Companion = new Companion(null);
    public static final CharRange EMPTY = new CharRange('\u0001', '\0');

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CharRange(char start, char endExclusive) {
        super(start, endExclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (isEmpty() && ((CharRange) other).isEmpty()) {
                return true;
            }
            if (getFirst() == ((CharRange) other).getFirst() && getLast() == ((CharRange) other).getLast()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return Intrinsics.compare(getFirst(), getLast()) > 0;
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    @Override
    public Character getEndInclusive() {
        return Character.valueOf(getLast());
    }

    @Override
    public Character getStart() {
        return Character.valueOf(getFirst());
    }
}
