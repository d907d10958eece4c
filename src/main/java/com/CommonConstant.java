/*
 * Two public, mutable static parts of the device number, both initially empty.
 */
package com;

/**
 * 设备编号的两段
 */
public class CommonConstant {

    public static String deviceIdPrefix = "";

    public static String deviceIdSuffix = "";
}
