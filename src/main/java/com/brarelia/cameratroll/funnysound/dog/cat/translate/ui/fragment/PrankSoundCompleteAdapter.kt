/*
 * Completion callback for the prank sound detail screen that hides the loading overlay, doing
 * nothing when the view binding is already null.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation.ViewHelper

class PrankSoundCompleteAdapter(
    fragment: PrankSoundDetailFragment
) : FunctionReferenceImpl(
    0, fragment, PrankSoundDetailFragment::class.java, "onComplete", "onComplete()V", 0
), () -> Any? {

    override fun invoke() {
        val fragment = boundReceiver as PrankSoundDetailFragment
        fragment.binding?.flLoading?.let { ViewHelper.hide(it) }
    }
}
