package com.lorlalia.dailyrecord.viewModel

/** 把从 1 开始的重复日序号映射为 names 中对应的名称，越界时为 "?" */
fun repeatDescOf(names: Array<String>): (Int) -> CharSequence = { day ->
    names.getOrElse(day - 1) { "?" }
}
