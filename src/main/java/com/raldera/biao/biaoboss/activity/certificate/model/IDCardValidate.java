/*
 * Checks an identity number of 15 or 18 characters after trimming and upper-casing it. A 15-digit
 * number needs only a valid past date. An 18-character number needs the digit pattern, a valid
 * past date and a weighted checksum.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IDCardValidate {
    private static final String INVALID = "身份证号码无效";
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    /** A valid number comes back as typed, as the caller compares it with the input; any other as 身份证号码无效. */
    public static String validate_effective(String idCard) {
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            // Here the date is six digits at positions 6 to 11, so "19" is prefixed to make a full
            // eight-digit year-month-day.
            return isDate("19" + id.substring(6, 12)) ? idCard : INVALID;
        }
        if (!id.matches("\\d{17}[0-9X]") || !isDate(id.substring(6, 14))) {
            return INVALID;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        // Example: if the weighted sum is 100, 100 % 11 = 1 and CHECK.charAt(1) is '0', so the
        // last character must be '0'.
        return CHECK.charAt(sum % 11) == id.charAt(17) ? idCard : INVALID;
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects month 13 or day 32 instead of rolling them into the next
        // month.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // A date later than now also fails.
            return !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
