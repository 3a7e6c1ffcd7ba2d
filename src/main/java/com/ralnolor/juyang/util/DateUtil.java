/*
 * Static helpers that turn dates, millisecond timestamps and second counts into display strings,
 * mostly Chinese relative labels such as today, yesterday or a weekday, and back again. Every
 * formatter and parser is a new SimpleDateFormat made per call in the default time zone, so no
 * state is shared between calls. Relative labels come from two paths: getShowTime and getShowTime2
 * compare local-midnight dates parsed from formatted strings, while getTimestampString,
 * getTimeString and getLogShowTime test against the day bounds built by getTodayStartAndEndTime
 * and getYesterdayStartAndEndTime. Parse failures are absorbed and, depending on the method, yield
 * "null", null, 0, the current time or the unchanged input.
 */
package com.ralnolor.juyang.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Labels a "yyyy-MM-dd HH:mm..." string relative to today: its HH:mm part on the same date,
	 * "昨天" exactly one day earlier, a weekday name when both dates share a WEEK_OF_YEAR and pass
	 * the isAfter year test, otherwise characters 2 to 9 (yy-MM-dd). Any exception, including a
	 * null or too-short input, yields the literal string "null".
	 */
	public static String getShowTime(String sourceTime) {
		String time = null;
		SimpleDateFormat sdFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		// Now is formatted and its first ten characters parsed back, so both sides become local
		// midnights and only dates are compared.
		Date date = new Date(System.currentTimeMillis());
		String nowTime = sdFormatter.format(date);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date today;
		try {
			today = sdf.parse(sourceTime.substring(0, 10));
			Date today2 = sdf.parse(nowTime.substring(0, 10));
			Calendar c = Calendar.getInstance();
			Calendar d = Calendar.getInstance();

			c.setTime(today);
			d.setTime(today2);
			// isAfter gates the weekday label: it is true for the same calendar year, and also
			// when the years differ by one with December on the earlier side, where a
			// late-December day can share WEEK_OF_YEAR with early January.
			boolean isAfter = d.get(Calendar.YEAR) - c.get(Calendar.YEAR) == 0;
			if (!isAfter) {
				if ((d.get(Calendar.YEAR) - c.get(Calendar.YEAR)) == -1
						&& d.get(Calendar.MONTH) == Calendar.DECEMBER) {
					isAfter = true;

				} else if ((d.get(Calendar.YEAR) - c.get(Calendar.YEAR)) == 1
						&& c.get(Calendar.MONTH) == Calendar.DECEMBER) {
					isAfter = true;

				}
			}

			// Both dates are local midnights parsed from the date part only, so they are compared
			// through Date.getTime.
			long diffDay = today.getTime() - today2.getTime();
			if (diffDay == 0) {
				time = sourceTime.substring(11, 16);
			} else if ((today2.getTime() - today.getTime()) == 86400000) {
				time = "昨天";
			} else if (isAfter) {
				if (c.get(Calendar.WEEK_OF_YEAR) == d
						.get(Calendar.WEEK_OF_YEAR)) {
					int dayforweek = 0;
					// DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting one indexes
					// weeks directly, e.g. Monday 2 gives index 1, "星期一".
					dayforweek = c.get(Calendar.DAY_OF_WEEK) - 1;
					if (dayforweek < 0) {
						dayforweek = 0;
					}
					String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四","星期五", "星期六" };
					time = weeks[dayforweek];
				} else {
					// Same year range but a different week: fall back to yy-MM-dd cut from the
					// source string.
					time = sourceTime.substring(2, 10);
				}
			} else {
				time = sourceTime.substring(2, 10);
			}
		} catch (Exception e) {
			time = "null";
		}
		return time;
	}
	/**
	 * Labels a Date: "今天" plus HH:mm today, "昨天" yesterday, "明天" or "后天" plus MM.dd one or two
	 * days ahead, and otherwise the short weekday name plus MM.dd, whether the date is past or
	 * future.
	 */
	public static String getShowTime2(Date startTime) {
		String time = null;
		SimpleDateFormat sdFormatter = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		Date date = new Date(System.currentTimeMillis());
		String nowTime = sdFormatter.format(date);
		String formatStartTime = sdFormatter.format(startTime);
		SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
		String startTimeStr = sdf.format(startTime);
		sdf = new SimpleDateFormat("yyyy-MM-dd");

		Date today;
		try {
			// Formatting startTime and parsing back its first ten characters drops the time of
			// day, so the differences below compare dates only.
			today = sdf.parse(formatStartTime.substring(0, 10));
			Date today2 = sdf.parse(nowTime.substring(0, 10));
			Calendar c = Calendar.getInstance();
			Calendar d = Calendar.getInstance();

			c.setTime(today);
			d.setTime(today2);
			long diffDay = today.getTime() - today2.getTime();
			if (diffDay == 0) {
				time = "今天"+formatStartTime.substring(11, 16);
			} else if ((today2.getTime() - today.getTime()) == 24*60*60*1000) {
				time = "昨天";
			} else if ((today.getTime() - today2.getTime()) == 24*60*60*1000) {
				time = "明天"+startTimeStr;
			}else if((today.getTime() - today2.getTime()) == 24*60*60*1000*2){
				time = "后天"+startTimeStr;
			}
			else {
				int dayforweek = 0;
				// DAY_OF_WEEK minus one is 0..6 here, so no clamp is applied before indexing
				// weeks.
				dayforweek = c.get(Calendar.DAY_OF_WEEK) - 1;
				String[] weeks = { "周日", "周一", "周二", "周三", "周四","周五", "周六" };
				time = weeks[dayforweek]+startTimeStr;

			}
		} catch (Exception e) {
			time = "null";
		}
		return time;
	}

	/**
	 * 获得时间戳
	 */
	public static String getTimestampString(Date date) {
		if (date == null) {
			return "";
		}

		// Today gets a period word plus HH:mm, yesterday "昨天 HH:mm", anything else "M月d日 HH:mm";
		// the Chinese characters are not pattern letters, so SimpleDateFormat prints them
		// literally.
		final long timestamp = date.getTime();
		String result;
		String format = "M月d日 HH:mm";
		if (isSameDay(timestamp)) {
			Calendar calendar = GregorianCalendar.getInstance();
			calendar.setTime(date);
			// Hours map as 0-6 凌晨, 7-11 上午, 12-17 下午, 18-23 晚上; the >17 test runs first, so hour
			// 17 gives 下午 and hour 18 gives 晚上.
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			if (hour > 17) {
				format = "晚上 HH:mm";
			} else if (hour >= 0 && hour <= 6) {
				format = "凌晨 HH:mm";
			} else if (hour > 11 && hour <= 17) {
				format = "下午 HH:mm";
			} else {
				format = "上午 HH:mm";
			}
		} else if (isYesterday(timestamp)) {
			format = "昨天 HH:mm";
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format,
				Locale.CHINA);
		return dateFormat.format(date);
	}
	/**
	 * List variant: HH:mm today, the fixed text "昨天" yesterday (that pattern has no letters), else
	 * MM-dd; unlike getTimestampString there is no null check.
	 */
	public static String getTimeString(Date date) {
		final long timestamp = date.getTime();
		String format = "MM-dd";
		if (isSameDay(timestamp)) {
			format = "HH:mm";
		} else if (isYesterday(timestamp)) {
			format = "昨天";
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format,
				Locale.CHINA);
		return dateFormat.format(date);
	}

	/**
	 * Shows HH:mm for a parsed time of today, otherwise yyyy-MM-dd. If parsing fails, timestamp
	 * stays 0, which is never inside today's bounds, so the result is the current date rather than
	 * a time.
	 */
	public static String getLogShowTime(String data) {
		Date d = new Date();
		long timestamp = 0;
		try {
			Date parsed = stringToDate(data, "yyyy-MM-dd HH:mm:ss");
			if (parsed != null) {
				d = parsed;
				timestamp = d.getTime();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String format = "yyyy-MM-dd";
		if (isSameDay(timestamp)) {
			format = "HH:mm";
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format,
				Locale.CHINA);
		return dateFormat.format(d);
	}

	/**
	 *
	 * <p>Description:app推送消息时间格式化<p>
	 */
	public static String getAPPMsgShowTime(String data) {
		// An unparseable string leaves d at the current time, so the message shows now instead of
		// failing.
		Date d = new Date();
		try {
			Date parsed = stringToDate(data, "yyyy-MM-dd HH:mm:ss");
			if (parsed != null) {
				d = parsed;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat("M月d日 HH时mm分",
				Locale.CHINA);
		return dateFormat.format(d);
	}

	/**
	 * 判断给定时间戳是否为今日
	 */
	private static boolean isSameDay(long timestamp) {
		// Both bounds are exclusive, so exactly 00:00:00.000 today counts as neither today nor
		// yesterday and gets the full-date format in the callers.
		TimeInfo timeInfo = getTodayStartAndEndTime();
		return timestamp > timeInfo.getStartTime()
				&& timestamp < timeInfo.getEndTime();
	}

	/**
	 * 判断给定时间戳是否为昨日
	 */
	private static boolean isYesterday(long timestamp) {
		TimeInfo timeInfo = getYesterdayStartAndEndTime();
		return timestamp > timeInfo.getStartTime()
				&& timestamp < timeInfo.getEndTime();
	}

	/**
	 * 获取昨日的最大和最小时间
	 */
	public static TimeInfo getYesterdayStartAndEndTime() {
		// Two separate Calendar.getInstance() results are each moved back one day and set to that
		// day's first and last millisecond in the default time zone.
		TimeInfo timeInfo = new TimeInfo();

		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -1);
		calendar.set(Calendar.HOUR_OF_DAY, 00);
		calendar.set(Calendar.MINUTE, 00);
		calendar.set(Calendar.SECOND, 00);
		calendar.set(Calendar.MILLISECOND, 00);
		long startTime = calendar.getTime().getTime();

		Calendar calendar1 = Calendar.getInstance();
		calendar1.add(Calendar.DATE, -1);
		calendar1.set(Calendar.HOUR_OF_DAY, 23);
		calendar1.set(Calendar.MINUTE, 59);
		calendar1.set(Calendar.SECOND, 59);
		calendar1.set(Calendar.MILLISECOND, 999);
		long endTime = calendar1.getTime().getTime();

		timeInfo.setStartTime(startTime);
		timeInfo.setEndTime(endTime);
		return timeInfo;
	}

	/**
	 * 获取今日的最大和最小时间
	 */
	public static TimeInfo getTodayStartAndEndTime() {
		// Same as the yesterday bounds without the one-day shift; each call recomputes them from
		// the current clock.
		TimeInfo timeInfo = new TimeInfo();

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 00);
		calendar.set(Calendar.MINUTE, 00);
		calendar.set(Calendar.SECOND, 00);
		calendar.set(Calendar.MILLISECOND, 00);
		long startTime = calendar.getTime().getTime();

		Calendar calendar1 = Calendar.getInstance();
		calendar1.set(Calendar.HOUR_OF_DAY, 23);
		calendar1.set(Calendar.MINUTE, 59);
		calendar1.set(Calendar.SECOND, 59);
		calendar1.set(Calendar.MILLISECOND, 999);
		long endTime = calendar1.getTime().getTime();

		timeInfo.setStartTime(startTime);
		timeInfo.setEndTime(endTime);
		return timeInfo;
	}

	/**
	 * Splits seconds into mm:ss without capping minutes at 59, e.g. 125 gives "02:05" and 3725
	 * gives "62:05".
	 */
	public static String toTimeBySecond(int second) {
		int f = second / 60;
		int s = second % 60;
		return String.format("%02d:%02d", f, s);
	}

	/**
	 * Gives the same mm:ss as toTimeBySecond for non-negative input, padding each part by hand,
	 * e.g. 65 gives "01:05" and 0 gives "00:00".
	 */
	public static String timeToDate(int second) {
		final StringBuffer sbContent = new StringBuffer();

		long min = second / 60;
		long sec = second % 60;

		if (min != 0) {
			if (min < 10) {
				sbContent.append("0" + min + ":");
			} else {
				sbContent.append(min + ":");
			}

		} else {
			sbContent.append("00:");
		}
		if (sec != 0) {
			if (sec < 10) {
				sbContent.append("0" + sec);
			} else {
				sbContent.append(sec + "");
			}
		} else {
			sbContent.append("00");
		}

		return sbContent.toString();

	}
	/**
	 * 视频时间转成秒数
	 */
	public static int timeTosecond(String videotime){
		// Accepts "HH:mm:ss" or "mm:ss"; any other part count, an empty string or a non-numeric
		// part returns 0.
		try {
			if (TextUtils.isEmpty(videotime)) {
				return 0;
			}
			String[] vArray = videotime.split(":");
			if (vArray.length == 3) {
				// 时，分为两位数然后处理时分秒
				String hour = vArray[0];
				// Only one leading zero is stripped before Integer.valueOf; "00" becomes "0",
				// which still parses.
				if (hour.startsWith("0")) {
					hour = hour.substring(1);
				}
				String minute = vArray[1];
				if (minute.startsWith("0")) {
					minute = minute.substring(1);
				}
				String second = vArray[2];
				if (second.startsWith("0")) {
					second = second.substring(1);
				}
				// E.g. "01:02:03" gives 2*60 + 1*3600 + 3 = 3723.
				return Integer.valueOf(minute) * 60 + Integer.valueOf(hour) * 60 * 60 + Integer.valueOf(second);
			} else if (vArray.length == 2) {
				// 不足时，分为两位数，然后处理分秒
				String hour = vArray[0];
				if (hour.startsWith("0")) {
					hour = hour.substring(1);
				}
				String minute = vArray[1];
				if (minute.startsWith("0")) {
					minute = minute.substring(1);
				}
				// Two parts are read as minutes then seconds, e.g. "02:05" gives 2*60 + 5 = 125.
				return Integer.valueOf(hour) * 60 + Integer.valueOf(minute);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 按照指定的格式，将日期转换为字符串。
	 * @param date 要转换的日期
	 * @param dateFormat 日期的格式。如“yyyy-MM-dd HH:mm:ss”
	 */
	public static String dateToString(Date date, String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		return sdf.format(date);
	}

	/**
	 * 按照指定的格式，将时间戳（毫秒）转化为字符串。
	 * @param milTimestamp 毫秒时间戳
	 * @param dateFormat 日期的格式。如“yyyy-MM-dd HH:mm:ss”
	 * @throws Exception
	 */
	public static String longToString(long milTimestamp, String dateFormat) throws Exception {
		// longToDate first truncates the timestamp to the fields dateFormat keeps, then the same
		// pattern formats it.
		Date date = longToDate(milTimestamp, dateFormat);
		return dateToString(date, dateFormat);
	}

	/**
	 * 按照指定的格式，将日期字符串转化为Date对象。
	 * @param strTime 日期字符串
	 * @param dateFormat 日期的格式。如“yyyy-MM-dd HH:mm:ss”
	 */
	public static Date stringToDate(String strTime, String dateFormat) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
		Date date = null;
		try{
			date = sdf.parse(strTime);
		} catch(Exception e) {
			return null;
		}
		return date;
	}

	/**
	 * 按照指定的格式，将毫秒时间戳转化为Date对象。
	 * @param milTimestamp 毫秒时间戳
	 * @param dateFormat 日期的格式。如“yyyy-MM-dd HH:mm:ss”
	 * @throws Exception
	 */
	public static Date longToDate(long milTimestamp, String dateFormat) throws Exception {
		// Round-trips through the pattern, so fields it omits are dropped, e.g. "yyyy-MM-dd"
		// yields local midnight of that day; returns null if the text cannot be parsed back.
		Date date = new Date(milTimestamp);
		String d = dateToString(date, dateFormat);
		Date newDate = stringToDate(d, dateFormat);
		return newDate;
	}

	/**
	 * 按照指定的格式，将日期字符串转换为毫秒时间戳
	 * @throws Exception
	 */
	public static long stringToLong(String strTime, String dateFormat) throws Exception{
		// An unparseable string gives 0 instead of an exception.
		Date date = stringToDate(strTime, dateFormat);
		if(date == null){
			return 0;
		} else{
			return dateToLong(date);
		}
	}

	/**
	 * 把Date对象转换为毫秒时间戳
	 */
	public static long dateToLong(Date date){
		return date.getTime();
	}

	/**
	 * 根据日历获取日期
	 *
	 * @param calendar 日历。
	 */
	public static String getDateByCalendar(Calendar calendar){
		// Builds yyyyMMdd with manual zero padding, e.g. month index 2 and day 5 end in "0305".
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		String result = "";
		result += String.valueOf(year);
		month++;//月份从0开始算的。
		result += (month<10?("0"+month):month);
		result += (day<10?("0"+day):day);
		return result;
	}


	/**
	 * 获取明天的日期
	 */
	public static String getTomoDate(){

		Calendar cal = new GregorianCalendar();
		// Adds a fixed 24 hours of milliseconds to now rather than one calendar day, then formats
		// like getDateByCalendar.
		cal.setTimeInMillis(cal.getTimeInMillis() + 24 * 60 * 60 * 1000);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		String result = "";
		result += String.valueOf(year);
		month++;//月份从0开始算的。
		result += (month<10?("0"+month):month);
		result += (day<10?("0"+day):day);
		return result;
	}
	/**
	 * 根据日历获取日期,一年以后
	 *
	 * @param calendar 日历。
	 */
	public static String getDateAfterYearByCalendar(Calendar calendar){

		// Mutates the caller's calendar: it stays one year ahead after the call. add() turns
		// February 29 into February 28, so a leap day is checked before it and gives March 1.
		boolean leapDay = calendar.get(Calendar.MONTH) == Calendar.FEBRUARY && calendar.get(Calendar.DAY_OF_MONTH) == 29;
		calendar.add(Calendar.YEAR, 1);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		if(leapDay){
			return year+"0301";
		}
		String result = "";
		result += String.valueOf(year);
		month++;//月份从0开始算的。
		result += (month<10?("0"+month):month);
		result += (day<10?("0"+day):day);
		return result;
	}


	/**
	 * 根据日历获取时间
	 *
	 * @param calendar 日历。
	 */
	public static String getTimeByCalendar(Calendar calendar){
		// Zero-padded HHmmss without separators, e.g. 9:05:07 gives "090507"; formatTime turns
		// that into "09:05:07".
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		String result = "";
		if(hour<10){
			result += "0"+hour;
		}else{
			result += ""+hour;
		}
		if(minute<10){
			result += "0"+minute;
		}else{
			result += minute;
		}
		if(second<10){
			result += "0"+second;
		}else{
			result += second;
		}
		return result;
	}
	public static String formatTime(String time) {
		// Six digits split 2+2+2; five digits assume a one-digit hour, e.g. "90507" gives
		// "9:05:07"; any other length returns null.
		if(time.length() == 6){
			return time.substring(0,2)+":"+time.substring(2,4)+":"+time.substring(4);
		}else if(time.length() == 5){
			return time.substring(0,1)+":"+time.substring(1,3)+":"+time.substring(3);
		}
		return null;
	}

	public static String formatDateHHMMSS(String date){
		// Normalises to six digits by keeping the last six or left-padding zeros, e.g. "90507"
		// becomes "090507" and then "09:05:07"; if parsing fails the original input is returned.
		if(date == null || "".equals(date)){
			return "";
		}
		String time = date;
		if(date.length() > 6){
			time = date.substring(date.length() - 6);
		}else if(date.length() < 6){
			int temp = 6 - date.length();
			StringBuffer stringBuffer = new StringBuffer();
			for(int i=0;i < temp;i++){
				stringBuffer.append("0");
			}
			stringBuffer.append(date);
			time = stringBuffer.toString();
		}

		SimpleDateFormat inSimpleDateFormat = new SimpleDateFormat("HHmmss");
		SimpleDateFormat outSimpleDateFormat = new SimpleDateFormat("HH:mm:ss");
		try{
			Date resuDate = inSimpleDateFormat.parse(time);
			if(resuDate != null){
				date = outSimpleDateFormat.format(resuDate);
			}
		}catch (Exception e){

		}
		return date;
	}

	/**
	 * Returns 1, -1 or 0 for later, earlier or equal; unparseable or null input also returns 0, so
	 * 0 alone does not prove equality.
	 */
	public static int compareDate(String DATE1, String DATE2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date dt1 = df.parse(DATE1);
			Date dt2 = df.parse(DATE2);
			if (dt1.getTime() > dt2.getTime()) {
				return 1;
			} else if (dt1.getTime() < dt2.getTime()) {
				return -1;
			} else {
				return 0;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return 0;
	}

	/**
	 * True only when the values are less than 30 s apart in either order; a gap of exactly 30000
	 * ms returns false.
	 */
	public static boolean isCloseEnough(long l1, long l2){
		long diff = l1 - l2;
		if (diff < 0) {
			diff = -diff;
		}
		if (diff < 30 * 1000) {
			return true;
		}
		return false;
	}
}
