package app.di

import app.tasks2.ConfigRepository
import app.tasks2.LocalPetSource
import rl.a_2
import ul.d_2

object ThemeProvider : Function2<d_2, a_2, LocalPetSource> {
    override fun invoke(viewModelScope: d_2, params: a_2): LocalPetSource {
        // LocalPetSource resolves to the same ConfigRepository singleton; the cast requires
        // ConfigRepository to implement it.
        return viewModelScope.a(null, ConfigRepository::class, null) as LocalPetSource
    }
}
