package com.top_logic.basic;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Stand-in for the platform's date utilities, with only what the committee module calls.
 */
public class DateUtil {

	/**
	 * The given day at midnight; the month is 0-based.
	 */
	public static Date createDate(int year, int month, int day) {
		return new GregorianCalendar(year, month, day).getTime();
	}

	/**
	 * The given date moved by the given number of hours.
	 */
	public static Date addHours(Date date, int hours) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.add(Calendar.HOUR_OF_DAY, hours);
		return cal.getTime();
	}

}
