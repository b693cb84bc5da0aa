/*
 * Search defaults are a 500 ms text debounce, hidden search and empty starting text.
 */
package com.zenratec.fatzoo.presentation.global.search

import java.util.concurrent.TimeUnit

data class SearchConfig(val debounceParams: Pair<Long, TimeUnit> = Pair(500L, TimeUnit.MILLISECONDS),
                        val defaultSearchVisibility: Boolean = false, val defaultSearchText: String = "")
