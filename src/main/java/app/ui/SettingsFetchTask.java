/*
 * Shared stateless instance serving as a failure listener that ignores every failure, and as a
 * ValueCallback whose get() returns fetchSettings() from the DataStore singleton.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

import callbacks.Dispatcher;
import callbacks.Dispatchers;
import callbacks.ValueCallback;
import store.DataStore;

public final class SettingsFetchTask implements OnFailureListener, ValueCallback {
    public static final SettingsFetchTask INSTANCE = new SettingsFetchTask();

    @Override
    public void onFailure(Exception e2) {
    }

    @Override
    public Object get() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return DataStore.INSTANCE.get().fetchSettings();
    }
}
