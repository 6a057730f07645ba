/*
 * Integer codes that tell a normal app run apart from a force-killed one.
 */
package com.zb.byjy.util.app;

public class AppStatusConstant {
    //正常状态
    public static final int STATUS_NORMAL = 1;
    //被强杀状态
    public static final int STATUS_FORCE_KILLED = -1;
}
