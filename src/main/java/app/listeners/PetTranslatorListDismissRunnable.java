package app.listeners;

import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.PetTranslatorListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final step of the pet-translator-list back sequence (the click was already logged by
 * {@link PetTranslatorListBackClickListener} or {@link PetTranslatorListBackRunnable}):
 * pops the back stack.
 */
public final class PetTranslatorListDismissRunnable implements Runnable {
    public final PetTranslatorListFragment fragment;

    public PetTranslatorListDismissRunnable(PetTranslatorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // null is passed where ResultChoosePetBackClickListener gives a destination id such as
        // R.id.chooseRightPetFragment.
        NavigationHelper.popBackStackSafely(fragment, (Integer) null);
    }
}
