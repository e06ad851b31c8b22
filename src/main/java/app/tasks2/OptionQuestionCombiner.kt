/*
 * Builds the question list for one chosen option in the current language, read from preferences
 * with England's country code as default. As an RxJava BiFunction it takes both lists as Any and
 * casts them.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.OptionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePet
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionChoosePetLanguage
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.QuestionWithOption
import io.reactivex.rxjava3.functions.BiFunction

class OptionQuestionCombiner(
    val repository: PreferencesSource,
    val option: OptionChoosePet,
) : BiFunction<Any, Any, Any> {
    override fun apply(listQuestionAll: Any, listIdQuestionWithOption: Any): Any {
        val listQuestionAll = listQuestionAll as List<QuestionChoosePetLanguage>
        val listIdQuestionWithOption = listIdQuestionWithOption as List<QuestionWithOption>
        val language = repository.preferences.getString(
            "CURRENT_LANGUAGE", Language.England.countryCode
        )
        // If no entry has the option's id, the result is an empty list.
        val questionWithOption = listIdQuestionWithOption.find { it.id == option.id }
        val listQuestion = questionWithOption?.list_question ?: emptyList()
        val listQuestionByLanguage = listQuestionAll.find { it.language == language }
        // Keeps the option's id order, and an id missing from the language's list becomes a
        // default QuestionChoosePet. For example, ids [3, 9] with only question 3 localized give
        // [question 3, QuestionChoosePet()].
        return listQuestion.map { questionId ->
            listQuestionByLanguage?.list_question?.find { question ->
                question.id == questionId
            } ?: QuestionChoosePet()
        }
    }
}
