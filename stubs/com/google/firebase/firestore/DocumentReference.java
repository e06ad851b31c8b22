// Stand-in for Cloud Firestore (not served here): collection(name).add(data) keeps the document in memory.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String id;

    DocumentReference(String id) {
        this.id = id;
    }
}
