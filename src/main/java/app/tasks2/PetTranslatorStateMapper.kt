/*
 * Turns the per-language translator categories and the current MediaState into PetTranslatorState
 * entries for one category, cat or dog. The language comes from the repository's preferences, with
 * England's country code as default. Only the translator currently held by the repository's
 * AirHornPlayer keeps the given state; every other entry gets STOP. As an RxJava BiFunction it
 * takes both inputs as Any and casts them.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategoryPetTranslatorByLanguage
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.MediaState
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslator
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorCategory
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetTranslatorState
import io.reactivex.rxjava3.functions.BiFunction

class PetTranslatorStateMapper(
    val repository: PetTranslatorRepositoryImpl,
    val category: PetTranslatorCategory,
) : BiFunction<Any, Any, Any> {
    override fun apply(
        listCategoryByLanguage: Any, state: Any
    ): Any {
        val listCategoryByLanguage = listCategoryByLanguage as List<CategoryPetTranslatorByLanguage>
        val state = state as MediaState
        val language = repository.preferences.getString(
            "CURRENT_LANGUAGE", Language.England.countryCode
        )
        val listCategoryPetTranslator: List<CategoryPetTranslator> =
            listCategoryByLanguage.find { it.language == language }?.list_category.orEmpty()
        // CAT selects category_id 2 and DOG selects 1; if that category is missing, the result is
        // an empty list.
        val listPetTranslator: List<PetTranslator> = when (category) {
            PetTranslatorCategory.CAT -> listCategoryPetTranslator.find { it.category_id == 2 }?.items_category

            PetTranslatorCategory.DOG -> listCategoryPetTranslator.find { it.category_id == 1 }?.items_category
        }.orEmpty()
        return listPetTranslator.map { petTranslator ->
            val currentPetTranslator = repository.translatorSource.translator
            // For example, if the player holds id 5 and the state is not STOP, only the entry with
            // id 5 keeps that state. A null current translator makes every entry STOP.
            val stateNew =
                if (state != MediaState.STOP && currentPetTranslator?.id == petTranslator.id) {
                    state
                } else {
                    MediaState.STOP
                }
            PetTranslatorState(
                petTranslator,
                mediaState = stateNew
            )
        }
    }
}
