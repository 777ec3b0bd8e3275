// Stand-in for the Bambora native payment SDK (not rebuilt here; the tree names its internals under app.*):
// the task that saves a list in the SDK's secure storage. The stand-in storage keeps nothing; the task
// runs its callback when done.
package app.storage;

import android.content.Context;
import android.os.AsyncTask;

import com.bambora.nativepayment.SecureStorage;
import com.bambora.nativepayment.TaskCallback;

public final class SaveTask extends AsyncTask<Object, Void, Void> {
    public final TaskCallback callback;

    public SaveTask(SecureStorage storage, Context context, String name, Object[] items, TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Object... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (callback != null) {
            callback.run();
        }
    }
}
