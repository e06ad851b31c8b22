package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import io.reactivex.rxjava3.functions.BiFunction

object PetBackgroundMerger : BiFunction<Any, Any, Any> {
    override fun apply(remotes: Any, locals: Any): Any {
        val remotes = remotes as List<PetCounterBackground>
        val locals = locals as List<PetCounterBackground>
        // Drops every remote entry equal to any local one, appends the local ones, then always
        // inserts the default background at index 0.
        return remotes.minus(locals).plus(locals).toMutableList().apply {
            this.add(0, PetCounterBackground.defaultBackground)
        }
    }
}
