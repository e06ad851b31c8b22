/*
 * Orders PetCounterBackground entries by ascending id through compareValues on the two ids.
 */
package app.tasks2

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground

class PetBackgroundIdComparator : Comparator<PetCounterBackground> {
    override fun compare(a: PetCounterBackground, b: PetCounterBackground): Int {
        return compareValues(a.id, b.id)
    }
}
