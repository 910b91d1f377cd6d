/*
 * Byte counts for size units, each 1024 times the next smaller one.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 字节、KB、MB、GB 对应的字节数
 */
public final class FlagConstants {

    /**
     * Doubling this 2^30 value overflows int.
     */
    public static final int GB = 1073741824;
    public static final int MB = 1048576;
    public static final int KB = 1024;
    public static final int BYTE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagAnnotation {
    }
}
