/*
 * Converts between dates and strings: a Date to a date string in a locale style, and a yyyy-MM-dd
 * HH:mm string reformatted with a caller's pattern.
 */
package cn.dordanor.yikao.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringOrDate {
    public static String dateToString(Date date, String pattern) {
        SimpleDateFormat df= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = null;
        // Only SHORT, MEDIUM and FULL are recognised, in the default locale; any other pattern
        // returns null, and the time of day is never shown.
        if (pattern.equals("SHORT")) {
            dateString = DateFormat.getDateInstance(DateFormat.SHORT).format(date);
        } else if (pattern.equals("MEDIUM")) {
            dateString = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
        } else if (pattern.equals("FULL")) {
            dateString = DateFormat.getDateInstance(DateFormat.FULL).format(date);
        }
        return dateString;
    }
    /**
     * The input must match yyyy-MM-dd HH:mm; on a parse failure an IllegalArgumentException
     * carries the ParseException as its cause.
     */
    public String stringToDate(String dateString, String pattern){
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat df2 = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = df1.parse(dateString);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + dateString, e);
        }
        String result = df2.format(date);
        return result;
    }
}
