package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground
import reactive.BiMapper

object PetBackgroundMerger : BiMapper {
    override fun combine(remotes: Any?, locals: Any?): Any? {
        val remotes = remotes as List<PetCounterBackground>
        val locals = locals as List<PetCounterBackground>
        // Drops every remote entry equal to any local one, then always inserts the default
        // background at index 0.
        return remotes.minus(locals).toMutableList().apply {
            this.add(0, PetCounterBackground.defaultBackground)
        }
    }
}
