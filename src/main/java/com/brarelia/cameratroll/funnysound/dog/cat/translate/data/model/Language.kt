/*
 * Lists the supported app languages as singleton objects. Each one pairs an id, a flag drawable, a
 * name string and a country code. Lookup and listing use Kotlin reflection over the sealed
 * subclasses, so a new object here is picked up automatically. The selected flag lives on the
 * shared singletons, so each toList call overwrites it for every language.
 */
package com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brarelia.pet.been.together.choose.dog.cat.R

import kotlin.reflect.full.allSuperclasses

sealed class Language(val id: Int, @DrawableRes val countryFlag: Int, @StringRes val countryName: Int, val countryCode: String, var selected: Boolean = false) {
	object England : Language(0, R.drawable.ic_england, R.string.eng_text, "en")

	object Spain : Language(1, R.drawable.ic_spain, R.string.esp_text, "es")

	object Portugal : Language(2, R.drawable.ic_portugal, R.string.por_text, "pt")

	object Italia : Language(3, R.drawable.ic_italia, R.string.ita_text, "it")

	object Roman : Language(4, R.drawable.ic_romania, R.string.rom_text, "ro")

	object Germany : Language(5, R.drawable.ic_germany, R.string.ger_text, "de")

	object Netherlands : Language(6, R.drawable.ic_netherlands, R.string.ned_text, "nl")

	object France : Language(7, R.drawable.ic_france, R.string.fra_text, "fr")

	object Indonesia : Language(8, R.drawable.ic_indonesia, R.string.ind_text, "in")

	object Malaysia : Language(9, R.drawable.ic_malay, R.string.mal_text, "ms")

	object Thailand : Language(10, R.drawable.ic_thai, R.string.tha_text, "th")

	object Poland : Language(11, R.drawable.ic_poland, R.string.pol_text, "pl")

	companion object {

		/**
		 * Matches on countryCode, not on id. An unknown code falls back to England.
		 */
		fun getLanguageById(id: String): Language {
			return Language::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.countryCode == id } ?: England
		}

		/**
		 * Marks only the language whose code equals current, then sorts by code, so Germany ("de")
		 * comes before England ("en").
		 */
		fun toList(current: String): List<Language> = Language::class.sealedSubclasses.filter {
			it == Language::class || it.allSuperclasses.contains(Language::class)
		}.map { it.objectInstance as Language }
			.onEach { it.selected = it.countryCode == current }
			.sortedBy { it.countryCode }
	}
}
