package com.commonlib.config;

/**
 * 公共常量
 */
public class CommonConstants {
}
