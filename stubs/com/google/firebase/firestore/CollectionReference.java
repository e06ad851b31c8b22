// Stand-in for Cloud Firestore (not served here): collection(name).add(data) keeps the document in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CollectionReference {
    /** The added documents by id, in the order they were added. */
    public final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized Task<DocumentReference> add(Object data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        // Only a Map works here; Firestore's add also takes a POJO.
        documents.put(id, new LinkedHashMap<>((Map<String, Object>) data));
        return Tasks.forResult(new DocumentReference(id));
    }
}
