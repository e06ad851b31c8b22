/*
 * Play state with two values: PLAYING or STOP.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

enum class MediaState{
	PLAYING,
	STOP
}
