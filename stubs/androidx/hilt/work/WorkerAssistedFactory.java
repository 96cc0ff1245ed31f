/*
 * Stand-in for androidx.hilt:hilt-work 1.0.0-alpha's WorkerAssistedFactory (not served at that
 * version): builds one worker from the arguments WorkManager supplies, taking the rest from Dagger.
 */
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context context, @NonNull WorkerParameters parameters);
}
