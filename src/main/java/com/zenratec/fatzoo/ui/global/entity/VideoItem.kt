/*
 * Holds a video url and an optional youtubeUrl, which defaults to null.
 */
package com.zenratec.fatzoo.ui.global.entity

data class VideoItem(val url: String, val youtubeUrl: String? = null)
