/*
 * Describes a mutable set of nullable time-of-day fields, with default methods that view the
 * nanosecond as a nine-digit decimal fraction.
 */
package newhome;

import kotlinx.datetime.format.AmPmMarker;

public interface TimeFields2 {
	// The nanosecond field, seen as a fraction with nine digits
	default void setFraction(kotlinx.datetime.internal.DecimalFraction fraction) {
		// Null clears the nanosecond; otherwise the fraction is rescaled to nine fractional
		// digits.
		setNanosecond(fraction != null ? Integer.valueOf(fraction.fractionalPartWithNDigits(9)) : null);
	}

	default kotlinx.datetime.internal.DecimalFraction getFraction() {
		Number nanosecond = getNanosecond();
		if (nanosecond != null) {
			int value = nanosecond.intValue();
			// Treats the nanosecond count as nine fractional digits, so 500000000 reads as 0.5.
			return new kotlinx.datetime.internal.DecimalFraction(value, 9);
		}
		return null;
	}

	void setHour(Integer hour);

	void setAmPm(AmPmMarker amPm);

	Integer getNanosecond();

	Integer getHour();

	Integer getMinute();

	Integer getSecond();

	Integer getHourOfAmPm();

	void setMinute(Integer minute);

	AmPmMarker getAmPm();

	void setSecond(Integer second);

	void setNanosecond(Integer nanosecond);

	void setHourOfAmPm(Integer hourOfAmPm);
}
