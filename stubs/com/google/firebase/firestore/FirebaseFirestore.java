// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served here): one
// in-process document store shared by every caller. Documents live under their paths
// ("collection/id"); writes apply at once, their Tasks complete with play-services-tasks, and
// snapshot listeners hear of each change on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /**
     * Held only in memory, so every document is lost with the process; Firestore keeps documents
     * on its servers and caches them on the device.
     */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final Map<String, List<Registration>> listeners = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function at once against the store; its writes apply together when it returns. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        Transaction transaction = new Transaction(this);
        try {
            // Runs once on the caller's thread here; Firestore runs the function off the main
            // thread and retries it when the documents it read change.
            TResult result = updateFunction.apply(transaction);
            synchronized (this) {
                for (Transaction.Write write : transaction.writes) {
                    if (write.update && !documents.containsKey(write.path)) {
                        throw notFound(write.path);
                    }
                }
                for (Transaction.Write write : transaction.writes) {
                    if (write.update) {
                        applyUpdate(write.path, write.data);
                    } else {
                        write(write.path, write.data);
                    }
                }
            }
            return Tasks.forResult(result);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    synchronized DocumentSnapshot read(DocumentReference ref) {
        Map<String, Object> data = documents.get(ref.getPath());
        return new DocumentSnapshot(ref, data == null ? null : (Map<String, Object>) copy(data, null));
    }

    /** The documents directly inside a collection, in the order they were first written. */
    synchronized List<QueryDocumentSnapshot> readCollection(String collectionPath) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        // Firestore instead orders query results by document ID unless the query asks for another
        // order.
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String path = entry.getKey();
            int slash = path.lastIndexOf('/');
            if (path.substring(0, slash).equals(collectionPath)) {
                result.add(new QueryDocumentSnapshot(new DocumentReference(this, path),
                        (Map<String, Object>) copy(entry.getValue(), null)));
            }
        }
        return result;
    }

    /** Replaces (or with null data deletes) a document and tells its listeners. */
    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) {
            documents.remove(path);
        } else {
            // Here serverTimestamp() becomes this device's clock at once; Firestore fills in the
            // server's time when the write commits, and local snapshots show null until then by
            // default.
            Map<String, Object> stored = (Map<String, Object>) copy(data, Timestamp.now());
            // A delete() in set data just drops the field here; Firestore rejects it with
            // IllegalArgumentException unless set is called with merge.
            stored.values().removeIf(value -> value == FieldValue.DELETE);
            documents.put(path, stored);
        }
        notifyListeners(path);
    }

    /** Sets the given fields (dotted paths reach into maps) of an existing document. */
    synchronized void applyUpdate(String path, Map<String, Object> fields) throws FirebaseFirestoreException {
        Map<String, Object> stored = documents.get(path);
        if (stored == null) {
            throw notFound(path);
        }
        Timestamp now = Timestamp.now();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            String[] names = field.getKey().split("\\.");
            Map<String, Object> target = stored;
            for (int i = 0; i < names.length - 1; i++) {
                Object inner = target.get(names[i]);
                if (!(inner instanceof Map)) {
                    inner = new HashMap<String, Object>();
                    target.put(names[i], inner);
                }
                target = (Map<String, Object>) inner;
            }
            String last = names[names.length - 1];
            if (field.getValue() == FieldValue.DELETE) {
                target.remove(last);
            } else {
                target.put(last, copy(field.getValue(), now));
            }
        }
        notifyListeners(path);
    }

    synchronized ListenerRegistration listen(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
        Registration registration = new Registration(ref, listener);
        listeners.computeIfAbsent(ref.getPath(), path -> new ArrayList<>()).add(registration);
        registration.deliver(read(ref));
        return registration;
    }

    private void notifyListeners(String path) {
        List<Registration> registrations = listeners.get(path);
        if (registrations != null) {
            for (Registration registration : new ArrayList<>(registrations)) {
                registration.deliver(read(registration.ref));
            }
        }
    }

    private static FirebaseFirestoreException notFound(String path) {
        return new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND);
    }

    /**
     * A deep copy as the store keeps values: whole numbers as Long, decimals as Double, lists as
     * ArrayList, maps as HashMap, and (given a time) serverTimestamp() as that time.
     */
    static Object copy(Object value, Timestamp now) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value == FieldValue.SERVER_TIMESTAMP && now != null) {
            return now;
        } else if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue(), now));
            }
            return map;
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item, now));
            }
            return list;
        }
        return value;
    }

    private final class Registration implements ListenerRegistration {
        final DocumentReference ref;
        final EventListener<DocumentSnapshot> listener;
        boolean active = true;

        Registration(DocumentReference ref, EventListener<DocumentSnapshot> listener) {
            this.ref = ref;
            this.listener = listener;
        }

        void deliver(DocumentSnapshot snapshot) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                active = false;
                List<Registration> registrations = listeners.get(ref.getPath());
                if (registrations != null) {
                    registrations.remove(this);
                }
            }
        }
    }
}
