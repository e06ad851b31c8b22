package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounter;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The counter table's DAO, as the database and the counter repository use it.
 */
public interface CounterStore {
    /**
     * The Single emits the table once as a list; subscribe again to read again.
     */
    Single<List<PetCounter>> getAll();

    void insert(PetCounter counter);

    void delete(PetCounter counter);
}
