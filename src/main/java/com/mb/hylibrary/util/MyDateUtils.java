/*
 * Converts between date strings, Date, Calendar and epoch values, and renders them as numeric,
 * English or relative display text. Most string-taking methods go through str2Calendar, which
 * keeps only the yyyy-MM-dd part, then optionally Calendar.add, then a format method, so they work
 * at day precision. The parsers handle bad input differently: null is replaced by a fixed fallback
 * value, while blank or unparseable text yields null, the current time or an empty string,
 * depending on the method. Each call builds its own SimpleDateFormat, so no formatter is shared.
 * The only shared state is the public static pattern fields, of which dateFormat drives str2Date
 * and formatShort(Calendar).
 */
package com.mb.hylibrary.util;

import android.content.Context;
import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


public class MyDateUtils {
    /**
     * Pattern used by str2Date and formatShort(Calendar); it is public and not final, so
     * reassigning it changes how both of those parse and format.
     */
    public static String dateFormat = "yyyy-MM-dd";

    public static String dateFormat2 = "yyyy/MM/dd";
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    public static String dateTimeFormat2 = "yyyy/MM/dd HH:mm";
    public static String dateTimeFormatHH = "yyyyMMddHH";

    /**
     * Counts half-hour slots between two date strings, inclusive. str2Calendar keeps only the
     * yyyy-MM-dd prefix, so both ends fall at midnight; dates one day apart give 86400000 /
     * 1800000 = 48, plus 1 = 49. A blank argument makes str2Calendar return null, and this call
     * then throws.
     */
    public static int endTimeMinusStartTime(String startTime, String endTime) {
        Calendar startCal = MyDateUtils.str2Calendar(startTime);
        Calendar endCal = MyDateUtils.str2Calendar(endTime);
        return (int) ((endCal.getTimeInMillis() - startCal
                .getTimeInMillis()) / (30 * 60 * 1000)) + 1;
    }


    /**
     * Null counts as expired. Elapsed time is cut to whole minutes before comparing, so 5 min 59 s
     * gives 5 and false while 6 min gives true; a time in the future gives a negative value and
     * false.
     */
    public static boolean isAfter5Min(Calendar cal) {
        if (cal == null) {
            return true;
        }
        Calendar now = Calendar.getInstance();
        return ((now.getTimeInMillis() - cal.getTimeInMillis()) / (60 * 1000)) > 5;
    }

    /**
     * Takes characters 11 to 15 of a yyyy-MM-dd HH:mm:ss string, which is the HH:mm part, so a
     * value ending 08:30:00 gives 08:30; anything shorter than 16 characters gives an empty
     * string.
     */
    public static String showHHMI(String datetime) {
        String ret = "";
        if (datetime != null && datetime.length() >= 16) {
            ret = datetime.substring(11, 16);
        }
        return ret;
    }

    public static String showEngMY(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        return showEngMY(cal);
    }

