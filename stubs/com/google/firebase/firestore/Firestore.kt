// Stand-in for Cloud Firestore (not served here): `Firebase.firestore` is the one in-memory FirebaseFirestore.
@file:JvmName("FirestoreKt")

package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
