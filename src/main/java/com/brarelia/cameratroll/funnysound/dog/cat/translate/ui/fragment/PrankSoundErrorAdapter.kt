/*
 * Two-argument error callback for the prank sound detail screen that ignores both integer codes
 * and passes the fragment to the static onLoadError handler.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class PrankSoundErrorAdapter(fragment: PrankSoundDetailFragment) :
    FunctionReferenceImpl(
        2, fragment, PrankSoundDetailFragment::class.java, "onError", "onError(II)V", 0
    ), (Int, Int) -> Any? {

    override fun invoke(
        what: Int,
        extra: Int
    ) {
        val fragment = boundReceiver as PrankSoundDetailFragment
        PrankSoundDetailFragment.onLoadError(fragment)
    }
}
