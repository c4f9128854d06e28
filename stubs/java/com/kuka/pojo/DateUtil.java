package com.kuka.pojo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the maker's com.kuka.pojo.DateUtil, which no registry serves.
 */
public class DateUtil {

    public static String date2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
