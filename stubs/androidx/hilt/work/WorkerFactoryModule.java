/*
 * Stand-in for androidx.hilt:hilt-work 1.0.0-alpha's WorkerFactoryModule (not served at that
 * version; 1.3.0's is package-private): declares the map of worker factories, so that it exists
 * even when no worker contributes to it.
 */
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import dagger.Module;
import dagger.multibindings.Multibinds;

@Module
public abstract class WorkerFactoryModule {
    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}
