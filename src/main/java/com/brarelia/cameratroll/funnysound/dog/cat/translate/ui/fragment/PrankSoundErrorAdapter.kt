package com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment

class PrankSoundErrorAdapter(val fragment: PrankSoundDetailFragment) : (Int, Int) -> Unit {

    /**
     * Both ints are ignored; every error gets the same onLoadError handling.
     */
    override fun invoke(
        chain: Int,
        error: Int
    ) {
        PrankSoundDetailFragment.onLoadError(fragment)
    }
}
