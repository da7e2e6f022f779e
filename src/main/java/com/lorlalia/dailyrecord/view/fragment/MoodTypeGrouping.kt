/*
 * Lets Kotlin's Grouping operations, such as eachCount, group mood beans by moodType, using a
 * fresh source iterator per operation.
 */
package com.lorlalia.dailyrecord.view.fragment

import com.lorlalia.dailyrecord.bean.MoodBean

import kotlin.collections.Grouping

class MoodTypeGrouping(private val source: Iterable<MoodBean>) : Grouping<MoodBean, Any> {
    override fun sourceIterator(): Iterator<MoodBean> {
        return source.iterator()
    }

    override fun keyOf(element: MoodBean): Any {
        return element.moodType
    }

}
