/*
 * Static helpers convert between epoch-millisecond timestamps and display strings, and compare
 * times of day or calendar dates. Each formatter is created inside the call with the default
 * locale and time zone, so results follow device settings and no formatter state is shared between
 * calls. The formatting methods treat a zero timestamp differently: some return an empty string,
 * one returns "--", one returns null, and the rest format it as the epoch. The parsing methods
 * fall back to the current time when the text does not match.
 */
package com.zb.byjy.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ZBTimelineUtil {
    /**
     * Shared pattern strings; getTime accepts any of them as its pattern argument.
     */
    public static String pattern="yyyy年MM月dd日";
    public static String pattern1="yyyy.MM.dd HH:mm";
    public static String pattern2="yyyy:MM:dd HH:mm:ss";
    public static String pattern3="HH:mm:ss";

    public static String pattern4="yyyy.MM.dd";
    public static String pattern5="yyyy.MM.dd";



    /**
     * Labels a timestamp by calendar day: the today prefix if its yyyy/MM/dd matches now, the
     * yesterday prefix if it matches the moment exactly 24 hours ago, otherwise the full date,
     * with HH:mm appended in every case.
     */
    public static String getTimeType(long time) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        long time_now = System.currentTimeMillis();
        long time_yesterday = time_now - 24 * 60 * 60 * 1000L;
        // Comparing formatted date strings rather than millisecond gaps puts 00:10 today and 23:50
        // the previous evening on different days even though they are only 20 minutes apart.
        if (sdf1.format(new Date(time))
                .equals(sdf1.format(new Date(time_now)))) {
            return "今天" + " " + sdf2.format(new Date(time));
        } else if (sdf1.format(new Date(time)).equals(
                sdf1.format(new Date(time_yesterday)))) {
            return "昨天" + " " + sdf2.format(new Date(time));
        } else {

            return sdf1.format(new Date(time)) + " "
                    + sdf2.format(new Date(time));
        }
    }





    /**
     * Reads the minute and second fields of the timestamp as a clock value, so 125000 renders as
     * 02:05 when the zone offset is a whole number of hours.
     */
    public static String getTimeMS(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("mm:ss");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }


    public static String getTimeHMS(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }


    public static String getTimeHM(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }


    /**
     * Returns the hour of day, 0 to 23, by formatting HH and parsing the two-digit text back to an
     * int.
     */
    public static int getTimeH(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("HH");


        timeString = sf.format(new Date(timestamp));

        return Integer.parseInt(timeString);
    }


    public static String getTimeTextMD(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }


    public static String getTimeY(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }

    public static String getTimeYMD(long timestamp) {
        String timeString = "";
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");


        timeString = sf.format(new Date(timestamp));

        return timeString;
    }

    public static String getTimeYMDHM(long timestamp) {
        String timeString = "";
        // Zero is treated as unset and yields an empty string instead of the 1970 epoch date.
        if (timestamp==0) {
            return timeString;
        }
        try {

            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
;
            timeString = sf.format(new Date(timestamp));
        }catch (Exception e){
            e.printStackTrace();
        }
        return timeString;
    }

    public static String getTime(long timestamp,String pattern_x) {
        // Returned for a zero timestamp, and also kept when the pattern is rejected, because the
        // formatter constructor throws for an invalid pattern and the catch swallows it.
        String timeString = "--";
        if (timestamp==0) {
            return timeString;
        }
        try {

            SimpleDateFormat sf = new SimpleDateFormat(pattern_x);
            ;
            timeString = sf.format(new Date(timestamp));
        }catch (Exception e){
            e.printStackTrace();
        }
        return timeString;
    }





