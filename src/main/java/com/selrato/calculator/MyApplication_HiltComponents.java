/*
 * Declares the Dagger component tree Hilt uses for this app: one root component and six child
 * subcomponents, each linked to its parent by a small module. Every *BuilderModule names one
 * subcomponent and binds that subcomponent's generated Builder to Hilt's matching builder
 * interface. Hilt's component managers then get those builders through the entry-point interfaces
 * the parent components implement, and use them to build child components. The tree runs
 * application, then retained-activity, then activity, then fragment, then view-with-fragment, with
 * service under application and view under activity. A child sees its parent's bindings, but a
 * parent never sees its child's.
 */
package com.selrato.calculator;

import androidx.hilt.work.WorkerFactoryModule;

import com.selrato.calculator.di.StorageModule;
import com.selrato.calculator.di.StorageModuleAbstract;
import com.selrato.calculator.di.ViewModelFactoryModule;
import com.selrato.calculator.di.main.RepositoryBindings;
import com.selrato.calculator.di.main.ViewModelModules;
import com.selrato.calculator.ui.main.MainActivity_GeneratedInjector;
import com.selrato.calculator.ui.main.calculator_sheet.CalculatorSheetFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.custom_language.CustomLanguageFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.files.FilesFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.home.HomeFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.image_viewer.ImageViewerFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.nav.BottomNavDrawerFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.secret_folder.SecretFoldersFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.settings.SettingsFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.trash.TrashFolderFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.tutorial.TutorialFragment_GeneratedInjector;
import com.selrato.calculator.ui.main.vide_player.VideoPlayerFragment_GeneratedInjector;
import com.selrato.calculator.workers.CalToStorageDecryptWorker_HiltModule;
import com.selrato.calculator.workers.StorageToCalEncryptWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps this class a holder of nested types only; it is never
   * instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * ApplicationC installs this module, so ActivityRetainedC becomes a child of the root component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the generated Builder under Hilt's builder type, which is the type the
     * retained-activity manager asks for.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ApplicationC installs this module, so ServiceC hangs directly off the root component and sees
   * application-level bindings only.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * FragmentC installs this module, so a view built inside a fragment can see that fragment's
   * bindings.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each activity component is built under a retained
   * component.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC installs this module, so a fragment component inherits activity bindings, including
   * the repository and view-model modules.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so a plain view component sees activity bindings but no
   * fragment bindings.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CalToStorageDecryptWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StorageModule.class,
          StorageModuleAbstract.class,
          StorageToCalEncryptWorker_HiltModule.class,
          ViewModelFactoryModule.class,
          WorkerFactoryModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Its one module lets it build ActivityC, and it implements the entry point through which the
   * activity manager reaches that builder.
   */
  @Subcomponent(modules = ActivityCBuilderModule.class)
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Each generated Builder here only extends Hilt's builder type; the extra setup methods come
     * from that parent interface.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * RepositoryBindings and ViewModelModules are installed here rather than at the root, so their
   * bindings exist per activity and are visible to the fragment and view components below it.
   * MainActivity is injected through this component.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          RepositoryBindings.class,
          ViewModelModules.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      MainActivity_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each of the eleven fragments listed, so every one of
   * them gets its fields filled from this fragment-level component and the components above it.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      CalculatorSheetFragment_GeneratedInjector,
      CustomLanguageFragment_GeneratedInjector,
      FilesFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ImageViewerFragment_GeneratedInjector,
      BottomNavDrawerFragment_GeneratedInjector,
      SecretFoldersFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TrashFolderFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules, so everything it provides comes from ActivityC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Declares no modules; its bindings come from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules, so services injected through it see only the root component's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
