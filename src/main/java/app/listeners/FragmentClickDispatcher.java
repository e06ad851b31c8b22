/*
 * Click listener shared by two fragment types and chosen by kind at construction. Kind 0 treats
 * the owner as ExplorePetWorldFunFactDetailFragment and calls onBackClicked; any other value
 * treats it as SettingFragment and passes it the clicked view.
 */
package app.listeners;

import android.view.View;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.ExplorePetWorldFunFactDetailFragment;
import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by ExplorePetWorldFunFactDetailFragment (kind 0: back)
 * and SettingFragment (any other kind).
 */
public final class FragmentClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment owner;

    public FragmentClickDispatcher(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The owner is cast on each click, so an owner that doesn't match its kind throws
        // ClassCastException at click time, not in the constructor.
        if (kind != 0) {
            SettingFragment settingFragment = (SettingFragment) owner;
            settingFragment.onSettingItemClick(v);
        } else {
            ExplorePetWorldFunFactDetailFragment funFactFragment = (ExplorePetWorldFunFactDetailFragment) owner;
            Intrinsics.checkNotNullParameter(funFactFragment, "this$0");
            funFactFragment.onBackClicked();
        }
    }
}
