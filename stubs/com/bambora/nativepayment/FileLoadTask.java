// Stand-in for the Bambora native payment SDK (not rebuilt here): the task that loads a saved list
// (certificates, credit cards) for a service. It reads nothing remote and nothing saved: its result is
// an empty list, and it runs its callback when done.
package com.bambora.nativepayment;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public final class FileLoadTask extends AsyncTask<Object, Void, List<Object>> {

    public final SecureStorage loader;
    public final Context context;
    public final String name;
    public final TaskCallback callback;
    public List<Object> result;

    public FileLoadTask(SecureStorage loader, Context context, String name, TaskCallback callback) {
        this.loader = loader;
        this.context = context;
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected List<Object> doInBackground(Object... params) {
        return new ArrayList<>();
    }

    @Override
    protected void onPostExecute(List<Object> list) {
        result = list;
        if (callback != null) {
            callback.run();
        }
    }
}
