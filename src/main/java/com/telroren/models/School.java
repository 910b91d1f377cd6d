/*
 * Holds a school name in a single public field.
 */
package com.telroren.models;

/**
 * 学校
 */
public class School {
    public String name;
}