    /**
     * Locale.US keeps month and weekday names in English whatever the device locale; the String
     * overloads pass through str2Calendar and so ignore any time of day.
     */
    public static String showEngMY(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);
        return sdf.format(cal.getTime());
    }

    public static String showEngMD(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        return showEngMD(cal);
    }

    public static String showEngMD(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.US);
        return sdf.format(cal.getTime());
    }

    public static String showEngWeek(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        return showEngWeek(cal);
    }

    public static String showEngWeek(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.US);
        return sdf.format(cal.getTime());
    }

    public static String showEngDate(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MMM d", Locale.US);
        return sdf.format(cal.getTime());
    }

    public static String showEngDate(String dateTimeStr) {
        Calendar cal = MyDateUtils.str2Calendar(dateTimeStr);
        return showEngDate(cal);
    }

    /**
     * Calendar.add rolls over month and year boundaries, so the first of a month yields the last
     * day of the previous month.
     */
    public static String showEngPreDay(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        return showEngDate(cal);
    }

    public static String showEngNextDay(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        return showEngDate(cal);
    }

    /**
     * Same one-day shift as showEngPreDay, but returns the numeric yyyy-MM-dd form in the default
     * locale.
     */
    public static String preDay(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String formatDateTime = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatDateTime);
        return sdf.format(cal.getTime());
    }

    public static String nextDay(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        String formatDateTime = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(formatDateTime);
        return sdf.format(cal.getTime());
    }

    /**
     * Formats through formatShort(Calendar), so the output pattern follows the current value of
     * dateFormat.
     */
    public static String add15d(String datetime) {
        Calendar cal = MyDateUtils.str2Calendar(datetime);
        cal.add(Calendar.DAY_OF_MONTH, 15);
        return formatShort(cal);
    }

    /**
     * Compares at day precision only, because str2Calendar drops the time: returns 1 when second
     * is a later day than first, -1 when it is earlier, and 0 on the same day.
     */
    public static int campare(String first, String second) {
        Calendar firstCal = MyDateUtils.str2Calendar(first);
        Calendar secondCal = MyDateUtils.str2Calendar(second);
        if (secondCal.after(firstCal)) {
            return 1;
        } else if (secondCal.before(firstCal)) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Null becomes a fixed fallback timestamp; a blank string, or one that does not match
     * yyyy-MM-dd HH:mm:ss, returns null after the stack trace is printed.
     */
    public static Date longstr2Date(String longstr) {
        Date d = null;
        if (longstr == null) {
            longstr = "2000-1-1 00:00:01";
        }

        if (!"".equals(longstr.trim())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                d = sdf.parse(longstr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return d;
    }

    public static Date str2Date(String datetime) {
        return str2DateFormat(datetime, dateFormat);
    }

    /**
     * Starts from the current time, so a whitespace-only string or a parse failure returns now; a
     * null or empty string is replaced by a fixed fallback date string and parsed with the given
     * format.
     */
    public static Date str2DateFormat(String datetime, String format) {
        Date d = new Date();
        if (TextUtils.isEmpty(datetime)) {
            datetime = "2000-1-1";
        }

        if (!"".equals(datetime.trim())) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                d = sdf.parse(datetime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return d;
    }

    /**
     * Parses only the yyyy-MM-dd prefix, so any time part is discarded and the result is local
     * midnight. Null uses a fixed fallback string and blank input returns null.
     */
    public static Calendar str2Calendar(String datetime) {
        Calendar c = null;
        if (datetime == null) {
            datetime = "2000-01-01 00:00:01";
        }
        if (!"".equals(datetime.trim())) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                // The Calendar is created before parsing, so a failed parse returns the current
                // time instead of null.
                c = Calendar.getInstance();
                c.setTime(format.parse(datetime));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return c;
    }

    public static Calendar longstr2Calendar(long timeMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        return cal;
    }

    /**
     * Re-renders a string from pattern fmt1 into fmt2; null, blank, or a string fmt1 cannot parse
     * gives an empty string.
     */
    public static String format(String datetime, String fmt1, String fmt2) {
        String formatDate = "";

        if (datetime != null) {
            if (!"".equals(datetime.trim())) {

                SimpleDateFormat sdf1 = new SimpleDateFormat(fmt1);
                SimpleDateFormat sdf2 = new SimpleDateFormat(fmt2);

                try {
                    Date d = sdf1.parse(datetime);
                    formatDate = sdf2.format(d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return formatDate;
    }

    /**
     * Only strings longer than 10 characters are parsed as yyyy-MM-dd HH:mm:ss and cut to the
     * date. Shorter or blank ones come back unchanged, null gives an empty string, and a long
     * string that fails to parse also gives an empty string.
     */
    public static String formatShort(String datetime) {
        String formatDate = "";

        if (datetime != null) {
            if (!"".equals(datetime.trim()) && datetime.length() > 10) {

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    Date d = sdf1.parse(datetime);
                    formatDate = sdf2.format(d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return datetime;
            }
        }

        return formatDate;
    }

    /**
     * True when end is less than 200 ms after start, and also whenever end precedes start, since
     * the difference is then negative.
     */
    public static boolean isSameOperater(Calendar start, Calendar end) {
        return (end.getTimeInMillis() - start.getTimeInMillis()) < 200;
    }

    public static String formatShort(Calendar calendar) {
        return formatShortFormat(calendar,
                dateFormat);
    }

    public static String formatShortFormat(Calendar calendar, String format) {
        String formatDate = "";
        if (calendar != null) {
            SimpleDateFormat sdf2 = new SimpleDateFormat(format);
            try {
                formatDate = sdf2.format(calendar.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formatDate;
    }

    /**
     * Unlike format(Calendar), a null argument returns null rather than an empty string.
     */
    public static String format(Date d) {

        String formatDate = null;
        if (d != null) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formatDate = sdf2.format(d);
        }

        return formatDate;
    }

    public static String format(Calendar calendar) {

        String formatDate = "";
        if (calendar != null) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                formatDate = sdf2.format(calendar.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return formatDate;
    }

    /**
     * getToday and getDefaultToday produce the same yyyy-MM-dd string for the current date in the
     * default locale and time zone.
     */
    public static String getToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static String getSimpleToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

    public static String getDefaultToday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    public static String getTodayMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(new Date());
    }

    /**
     * Goes through str2Date, so an empty string yields the month of the fixed fallback and an
     * unparseable one yields the current month.
     */
    public static String getTodayMonth(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        return sdf.format(MyDateUtils.str2Date(dateTime));
    }

    public static String getYear(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(time));
    }

    public static String getTodayYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date());
    }

    public static String getTodayYear(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(MyDateUtils.str2Date(dateTime));
    }

    public static String getYearMonthOfLast() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so it already equals last month's one-based number
        int month = calendar.get(Calendar.MONTH);
        int year;
        // January wraps to month 12 of the previous year.
        if (month == Calendar.JANUARY) {
            month = 12;
            year = calendar.get(Calendar.YEAR) - 1;
        } else {
            year = calendar.get(Calendar.YEAR);
        }

        // Pads single-digit months so the result is always yyyyMM; month 3 gives the year followed
        // by 03.
        if (month < 10) {
            return year + "0" + month;
        } else {
            return "" + year + (month);
        }

    }

    /**
     * Accepts a string that is exactly six characters after trimming, such as yyyyMM, by appending
     * day 01 and parsing it as yyyyMMdd. A null argument throws at trim.
     */
    public static boolean isYearMonth(String datetime) {
        boolean isok = false;

        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        datetime = datetime.trim();
        if (datetime.length() == 6) {
            try {
                format.parse(datetime + "01");
                isok = true;
            } catch (Exception e) {
            }
        }

        return isok;
    }

    /**
     * Compares the calendar year (%tY) and the day of year (%tj) separately. An earlier year shows
     * yyyy/MM/dd, and the same day or a later one shows HH:mm. One day back shows the fixed
     * yesterday label, 2 to 7 days back shows the weekday name in the default locale, and more
     * than 7 shows yy/MM/dd.
     */
    public static String getFormatFriendlyDate(Context context, long date) {
        String yearNow = String.format("%tY", new Date());
        String yearOld = String.format("%tY", new Date(date));

        int yearRoot = Integer.parseInt(yearNow) - Integer.parseInt(yearOld);

        String dayNow = String.format("%tj", new Date());
        String dayOld = String.format("%tj", new Date(date));
        int dayRoot = Integer.parseInt(dayNow) - Integer.parseInt(dayOld);
        // Only the year numbers are compared, so a time from late on the last day of the previous
        // year, viewed just after midnight, takes this branch rather than the yesterday label.
        if (yearRoot > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
            return sdf.format(new Date(date));
        } else if (yearRoot <= 0 && dayRoot <= 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(new Date(date));
        } else if (yearRoot <= 0 && dayRoot == 1) {
            return "昨天";

        } else if (yearRoot <= 0 && dayRoot > 1 && dayRoot <= 7) {
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            return sdf.format(new Date(date));
        } else if (dayRoot > 7) {
            SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
            return sdf.format(new Date(date));
        }
        return "";
    }

    /**
     * Takes epoch seconds; the cast to long before multiplying by 1000 keeps values such as
     * 1,700,000,000 s from overflowing int, and the same cast appears in the other int overloads
     * below.
     */
    public static String getFormatFriendlyDate(Context context, int date) {
        return getFormatFriendlyDate(context, (long) date * 1000);
    }

    public static String toDate(int date) {

        return toDate((long) date * 1000, "yyyy-MM-dd");
    }

    /**
     * Gregorian rule: divisible by 4 but not by 100, or divisible by 400.
     */
    public static boolean isLeapYear(int year) {
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            return true;
        }
        return false;
    }

    /**
     * month is zero-based like Calendar.MONTH, so 1 is February with 28 or 29 days; values outside
     * 0 to 11 throw ArrayIndexOutOfBoundsException.
     */
    public static int getDayByMonth(int year, int month) {
        int[] day = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (!isLeapYear(year)) {
            day[1] = 28;
        }
        return day[month];
    }

    /**
     * Returns whole years between the birth instant, shifted forward one day, and now; a month or
     * day not yet reached this year lowers the year difference by one.
     */
    public static int getAge(long time) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTimeInMillis(time+24*60*60*1000);
        int year = dateCal.get(Calendar.YEAR);
        int month = dateCal.get(Calendar.MONTH);
        int day = dateCal.get(Calendar.DAY_OF_MONTH);

        Calendar my = Calendar.getInstance();
        int myY = my.get(Calendar.YEAR);
        int myM = my.get(Calendar.MONTH);
        int myD = my.get(Calendar.DAY_OF_MONTH);

        int absDay = myD - day;
        int absMonth = myM - month;
        int absYear = myY - year;

        // Example: in the same month, with today on day 9 and the birth day on 10, absDay is -1
        // and absMonth drops to -1, so the next block takes one year off.
        if (absDay < 0) {
            absMonth--;
            int myMonth = myM - 1;
            int yearOfMyMonth = myY;
            if (myMonth < 0) {
                myMonth = 11;
                yearOfMyMonth = myY - 1;
            }
            int yearDay = getDayByMonth(yearOfMyMonth, myMonth);
        }
        if (absMonth < 0) {
            absMonth = 12 + absMonth;
            int tmp = absMonth % 12;
            absYear = absYear - 1;
        }

        return absYear;
    }

    public static String toDateTime(int date) {
        return toDate((long) date * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    public static String toDateTimeWithOutSecond(int date) {
        return toDate((long) date * 1000, "yyyy-MM-dd HH:mm");
    }

    public static String toDateTime(long date) {
        return toDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String toDateTimeWithOutSecond(long date) {
        return toDate(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Formats in the default time zone; Locale.CHINA only selects locale-dependent symbols such as
     * month or weekday names.
     */
    public static String toDate(long date, String format) {
        Date d = new Date(date);
        SimpleDateFormat sf = new SimpleDateFormat(format, Locale.CHINA);
        return sf.format(d);
    }

    /**
     * Expects yyyy-mm-dd, which Timestamp.valueOf completes to midnight in the local time zone.
     * Returns seconds since the epoch and throws IllegalArgumentException on any other shape.
     */
    public static long toTimeStamp(String date) {
        Timestamp t = Timestamp.valueOf(date + " 00:00:00.0");
        return Long.valueOf(t.getTime() / 1000).intValue();
    }



    /**
     * Renders a duration in seconds by formatting it as an instant. Under 60 it shows only the
     * seconds field; otherwise it shows the minute and second fields, so 125 gives 2 and 5 with
     * their unit characters.
     */
    public static String getFriendlyAnswerTime(Context context, int date) {
        try {
            if (date < 60) {
                return MyDateUtils.toDate(date * 1000, "s秒");
            } else {
                return MyDateUtils.toDate(date * 1000, "m分s秒");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date + "";
    }

    /**
     * Splits seconds into zero-padded HH:mm:ss: 3725 gives minute 62, then hour 1, minute 2 and
     * second 3725 - 3600 - 120 = 5, so 01:02:05. Zero or less gives 00:00:00, and more than 99
     * hours is capped at 99:59:59.
     */
    public static String secToTime(Context context, int time) {
        if (time <= 0)
            return "00:00:00";
        else {
            int minute = time / 60;
            int hour;
            int second;
            if (minute < 60) {
                hour = 0;
                second = time % 60;
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
            }
            return MyDateUtils.unitFormat(hour) + ":"
                    + MyDateUtils.unitFormat(minute) + ":"
                    + MyDateUtils.unitFormat(second);
        }
    }

    /**
     * Same split as secToTime but omits the hour field when it is 0, so 125 gives 02:05; zero or
     * less still returns the three-field 00:00:00.
     */
    public static String secToTimeWithOutHour(Context context, int time) {
        if (time <= 0)
            return "00:00:00";
        else {
            int minute = time / 60;
            int hour;
            int second;
            if (minute < 60) {
                hour = 0;
                second = time % 60;
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
            }
            if (hour == 0) {
                return MyDateUtils.unitFormat(minute) + ":"
                        + MyDateUtils.unitFormat(second);
            } else {
                return MyDateUtils.unitFormat(hour) + ":"
                        + MyDateUtils.unitFormat(minute) + ":"
                        + MyDateUtils.unitFormat(second);
            }
        }

    }

    /**
     * Pads 0 to 9 to two digits; 10 and above, and negatives, are returned as plain numbers.
     */
    public static String unitFormat(int i) {
        String retStr;
        if (i == 0)
            retStr = "00";
        else if (i > 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Calendar.add clamps the day of month, so day 31 plus one month into a 30-day month gives day
     * 30.
     */
    public static Date addMonthWithDate(Date date, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, month);
        return cal.getTime();
    }

    /**
     * Null is replaced by a fixed fallback in slash form, which parses only if format matches it;
     * blank or unparseable input returns null.
     */
    public static Date dateStringToDate(String datetime, String format) {
        Date d = null;
        if (datetime == null) {
            datetime = "2000/1/1 00:00";
        }
        if (!"".equals(datetime.trim())) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            try {
                d = sdf.parse(datetime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return d;
    }

    public static String dateToDateString(Date date, String format) {
        String dateString = null;
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            dateString = sdf.format(date);
        }
        return dateString;
    }

    public static String getTodayFormat(String format) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        String date = sDateFormat.format(new Date());
        return date;
    }

    /**
     * True only when end - start is 0 to 299; unlike isSameOperater, a negative interval returns
     * false.
     */
    public static boolean idEnoughShort(long start, long end) {

        long interval = end - start;
        if (interval < 0) {
            return false;
        }
        return interval < 300 ? true : false;
    }
}