public static String getTimeYMDHMss(long timestamp){
    String timeString = "";
    if (timestamp==0) {
        // Unlike the sibling formatters, a zero timestamp returns null here, so callers must check
        // for null.
        return null;
    }
    try {

        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
;
        timeString = sf.format(new Date(timestamp));
    }catch (Exception e){
        e.printStackTrace();
    }
    return timeString;
}
    /**
     * 获取当前的时间
     *
     * @return
     */
    public static long getNowTime() {
        return System.currentTimeMillis();
    }


    public static long dateStringToTimestamp(String time, String patternx) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternx);
        // Pre-set to the current time so that a ParseException leaves this value in place;
        // unparseable input therefore returns now instead of throwing.
        Date date=new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
    /**
     * Same fallback to the current time as the two-argument version, with the pattern fixed to
     * yyyy-MM-dd HH:mm.
     */
    public static long dateStringToTimestamp(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date=new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long dateStringToTimestampydm(String time) {
        // Expects the year-month-day layout of pattern followed by a space and HH:mm.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date=new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }



    /**
     * 获取第二个时间减去第一个时间的天、时、分
     * @param local_time
     * @param des_time
     * @return
     */
    public static String[] getRemainTime(long local_time, long des_time) {
        // The slots stay null if parsing fails, so callers always get a three-element array.
        String []str=new String[3];//[0]天 [1]时 [2]分
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting both times to seconds and parsing them back drops the milliseconds before
        // subtracting.
        String date1 = sdf.format(des_time);
        String date2 = sdf.format(local_time);

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date d1 = df.parse(date1);
            Date d2 = df.parse(date2);
            long diff = d1.getTime() - d2.getTime();//毫秒差值

            // Example: a difference of 90,061,000 ms gives 1 day, leaving 3,661,000 ms, which is 1
            // hour, leaving 61,000 ms, which is 1 minute, so the result is 01, 01, 01.
            long days = diff / (1000 * 60 * 60 * 24);

            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000* 60 * 60);

            long minutes = (diff-days * (1000 * 60 * 60 * 24)-hours * (1000* 60 * 60))/(1000*60);
            Log.i("viewDataFill","会员剩余: "+days+"天"+hours+"小时"+minutes+"分");

            // Values 0 to 9 get a leading zero; negative parts, which occur when des_time is
            // before local_time, stay unpadded, so a one-hour deficit gives 00, -1, 00.
            str[0]=(days>=0&&days<10?"0"+days:days+"");
            str[1]=(hours>=0&&hours<10?"0"+hours:hours+"");
            str[2]=(minutes>=0&&minutes<10?"0"+minutes:minutes+"");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }




    /**
     * 判断时间先后
     * @param now_time 当前时间毫秒
     * @param punchTime 打卡时间毫秒
     * @return
     */
    public static boolean calculateTime1(long now_time,long punchTime){

        Date nowDate=new Date(now_time);
        Date endDate=new Date(punchTime);

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        // Only the HH:mm text is compared, so the dates are ignored; zero-padded fields make
        // string order match clock order, for example 09:05 sorts before 18:30.
        int a=df.format(nowDate).compareTo(df.format(endDate));
        // True when the current clock time is at or before the punch clock time, including the
        // same minute.
        if(a<=0){
            Log.e("----date","nowDate晚于endDate");
            return true;
        }else{
            Log.e("----date","nowDate早于enDate");
            return false;
        }
    }

    public static int calculateTime(long now_time,long punchTime){

        Date nowDate=new Date(now_time);
        Date endDate=new Date(punchTime);

        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        String a=df.format(nowDate);
        String b=df.format(endDate);
        // Returns 1 when the current clock time is earlier, -1 when it is later and 0 for the same
        // minute, which is the opposite sign to compareTo.
        int c=a.compareTo(b);
        if(c<0){
            Log.e("----date",a+"=当前时间早于打卡时间="+b);
            return 1;
        }else if(c>0){
            Log.e("----date",a+"=当前时间晚于打卡时间="+b);
            return -1;
        }else{
            System.out.println("date1和date2相等");
            return 0;
        }
    }

    public static boolean isSameData(long now_time,long punchTime){
        try {
            Calendar nowCalendar= Calendar.getInstance();
            Calendar puncDcalendar= Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long timestampl1 = new Long(now_time);
            Long timestampl2 = new Long(punchTime);
            // Formatting to seconds and parsing back drops milliseconds before the calendars are
            // set; any exception makes the method return false.
            String date_d1 = df.format(timestampl1);
            String date_d2 = df1.format(timestampl2);
            Date dt1 = df.parse(date_d1);
            Date dt2 = df1.parse(date_d2);
            nowCalendar.setTime(dt1);
            puncDcalendar.setTime(dt2);
            return isSameDay(nowCalendar,puncDcalendar);
        }catch (Exception E){
            E.printStackTrace();
            return false;
        }



    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 != null && cal2 != null) {
            // Fields 0, 1 and 6 are Calendar ERA, YEAR and DAY_OF_YEAR, so two calendars match
            // only when they fall on the same calendar date.
            return cal1.get(0) == cal2.get(0) && cal1.get(1) == cal2.get(1) && cal1.get(6) == cal2.get(6);
        } else {
            return false;
        }
    }

    public static String secondsToHourMinSec(int duration){
        String  durationStr;
        // Example: 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05; 125
        // seconds gives 02:05 with no hour part.
        int hour = duration/3600;
        int min = (duration%3600)/60;
        int sec = duration%60;

        //00:00
        durationStr = String.format(Locale.getDefault(),"%02d",min) +
                ":" + String.format(Locale.getDefault(),"%02d",sec);

        //只有hour>0才显示
        if(hour>0){
            // Hours are padded to at least two digits but not capped, so 100 hours shows as 100.
            durationStr = String.format(Locale.getDefault(),"%02d",hour) + ":" + durationStr;
        }

        return durationStr;
    }



}
