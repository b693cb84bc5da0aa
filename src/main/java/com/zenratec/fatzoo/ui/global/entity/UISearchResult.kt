/*
 * Pairs a found suburb with whether the user has checked it.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.SuburbInfo

data class UISearchResult(val suburb: SuburbInfo, val isChecked: Boolean)
