/*
 * Wraps an EmptyType, defaulting to EmptyType.NONE when none is given.
 */
package com.zenratec.fatzoo.ui.global.entity

class EmptyItem(val emptyType: EmptyType = EmptyType.NONE)
