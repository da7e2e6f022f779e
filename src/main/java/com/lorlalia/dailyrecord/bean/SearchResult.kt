/*
 * Pairs a search keyword with the list of matching strings.
 */
package com.lorlalia.dailyrecord.bean

data class SearchResult(val keyWord: String, val searchList: ArrayList<String>)
