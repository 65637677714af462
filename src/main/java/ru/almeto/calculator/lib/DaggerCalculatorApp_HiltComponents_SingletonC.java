/*
 * Builds the app's dependency graph as a tree of components rooted at a singleton, which creates
 * six bindings (logger, analytics, ads manager, app version check, rating provider, consent
 * decorator) lazily and caches each one. Child components for activity-retained, activity, view
 * model, fragment, view, view-with-fragment and service scopes are made by builders that check
 * their required inputs and pass down references to their ancestors. Each SwitchingProvider maps
 * an int id to one factory call. Control runs from builder() to the singleton, then through
 * retainedComponentBuilder and activityComponentBuilder to injectCalculator, which reads the
 * cached singletons. View models come from a ViewModelCBuilder handed to the activity's view model
 * factory.
 */
package ru.almeto.calculator.lib;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import ru.almeto.admodule.IAdsManager;
import ru.almeto.common.IAppVersionCheck;
import ru.almeto.common.consent.ConsentDecorator;
import ru.almeto.common.consent.main.CommonConsentViewModel;
import ru.almeto.common.consent.main.CommonConsentViewModel_HiltModules;
import ru.almeto.common.consent.main.CommonConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ru.almeto.common.consent.main.CommonConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ru.almeto.common.rating.RatingProviderBase;
import ru.almeto.common.services.AnalyticsBase;
import ru.almeto.common.services.ILogger;

/**
 * Reached only through the static builder, since the private constructor blocks instances. Every
 * component class below is a private nested class, so callers see them only through the
 * CalculatorApp_HiltComponents types they extend.
 */
public final class DaggerCalculatorApp_HiltComponents_SingletonC {
  private DaggerCalculatorApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder. Two builds give two separate singleton components,
   * each with its own cached bindings.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * These three stay null until their setter runs. build then fills the two optional ones with
     * defaults and checks the third.
     */
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private ExternalModules externalModules;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the same builder for
     * chaining. A second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder externalModules(ExternalModules externalModules) {
      this.externalModules = Preconditions.checkNotNull(externalModules);
      return this;
    }

