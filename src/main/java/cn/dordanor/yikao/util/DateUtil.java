/*
 * Static date helpers: a weekday character for a yyyy-MM-dd string, an ordering of two date
 * strings under a shared pattern, and a milliseconds to HH:mm:ss formatter. Each call builds its
 * own SimpleDateFormat, so no formatter is shared.
 */
package cn.dordanor.yikao.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    public static String getWeek(String pTime) {

        String Week = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string gives the empty string rather than a weekday.
            return Week;
        }
        // Calendar numbers the week from Sunday = 1 to Saturday = 7, so 1 maps to 日 and 7 to 六,
        // and exactly one branch below matches.
        int wek = c.get(Calendar.DAY_OF_WEEK);
        if (wek == 1) {
            Week += "日";
        }
        if (wek == 2) {
            Week += "一";
        }
        if (wek == 3) {
            Week += "二";
        }
        if (wek == 4) {
            Week += "三";
        }
        if (wek == 5) {
            Week += "四";
        }
        if (wek == 6) {
            Week += "五";
        }
        if (wek == 7) {
            Week += "六";
        }
        return Week;
    }
    /**
     * Returns 1, -1 or 0 as DATE1 is after, before or equal to DATE2; any parse failure gives
     * null, so callers must check before unboxing. An invalid pattern throws from the constructor,
     * which sits outside the try.
     */
    public static Integer compareDate(String DATE1, String DATE2, String type) {
        DateFormat df = new SimpleDateFormat(type);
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
            return null;
        }
    }
    public static String ms2HMS(int _ms){
            // 毫秒转为总秒数，再拆分为时、分、秒
            int totalSeconds = _ms / 1000;
            // Example: 3,725,000 ms is 3725 s, so 1 h, 2 min and 5 s, giving "01:02:05"; hours are
            // not wrapped at 24 and leftover milliseconds are dropped.
            int hour = totalSeconds / 3600;
            int minute = totalSeconds % 3600 / 60;
            int second = totalSeconds % 60;
            String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
            String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
            String secondStr = second < 10 ? "0" + second : String.valueOf(second);
            return hourStr + ":" + minuteStr + ":" + secondStr;
    }

}
