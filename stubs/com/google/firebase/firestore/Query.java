// Stand-in for Cloud Firestore's query (see FirebaseFirestore in this folder): filters, ordering,
// a start cursor and a limit, applied to a collection's documents when get() runs.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Predicate<DocumentSnapshot>> filters;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final DocumentSnapshot startAfter;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), null, -1);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Predicate<DocumentSnapshot>> filters,
                  List<String> orderFields, List<Direction> orderDirections, DocumentSnapshot startAfter, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.startAfter = startAfter;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = FirebaseFirestore.copy(value, null);
        return withFilter(doc -> doc.get(field) != null && compareValues(doc.get(field), wanted) == 0);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Object bound = FirebaseFirestore.copy(value, null);
        return withFilter(doc -> doc.get(field) != null && rank(doc.get(field)) == rank(bound)
                && compareValues(doc.get(field), bound) >= 0);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    /** Documents without the field are left out, as ordering on it needs it. */
    public Query orderBy(String field, Direction direction) {
        Query query = withFilter(doc -> doc.get(field) != null);
        query.orderFields.add(field);
        query.orderDirections.add(direction);
        return query;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, collectionPath, filters, orderFields, orderDirections, snapshot, limit);
    }

    /**
     * Any value is accepted here, while Firestore throws IllegalArgumentException for a limit that
     * is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, orderFields, orderDirections, startAfter, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        Comparator<DocumentSnapshot> order = order();
        for (QueryDocumentSnapshot doc : firestore.readCollection(collectionPath)) {
            if (filters.stream().allMatch(filter -> filter.test(doc))
                    && (startAfter == null || order.compare(doc, startAfter) > 0)) {
                result.add(doc);
            }
        }
        result.sort(order);
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        // The task is already complete when returned, unlike Firestore, which reads from the
        // server or cache asynchronously.
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private Query withFilter(Predicate<DocumentSnapshot> filter) {
        List<Predicate<DocumentSnapshot>> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more, new ArrayList<>(orderFields), new ArrayList<>(orderDirections), startAfter, limit);
    }

    /** The order-by fields in turn, then the document id in the last field's direction. */
    private Comparator<DocumentSnapshot> order() {
        return (a, b) -> {
            for (int i = 0; i < orderFields.size(); i++) {
                int byField = compareValues(a.get(orderFields.get(i)), b.get(orderFields.get(i)));
                if (byField != 0) {
                    return orderDirections.get(i) == Direction.DESCENDING ? -byField : byField;
                }
            }
            int byId = a.getId().compareTo(b.getId());
            boolean descending = !orderDirections.isEmpty() && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
            return descending ? -byId : byId;
        };
    }

    /** Firestore's order of value types: null, booleans, numbers, timestamps, strings, the rest. */
    private static int rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        // Bytes, references, geo points, arrays and maps all share this rank here and compare by
        // equals, then hash code, whereas Firestore ranks those types apart and orders each by
        // content.
        return 5;
    }

    private static int compareValues(Object a, Object b) {
        int byRank = Integer.compare(rank(a), rank(b));
        if (byRank != 0 || a == null) {
            return byRank;
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return a.equals(b) ? 0 : Integer.compare(a.hashCode(), b.hashCode());
    }
}
