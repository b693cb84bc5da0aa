/*
 * Pairs a Filter with its selection state and a notDefault flag.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.Filter

data class FilterItem(val isSelected: Boolean, val filter: Filter, val notDefault: Boolean)
