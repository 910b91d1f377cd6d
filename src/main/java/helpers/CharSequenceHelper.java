/*
 * Each helper converts its arguments with toString and delegates to the matching String method, so
 * the results follow String semantics.
 */
package helpers;

/**
 * CharSequence 的查找与区域比较（String 与其他 CharSequence 通用）
 */
public class CharSequenceHelper {

    private CharSequenceHelper() {
    }

    public static int indexOf(CharSequence cs, CharSequence searchChar, int start) {
        // Returns -1 when there is no match; as with String.indexOf, a negative start counts as 0
        // and a start past the end gives -1.
        return cs.toString().indexOf(searchChar.toString(), start);
    }

    public static char[] toCharArray(CharSequence cs) {
        return cs.toString().toCharArray();
    }

    /**
     * cs 从 thisStart 起的 length 个字符是否与 substring 从 start 起的相同
     */
    public static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart,
                                        CharSequence substring, int start, int length) {
        // Returns false instead of throwing when an offset is negative or a region runs past the
        // end of its sequence.
        return cs.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
    }
}
