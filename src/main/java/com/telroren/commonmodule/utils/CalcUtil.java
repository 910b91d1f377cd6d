/*
 * Does decimal arithmetic on loosely typed arguments. Each method turns its first argument and
 * then each vararg into a BigDecimal via toString, folds them left to right, and returns the
 * double value. Every exception ends in 0.0. sum and subtract treat a null first value as 0 and
 * skip null items, while multiply returns 0.0 on a missing factor and divide on a missing or zero
 * operand.
 */
package com.telroren.commonmodule.utils;

import java.math.BigDecimal;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 精确计算工具类。
 * 该类提供了数值之间的精确加法、减法、乘法和除法计算，避免了浮点数运算时可能出现的精度丢失问题。
 * 使用了Java的BigDecimal类来实现高精度计算。
 */
public class CalcUtil {
    /**
     * 精确计算多个数的和。
     * 如果初始数为空或为空白，则默认为0。对于后续的数，如果它们不是空白，也会被加到总和中。
     * @param obj 初始数，作为求和的起始值。
     * @param objs 其他的数，可以有多个，将依次加到总和上。
     * @return 返回所有输入数值的精确总和，出错时返回0.0。
     */
    public static double sum(Object obj, Object... objs) {
        try {
            if(obj == null || StringUtils.isBlank(obj.toString())) obj = 0;
            // Only an explicit null array reaches this. NumberUtils then yields 0.0 for
            // non-numeric text instead of throwing.
            if(objs == null) return NumberUtils.toDouble(obj.toString());
            // Non-numeric text makes this constructor throw NumberFormatException, which the catch
            // turns into 0.0. Example: sum(null, "1.5", null, "2") = 3.5.
            BigDecimal bigDecimal = new BigDecimal(obj.toString());
            if(ArrayUtils.isNotEmpty(objs)){
                for(Object _obj :objs){
                    // sum("0.1", "0.2") returns 0.3 exactly, where double addition gives
                    // 0.30000000000000004. Null and blank elements are skipped.
                    if(_obj != null && StringUtils.isNotBlank(_obj.toString())) bigDecimal = bigDecimal.add(new BigDecimal(_obj.toString()));
                }
            }
            return bigDecimal.doubleValue();
        }catch (Exception e){
            return 0.0d;
        }
    }
    /**
     * 精确计算多个数的商。
     * 在进行除法操作时，如果遇到除数为零的情况，将返回0.0d，以避免除零错误。
     * @param obj 被除数。
     * @param objs 除数，可以有多个，通过循环依次进行除法操作。
     * @return 返回精确计算的商。
     */
    public static double divide(Object obj, Object... objs) {
        try {
            // A null dividend, or one NumberUtils reads as 0, including any non-numeric text,
            // gives 0.0 without dividing.
            if(obj == null || NumberUtils.toDouble(obj.toString()) == 0) return 0.0d;
            if(objs == null) return 0.0d;
            BigDecimal bigDecimal = new BigDecimal(obj.toString());
            if(ArrayUtils.isNotEmpty(objs)){
                for(Object _obj :objs){
                    // A zero or non-numeric divisor returns 0.0 here. A null element throws on
                    // toString and is caught, which also gives 0.0.
                    if(NumberUtils.toDouble(_obj.toString()) == 0) return 0.0d;
                    // Each step keeps 10 decimal places, and rounding mode 4 is HALF_UP, so
                    // divide(1, 3) = 0.3333333333 and divide(2, 3) = 0.6666666667.
                    bigDecimal = bigDecimal.divide(new BigDecimal(_obj.toString()), 10, 4);
                }
            }
            return bigDecimal.doubleValue();
        }catch (Exception e){
            return 0.0d;
        }
    }
    /**
     * 精确计算多个数的乘积。
     * 如果初始数为空或为空白，则返回0。如果额外的数为空白，则最终结果也是0。
     * @param obj 初始数，作为乘积的起始值。
     * @param objs 其他的数，可以有多个，将依次乘到乘积上。
     * @return 返回所有输入数值的精确乘积。
     */
    public static double multiply(Object obj, Object... objs) {
        try {
            if(obj == null || StringUtils.isBlank(obj.toString())) return 0.0d;
            if(objs == null) return 0.0d;
            BigDecimal bigDecimal = new BigDecimal(obj.toString());
            if(ArrayUtils.isNotEmpty(objs)){
                for(Object _obj :objs){
                    // A blank factor returns 0.0 at once, and a null one throws and is caught, so
                    // any missing factor zeroes the product. Example: multiply("1.1", "3") = 3.3.
                    if(StringUtils.isNotBlank(_obj.toString())) bigDecimal = bigDecimal.multiply(new BigDecimal(_obj.toString()));
                    else return 0.0d;
                }
            }
            return bigDecimal.doubleValue();
        }catch (Exception e){
            return 0.0d;
        }
    }
    /**
     * 精确计算多个数的差值。
     * 如果初始数为空或为空白，则默认为0。对于后续的数，如果它们不是空白，会依次被减去。
     * @param obj 初始数，作为求差的起始值。
     * @param objs 其他的数，可以有多个，将依次从差值上减去。
     * @return 返回所有输入数值的精确差值，出错时返回0.0。
     */
    public static double subtract(Object obj, Object... objs) {
        try {
            if(obj == null || StringUtils.isBlank(obj.toString())) obj = 0;
            if(objs == null) return NumberUtils.toDouble(obj.toString());
            BigDecimal bigDecimal = new BigDecimal(obj.toString());
            if(ArrayUtils.isNotEmpty(objs)){
                for(Object _obj :objs){
                    // Skips items the same way sum does. Example: subtract("10", null, "0.3") =
                    // 9.7.
                    if(_obj != null && StringUtils.isNotBlank(_obj.toString())) bigDecimal = bigDecimal.subtract(new BigDecimal(_obj.toString()));
                }
            }
            return bigDecimal.doubleValue();
        }catch (Exception e){
            return 0.0d;
        }
    }
}
