/*
 * Counts ideograph characters and non-overlapping substring matches in text.
 */
package cn.sybedor.sybedor.utils;

public class WordUtil {

    /** Number of Chinese (CJK unified ideograph) characters in the text. */
    public static int countChinese(String text) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Counts single UTF-16 chars, so only ideographs in the basic plane within this range
            // are counted.
            if (c >= '\u4e00' && c <= '\u9fa5') {
                count++;
            }
        }
        return count;
    }

    /** Number of times sub occurs in text. */
    public static int searchCount(String text, String sub) {
        int count = 0;
        int index = text.indexOf(sub);
        while (index != -1) {
            count++;
            // Searching resumes after the whole match, so overlaps are not counted: "aaa" holds
            // "aa" once.
            index = text.indexOf(sub, index + sub.length());
        }
        return count;
    }
}
