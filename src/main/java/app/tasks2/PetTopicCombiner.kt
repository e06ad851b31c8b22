/*
 * Pairs the current language's pets with that language's fun facts. The language comes from the
 * NetworkClient's preferences, with England's country code as default. As an RxJava BiFunction it
 * takes both lists as Any and casts them.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetByLanguage
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.TopicByLanguage
import io.reactivex.rxjava3.functions.BiFunction

class PetTopicCombiner(val source: NetworkClient) : BiFunction<Any, Any, Any> {
    override fun apply(
        listPetByLanguage: Any,
        listFunFactByLanguage: Any
    ): Any {
        val listPetByLanguage = listPetByLanguage as List<PetByLanguage>
        val listFunFactByLanguage = listFunFactByLanguage as List<TopicByLanguage>

        val language = source.preferences.getString(
            "CURRENT_LANGUAGE", Language.England.countryCode
        )
        // If a language is missing from either list, that side becomes an empty list, so a Pair is
        // still returned.
        val listPet = listPetByLanguage.find { it.language == language }?.list_pet.orEmpty()
        val listFunFact =
            listFunFactByLanguage.find { it.language == language }?.list_fun_fact.orEmpty()
        return Pair(listPet, listFunFact)
    }
}
