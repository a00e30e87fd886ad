/*
 * Shared stateless instance that acts both as a Play services failure listener, which ignores
 * every failure, and as a ValueCallback whose get() returns fetchData() from the DataStore
 * singleton.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

import callbacks.Dispatcher;
import callbacks.Dispatchers;
import callbacks.ValueCallback;
import store.DataStore;

public final class DataFetchTask implements OnFailureListener, ValueCallback {
    public static final DataFetchTask INSTANCE = new DataFetchTask();

    @Override
    public void onFailure(Exception e2) {
    }

    @Override
    public Object get() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return DataStore.INSTANCE.get().fetchData();
    }
}
