/*
 * Provides static, null-tolerant helpers for joining, slicing, searching and testing Strings and
 * CharSequences. Most methods check for null or empty input first and return null, "", false or -1
 * in those cases, then loop over the characters. Character comparison, with or without case, goes
 * to CharSequenceHelper.regionMatches and indexOf. The plural forms (Any, All, None) loop over
 * their varargs and call the single-value method, with ArrayUtils catching empty or null arrays.
 */
package com.telroren.commonmodule.utils;

import org.apache.commons.lang3.ArrayUtils;
import helpers.CharSequenceHelper;

import java.util.Iterator;
import java.util.Objects;

public final class StringUtils {
    /**
     * Throwing here stops the class from being instantiated, even through reflection.
     */
    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String joinArray(Object[] array, char separator) {
        return array == null ? null : joinArrayRange(array, separator, 0, array.length);
    }

    /**
     * Joins array[startIndex] up to but not including array[endIndex]. A null element adds nothing
     * but still gets its separator, e.g. {"a", null, "c"} with ',' gives "a,,c". An empty or
     * inverted range returns "", and indices outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String joinArrayRange(Object[] array, char separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        } else {
            int noOfItems = endIndex - startIndex;
            if (noOfItems <= 0) {
                return "";
            } else {
                // The capacity of 16 characters per item only sizes the builder at the start; it
                // grows when needed.
                StringBuilder buf = new StringBuilder(noOfItems * 16);

                for (int i = startIndex; i < endIndex; ++i) {
                    if (i > startIndex) {
                        buf.append(separator);
                    }

                    if (array[i] != null) {
                        buf.append(array[i]);
                    }
                }

                return buf.toString();
            }
        }
    }

    /**
     * If any argument is null, the source comes back unchanged (a null source stays null).
     * Otherwise regex is a Java regular expression, and replacement follows String.replaceAll
     * rules, so $ and backslash in it are treated specially.
     */
    public static String replacePattern(String source, String regex, String replacement) {
        return source != null && regex != null && replacement != null ? source.replaceAll(regex, replacement) : source;
    }

    public static boolean startsWith(CharSequence str, CharSequence searchStr) {
        return startsWithOption(str, searchStr, false);
    }

    /**
     * Two nulls match and a single null does not. The length check runs before regionMatches, so
     * the compared region never reaches past the end of str.
     */
    private static boolean startsWithOption(CharSequence str, CharSequence searchStr, boolean ignoreCase) {
        if (str != null && searchStr != null) {
            return searchStr.length() <= str.length() && CharSequenceHelper.regionMatches(str, ignoreCase, 0, searchStr, 0, searchStr.length());
        } else {
            return str == null && searchStr == null;
        }
    }

