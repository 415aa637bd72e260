/*
 * Formats, parses and shifts dates held as strings, mostly in yyyy-MM-dd or yyyy-MM-dd HH:mm:ss
 * form. It also turns second or minute counts into Chinese duration and clock strings. Most
 * shifting helpers parse into the shared calendar, add to one field, and format the result back.
 * Several of them then return their input unchanged when the shifted date falls after today, as
 * judged by isGreaterThanNow. Parse failures are handled in one of three ways, depending on the
 * method: wrapped in a RuntimeException, printed with a fallback value returned, or thrown to the
 * caller.
 */
package com.renrilin.health.util;

import android.os.Build;
import android.util.Pair;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

public class DateUtil {

    /**
     * The static helpers share these formatters and this one Calendar, so calls from several
     * threads at once can corrupt each other's results; isPastTime, called from the sync's
     * upload threads, makes its own format.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Date-only pattern used by the helpers that read a yyyy-MM-dd string without a format
     * argument, such as reYearSun, reWeekSun, reDaySun, reMonthSun, reMonSun, reOneLast and
     * formatConversion(customFormat, time).
     */
    private static final DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created once in the default time zone, so after any call it holds the last date computed.
     * reMonSun also sets its first day of week to Monday, and that setting stays for later calls.
     */
    private static final Calendar calendar = Calendar.getInstance();

    /**
     * Reads the device clock and formats it in the default time zone.
     */
    public static String getTime() {
        Date date = new Date(); // 当前系统时间
        String format = df.format(date); // 当前系统的将时间转换为yyyy-MM-dd HH:mm:ss的这种格式的字符串
        return format;
    }


