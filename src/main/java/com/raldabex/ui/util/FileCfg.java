/*
 * Builds fixed paths under one root folder by string concatenation, so changing ROOT_PATH moves
 * every other path with it.
 */
package com.raldabex.ui.util;

/**
 * <pre>
 *     desc  : 存放各个文件保存的位置
 * </pre>
 */

public class FileCfg {
    public static final String ROOT_PATH = "/sdcard/script/";
    /**
     * Ends with a slash so file names can be appended directly.
     */
    public static final String CFG_PATH = ROOT_PATH+"cfg/";
    public static final String SET_SP_PATH = ROOT_PATH+"set/cfg.txt";

    public static final String DAILY_PATH = CFG_PATH +"daily.txt";//每日配置数据
    public static final String ROLE_PATH = CFG_PATH +"role.txt";
    public static final String OTHER_PATH = CFG_PATH +"other.txt";//其他数据



}
