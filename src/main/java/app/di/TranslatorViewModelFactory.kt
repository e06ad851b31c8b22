/*
 * Builds a PetTranslatorViewModel from the shared PetTranslatorRepositoryProvider and a category
 * the caller must pass first, e.g. parametersOf(category); no parameters throws
 * IndexOutOfBoundsException, a non-category value ClassCastException.
 */
package app.di

import app.viewmodel.PetTranslatorViewModel
import app.tasks2.PetTranslatorRepositoryProvider
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TranslatorViewModelFactory : Function2<Scope, ParametersHolder, PetTranslatorViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PetTranslatorViewModel {
        return PetTranslatorViewModel(
            params.values[0] as PetTranslatorCategory,
            scope.get<PetTranslatorRepositoryProvider>()
        )
    }
}
