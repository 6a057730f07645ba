/*
 * String tags that label homework events and homework-finished events.
 */
package com.zb.byjy.common

object EventTag {

    val HOMEWORK_EVENT_TAG = "homework"

    val HOMEWORK_FINISH_EVENT_TAG = "homework_finish"
}
