package com.selrato.calculator.di;

import com.selrato.calculator.data.room.AppDatabase;
import com.selrato.calculator.data.room.MustEncryptDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * {@link Factory} for {@link MustEncryptDao}, delegating to the matching
 * {@link dagger.Provides} method of {@link StorageModule}.
 */
public final class StorageModule_ProvideEncryptDaoFactory implements Factory<MustEncryptDao> {
    /**
     * The database to be supplied to the method.
     */
    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Stores the provider of the database.
     */
    public StorageModule_ProvideEncryptDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Obtains the dependencies and builds the appropriate object.
     */
    @Override
    public MustEncryptDao get() {
        // A new lookup runs on each get(). Reusing one DAO depends on the scoping applied around
        // this factory, not on anything stored here.
        return provideEncryptDao(appDatabaseProvider.get());
    }

    /**
     * Creates a new instance of this class.
     */
    public static StorageModule_ProvideEncryptDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
        return new StorageModule_ProvideEncryptDaoFactory(appDatabaseProvider);
    }

    /**
     * Gets the DAO from the database, rejecting a null result.
     */
    public static MustEncryptDao provideEncryptDao(AppDatabase appDatabase) {
        // A null DAO from the module throws a NullPointerException at this point instead of
        // reaching the code that requested it.
        return Preconditions.checkNotNull(StorageModule.INSTANCE.provideEncryptDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
