/*
 * On creation, loads the prank sound list together with the stored unlocked categories. It clears
 * isLock on sounds whose category is stored and publishes the result on categorySounds, also
 * exposed as features. unlockCategory writes a category to that store in the background and does
 * not reload the list. soundState and zoomState are plain holders set by the screen.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ext.addTo
import app.tasks2.GetCategorySoundsTask
import app.tasks2.PrankSoundLoader
import app.tasks2.UnlockCategorySoundTask
import app.tasks2.UnlockedCategorySourceProvider
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PrankSound
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The prank sound categories of the current language, and the state of the sound detail screen.
 */
class FeatureViewModel(
    val repository: UnlockedCategorySourceProvider
) : BaseViewModel() {

    val categorySounds = MutableLiveData<List<CategorySound>>()
    val features: MutableLiveData<List<CategorySound>> get() = categorySounds
    val soundState = MutableLiveData<PrankSound>()
    val zoomState = MutableLiveData(false)

    init {
        // A category unlocked before (by a reward) stays unlocked.
        Single.zip(
            Single.fromCallable(PrankSoundLoader(repository.source)),
            Single.fromCallable(GetCategorySoundsTask(repository.source))
        ) { sounds, unlocked ->
            sounds.map { sound -> sound.copy(isLock = sound.isLock && (unlocked as List<*>).none { (it as CategorySound).categoryId == sound.categoryId }) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ categorySounds.setValue(it) }, StackTraceLogger.instance)
            .addTo(this)
    }

    /** Saves [categorySound] among the unlocked categories. */
    fun unlockCategory(categorySound: CategorySound) {
        Completable.fromCallable(UnlockCategorySoundTask(repository.source, categorySound))
            .subscribeOn(Schedulers.io())
            .subscribe({}, StackTraceLogger.instance)
            .addTo(this)
    }

    fun zoom(zoomIn: Boolean) {
        zoomState.setValue(zoomIn)
    }
}
