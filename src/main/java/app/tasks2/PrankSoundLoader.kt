/*
 * Loads prank sound categories from a bundled JSON asset, keeps those for the current language and
 * marks locked ones. It reads the preferences and Context through UnlockedCategorySource. As a
 * Callable, the work happens only when call() runs.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySoundByLanguage
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.Language
import config.PreferenceReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.util.concurrent.Callable

class PrankSoundLoader(
    val source: UnlockedCategorySource
) : Callable<List<CategorySound>> {

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun call(): List<CategorySound> {
        val language = source.preferences.getString(
            "CURRENT_LANGUAGE",
            Language.England.countryCode
        )
        // The whole asset is read into a String and use closes the reader; a missing asset raises
        // IOException.
        val jsonData = source.context.assets.open("pp_prank_sound_language.JSON")
            .bufferedReader()
            .use { it.readText() }

        val itemType = Types.newParameterizedType(MutableList::class.java, CategorySoundByLanguage::class.java)
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())

        // A JSON null parses to null and becomes an empty list.
        val prankSounds =
            builder.build().adapter<Any>(itemType).fromJson(jsonData) as List<CategorySoundByLanguage>?
                ?: emptyList()

        // Locked categories are read from the first language entry.
        val listLock = if (PreferenceReader().readBoolean("ab_lock_prank_sound") == true) {
            prankSounds[0].listLockCategory.sorted()
        } else {
            emptyList()
        }

        // Each sound is copied with isLock true when its categoryId is in listLock. For example,
        // lock [2] marks category 2 locked and leaves category 1 unlocked. An unknown language
        // gives an empty list.
        return prankSounds.find { it.language == language }?.listPrankSound
            ?.map { prank ->
                prank.copy(isLock = prank.categoryId in listLock)
            } ?: emptyList()
    }
}
