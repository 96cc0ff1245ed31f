/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so anything that injects that factory
 * type receives a ViewModelFactory.
 */
package com.selrato.calculator.di

import androidx.lifecycle.ViewModelProvider
import com.selrato.calculator.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(
        viewModelFactory: ViewModelFactory
    ): ViewModelProvider.Factory

}
