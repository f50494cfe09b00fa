/*
 * A mutable year and month pair that stores the year through the max accessors and the month
 * through the min accessors of MinMaxHolder. setYearMonth fills both fields from a YearMonth, and
 * toYearMonth rebuilds one, which requires both fields to be set. copy, equals and hashCode all go
 * through those accessors, and toString shows a missing part as ??.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.YearMonth;

public final class YearMonthHolder implements MinMaxHolder, kotlinx.datetime.internal.format.parser.Copyable {
	public Integer year;

	public Integer month;

	@Override
	public Integer getMax() {
		return this.year;
	}

	@Override
	public void setMax(Integer year) {
		this.year = year;
	}

	@Override
	public Integer getMin() {
		return this.month;
	}

	@Override
	public void setMin(Integer month) {
		this.month = month;
	}

	@Override
	public YearMonthHolder copy() {
		return new YearMonthHolder(this.getMax(), this.getMin());
	}

	public final void setYearMonth(YearMonth yearMonth) {
		Intrinsics.checkNotNullParameter(yearMonth, "yearMonth");
		this.setMax(yearMonth.getYear());
		// Stores the month as a number, which toYearMonth reads back as monthNumber.
		this.setMin(MonthUtils.monthNumber(yearMonth.getMonth()));
	}

	public final YearMonth toYearMonth() {
		// requireParsedField rejects a null value, so a holder whose year is set but whose month
		// is null cannot become a YearMonth.
		int year = ((Number)kotlinx.datetime.format.YearMonthFormatKt.requireParsedField(this.getMax(), "year")).intValue();
		int monthNumber = ((Number)kotlinx.datetime.format.YearMonthFormatKt.requireParsedField(this.getMin(), "monthNumber")).intValue();
		return new YearMonth(year, monthNumber);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof YearMonthHolder) {
			YearMonthHolder that = (YearMonthHolder) other;
			return Intrinsics.areEqual(this.getMax(), that.getMax())
							&& Intrinsics.areEqual(this.getMin(), that.getMin());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		Integer year = this.getMax();
		// Null parts count as 0. For example, year 3 and month 4 hash to 3*31+4 = 97.
		int result = (year != null ? year.hashCode() : 0) * 31;
		Integer month = this.getMin();
		return result + (month != null ? month.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		Integer year = this.getMax();
		Integer month = this.getMin();
		return builder
				.append(year != null ? year : "??")
				.append('-')
				.append(month != null ? month : "??")
				.toString();
	}

	public YearMonthHolder(Integer year, Integer month) {

		this.year = year;
		this.month = month;
	}

	/**
	 * Bits 1 and 2 of mask replace year and month with null.
	 */
	public YearMonthHolder(Integer year, Integer month, int mask, DefaultConstructorMarker defaultMarker) {
		this(
				(mask & 1) != 0 ? null : year,
				(mask & 2) != 0 ? null : month );
	}
}
