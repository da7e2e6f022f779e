/*
 * Filters the in-memory food names by substring and posts the keyword with its matches.
 */
package com.lorlalia.dailyrecord.viewModel

import com.lorlalia.dailyrecord.GlobalParams
import com.lorlalia.dailyrecord.bean.SearchResult

import java.util.ArrayList

/**
 * Matches are appended to the caller's list without clearing it first. The match is
 * case-sensitive, and an empty keyword matches every name.
 */
fun MainVM.searchFood(keyWord: String, searchResultList: ArrayList<String>) {
    GlobalParams.allFoodList.forEach {
        if (it.contains(keyWord)) {
            searchResultList.add(it)
        }
    }
    searchResult.postValue(
        SearchResult(
            keyWord,
            searchResultList
        )
    )
}
