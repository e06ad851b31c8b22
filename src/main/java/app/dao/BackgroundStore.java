package app.dao;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.data.model.PetCounterBackground;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The background table's DAO, as the database and the counter repository use it.
 */
public interface BackgroundStore {
    /**
     * The Single emits the table once as a list; subscribe again to read again.
     */
    Single<List<PetCounterBackground>> getAll();

    void insert(PetCounterBackground petBackground);
}
