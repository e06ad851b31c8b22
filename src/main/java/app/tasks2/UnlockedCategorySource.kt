/*
 * Parses the unlocked sound categories with Moshi; they are stored as a JSON list under the
 * unlock_category preference. It also exposes the preferences and the application Context, which
 * PrankSoundLoader reads.
 */
package app.tasks2

import android.app.Application
import android.content.Context
import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.CategorySound
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import prefs.PreferenceStore
import java.io.IOException

class UnlockedCategorySource(
    val preferences: PreferenceStore,
    application: Application
) : UnlockedCategoryLoader {
    val context: Context = application

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getUnlockedCategories(): List<CategorySound> {
        val jsonString = preferences.getString("unlock_category", "")
        // An unset or empty preference returns an empty list without calling Moshi.
        if (jsonString.isEmpty()) return emptyList()

        val itemType = Types.newParameterizedType(MutableList::class.java, CategorySound::class.java)
        val builder = Moshi.Builder()
        builder.add(KotlinJsonAdapterFactory())

        // A JSON null becomes an empty list, while malformed JSON makes fromJson throw.
        return builder.build().adapter<Any>(itemType).fromJson(jsonString) as List<CategorySound>?
            ?: emptyList()
    }
}
