/*
 * Static string helpers with no shared state. One tests for null or empty, one turns any object
 * into text with null mapped to an empty string, and one computes a 31-based polynomial hash over
 * a string's characters.
 */
package com.raldera.biao.biaoboss.utils;

/**
 * 字符串工具类
 *
 */
public class StringUtils {

    /**
     * 判断字符串是否为空
     * @param s 需要判断的字符串
     * @return 为空则返回true, 不为空则返回false
     */
    public static boolean isEmpty(String s){
        return s == null || s.length() <= 0;
    }


    /**
     * Returns "" for null. Every branch gives the usual text form of the value, e.g. Integer 5
     * gives "5" and Double 1.0 gives "1.0", and any other type falls back to its own toString.
     */
    public static String convertObjectToString(Object value) {
        String nValue = "";

        if (value != null) {
            if (value instanceof String)
                nValue = ((String) value).toString();
            else if (value instanceof Integer) {
                nValue = ((Integer) value).intValue() + "";
            } else if (value instanceof Long) {
                nValue = ((Long) value).longValue() + "";
            } else if (value instanceof Double) {
                nValue = ((Double) value).doubleValue() + "";
            } else if (value instanceof Float) {
                nValue = ((Float) value).floatValue() + "";
            } else if (value instanceof Short) {
                nValue = ((Short) value).shortValue() + "";
            } else if (value instanceof Byte) {
                nValue = ((Byte) value).byteValue() + "";
            } else if (value instanceof Boolean) {
                nValue = ((Boolean) value).toString();
            } else if (value instanceof Character) {
                nValue = ((Character) value).toString();
            } else {
                nValue = value.toString();
            }

        }
        return nValue;
    }

    /**
     * Computes h = c + 31*h over the characters from left to right, with int overflow wrapping.
     * For example "ab" gives 97*31 + 98 = 3105 and an empty string gives 0. str must not be null,
     * because length() is called first.
     */
    public static int hashCode(String str) {
        int hashCode = 0;
        int count = str.length();
        if (count > 0) {
            char chs[] = str.toCharArray();
            for (int i = 0; i < chs.length; i++) {
                hashCode = chs[i] + 31 * hashCode;
            }
        }
        return hashCode;
    }

}
