/*
 * Two small text helpers: Chinese numerals for numbers below 100, built from a digit table, and a
 * file name cut out of a URL.
 */
package com.renrilin.health.util;

public class TextUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** 0-99 in Chinese numerals, e.g. 10 gives "十", 12 gives "十二", 30 gives "三十". */
    public static String tranNoString(int number) {
        // Only 0 to 99 work, since a negative number, or one of 100 or more, indexes outside
        // DIGITS.
        if (number < 10) {
            return DIGITS[number];
        }
        int tens = number / 10;
        int units = number % 10;
        // For example, 25 gives tens 2 and units 5, so "二十五". A tens digit of 1 drops its digit,
        // and a units digit of 0 drops its own.
        return (tens == 1 ? "" : DIGITS[tens]) + "十" + (units == 0 ? "" : DIGITS[units]);
    }

    /** The last path segment of a URL, without a query: ".../dial/a.bin?v=2" gives "a.bin". */
    public static String getFileNameFromUrl(String url) {
        int query = url.indexOf('?');
        String path = query < 0 ? url : url.substring(0, query);
        // Without any '/', lastIndexOf gives -1 and the whole path is returned. A URL ending in
        // '/' gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
