/*
 * As an RxJava Function, picks the current language's pets and keeps only those whose answer list
 * matches answerIds.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetByLanguage
import io.reactivex.rxjava3.functions.Function

class PetByAnswerFilter(
    val repository: PreferencesSource,
    val answerIds: List<Int>
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val value = value as List<PetByLanguage>
        val language = repository.preferences.getString(
            "CURRENT_LANGUAGE", Language.England.countryCode
        )
        val listPetByLanguage = value.find { it.language == language }
        // Matching uses == on the whole list_answer, not overlap; a missing language gives an
        // empty list.
        return listPetByLanguage?.list_pet.orEmpty().filter { it.list_answer == answerIds }
    }
}