    /**
     * A null or empty sequence, or no candidates, gives false. A null candidate never matches,
     * because startsWith with a single null returns false.
     */
    public static boolean startsWithAny(CharSequence sequence, CharSequence... searchStrings) {
        if (!isEmpty(sequence) && !ArrayUtils.isEmpty(searchStrings)) {
            for (final CharSequence searchString : searchStrings) {
                if (startsWith(sequence, searchString)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean startsWithIgnoreCase(CharSequence str, CharSequence searchStr) {
        return startsWithOption(str, searchStr, true);
    }

    /**
     * A negative startIndex counts back from the end and is then clamped to 0. For "hello", -2
     * gives "lo" and -10 gives "hello", while an index beyond the length gives "".
     */
    public static String substringFrom(String s, int startIndex) {
        if (s == null) {
            return null;
        } else {
            if (startIndex < 0) {
                startIndex += s.length();
            }

            if (startIndex < 0) {
                startIndex = 0;
            }

            return startIndex > s.length() ? "" : s.substring(startIndex);
        }
    }

    /**
     * Negative indices count from the end before the order check, and clamping to 0 comes after
     * it. For "hello", (1, -1) gives "ell". With (-10, 2), start becomes -5, passes the check and
     * clamps to 0, giving "he". An endIndex above the length is cut to the length, and a start
     * after the end gives "".
     */
    public static String substringRange(String s, int startIndex, int endIndex) {
        if (s == null) {
            return null;
        } else {
            if (endIndex < 0) {
                endIndex += s.length();
            }

            if (startIndex < 0) {
                startIndex += s.length();
            }

            if (endIndex > s.length()) {
                endIndex = s.length();
            }

            if (startIndex > endIndex) {
                return "";
            } else {
                if (startIndex < 0) {
                    startIndex = 0;
                }

                if (endIndex < 0) {
                    endIndex = 0;
                }

                return s.substring(startIndex, endIndex);
            }
        }
    }

    /**
     * Returns false when either argument is null; otherwise returns true if
     * CharSequenceHelper.indexOf finds searchStr searching from position 0.
     */
    public static boolean contains(CharSequence str, CharSequence searchStr) {
        return str != null && searchStr != null && CharSequenceHelper.indexOf(str, searchStr, 0) >= 0;
    }

    /**
     * Every search sequence must occur. A null or empty seq, or an empty search list, gives false,
     * and a null entry fails because contains rejects null.
     */
    public static boolean containsAll(CharSequence seq, CharSequence... searchSeqs) {
        if (!isEmpty(seq) && !ArrayUtils.isEmpty(searchSeqs)) {
            final int length = searchSeqs.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence searchSeq = searchSeqs[index];
                if (!contains(seq, searchSeq)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean containsAnyCharIn(CharSequence cs, CharSequence searchChars) {
        return searchChars == null ? false : containsAnyChars(cs, CharSequenceHelper.toCharArray(searchChars));
    }

    /**
     * Matching is per char, with one exception: a high surrogate counts only when it is the last
     * search char, or when the next char of str equals the next search char. The check i <
     * str.length() - 1 keeps str.charAt(i + 1) in range.
     */
    public static boolean containsAnyChars(CharSequence str, char... searchChars) {
        if (!isEmpty(str) && !ArrayUtils.isEmpty(searchChars)) {
            int csLength_1 = str.length() - 1;
            int searchCharsLength_1 = searchChars.length - 1;

            for (int i = 0; i < str.length(); ++i) {
                char ch = str.charAt(i);

                for (int j = 0; j < searchChars.length; ++j) {
                    if (searchChars[j] == ch) {
                        if (!Character.isHighSurrogate(ch) || j == searchCharsLength_1 || i < csLength_1 && searchChars[j + 1] == str.charAt(i + 1)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public static boolean containsAny(CharSequence str, CharSequence... searchStrs) {
        if (!isEmpty(str) && !ArrayUtils.isEmpty(searchStrs)) {
            final int length = searchStrs.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence searchStr = searchStrs[index];
                if (contains(str, searchStr)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Unlike containsAny, this method does not check cs for emptiness, because containsIgnoreCase
     * already returns false for a null cs.
     */
    public static boolean containsAnyIgnoreCase(CharSequence cs, CharSequence... searchStrings) {
        if (!ArrayUtils.isNotEmpty(searchStrings)) {
            return false;
        } else {
            final int length = searchStrings.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence searchString = searchStrings[index];
                if (containsIgnoreCase(cs, searchString)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Tries every start position from 0 to str.length() - searchStr.length(): "Hello" and "LL"
     * give max 3 and match at 2. When searchStr is longer than str, max is negative, the loop
     * never runs, and the result is false.
     */
    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        if (str != null && searchStr != null) {
            int len = searchStr.length();
            int max = str.length() - len;

            for (int i = 0; i <= max; ++i) {
                if (CharSequenceHelper.regionMatches(str, true, i, searchStr, 0, len)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    public static boolean endsWith(CharSequence str, CharSequence searchStr) {
        return endsWithOption(str, searchStr, false);
    }

    /**
     * The suffix is compared at offset str.length() - searchStr.length(), e.g. 3 for "guitar" and
     * "tar". A longer searchStr is rejected first, so the offset is never negative.
     */
    private static boolean endsWithOption(CharSequence str, CharSequence searchStr, boolean ignoreCase) {
        if (str != null && searchStr != null) {
            if (searchStr.length() > str.length()) {
                return false;
            } else {
                int strOffset = str.length() - searchStr.length();
                return CharSequenceHelper.regionMatches(str, ignoreCase, strOffset, searchStr, 0, searchStr.length());
            }
        } else {
            return str == null && searchStr == null;
        }
    }

    public static boolean endsWithIgnoreCase(CharSequence str, CharSequence searchStr) {
        return endsWithOption(str, searchStr, true);
    }

    /**
     * Identical references, including two nulls, are equal. Two Strings are compared with
     * String.equals, and any other pair with equal lengths is compared char by char.
     */
    public static boolean equalsContent(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        } else if (a != null && b != null) {
            if (a.length() != b.length()) {
                return false;
            } else {
                return a instanceof String && b instanceof String ? a.equals(b) : CharSequenceHelper.regionMatches(a, false, 0, b, 0, a.length());
            }
        } else {
            return false;
        }
    }

    /**
     * The string argument may be null; it then equals only a null candidate, through the reference
     * check in equalsContent.
     */
    public static boolean equalsAny(CharSequence string, CharSequence... searchStrings) {
        if (!ArrayUtils.isNotEmpty(searchStrings)) {
            return false;
        } else {
            final int length = searchStrings.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence searchString = searchStrings[index];
                if (equalsContent(string, searchString)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean equalsAnyIgnoreCase(CharSequence string, CharSequence... searchStrings) {
        if (!ArrayUtils.isNotEmpty(searchStrings)) {
            return false;
        } else {
            final int length = searchStrings.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence searchString = searchStrings[index];
                if (equalsIgnoreCase(string, searchString)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Two nulls are equal and a single null is not. The lengths must match before the
     * case-insensitive region comparison runs.
     */
    public static boolean equalsIgnoreCase(CharSequence cs1, CharSequence cs2) {
        if (cs1 != null && cs2 != null) {
            return cs1 == cs2 ? true : (cs1.length() != cs2.length() ? false : CharSequenceHelper.regionMatches(cs1, true, 0, cs2, 0, cs1.length()));
        } else {
            return cs1 == cs2;
        }
    }

    public static int indexOf(CharSequence seq, CharSequence searchSeq) {
        return seq != null && searchSeq != null ? CharSequenceHelper.indexOf(seq, searchSeq, 0) : -1;
    }

    /**
     * A null or empty varargs array gives false, so isNoneBlank() with no arguments returns true.
     * A single null element counts as blank.
     */
    public static boolean isAnyBlank(CharSequence... css) {
        if (ArrayUtils.isEmpty(css)) {
            return false;
        } else {
            final CharSequence[] array = css;
            final int length = css.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence cs = array[index];
                if (isBlank(cs)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean isAnyEmpty(CharSequence... css) {
        if (ArrayUtils.isEmpty(css)) {
            return false;
        } else {
            final CharSequence[] array = css;
            final int length = css.length;
            for (int index = 0; index < length; ++index) {
                final CharSequence cs = array[index];
                if (isEmpty(cs)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Null, empty and all-whitespace text count as blank. The check uses Character.isWhitespace,
     * which does not treat a non-breaking space (U+00A0) as whitespace, so such text is not blank.
     */
    public static boolean isBlank(CharSequence str) {
        int strLen;
        if (str != null && (strLen = str.length()) != 0) {
            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 判空
     */
    public static boolean isNullOrBlank(String s) {
        // Also treats the literal text "null" or "NULL" as empty, but not other casings such as
        // "Null". trim removes only characters up to U+0020.
        return s == null || s.trim().isEmpty() || s.equals("null") || s.equals("NULL");
    }

    public static boolean isNoneBlank(CharSequence... css) {
        return !isAnyBlank(css);
    }

    public static boolean isNoneEmpty(CharSequence... css) {
        return !isAnyEmpty(css);
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static String joinIterable(Iterable<?> iterable, String separator) {
        return iterable == null ? null : joinIterator(iterable.iterator(), separator);
    }

    /**
     * A lone element goes through Objects.toString, so a single null yields "". With more
     * elements, nulls add nothing, and a null separator joins them with no gap, e.g. [a, null, c]
     * with "," gives "a,,c".
     */
    public static String joinIterator(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        } else if (!iterator.hasNext()) {
            return "";
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                return Objects.toString(first, "");
            } else {
                StringBuilder buf = new StringBuilder(256);
                if (first != null) {
                    buf.append(first);
                }

                while (iterator.hasNext()) {
                    if (separator != null) {
                        buf.append(separator);
                    }

                    Object obj = iterator.next();
                    if (obj != null) {
                        buf.append(obj);
                    }
                }

                return buf.toString();
            }
        }
    }
}
