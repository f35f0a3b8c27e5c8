/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar in the device's default
 * time zone and locale. Most helpers chain: strToMillis goes through strToDate, the offset helpers
 * parse with strToMillis and print with formatDate(long, …), and the relative-time texts measure
 * from strToMillis against the current clock. Failures do not throw but fall back to a value that
 * differs by method: "" for text, null for Date or Calendar, 0 for millis and false for
 * comparisons. The HH:mm:ss window constants match the fixed pattern of the three-argument
 * isInDate.
 */
package com.altalia.craftsmen.public_store;

import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * HH:mm:ss
     */
    public static final String  TIME_HH_MM_SS = "HH:mm:ss";
    /**
     * MM-dd HH:mm
     */
    public static final String  TIME_MM_DD_HH_MM = "MM-dd HH:mm";
    public static final String TIME_MM_DD = "MM-dd";
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static final String TIME_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    /**
     * MM-dd HH:mm:ss
     */
    public static final String TIME_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";
    /**
     * yyyy-MM-dd HH:mm
     */
    public static final String TIME_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    /**
     *yyyy-MM-dd HH时
     */
    public static final String TIME_YYYY_MM_DD_HH = "yyyy-MM-dd HH时";

    /*yyyyMMddHHmmss*/
    public static final String TIME_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /**
     * yyyy-MM-dd
     */
    public static final String TIME_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The quoted slashes are literal text, so this pattern prints and parses year, month and day
     * separated by '/'.
     */
    public static final String TIME_YYYY_MM_DD2 = "yyyy'/'MM'/'dd";
    public static final String TIME_YYYY_MM_DD3 = "yyyy.MM.dd";
    //yyyy-MM
    public static final String TIME_YYYY_MM = "yyyy-MM";
    /**
     * dd
     */
    public static final String TIME_DD = "dd";
    /**
     * HH:mm
     */
    public static final String HH_MM="HH:mm";

    /**
     * Time-of-day bounds given as HH:mm:ss strings, the format the three-argument isInDate parses.
     */
    public static final String BEGIN_ORDER_HH_MM_SS = "00:00:00";	 //起始预约时间
    public static final String END_ORDER_HH_MM_SS = "19:00:00";	   //结束预约时间


    //资产管理 可预约的起始时间 和 结束时间
    public static final String BEGIN_ORDER_HH_MM_SS_PROPERTY = "00:00:00";
    public static final String END_ORDER_HH_MM_SS_PROPERTY = "18:00:00";

    //外卖配送  可预约的起始和结束时间
    public static final String BEGIN_ORDER_HH_MM_SS_WAIMAI = "00:00:00";
    public static final String END_ORDER_HH_MM_SS_WAIMAI = "18:00:00";

    //早餐
    public static final String BEGIN_HH_MM_SS_ZAO = "00:01:00";	 //起始预约时间
    public static final String END_HH_MM_SS_ZAO = "10:00:00";	   //结束预约时间
    //中餐
    public static final String BEGIN_HH_MM_SS_ZHONG = "10:01:00";	//起始预约时间
    public static final String END_HH_MM_SS_ZHONG = "14:00:00";	//结束预约时间
    //晚餐
    public static final String BEGIN_HH_MM_SS_WAN = "14:01:00";	    //起始预约时间
    /**
     * SimpleDateFormat parses leniently by default, so "24:00:00" becomes midnight at the start of
     * the next day and is later than every HH:mm:ss time of the current day.
     */
    public static final String END_HH_MM_SS_WAN = "24:00:00";	     //结束预约时间

    /**
     * 格式化时间
     *
     * @param dateStr
     * @return
     */
    public static String formatDate(String dateStr, String inPattern, String outPattern) {
        // One formatter parses with inPattern and then, after applyPattern, formats the same Date
        // with outPattern. Null or empty input and parse failures both return "". parse(String)
        // may stop before the end of the text, so trailing characters the input pattern does not
        // cover are ignored.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(inPattern);
        Date date = null;
        try {
            date = format.parse(dateStr);
            format.applyPattern(outPattern);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }
    /**
     * 格式化时间
     *
     * @param date
     * @return
     */
    public static String formatDate(long date, String Pattern) {
        // The pattern is compiled before the try, so an invalid pattern throws
        // IllegalArgumentException to the caller instead of returning "".
        SimpleDateFormat format = new SimpleDateFormat(Pattern);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }
    /**
     * 格式化时间
     *
     * @param dateStr
     * @return
     */
    public static String formatDate(String dateStr, String Pattern) {
        // Normalises the input and then parses and prints it with the same pattern. Each 'T'
        // becomes a space and each '/' becomes '-'. With TIME_YYYY_MM_DD, input that ends in
        // "T09:30:00" is parsed only up to the date, so just the date is returned. This is how
        // callers cut a timestamp down to the part they need.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        if (dateStr.contains("T")) {
            dateStr = dateStr.replace("T", " ");
        }
        if (dateStr.contains("/")) {
            dateStr = dateStr.replaceAll("/", "-");
        }
        SimpleDateFormat format = new SimpleDateFormat(Pattern);
        Date date = null;
        try {
            date = format.parse(dateStr);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * The argument is read as epoch milliseconds. Calendar numbers DAY_OF_WEEK from 1 for Sunday
     * to 7 for Saturday, so each switch case maps to one day name.
     */
    public static String getWeak(long days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(days);
        int mWay = calendar.get(Calendar.DAY_OF_WEEK);
        String day = "";
        switch (mWay) {
            case 1:
                day = "星期日";
                break;
            case 2:
                day = "星期一";
                break;
            case 3:
                day = "星期二";
                break;
            case 4:
                day = "星期三";
                break;
            case 5:
                day = "星期四";
                break;
            case 6:
                day = "星期五";
                break;
            case 7:
                day = "星期六";
                break;
        }
        return day;
    }
    /**
     * Same 1–7 weekday mapping as getWeak, returning three-letter English abbreviations.
     */
    public static String getWeak2(long days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(days);
        int mWay = calendar.get(Calendar.DAY_OF_WEEK);
        String day = "";
        switch (mWay) {
            case 1:
                day = "SUN";
                break;
            case 2:
                day = "MON";
                break;
            case 3:
                day = "TUE";
                break;
            case 4:
                day = "WED";
                break;
            case 5:
                day = "THU";
                break;
            case 6:
                day = "FRI";
                break;
            case 7:
                day = "SAT";
                break;
        }
        return day;
    }
    /**
     * Same 1–7 weekday mapping, returning only the single character that follows "星期".
     */
    public static String getWeak3(long days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(days);
        int mWay = calendar.get(Calendar.DAY_OF_WEEK);
        String day = "";
        switch (mWay) {
            case 1:
                day = "日";
                break;
            case 2:
                day = "一";
                break;
            case 3:
                day = "二";
                break;
            case 4:
                day = "三";
                break;
            case 5:
                day = "四";
                break;
            case 6:
                day = "五";
                break;
            case 7:
                day = "六";
                break;
        }
        return day;
    }
    /**
     * 字符串转时间
     *
     * @param dateStr
     * @param pattern
     * @return
     */
    public static Date strToDate(String dateStr, String pattern) {
        // Null or empty input gives the current moment, not null. Only a parse failure gives null,
        // which the strToMillis overloads then turn into 0.
        if (TextUtils.isEmpty(dateStr)) {
            return new Date();
        }

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = format.parse(dateStr);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 字符串格式的时间转时间戳
     */
    public static long strToMillis(String timeStr) {
        // Always parses with yyyy-MM-dd. Empty input gives the current millis and unparseable
        // input gives 0, the epoch.
        Date date = strToDate(timeStr, "yyyy-MM-dd");
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }
    /**
     * 字符串格式的时间转时间戳
     */
    public static long strToMillis(String timeStr, String Pattern) {
        // Same fallbacks as the one-argument version, but the caller chooses the pattern.
        Date date = strToDate(timeStr, Pattern);
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }
    /**
     * 毫秒值获取 相差天数
     *
     * @param beginTime 开始时间 毫秒值
     * @param endTime   结束时间 毫秒值
     * @return
     */
    public static int compareDifference(long beginTime, long endTime) {
        try {
            // Whole days come from integer division, which truncates toward zero. For example, 36
            // hours is 129,600,000 ms, and dividing by 86,400,000 gives 1; minus 36 hours gives
            // -1.
            long difference = endTime - beginTime;
            return (int) (difference / 60 / 60 / 1000 / 24);
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * 时间比较 yyyy
     *
     * @param beginTime 开始时间
     * @param endTime    结束时间
     * @return 开始时间小于结束时间   true 反之false
     */
    public static boolean compareDate(String beginTime, String endTime, String Pattern) {
        // Strict comparison: equal times return false, and so does any parse failure or null
        // argument.
        SimpleDateFormat format = new SimpleDateFormat(Pattern, Locale.CHINA);
        try {
            return format.parse(beginTime).before(format.parse(endTime));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 时间比较 yyyy
     *
     * @param beginTime 开始时间
     * @param endTime    结束时间
     * @return 开始时间小于结束时间   true 反之false
     */
    public static boolean compareDate(Date beginTime, String endTime, String Pattern) {
        SimpleDateFormat format = new SimpleDateFormat(Pattern, Locale.CHINA);
        try {
            // Only endTime is parsed. A null beginTime or an unparseable endTime returns false.
            return beginTime.before(format.parse(endTime));
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * 获取当前选中时间偏移指定天数后的日期
     *
     * @param date
     * @return
     */
    public static String getDateByDay(String date, int value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // The input is always parsed as yyyy-MM-dd, whatever the output pattern is. Empty input
        // starts from now and an unparseable one starts from the epoch.
        calendar.setTimeInMillis(strToMillis(date));
        // Calendar.add carries over month and year ends, so a value of -1 on the first day of a
        // month gives the last day of the month before.
        calendar.add(Calendar.DATE, value);
        return formatDate(calendar.getTimeInMillis(), pattern);
    }
    /**
     * 获取当前选中时间偏移指定月数后的日期
     *
     * @param date
     * @return
     */
    public static String getDateByMONTH(String date, int value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(strToMillis(date));
        // Adding months keeps the day when it can and otherwise clamps it: day 31 plus one month
        // into a 30-day month gives day 30.
        calendar.add(Calendar.MONTH, value);
        return formatDate(calendar.getTimeInMillis(), pattern);
    }
    /**
     * 获取当前选中时间偏移指定年数后的日期
     *
     * @param date
     * @return
     */
    public static String getDateByYear(String date, int value, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(strToMillis(date));
        // A leap day plus one year clamps to the last day of that month in the new year.
        calendar.add(Calendar.YEAR, value);
        return formatDate(calendar.getTimeInMillis(), pattern);
    }
    /**
     * 时间比较（精确到分钟）
     *
     * @param beginDate 被比较的date
     * @param endDate    结束时间
     * @return 开始时间大于结束时间   true 反之false
     */
    public static boolean compareDate(Date beginDate, Date endDate) {
        // Compares year, month, day, hour and minute in order in the default time zone, and
        // returns true only if beginDate is strictly later. Seconds and milliseconds are ignored,
        // so two Dates in the same minute return false.
        return beginDate.getYear() > endDate.getYear() || (beginDate.getYear() == endDate.getYear() && beginDate.getMonth() > endDate.getMonth()) ||
                (beginDate.getYear() == endDate.getYear() && beginDate.getMonth() == endDate.getMonth() && beginDate.getDate() > endDate.getDate()) ||
                (beginDate.getYear() == endDate.getYear() && beginDate.getMonth() == endDate.getMonth() && beginDate.getDate() == endDate.getDate() && beginDate.getHours() > endDate.getHours()) ||
                (beginDate.getYear() == endDate.getYear() && beginDate.getMonth() == endDate.getMonth() && beginDate.getDate() == endDate.getDate() && beginDate.getHours() == endDate.getHours() && beginDate.getMinutes() > endDate.getMinutes());

    }
    /**
     * Builds "yyyy-MM-dd" and adds " HH:mm" only when a TimePicker is given. DatePicker months
     * start at 0, hence the +1, and single-digit parts get a leading zero; for example month index
     * 2 and day 5 become "-03-05". The TimePicker hour is read on the 0–23 scale.
     */
    public static String getTimeStrFromDatePicker(DatePicker datePicker,TimePicker timePicker){
                String date = datePicker.getYear()+"-";
            if ((datePicker.getMonth() + 1) < 10) {
                date += "0" + (datePicker.getMonth() + 1);
            } else {
                date += (datePicker.getMonth() + 1);
            }
            date += "-";
            if (datePicker.getDayOfMonth() < 10) {
                date += "0" + datePicker.getDayOfMonth();
            } else {
                date += datePicker.getDayOfMonth();
            }

            if (timePicker != null) {
               if (timePicker.getCurrentHour() < 10) {
                   date += " 0" + timePicker.getCurrentHour();
               } else {
                   date += " " + timePicker.getCurrentHour();
               }


               if (timePicker.getCurrentMinute() < 10) {
                   date += ":0" + timePicker.getCurrentMinute();
               } else {
                   date += ":" + timePicker.getCurrentMinute();
               }
            }
            return date;
    }

    /**
     * 给定时间距当前时间相差多少天、多少小时、多少分
     * @param str2 时间参数 格式：2009-01-01 12:00:00
     * @return String 返回值为：xx天xx小时xx分
     */
    public static String distanceDay(String str2){
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        // Round-tripping through the same pattern accepts 'T' and '/' separators. Empty or
        // unparseable input becomes "", the parse then fails, and "" is returned.
        str2= TimeUtil.formatDate(str2,TimeUtil.TIME_YYYY_MM_DD_HH_MM_SS);
        Date one;
        try {
            one = format.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Date two = new Date();
        // 相差的分钟数，给定时间早于当前时间时为负
        long diff = (one.getTime() - two.getTime()) / 1000 / 60;
        // Java's % and / keep the sign of diff. For example, 1530 minutes gives day 1, hour 1
        // (1530/60 = 25, and 25 % 24 = 1) and min 30; a past time makes every part negative, such
        // as 0天-1小时-30分 for -90.
        long min = diff % 60;
        long hour = diff / 60 % 24;
        long day = diff / 60 / 24;
        return day + "天" + hour + "小时" + min + "分";
    }

    /**
     * 获取月份的第一天
     */
    public static String getMonthForFirstDay(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Adding 0 months changes nothing, so the result is the first day of the current month.
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        String first = format.format(c.getTime());
        return first;
    }

    /**
     * 获取月份的最后一天
     */
    public static String getMonthForLastDay(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, from 28 to 31, and takes
        // leap years into account.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = format.format(ca.getTime());
        return last;
    }

    /**
     * 得到发布时间格式化后字符串
     *
     * @param timestamp
     * @return
     */
    public static String getProductHistory(long timestamp) {
        // 120000 ms is two minutes. A future timestamp makes the difference negative, so it also
        // gets "刚刚". Otherwise the same calendar day shows only the time and an older day shows
        // the full date and time.
        if (System.currentTimeMillis() - timestamp <= 120000) {
            return "刚刚";
        } else if (isSameDay(timestamp, System.currentTimeMillis())) {
            return "今天" + formatDate(timestamp, "HH:mm");
        } else {
            return formatDate(timestamp, "yyyy-MM-dd HH:mm");
        }
    }
    /**
     * 判断是否为同一天
     *
     * @param oneTime
     * @param twoTime
     * @return
     */
    public static boolean isSameDay(long oneTime, long twoTime) {
        Date one = new Date(oneTime);
        Date two = new Date(twoTime);
        // Compares the deprecated Date fields in the default time zone. getYear is offset from
        // 1900, but both sides share that offset, so the equality still holds.
        return one.getYear() == two.getYear() && one.getMonth() == two.getMonth() && one.getDate() == two.getDate();
    }

    /**
     * 判断是否为前一天
     *
     * @param oneTime
     * @param twoTime
     * @return
     */
    public static boolean isYesterdayDay(long oneTime, long twoTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(twoTime);
        // Steps back one calendar day, across month and year boundaries, and compares days.
        calendar.add(Calendar.DATE, -1);
        // Steps back one calendar day so the check works across month and year ends.
        return isSameDay(oneTime, calendar.getTimeInMillis());
    }

    /**
     * 获取帖子详情头部时间
     *
     * @param timestamp
     * @return
     */
    public static String getPostBoardHeaderTime(long timestamp) {
        // Today is checked before yesterday, and anything else falls back to the plain date.
        if (isSameDay(timestamp, System.currentTimeMillis())) {
            return "今天";
        } else if (isYesterdayDay(timestamp, System.currentTimeMillis())) {
            return "昨天";
        } else {
            return formatDate(timestamp, "yyyy-MM-dd");
        }
    }
    /**
     * 获取帖子详情头部时间
     */
    public static String getPostBoardHeaderTime(String timestamp) {
        // Only the day is needed, so a date with or without a time is accepted. An unparseable
        // string becomes "" here, and the header is then empty.
        String day = formatDate(timestamp, TIME_YYYY_MM_DD);
        if (TextUtils.isEmpty(day)) {
            return "";
        }
        // The day string has no time part, so this gives midnight at the start of that day in the
        // local time zone.
        long data = strToMillis(day, TIME_YYYY_MM_DD);
          return getPostBoardHeaderTime(data);
    }

    /**
     * 转换为 xx年xx月xx日 格式
     *
     * @param timeStr
     * @return
     */
    public static String formatDate(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        // An unparseable input gives "" here. Splitting "" on '-' gives a single element, so the
        // length check below returns "".
        String timeTemp = formatDate(timeStr, TIME_YYYY_MM_DD);
        String[] strs  = timeTemp.split("-");
        if (strs == null || strs.length != 3) {
            return "";
        }
        return strs[0] + "年" + strs[1] + "月" + strs[2] + "日";
    }


    /**
     * 获取明年同日的后一天日期
     * @param format
     * @return
     */

    public static String getTheDayNextYear(String format){
        SimpleDateFormat sdf ;
        String data ="" ;
        try {
            Calendar cal = Calendar.getInstance();
            // The year is moved forward first, then the day of year is increased by one. Lenient
            // Calendar carries over, so on the last day of the year the extra day rolls into the
            // first day of the year after next.
            cal.set(Calendar.YEAR,cal.get(Calendar.YEAR) + 1);
            int da = cal.get(Calendar.DAY_OF_YEAR);
            cal.set(Calendar.DAY_OF_YEAR,da+1);
            sdf =  new SimpleDateFormat(format);
            data= sdf.format(cal.getTime());
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }



    /**
     * 获取当前年份
     * @return
     */

    public static String getCurrentYear(){


        String data ="" ;
        try {
            Calendar cal = Calendar.getInstance();
            int year  = cal.get(Calendar.YEAR);
            data=year+"";
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取当前月份，从1开始计算
     * @return
     */

    public static String getCurrentMoth(){


        String data ="" ;
        try {
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH starts at 0, so 1 is added to give 1 to 12.
            int moth  = cal.get(Calendar.MONTH)+1;
            data=moth+"";
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
    /**
     * 获取当天是当月的第几天，从1开始计算
     * @return
     */

    public static String getCurrentDayofMoth(){


        String data ="" ;
        try {
            Calendar cal = Calendar.getInstance();
            int day  = cal.get(Calendar.DAY_OF_MONTH);
            data=day+"";
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取当前的日期
     * @return
     */

    public static String getCurrentDayStr(String format){

        String data ="" ;
        try {
            Calendar cal = Calendar.getInstance();
            // An invalid pattern throws IllegalArgumentException inside formatDate(long, …). It is
            // caught here and "" is returned.
            data=TimeUtil.formatDate(cal.getTimeInMillis(),format);

            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }


    public static boolean isInDate(String strDate, String strDateBegin,
                                   String strDateEnd) {
        // Parsing with HH:mm:ss alone puts all three times on the same base day, so only the time
        // of day is compared. The endpoints count through the equality check, and the range is
        // open otherwise. For example, "10:00:00" against 00:01:00–10:00:00 is true. A window
        // whose begin is after its end, such as 22:00:00–02:00:00, matches only its two endpoints,
        // and any parse failure returns false.
        SimpleDateFormat s = new SimpleDateFormat("HH:mm:ss");
        Date date;
        try {
            date = s.parse(strDate);
            Date dateBegin = s.parse(strDateBegin);
            Date dateEnd = s.parse(strDateEnd);
            // 等于开始时间或者结束时间的也算在范围内
            if (date.getTime() == dateBegin.getTime()
                    || date.getTime() == dateEnd.getTime()) {
                return true;
            }

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            Calendar end = Calendar.getInstance();
            end.setTime(dateEnd);

            Calendar begin = Calendar.getInstance();
            begin.setTime(dateBegin);


            if (calendar.after(begin) && calendar.before(end)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        } return false; }

        /**
         * @param strDate
         * @param strDateBegin
         * @param strDateEnd
         * @return
         * @description 判断时间是否在开始和结束时间之间，时间格式由formart指定
         */
        public static boolean isInDate(String strDate, String strDateBegin,
                                       String strDateEnd,String formart) {
        // Same inclusive-endpoint check as the HH:mm:ss version, but the caller's pattern may
        // include a date, so the times are compared in full.
        SimpleDateFormat s = new SimpleDateFormat(formart);
        Date date;
        try {
                date = s.parse(strDate);
                Date dateBegin = s.parse(strDateBegin);
                Date dateEnd = s.parse(strDateEnd);
                // 等于开始时间或者结束时间的也算在范围内
                if (date.getTime() == dateBegin.getTime()
                        || date.getTime() == dateEnd.getTime()) {
                    return true;
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                Calendar end = Calendar.getInstance();
                end.setTime(dateEnd);

                Calendar begin = Calendar.getInstance();
                begin.setTime(dateBegin);


                if (calendar.after(begin) && calendar.before(end)) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
            } return false; }


    /**
     * 获取当前时间
     *
     */
    public static  String GetNowDate(){
        String temp_str="";
        Date dt = new Date();
        // Gives the same text as getCurrentDayStr with the yyyy-MM-dd pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd" );
        temp_str=sdf.format(dt);
        return temp_str;
    }

    public static Calendar getCalendar(String dateStr,String formart) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formart);
        Date date = null;
        try {
            // A parse failure returns null, so callers must check before using the Calendar.
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        calendar.setTime(date);


        return calendar;
    }

    /**
     * 返回问候语
     */
    public static String getDateString() {
        // Hours 6 to 10 give the morning greeting, 11 to 17 the noon one, and every other hour, 18
        // to 5 across midnight, the evening one.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if(hour >= 6 && hour < 11) {
            return "早上好，";
        } else if(hour >= 11 && hour < 18) {
            return "中午好，";
        } else {
            return "晚上好，";
        }
    }


    /**
     * 时间格式转换
     */
    public static String getTimeFormatText(String dataStr,String  Pattern) {
        if (TextUtils.isEmpty(dataStr)){
            return "";
        }
        long date = strToMillis(dataStr,Pattern);
        long minute = 60 * 1000;
        long hour = 60 * minute;
        long day = 24 * hour;
        // A month is counted as 31 days and a year as 12 such months, or 372 days, so these are
        // rough bucket sizes, not calendar units.
        long month = 31 * day;
        long year = 12 * month;

        // An unparseable date gives 0, so diff spans the whole epoch and the text reads as many
        // years ago. A future date makes diff negative and falls through to "刚刚".
        long diff = Calendar.getInstance().getTimeInMillis() - date;
        long r = 0;
        // The checks use strict >, so a difference of exactly one minute (60,000 ms) still gives
        // "刚刚". For 90 minutes, 5,400,000 ms is over one hour and gives 1小时前.
        if (diff > year)
        {
            r = ( diff / year);
            return r+"年前";
        } else if (diff > month) {
            r = (diff / month);
            return r+"个月前";
        } else if (diff > day) {
            r = (diff / day);
            return r+"天前";
        } else if (diff > hour) {
            r = (diff / hour);
            return r+"小时前";
        } else if (diff > minute) {
            r = (diff / minute);
            return r+"分钟前";
        }
        return "刚刚";

    }

    /**
     * 时间格式转换
     */
    public static String getTimeFormatText2(String dataStr,String  Pattern) {
        if (TextUtils.isEmpty(dataStr)){
            return "";
        }
        long date = strToMillis(dataStr,Pattern);
        long minute = 60 * 1000;
        long hour = 60 * minute;
        long day = 24 * hour;
        long month = 31 * day;
        long year = 12 * month;

        long diff = Calendar.getInstance().getTimeInMillis() - date;
        long r = 0;
        // Anything older than a day returns "", so only the online status within the last 24 hours
        // gets text.
        if (diff > year)
        {
            r = ( diff / year);
            return "";
        } else if (diff > month) {
            r = (diff / month);
            return "";
        } else if (diff > day) {
            r = (diff / day);
            return "";
        } else if (diff > hour) {
            r = (diff / hour);
            return r+"小时前在线";
        } else if (diff > minute) {
            r = (diff / minute);
            return r+"分钟前在线";
        }
        return "刚刚在线";

    }

}
