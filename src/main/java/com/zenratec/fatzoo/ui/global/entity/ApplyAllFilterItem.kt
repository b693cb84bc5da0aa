/*
 * Row model for an apply-all filter option with its selected state.
 */
package com.zenratec.fatzoo.ui.global.entity

data class ApplyAllFilterItem(val isSelected: Boolean)
