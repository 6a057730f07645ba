package com.zb.byjy.common

/**
 * 班级中角色类型
 */
object RoleType {

    //班主任
    val ROLE_TYPE_LEAD = "1"

    //班委
    val ROLE_TYPE_VICE = "2"

    //普通
    val ROLE_TYPE_JOIN = "3"

    //创建者
    val ROLE_TYPE_CREATE = "4"
}
