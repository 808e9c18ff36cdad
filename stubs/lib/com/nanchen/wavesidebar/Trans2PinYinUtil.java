// Stand-in for WaveSideBar Trans2PinYinUtil: gives each Chinese character the lower-case first letter of its pinyin (found by Chinese collation against the first character of each letter); other characters stay as they are.
package com.nanchen.wavesidebar;

import java.text.Collator;
import java.util.Locale;

public class Trans2PinYinUtil {
    private static final String BOUNDS = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    public static String trans2PinYin(String str) {
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            int letter = -1;
            if (c >= '\u4e00' && c <= '\u9fa5') {
                for (int i = 0; i < BOUNDS.length(); i++) {
                    if (COLLATOR.compare(String.valueOf(c), BOUNDS.substring(i, i + 1)) >= 0) letter = i;
                }
            }
            sb.append(letter < 0 ? c : LETTERS.charAt(letter));
        }
        return sb.toString();
    }
}