    //时间差
    public static String dateDifference(String Time1, String Time2) {
        // Both strings must be full yyyy-MM-dd HH:mm:ss values. For example, a gap of 90065
        // seconds gives 90065 / 86400 = 1 day, then 3665 / 3600 = 1 hour, then 65 / 60 = 1 minute,
        // then 5 seconds. If Time2 is earlier than Time1, every part comes out negative.
        // Unparseable input returns an empty string.
        try {
            Date date1 = df.parse(Time1);//需要将字符串格式的时间转为date类型
            Date date2 = df.parse(Time2);
            long diff = (date2.getTime() - date1.getTime()) / 1000;//先转为秒
            long day = diff / (24 * 3600);
            long hour = (diff % (24 * 3600)) / 3600;
            long minute = (diff % 3600) / 60;
            long second = diff % 60;
            System.out.println(diff % 60);
            return day + "天" + hour + "小时" + minute + "分" + second + "秒";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 年度运算
     */
    public static String reYearSun(String day, int num) {
        // Calendar.add clamps the day of month, so 29 February shifted by one year becomes 28
        // February. If the shifted date lies after today, the original day string is returned
        // instead.
        try {
            calendar.setTime(df2.parse(day));
            calendar.add(Calendar.YEAR, num);
            if (isGreaterThanNow(df2.format(calendar.getTime()))) {
                return day;
            } else {
                return df2.format(calendar.getTime());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay 当前时间
     * @param num    计算条件 正为今日之后，负为今日之前
     * @return 特定时间
     */
    public static String reWeekSun(String getDay, int num) {
        // One week is exactly seven days here. The shifted date is dropped in favour of getDay
        // when isNowWeek finds it after today.
        try {
            calendar.setTime(df2.parse(getDay));
            calendar.add(Calendar.WEEK_OF_YEAR, num);
            if (isNowWeek(df2.format(calendar.getTime()))) {
                return getDay;
            } else {
                return df2.format(calendar.getTime());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay 当前时间
     * @param num    计算条件 正为今日之后，负为今日之前
     * @return 特定时间
     */
    public static Map<String, String> reMonSun(String getDay, int num) {
        // Unlike the other shifting helpers, this result is never held back to today. It always
        // returns the Monday and Sunday of the week that lies num weeks from getDay.
        Map<String, String> map = new HashMap<>();
        try {
            calendar.setTime(df2.parse(getDay));
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.add(Calendar.WEEK_OF_MONTH, num);
            int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);//1表示周日 同时表示一周的首日,2表示周一,7表示周六
            if (1 == dayWeek) {
                dayWeek = 8;
            }
            // With Sunday remapped to 8, the offset 2 - dayWeek lies between 0 for Monday and -6
            // for Sunday. A Wednesday (4) moves back 2 days, and a Sunday moves back 6 days to the
            // Monday that starts its week.
            calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - dayWeek);//完成日期加减。获取某日期与周日的差值,与一周第一天相加
            String monDay = df2.format(calendar.getTime());
            // Six days after that Monday is the Sunday that closes the same week.
            calendar.add(Calendar.DATE, 6);//日期+6
            String sunDay = df2.format(calendar.getTime());
            map.put("mondayDate", monDay);
            map.put("sundayDate", sunDay);
            return map;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay 当前时间
     * @param num    计算条件 正为今日之后，负为今日之前
     * @return 特定时间
     */
    public static String reDaySun(String getDay, int num) {
        // If the shifted day lies after today, getDay is returned. So a positive num can never
        // move past today.
        try {
            calendar.setTime(df2.parse(getDay));
            calendar.add(Calendar.DATE, num);
            if (isNowDay(df2.format(calendar.getTime()))) {
                return getDay;
            } else {
                return df2.format(calendar.getTime());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay       当前时间
     * @param num          计算条件 正为今日之后，负为今日之前
     * @param customFormat 日期格式
     *                     详见：
     *                     当前月    M
     *                     月份全称  MMMM
     *                     短月份名  MMM
     *                     <p>
     *                     当前日
     *                     日期数字  d
     *                     两位日期  dd
     *                     英文全称  EEEE
     *                     英文缩写  EEE
     *                     <p>
     *                     当前年份
     *                     四位年份  y或Y
     *                     两位年份  yy或YY
     *                     分钟
     *                     两位分钟  mm
     *                     一位分钟  m
     *                     秒
     *                     两位秒    ss
     *                     一位秒    s
     *                     <p>
     *                     24小时制
     *                     两位小时    HH
     *                     一位小时    H
     *                     12小时制
     *                     两位小时    hh
     *                     一位小时    h
     *                     上/下午
     *                     小写      a
     *                     大写      A
     * @return 特定时间
     */
    public static String reDaySun(String getDay, int num, String customFormat) {
        // The same pattern is used both to parse the input and to format the output, and the
        // result is not compared with today. isYesterday relies on this to step back one day in
        // any pattern.
        SimpleDateFormat format = new SimpleDateFormat(customFormat);
        try {
            calendar.setTime(format.parse(getDay));
            calendar.add(Calendar.DATE, num);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay       当前时间
     * @param num          计算条件 正为今日之后，负为今日之前
     * @param customFormat 日期格式
     *                     详见：
     *                     当前月    M
     *                     月份全称  MMMM
     *                     短月份名  MMM
     *                     <p>
     *                     当前日
     *                     日期数字  d
     *                     两位日期  dd
     *                     英文全称  EEEE
     *                     英文缩写  EEE
     *                     <p>
     *                     当前年份
     *                     四位年份  y或Y
     *                     两位年份  yy或YY
     *                     分钟
     *                     两位分钟  mm
     *                     一位分钟  m
     *                     秒
     *                     两位秒    ss
     *                     一位秒    s
     *                     <p>
     *                     24小时制
     *                     两位小时    HH
     *                     一位小时    H
     *                     12小时制
     *                     两位小时    hh
     *                     一位小时    h
     *                     上/下午
     *                     小写      a
     *                     大写      A
     * @return 特定时间
     */
    public static String reHourSun(String getDay, int num, String customFormat) {
        // Adding to Calendar.HOUR shifts by whole hours. Crossing midnight moves the date as well,
        // although only fields present in customFormat show up in the output.
        SimpleDateFormat format = new SimpleDateFormat(customFormat);
        try {
            calendar.setTime(format.parse(getDay));
            calendar.add(Calendar.HOUR, num);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay       当前时间
     * @param num          计算条件 正为今日之后，负为今日之前
     * @param customFormat 日期格式
     *                     详见：
     *                     当前月    M
     *                     月份全称  MMMM
     *                     短月份名  MMM
     *                     <p>
     *                     当前日
     *                     日期数字  d
     *                     两位日期  dd
     *                     英文全称  EEEE
     *                     英文缩写  EEE
     *                     <p>
     *                     当前年份
     *                     四位年份  y或Y
     *                     两位年份  yy或YY
     *                     分钟
     *                     两位分钟  mm
     *                     一位分钟  m
     *                     秒
     *                     两位秒    ss
     *                     一位秒    s
     *                     <p>
     *                     24小时制
     *                     两位小时    HH
     *                     一位小时    H
     *                     12小时制
     *                     两位小时    hh
     *                     一位小时    h
     *                     上/下午
     *                     小写      a
     *                     大写      A
     * @return 特定时间
     */
    public static String reMinuteSun(String getDay, int num, String customFormat) {
        // Minutes carry over into hours and days through Calendar.add, then appear in whatever
        // fields customFormat prints.
        SimpleDateFormat format = new SimpleDateFormat(customFormat);
        try {
            calendar.setTime(format.parse(getDay));
            calendar.add(Calendar.MINUTE, num);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 日期加减法计算
     * 可查出优先时间
     *
     * @param getDay 当前时间
     * @param num    计算条件 正为今日之后，负为今日之前
     * @return 特定时间
     */
    public static String reMonthSun(String getDay, int num) {
        // Month shifts clamp the day, so day 31 moved by one month becomes the last day of the
        // next month.
        try {
            calendar.setTime(df2.parse(getDay));
            calendar.add(Calendar.MONTH, num);
            // The shifted value is saved before isNowMonth runs, because isNowMonth calls
            // reOneLast, which resets the shared calendar.
            String shifted = df2.format(calendar.getTime());
            // isNowMonth checks the first day of the shifted month. The shift is refused only when
            // the whole target month starts after today.
            if (isNowMonth(shifted)) {
                return getDay;
            } else {
                return shifted;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将指定月份的第一天、最后一天日期返回
     */
    public static Map<String, String> reOneLast(String getDay, int num) {
        // Returns the first and last day of the month that lies num months from getDay.
        Map<String, String> map = new HashMap<>();
        try {
            calendar.setTime(df2.parse(getDay));
            calendar.add(Calendar.MONTH, num);
            // The maximum is read after the month shift, so it matches the target month, anywhere
            // from 28 to 31 days. The last day is formatted before the calendar is moved back to
            // day 1.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String str = df2.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            map.put("oneDay", df2.format(calendar.getTime()));
            map.put("lastDay", str);
            return map;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回月份最大天数
     */
    public static int reMonthMaxDay(String getDay) {
        // If parsing fails, the stack trace is printed and the result is based on whatever date
        // the shared calendar already held.
        try {
            calendar.setTime(df2.parse(getDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        return maxDayOfMonth;
    }

    /**
     * 日期格式转换
     * 输入自定义日期形式，转为甲日期形式
     *
     * @param time 时间类型
     */
    public static String formatConversion(String inputFormat, String customFormat, String time) {
        // Parses time with inputFormat and prints it with customFormat. On a ParseException, or on
        // the NullPointerException from a null argument, the shared calendar's previous date is
        // formatted instead.
        SimpleDateFormat f;
        f = new SimpleDateFormat(customFormat);
        try {
            SimpleDateFormat f2 = new SimpleDateFormat(inputFormat);
            calendar.setTime(f2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return f.format(calendar.getTime());
    }

    /**
     * 将毫秒值时间转成日期值
     *
     * @param format：将时间格式转为字符串
     */
    public static String getDateToString(long timer, String format) {
        // Treats timer as epoch milliseconds and formats them in the device's default time zone.
        Date d = new Date(timer);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * 将毫秒值时间转成日期值
     *
     * @param format：将时间格式转为字符串
     * @param zoneId：时区
     */
    public static String getDateToString(long timer, String format, String zoneId) {
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so a mistyped
        // zone id formats in GMT rather than failing.
        Date d = new Date(timer);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        sf.setTimeZone(TimeZone.getTimeZone(zoneId));
        return sf.format(d);
    }

    /**
     * 将文字时间转成日期值
     */
    public static Date getStringToDate(String time, String format) throws ParseException {
        // Unlike most helpers here, a bad string or pattern is passed to the caller as a
        // ParseException.
        SimpleDateFormat sf = new SimpleDateFormat(format);
        Date d = sf.parse(time);
        return d;
    }

    /**
     * 将Date时间转换成字符串
     */
    public static String dateToString(Date date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }

    /**
     * 日期格式转换
     * 输入yyyy-MM-dd的日期形式，转为自定义日期形式
     *
     * @param time yyyy-MM-dd的日期形式
     */
    public static String formatConversion(String customFormat, String time) {
        // The input must be yyyy-MM-dd. On a parse failure, the previous date in the shared
        // calendar is formatted.
        SimpleDateFormat f;
        f = new SimpleDateFormat(customFormat);
        try {
            calendar.setTime(df2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return f.format(calendar.getTime());
    }

    /**
     * 日期格式转换
     * 输入yyyy-MM-dd的日期形式，并获取月份
     *
     * @param time yyyy-MM-dd的日期形式
     */
    public static int formatGetMonth(String time) {
        // Formatting with MM and parsing the result turns, for example, "03" into 3, so the value
        // is 1 to 12.
        SimpleDateFormat f;
        f = new SimpleDateFormat("MM");
        try {
            calendar.setTime(df2.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Integer.parseInt(f.format(calendar.getTime()));
    }

    /**
     * 将秒转换为分钟
     *
     * @param second 秒
     * @return 分钟
     */
    public static int convertSecondsToMinutes(int second) {
        // Integer division truncates toward zero, so 119 seconds gives 1 minute.
        return second / 60;
    }

    /**
     * duration is in minutes. For example, 90 gives "1小时30分钟", 120 gives "2小时", 0 gives "24小时",
     * and any negative value gives "1天多".
     */
    public static String turnDayHourMinuteString(int duration) {
        if (duration == 0) {
            return "24小时";
        } else if (duration > 0 && duration < 60) {
            return duration + "分钟";
        } else if (60 <= duration && duration < 24 * 60) {
            int bigHour = duration % 60;
            if (bigHour == 0) {
                return duration / 60 + "小时";
            } else {
                return duration / 60 + "小时" + bigHour + "分钟";
            }
        } else if (duration >= 24 * 60) {
            int alarmDay = 0;
            int alarmHour = 0;
            int alarmMinute = 0;
            // In this branch alarmDay is at least 1, so the text always starts with the day part.
            // For example, 1500 minutes gives 25 hours, which becomes 1 day and 1 hour with 0
            // minutes, so the result is "1天1小时".
            int times = duration / 60;
            alarmDay = times / 24;
            alarmHour = times % 24;
            alarmMinute = duration % 60;
            String dayHourMinute = null;
            if (alarmDay > 0) {
                dayHourMinute = alarmDay + "天";
            }
            if (alarmHour >= 1) {
                dayHourMinute = dayHourMinute + alarmHour + "小时";
            }
            if (alarmMinute > 0) {
                dayHourMinute = dayHourMinute + alarmMinute + "分钟";
            }
            return dayHourMinute;
        } else {
            return "1天多";
        }
    }

    /**
     * Produces zero-padded HH:mm:ss. Hours are not capped at 23, so 90061 seconds gives
     * "25:01:01".
     */
    public static String secondToTime(int second) {
        if (second < 10) {
            return "00:00:0" + second;
        } else if (second < 60) {
            return "00:00:" + second;
        } else if (second < 3600) {
            // temp holds the whole minutes and second keeps the remainder. For example, 125 gives
            // temp 2 and second 5, which prints "00:02:05".
            int temp = second / 60;
            second = second - temp * 60;
            if (temp < 10) {
                if (second < 10) {
                    return "00:" + "0" + temp + ":0" + second;
                } else {
                    return "00:" + "0" + temp + ":" + second;
                }
            } else {
                if (second < 10) {
                    // 大于10分钟
                    return "00:" + temp + ":0" + second;
                } else {
                    return "00:" + temp + ":" + second;
                }
            }
        } else {
            // For example, 3725 seconds splits into hh 1, mm 2 and ss 5, giving "01:02:05". From
            // 10 hours up, the hour is printed without padding.
            int hh = second / 3600;
            int mm = (second - hh * 3600) / 60;
            int ss = (second - hh * 3600 - mm * 60);
            if (hh < 10) {
                if (mm < 10) {
                    if (ss < 10) {
                        return "0" + hh + ":" + "0" + mm + ":0" + ss;
                    } else {
                        return "0" + hh + ":" + "0" + mm + ":" + ss;
                    }

                } else {
                    if (ss < 10) {
                        return "0" + hh + ":" + mm + ":0" + ss;
                    } else {
                        return "0" + hh + ":" + mm + ":" + ss;
                    }
                }
            } else {
                if (mm < 10) {
                    if (ss < 10) {
                        return hh + ":" + "0" + mm + ":0" + ss;
                    } else {
                        return hh + ":" + "0" + mm + ":" + ss;
                    }
                } else {
                    if (ss < 10) {
                        return hh + ":" + mm + ":0" + ss;
                    } else {
                        return hh + ":" + mm + ":" + ss;
                    }
                }
            }

        }
    }


    //根据传进来的秒数算出对应时间 mm:ss
    public static String mm_ss_FromSeconds(Integer time) {
        // 格式化时间 mm:ss
        SimpleDateFormat mmss = new SimpleDateFormat("mm:ss");
        // 设定时区是格林尼治时间
        mmss.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // 转换为 mm:ss，可以指定时区
        return mmss.format(time * 1000);
    }

    /**
     * Produces a pace string of minutes and seconds marked with ' and ''. For example, 330 gives
     * "05'30''".
     */
    public static String secondToSpeed(long second) {
        long minuteSplit = second / 60;
        long secondSplit = second % 60;
        return unitFormat(minuteSplit) + "'" + unitFormat(secondSplit) + "''";
    }

    /**
     * For example, 75 gives "01分15秒". Minutes of 100 or more are printed in full.
     */
    public static String secondToMinute(int second) {
        long minuteSplit = second / 60;
        long secondSplit = second % 60;
        return unitFormat(minuteSplit) + "分" + unitFormat((int) secondSplit) + "秒";
    }

    /**
     * Only values from 0 to 9 get a leading zero. Negative values and values of 10 or more are
     * printed unchanged.
     */
    private static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * 通过生日得到年龄
     *
     * @param birthday 生日
     */
    public static int getAgeByBirth(Date birthday) {
        // Compares against the device's current date. A birthday in the future gives 0.
        int age = 0;
        Calendar now = Calendar.getInstance(); // 当前时间

        Calendar birth = Calendar.getInstance();
        //按年份差计算后，再根据月份和日期修正
        birth.setTime(birthday);

        if (now.before(birth)) { //如果传入的时间，在当前时间的后面，返回0岁
            age = 0;
        } else {
            int yearNow = now.get(Calendar.YEAR);  //当前年份
            int monthNow = now.get(Calendar.MONTH);  //当前月份
            int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH); //当前日期

            int yearBirth = birth.get(Calendar.YEAR);
            int monthBirth = birth.get(Calendar.MONTH);
            int dayOfMonthBirth = birth.get(Calendar.DAY_OF_MONTH);

            age = yearNow - yearBirth;   //计算整岁数
            // The year difference is reduced by one when this year's birthday has not come yet.
            // For example, with the same month, birth day 20 and today 19, the age drops by one.
            // The same month and day keep the full year difference.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        //当前日期在生日之前，年龄减一
                        age--;
                    }
                } else {
                    //当前月份在生日之前，年龄减一
                    age--;
                }
                // 月份和日期都相同则输出相同
            }
        }
        return age;
    }


    /**
     * Returns the same result as isGreaterThanNow: true only when the date is strictly after
     * today.
     */
    public static boolean isNowDay(String getDay) {
        return isGreaterThanNow(getDay);
    }

    /**
     * Also delegates to isGreaterThanNow, so it is true only for a date after today and does not
     * check the week.
     */
    public static boolean isNowWeek(String getDay) {
        return isGreaterThanNow(getDay);
    }

    /**
     * Goes through reOneLast, which resets the shared calendar. Because it tests the month's first
     * day, it is true only when the whole month starts after today.
     */
    public static boolean isNowMonth(String getDay) {
        return isGreaterThanNow(reOneLast(getDay, 0).get("oneDay"));
    }

    /**
     * The string is split on "-", and the third piece must be a bare number, so a value with a
     * time part fails in Integer.parseInt. From API 26 on, whole days are compared with LocalDate.
     */
    public static boolean isGreaterThanNow(String getDay) {
        String[] dates = getDay.split("-");
        boolean isGreater = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate currentDate = LocalDate.now();
            LocalDate compareDate = LocalDate.of(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
            // 比较
            isGreater = currentDate.isBefore(compareDate);
        } else {
            Calendar calendar = Calendar.getInstance();
            int year = Integer.parseInt(dates[0]);
            int month = Integer.parseInt(dates[1]);
            int day = Integer.parseInt(dates[2]);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR, year);
            // Only year, month and day are replaced, and the target keeps the current clock time.
            // The month in the string counts from 1, while Calendar.MONTH counts from 0.
            calendar2.set(Calendar.MONTH, month - 1);
            calendar2.set(Calendar.DAY_OF_MONTH, day);
            isGreater = calendar.before(calendar2);
        }

        return isGreater;
    }

    /**
     * 获取日期索引
     */
    public static int getIndexDayOfWeek(Date time) {
        // Writes the shared calendar, so this call also replaces the date that later helpers read
        // from it.
        calendar.setTime(time);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1; // index from Sunday = 0, the calendar grid's first column
    }

    /**
     * The input must be yyyy-MM-dd HH:mm:ss. The day of the month is returned without padding, for
     * example "5", or an empty string if parsing fails.
     */
    public static String getDayOfString(String strTime) {
        String strDay = "";
        try {
            Date time = df.parse(strTime);
            calendar.setTime(time);
            strDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDay;
    }

    public static String getDayOfWeek(Date time) {

        String dayOfWeek = null;

        // Uses its own Calendar, so the shared one is left untouched.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(time);

        int sunToSat = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        switch (sunToSat) {

            case 0:
                dayOfWeek = "周日";
                break;
            case 1:
                dayOfWeek = "周一";
                break;
            case 2:
                dayOfWeek = "周二";
                break;
            case 3:
                dayOfWeek = "周三";
                break;
            case 4:
                dayOfWeek = "周四";
                break;
            case 5:
                dayOfWeek = "周五";
                break;
            case 6:
                dayOfWeek = "周六";
                break;
            default:
                dayOfWeek = "周日";
                break;

        }

        return dayOfWeek;

    }

    /**
     * Returns the Monday-to-Sunday week that contains dateStr. Both ends keep the parsed time of
     * midnight.
     */
    public static Pair<Date, Date> getWeekRange(String dateStr) throws Exception {
        // 解析日期字符串为 Date 对象
        Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr);
        // 获取 Calendar 实例
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 获取当前星期几（从星期天开始）
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Remapping Sunday to 8 makes the offset -(8 - 2) = -6, so a Sunday falls in the week that
        // began the Monday before it. A Monday has an offset of 0.
        if (Calendar.SUNDAY == dayOfWeek) {
            dayOfWeek = 8;
        }
        // 计算本周的开始和结束日期
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek - Calendar.MONDAY));
        Date startOfWeek = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        Date endOfWeek = calendar.getTime();

        return new Pair<>(startOfWeek, endOfWeek);
    }

    /**
     * The numbering runs from 1 for Monday to 7 for Sunday, which differs from Calendar's order
     * where Sunday is 1.
     */
    public static String getWeekdayFromNumber(int number) throws IllegalArgumentException {
        switch (number) {
            case 1:
                return "周一";
            case 2:
                return "周二";
            case 3:
                return "周三";
            case 4:
                return "周四";
            case 5:
                return "周五";
            case 6:
                return "周六";
            case 7:
                return "周日";
            default:
                throw new IllegalArgumentException("无效的数字：" + number + "，数字必须介于 1 到 7 之间。");
        }
    }

    /**
     * Both strings must be yyyy-MM-dd HH:mm:ss. They are cut down to their dates first, so the
     * time of day is ignored and 23:59 to 00:01 the next day counts as 1. The result keeps its
     * sign and is "0" on any failure.
     */
    public static String countingDays(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            //字符串转为指定格式
            startTime = getDateToString(getStringToDate(startTime, "yyyy-MM-dd HH:mm:ss").getTime(), "yyyy-MM-dd");
            endTime = getDateToString(getStringToDate(endTime, "yyyy-MM-dd HH:mm:ss").getTime(), "yyyy-MM-dd");

            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);

            Long s = date1.getTime();
            Long date1L = Long.valueOf(s);
            Long e = Long.valueOf(date2.getTime());
            Long l = e - date1L;
            // Dividing the millisecond gap by 86,400,000 truncates any remainder, for example one
            // left by a daylight-saving change.
            Long day = l / 24 / 60 / 60 / 1000;  //一天是 24*60*60*1000 毫秒

            return String.valueOf(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Always returns a non-negative day count as a string, or "0" if parsing fails. The format
     * must be something both DateTimeFormatter and SimpleDateFormat can read as a date.
     */
    public static String daysBetweenDates(String startDateStr, String endDateStr, String format) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建一个 DateTimeFormatter，用于解析日期字符串
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);

                // 解析起始日期和结束日期
                LocalDate startDate = LocalDate.parse(startDateStr, formatter);
                LocalDate endDate = LocalDate.parse(endDateStr, formatter);

                // 计算两个日期之间的天数
                long days = ChronoUnit.DAYS.between(startDate, endDate);
                return String.valueOf(Math.abs(days));
            } else {
                SimpleDateFormat s = new SimpleDateFormat(format);
                Date date1 = s.parse(startDateStr);
                Date date2 = s.parse(endDateStr);

                // 将Date对象转换为Calendar对象，方便进行日期计算
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(date1);
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(date2);

                // 计算两个日期之间的天数
                long diffInMillies = Math.abs(cal2.getTimeInMillis() - cal1.getTimeInMillis());
                long daysBetween = diffInMillies / (24 * 60 * 60 * 1000); // 将毫秒转换为天
                return String.valueOf(daysBetween);
            }
        } catch (ParseException | DateTimeParseException e) {
            e.printStackTrace();
        }
        return "0";

    }

    /**
     * Compares the strings exactly. With a date-only pattern such as Y_M_D, any time today
     * matches, but the padding must match the pattern.
     */
    public static boolean isToday(String time, String format) {
        return Objects.equals(time, getDateToString(System.currentTimeMillis(), format));
    }

    /**
     * Steps today's string back one day through reDaySun's pattern overload, which is not limited
     * to today, then compares the strings exactly.
     */
    public static boolean isYesterday(String time, String format) {
        return Objects.equals(time, reDaySun(getDateToString(System.currentTimeMillis(), format), -1, format));
    }

    /**
     * 判断时间及之前的时间
     *
     * @param startTime 起始时间
     * @param endTime   结束的时间
     */
    public static boolean isDateBeforeOrEqual(String startTime, String endTime, String format) {
        // Returns true when endTime is at or before startTime, meaning the gap end minus start is
        // 0 or less. If either string fails to parse, it returns false.
        SimpleDateFormat s = new SimpleDateFormat(format);
        try {
            Date date1 = s.parse(startTime);
            Date date2 = s.parse(endTime);
            Long s1 = date1.getTime();
            Long endTimeL = Long.valueOf(s1);
            Long e = Long.valueOf(date2.getTime());
            Long l = e - endTimeL;
            return l <= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断当前时间是否已过给定的时间
     */
    public static boolean isPastTime(String str) {
        // Parses with its own format rather than the shared one. The given instant must be
        // strictly earlier than now, so a time equal to now is false, and unparseable text is also
        // false.
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str);
            Long currentTime = System.currentTimeMillis();
            return currentTime - date.getTime() > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断两个时间是否是同一天
     */
    public static boolean isSameDay(String time1, String time2) {
        // Both values must be full yyyy-MM-dd HH:mm:ss strings. Year, month and day are compared
        // in the default time zone, and a parse failure gives false.
        boolean isSameDay = false;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);

            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)) {
                isSameDay = true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isSameDay;
    }

    /**
     * Uses a local Calendar and indexes the table by DAY_OF_WEEK - 1, so Sunday comes first. It
     * returns null when the date does not parse.
     */
    public static String getWeekDayStr(String date) {

        try {
            Date parsedDate = df2.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsedDate);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            String weekDayStr = weekDays[dayOfWeek - 1];
            return weekDayStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void main(String[] args) {
    }

    /**
     * Pattern strings to pass to the helpers that take a format. YMDHMS has no separators, and
     * Y_T_M_T, Y_T_M_T_D_T, M_T_D_T_H_M and Y_T_M_T_D_T_H_M include Chinese year, month and day
     * characters.
     */
    public static final String YMDHMS = "yyyyMMddHHmmss";
    public static final String Y_L_M_L_D = "yyyy/MM/dd";
    public static final String Y_M_D = "yyyy-MM-dd";
    public static final String M_L_D = "MM/dd";
    public static final String H = "HH";
    public static final String H_M = "HH:mm";
    public static final String H_M_S = "HH:mm:ss";
    public static final String M_S = "mm:ss";
    public static final String Y_M_D_H_M = "yyyy-MM-dd HH:mm";
    public static final String Y_M_D_H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String Y_M = "yyyy-MM";
    public static final String Y_T_M_T = "yyyy年MM月";
    public static final String Y_T_M_T_D_T = "yyyy年MM月dd日";
    public static final String M_T_D_T_H_M = "MM月dd日 HH:mm";
    public static final String M_POINT_D = "MM.dd";
    public static final String Y_T_M_T_D_T_H_M = "yyyy年MM月dd日 HH:mm";

}
