/*
 * Formats values for display: the distance from the position stored in UserShared to a "lng,lat"
 * string, a relative time label, a birthday date and a bolder text weight. getDistance parses both
 * points, computes the spherical distance in meters and hands it to distanceToString; timeToString
 * returns the first rule that matches, from just now down to a full date.
 */
package com.belnetec.quicklove.tools;

import android.graphics.Paint;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.belnetec.quicklove.data.sp.UserShared;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 文本格式化: 距离、相对时间、生日、中粗字体
 */
public class AppStringUtil {
    private static final double EARTH_RADIUS = 6378137.0;//地球半径 (米)

    /**
     * 当前位置 (UserShared 中的经纬度) 到 "经度,纬度" 的距离, 如 "850m"、"3.2km"
     *
     * @param gpsPoint     "lng,lat"
     * @param defaultValue 任一位置未知或无法解析时返回
     */
    public static String getDistance(String gpsPoint, String defaultValue) {
        if (StringUtils.isEmpty(gpsPoint) || StringUtils.isEmpty(UserShared.with().getLat()) || StringUtils.isEmpty(UserShared.with().getLon())) {
            return defaultValue;
        }
        try {
            // A string without a comma or with a non-number throws here or while parsing, and the
            // catch returns defaultValue.
            String[] point = gpsPoint.split(",");
            double lng = Double.parseDouble(point[0].trim());
            double lat = Double.parseDouble(point[1].trim());
            double myLat = Double.parseDouble(UserShared.with().getLat());
            double myLng = Double.parseDouble(UserShared.with().getLon());
            // Both points go in (lng, lat) order, the stored position first.
            return distanceToString(getDistance(myLng, myLat, lng, lat));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 两点间球面距离 (米)
     */
    private static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Haversine formula: a and b are the latitude and longitude differences in radians, and s
        // is the central angle.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * 距离 (米) 转文本: 不足 1000 米为 "850m", 否则保留一位小数, 如 "3.2km"
     */
    public static String distanceToString(double meters) {
        // The int cast truncates, so 999.9 gives "999m"; from 1000 on, %.1f rounds, so 3249 gives
        // "3.2km".
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return String.format(Locale.getDefault(), "%.1fkm", meters / 1000);
    }

    /**
     * 相对时间 (毫秒): 刚刚、N分钟前、N小时前、昨天、MM-dd (今年)、yyyy-MM-dd; 0 或负数为空串
     */
    public static String timeToString(long time) {
        if (time <= 0) return "";
        long now = System.currentTimeMillis();
        long diff = now - time;
        // A time in the future gives a negative diff and so also "刚刚".
        if (diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        // Hours need both under 24 hours and the same calendar day: at 01:00, a time of 23:00 the
        // night before is 2 hours old but falls through to "昨天".
        if (diff < 24 * 60 * 60 * 1000L && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        // Calendar.add rolls the year, so on January 1 yesterday is December 31 of the previous
        // year; hence YEAR is compared too.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == target.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        if (today.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 生日 (毫秒) 转 yyyy-MM-dd; 0 为空串
     */
    public static String timeToBrithday(long time) {
        if (time == 0) return "";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * 中粗字体
     */
    public static void textViewMedium(TextView textView) {
        Paint paint = textView.getPaint();
        // Stroking the glyph outline on top of the fill thickens it; invalidate redraws with the
        // changed paint.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        textView.invalidate();
    }
}
