/*
 * Declares the app's Hilt component hierarchy as abstract classes and builder interfaces. It
 * covers singleton, activity-retained, activity, fragment, view, view-with-fragment, service and
 * view-model components. A child component is reached through a builder method on its parent:
 * SingletonC hands out the activity-retained and service builders, and ActivityRetainedC hands out
 * the activity builder. ActivityC provides the fragment and view builders, and FragmentC provides
 * the view-with-fragment builder. The nested BuilderModule interfaces bind each concrete Builder
 * to the library builder type it extends.
 */
package ru.almeto.calculator.lib;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * A collection of component definitions of this application.
 */
public final class CalculatorApp_HiltComponents {
  /**
   * The private constructor keeps this holder of nested types from being instantiated outside the
   * class.
   */
  private CalculatorApp_HiltComponents() {
  }

  /**
   * Root component. Implementing CalculatorApp_GeneratedInjector gives it injectCalculatorApp, and
   * retainedComponentBuilder starts the chain that leads down to activity components.
   */
  public abstract static class SingletonC implements
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent,
      CalculatorApp_GeneratedInjector {
    /**
     * Returns a raw Set, so callers receive untyped elements and must cast them themselves.
     */
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Exposes both the activity builder and the ActivityRetainedLifecycle, so activity components
   * are created beneath this retained scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Accepts a SavedStateHandleHolder before build, tying the retained component to that holder.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Built from a Service instance; it offers no child builders, so nothing is nested beneath it.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Implementing Calculator_GeneratedInjector gives this component injectCalculator, so injection
   * into Calculator runs here. Its factory accessor supplies the default ViewModel factories for
   * the activity.
   */
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent,
      Calculator_GeneratedInjector {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * Takes the Activity instance before build.
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Built from a bare View and reached through ActivityC.viewComponentBuilder, so it has no
   * fragment parent.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Reached only through FragmentC.viewWithFragmentComponentBuilder, so its views sit under a
   * fragment component.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Like ActivityC, it exposes getHiltInternalFactoryFactory for ViewModel creation, and it also
   * builds the view-with-fragment components.
   */
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * The two raw maps feed HiltViewModelFactory through ViewModelFactoriesEntryPoint, one for
   * assisted view models and one for plain ones.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Accepts a SavedStateHandle and a ViewModelLifecycle before build.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /** Module for binding ViewModelComponentBuilder. */
  static interface ViewModelCBuilderModule {
    /**
     * Lets ViewModelC.Builder be supplied wherever a ViewModelComponentBuilder is requested; each
     * bind method below does the same for its own component.
     */
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /** Module for binding ActivityComponentBuilder. */
  static interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /** Module for binding ServiceComponentBuilder. */
  static interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /** Module for binding ActivityRetainedComponentBuilder. */
  static interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /** Module for binding FragmentComponentBuilder. */
  static interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /** Module for binding ViewWithFragmentComponentBuilder. */
  static interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /** Module for binding ViewComponentBuilder. */
  static interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }
}