    /**
     * appModule and externalModules fall back to fresh default instances when none was supplied.
     * applicationContextModule has no default and is handed to
     * Preconditions.checkBuilderRequirement with its class instead, so it is the one module a
     * caller has to set before build.
     */
    public CalculatorApp_HiltComponents.SingletonC build() {
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(externalModules == null) {
        this.externalModules = new ExternalModules();
      }
      // The component copies the module references into its own final fields, so setter calls on
      // this builder after build do not reach a component already returned.
      return new SingletonCImpl(appModule, applicationContextModule, externalModules);
    }
  }

  /**
   * Root of the component tree. It owns the three modules and the six cached providers, and every
   * child component keeps a reference back to it to reach those singleton bindings.
   */
  private static final class SingletonCImpl extends CalculatorApp_HiltComponents.SingletonC {
    /**
     * Self reference handed to SwitchingProvider and to the child builders so they can read this
     * component's modules and providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These six are written once in initialize and read afterwards by SwitchingProvider.get and by
     * ActivityCImpl's Calculator injection. They cannot be final because a helper method assigns
     * them rather than the constructor.
     */
    Provider<ILogger> provideLoggerProvider;

    Provider<AnalyticsBase> provideAnalyticsProvider;

    Provider<IAdsManager> provideAdsManagerProvider;

    Provider<IAppVersionCheck> provideIAppCheckVersionProvider;

    Provider<RatingProviderBase> provideRatingProviderBaseProvider;

    Provider<ConsentDecorator> provideConsentDecoratorProvider;

    /**
     * Kept for SwitchingProvider.get, which passes them to the factory methods on the first use of
     * each binding.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final ExternalModules externalModules;

    SingletonCImpl(AppModule appModule,
        ApplicationContextModule applicationContextModuleParam,
        ExternalModules externalModulesParam) {

      this.appModule = appModule;
      this.applicationContextModule = applicationContextModuleParam;
      this.externalModules = externalModulesParam;
      // initialize runs last, after the module fields are set. It only builds provider objects, so
      // no binding is created until a provider's get is called.
      initialize(appModule, applicationContextModuleParam, externalModulesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule,
        final ApplicationContextModule applicationContextModuleParam,
        final ExternalModules externalModulesParam) {
      // DoubleCheck.provider caches the first value, so each binding is built at most once per
      // SingletonCImpl. The ids do not follow field order; SwitchingProvider.get maps them, so 0
      // is analytics and 1 is the logger. Assignment order here does not matter, because the
      // wrapped providers read the other fields only when get runs, after initialize has returned.
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ILogger>(singletonCImpl, 1));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsBase>(singletonCImpl, 0));
      this.provideAdsManagerProvider = DoubleCheck.provider(new SwitchingProvider<IAdsManager>(singletonCImpl, 2));
      this.provideIAppCheckVersionProvider = DoubleCheck.provider(new SwitchingProvider<IAppVersionCheck>(singletonCImpl, 3));
      this.provideRatingProviderBaseProvider = DoubleCheck.provider(new SwitchingProvider<RatingProviderBase>(singletonCImpl, 4));
      this.provideConsentDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDecorator>(singletonCImpl, 5));
    }

    /**
     * The body is empty, so calling it leaves the CalculatorApp instance unchanged.
     */
    @Override
    public void injectCalculatorApp(CalculatorApp calculatorApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty immutable set; no binding adds a Boolean entry here.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder tied to this singleton. The caller must set a
      // SavedStateHandleHolder before build.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new builder, and its build fails until a Service is set.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One provider class stands in for all six singleton bindings, with the id picking which
     * factory call get makes. Every instance here sits behind DoubleCheck, so each id's case runs
     * at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Cases 0, 2 and 3 get the logger through provideLoggerProvider, so they share the cached
        // logger. For example, a first get on the analytics provider reaches case 0, which calls
        // the logger provider. That runs case 1 once and caches the result for every later
        // request.
        switch (id) {
          case 0: // ru.almeto.common.services.AnalyticsBase
          return (T) AppModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          case 1: // ru.almeto.common.services.ILogger
          return (T) AppModule_ProvideLoggerFactory.provideLogger(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // ru.almeto.admodule.IAdsManager
          return (T) AppModule_ProvideAdsManagerFactory.provideAdsManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          case 3: // ru.almeto.common.IAppVersionCheck
          // The version check comes from externalModules rather than appModule, but it still takes
          // the application context and the shared logger.
          return (T) ExternalModules_ProvideIAppCheckVersionFactory.provideIAppCheckVersion(singletonCImpl.externalModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          case 4: // ru.almeto.common.rating.RatingProviderBase
          // This binding and the consent decorator take no context or logger; each is made from
          // its module alone.
          return (T) ExternalModules_ProvideRatingProviderBaseFactory.provideRatingProviderBase(singletonCImpl.externalModules);

          case 5: // ru.almeto.common.consent.ConsentDecorator
          return (T) AppModule_ProvideConsentDecoratorFactory.provideConsentDecorator(singletonCImpl.appModule);

          // Any id without a case throws an AssertionError carrying the id, so a mismatch between
          // initialize and this switch shows up on the first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * savedStateHandleHolder has no default. build hands it to Preconditions.checkBuilderRequirement
   * before constructing the component.
   */
  private static final class ActivityRetainedCBuilder implements CalculatorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here, so build can only see a null holder if this setter was never
      // called.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build makes a separate ActivityRetainedCImpl with its own cached lifecycle, sharing
      // only the singleton parent.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Child of the singleton that owns one cached ActivityRetainedLifecycle. It creates activity
   * components and, through them, view model components, all sharing this instance.
   */
  private static final class ActivityRetainedCImpl extends CalculatorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle object
      // on every call for this component. Another ActivityRetainedCImpl gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Activity components built from it share this retained component
      // and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Uses the same id scheme as the singleton's provider, with only id 0 defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // activity-retained lifecycle
          // The lifecycle factory takes no arguments, so nothing from either component reaches the
          // lifecycle object.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a service component. The Service is required, and build checks for it.
   */
  private static final class ServiceCBuilder implements CalculatorApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only the singleton parent reference.
   */
  private static final class ServiceCImpl extends CalculatorApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  /**
   * savedStateHandle and viewModelLifecycle are both required and are handed to
   * Preconditions.checkBuilderRequirement in build. Neither one has a default.
   */
  private static final class ViewModelCBuilder implements CalculatorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build yields a new ViewModelCImpl with its own view model provider, sharing the
      // singleton and retained parents.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-view-model component. Its map holds one provider, for CommonConsentViewModel, whose
   * ConsentDecorator comes from the singleton parent.
   */
  private static final class ViewModelCImpl extends CalculatorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    Provider<CommonConsentViewModel> commonConsentViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Unlike the singleton bindings, this provider is not wrapped with DoubleCheck.provider, and
      // its get calls new. So each lookup builds a fresh CommonConsentViewModel, and only the
      // ConsentDecorator inside it comes from the singleton provider.
      this.commonConsentViewModelProvider = new SwitchingProvider<CommonConsentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Wraps a one-entry map, from the lazy class key name to the view model provider, in a
      // LazyClassKeyMap. The raw Provider cast lets the typed provider stand in as a
      // javax.inject.Provider of ViewModel.
      return LazyClassKeyMap.of(ImmutableMap.of(CommonConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) commonConsentViewModelProvider)));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view models are bound, so this map is always empty.
      return ImmutableMap.of();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Only id 0 exists; any other id throws an AssertionError.
        switch (id) {
          case 0: // ru.almeto.common.consent.main.CommonConsentViewModel
          return (T) new CommonConsentViewModel(singletonCImpl.provideConsentDecoratorProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for activity components. It needs the Activity before build and passes both parent
   * components through.
   */
  private static final class ActivityCBuilder implements CalculatorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component. It injects the Calculator activity from the singleton providers and
   * is where view model lookup and fragment and view components start.
   */
  private static final class ActivityCImpl extends CalculatorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectCalculator(Calculator calculator) {
      // Delegates to injectCalculator2, which does the field assignments.
      injectCalculator2(calculator);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory gets the key map and a fresh ViewModelCBuilder tied to the same singleton and
      // retained components, so each call produces a factory with its own builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // One entry, keyed by CommonConsentViewModel's lazy class key name, with the Boolean that
      // KeyModule.provide returns. getHiltInternalFactoryFactory passes this map to the factory
      // alongside the builder.
      return LazyClassKeyMap.of(ImmutableMap.of(CommonConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CommonConsentViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns another new builder, separate from the one getHiltInternalFactoryFactory gives to
      // the factory.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components receive this activity component so they can reuse its view model
      // factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Hands the three ancestors to a new view builder; the resulting component has no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills five Calculator fields from the singleton providers. Each get returns the cached
     * instance, so every Calculator shares one analytics, logger, ads manager, version check and
     * rating provider per singleton component. On the first injection the analytics get also
     * builds the logger, so the next line reuses that logger instead of making a second one.
     */
    private Calculator injectCalculator2(Calculator instance) {
      Calculator_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      Calculator_MembersInjector.injectLogger(instance, singletonCImpl.provideLoggerProvider.get());
      Calculator_MembersInjector.injectAdsManager(instance, singletonCImpl.provideAdsManagerProvider.get());
      Calculator_MembersInjector.injectAppVersionCheck(instance, singletonCImpl.provideIAppCheckVersionProvider.get());
      Calculator_MembersInjector.injectRatingProvider(instance, singletonCImpl.provideRatingProviderBaseProvider.get());
      return instance;
    }
  }

  /**
   * Needs a Fragment before build and carries all three ancestors.
   */
  private static final class FragmentCBuilder implements CalculatorApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build makes a new FragmentCImpl under the same activity component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class FragmentCImpl extends CalculatorApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models use the same key map and
      // the same parent components. Each call still yields a new factory with a new builder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // View-with-fragment components carry all four ancestors, including this fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Requires a View before build and passes four ancestors to the component it builds.
   */
  private static final class ViewWithFragmentCBuilder implements CalculatorApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps references to its four ancestors only.
   */
  private static final class ViewWithFragmentCImpl extends CalculatorApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Follows the same pattern as the fragment-bound view builder, but the component hangs directly
   * off the activity, with no fragment.
   */
  private static final class ViewCBuilder implements CalculatorApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps references to its three ancestors only.
   */
  private static final class ViewCImpl extends CalculatorApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }
}
