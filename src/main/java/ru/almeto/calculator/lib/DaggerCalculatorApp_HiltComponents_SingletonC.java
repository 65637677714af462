package ru.almeto.calculator.lib;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import c6.s_2;
import c6.t_2;

import j8.b_2;
import j8.e_2;
import j8.g_2;

import java.util.Map;
import java.util.Set;

import l8.f_2;

import m8.a_2;

import o8.c_2;
import o8.d_2;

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
 * Root of the component tree. Each nested Impl keeps references to every enclosing component it
 * was built from, so a child can reach bindings owned by any ancestor through those fields.
 */
public final class DaggerCalculatorApp_HiltComponents_SingletonC {
  private DaggerCalculatorApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private a_2 applicationContextModule;

    private ExternalModules externalModules;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = c_2.b(appModule);
      return this;
    }

    public Builder applicationContextModule(a_2 applicationContextModule) {
      this.applicationContextModule = c_2.b(applicationContextModule);
      return this;
    }

    public Builder externalModules(ExternalModules externalModules) {
      this.externalModules = c_2.b(externalModules);
      return this;
    }

    /**
     * appModule and externalModules fall back to fresh default instances when none was supplied.
     * applicationContextModule has no default and is handed to c_2.a with its class instead, so it
     * is the one module a caller has to set before build.
     */
    public CalculatorApp_HiltComponents.SingletonC build() {
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      c_2.a(applicationContextModule, a_2.class);
      if(externalModules == null) {
        this.externalModules = new ExternalModules();
      }
      return new SingletonCImpl(appModule, applicationContextModule, externalModules);
    }
  }

  /**
   * Holds the six application-wide providers. Each is created once in initialize, then read by the
   * nested SwitchingProvider and by every child component through its singletonCImpl field.
   */
  private static final class SingletonCImpl extends CalculatorApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    d_2<ILogger> provideLoggerProvider;

    d_2<AnalyticsBase> provideAnalyticsProvider;

    d_2<IAdsManager> provideAdsManagerProvider;

    d_2<IAppVersionCheck> provideIAppCheckVersionProvider;

    d_2<RatingProviderBase> provideRatingProviderBaseProvider;

    d_2<ConsentDecorator> provideConsentDecoratorProvider;

    private final AppModule appModule;

    private final a_2 applicationContextModule;

    private final ExternalModules externalModules;

    SingletonCImpl(AppModule appModule,
        a_2 applicationContextModuleParam,
        ExternalModules externalModulesParam) {

      this.appModule = appModule;
      this.applicationContextModule = applicationContextModuleParam;
      this.externalModules = externalModulesParam;
      // initialize runs inside the constructor after the module fields are set.
      // SwitchingProvider.get reads both the module fields and the provider fields, and child
      // components may ask for them as soon as this object is returned.
      initialize(appModule, applicationContextModuleParam, externalModulesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule,
        final a_2 applicationContextModuleParam,
        final ExternalModules externalModulesParam) {
      // Every id passed here must match a case in SwitchingProvider.get, since an id with no case
      // reaches the default branch and throws AssertionError. Ids 0, 2 and 3 read
      // provideLoggerProvider inside their get, so that field must be set before any of them is
      // resolved.
      this.provideLoggerProvider = o8.a_2.b(new SwitchingProvider<ILogger>(singletonCImpl, 1));
      this.provideAnalyticsProvider = o8.a_2.b(new SwitchingProvider<AnalyticsBase>(singletonCImpl, 0));
      this.provideAdsManagerProvider = o8.a_2.b(new SwitchingProvider<IAdsManager>(singletonCImpl, 2));
      this.provideIAppCheckVersionProvider = o8.a_2.b(new SwitchingProvider<IAppVersionCheck>(singletonCImpl, 3));
      this.provideRatingProviderBaseProvider = o8.a_2.b(new SwitchingProvider<RatingProviderBase>(singletonCImpl, 4));
      this.provideConsentDecoratorProvider = o8.a_2.b(new SwitchingProvider<ConsentDecorator>(singletonCImpl, 5));
    }

    /**
     * Left empty because no members of CalculatorApp are injected from this component.
     */
    @Override
    public void injectCalculatorApp(CalculatorApp calculatorApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return t_2.K();
    }

    @Override
    public b_2 retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public j8.d_2 serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves every singleton binding, chosen by id. Adding a binding takes a new
     * provider field, a new id in initialize and a matching case here.
     */
    private static final class SwitchingProvider<T> implements d_2<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // ru.almeto.common.services.AnalyticsBase
          // The logger comes through its provider, so analytics receives the same instance
          // provideLoggerProvider yields rather than building its own.
          return (T) AppModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.appModule, m8.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          case 1: // ru.almeto.common.services.ILogger
          return (T) AppModule_ProvideLoggerFactory.provideLogger(singletonCImpl.appModule, m8.b_2.a(singletonCImpl.applicationContextModule));

          case 2: // ru.almeto.admodule.IAdsManager
          return (T) AppModule_ProvideAdsManagerFactory.provideAdsManager(singletonCImpl.appModule, m8.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          case 3: // ru.almeto.common.IAppVersionCheck
          return (T) ExternalModules_ProvideIAppCheckVersionFactory.provideIAppCheckVersion(singletonCImpl.externalModules, m8.b_2.a(singletonCImpl.applicationContextModule), singletonCImpl.provideLoggerProvider.get());

          // Cases 4 and 5 take only their module and need neither the application context nor the
          // logger.
          case 4: // ru.almeto.common.rating.RatingProviderBase
          return (T) ExternalModules_ProvideRatingProviderBaseFactory.provideRatingProviderBase(singletonCImpl.externalModules);

          case 5: // ru.almeto.common.consent.ConsentDecorator
          return (T) AppModule_ProvideConsentDecoratorFactory.provideConsentDecorator(singletonCImpl.appModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * savedStateHandleHolder has no default. build hands it to c_2.a before constructing the
   * component.
   */
  private static final class ActivityRetainedCBuilder implements CalculatorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private f_2 savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        f_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = c_2.b(savedStateHandleHolder);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ActivityRetainedC build() {
      c_2.a(savedStateHandleHolder, f_2.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Parent of the activity and view model components. It keeps the singleton reference and one
   * provider for its lifecycle object, and the savedStateHandleHolder given to initialize is not
   * stored.
   */
  private static final class ActivityRetainedCImpl extends CalculatorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    d_2<g8.a_2> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        f_2 savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final f_2 savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = o8.a_2.b(new SwitchingProvider<g8.a_2>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public j8.a_2 activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public g8.a_2 getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the singleton provider, with only id 0 defined. Any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements d_2<T> {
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
          return (T) l8.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCBuilder implements CalculatorApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = c_2.b(service);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ServiceC build() {
      c_2.a(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Keeps only the singleton reference. The Service passed in is not stored and nothing is
   * injected into it.
   */
  private static final class ServiceCImpl extends CalculatorApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  /**
   * savedStateHandle and viewModelLifecycle are both required and are handed to c_2.a in build.
   * Neither one has a default.
   */
  private static final class ViewModelCBuilder implements CalculatorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private g8.c_2 viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = c_2.b(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(g8.c_2 viewModelLifecycle) {
      this.viewModelLifecycle = c_2.b(viewModelLifecycle);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewModelC build() {
      c_2.a(savedStateHandle, SavedStateHandle.class);
      c_2.a(viewModelLifecycle, g8.c_2.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Built per view model request through ViewModelCBuilder. It reaches the singleton bindings
   * through singletonCImpl.
   */
  private static final class ViewModelCImpl extends CalculatorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    d_2<CommonConsentViewModel> commonConsentViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        g8.c_2 viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final g8.c_2 viewModelLifecycleParam) {
      // Unlike the singleton bindings, this provider is not wrapped with o8.a_2.b, and its get
      // calls new. So each lookup builds a fresh CommonConsentViewModel, and only the
      // ConsentDecorator inside it comes from the singleton provider.
      this.commonConsentViewModelProvider = new SwitchingProvider<CommonConsentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    @Override
    public Map<Class<?>, t8.a_2<ViewModel>> getHiltViewModelMap() {
      // This map and ActivityCImpl.getViewModelKeys both name CommonConsentViewModel, so adding a
      // view model means extending both. The raw cast lets the typed provider sit in a map of
      // ViewModel providers.
      return o8.b_2.a(s_2.G(CommonConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((d_2) commonConsentViewModelProvider)));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return s_2.F();
    }

    private static final class SwitchingProvider<T> implements d_2<T> {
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
        switch (id) {
          case 0: // ru.almeto.common.consent.main.CommonConsentViewModel
          return (T) new CommonConsentViewModel(singletonCImpl.provideConsentDecoratorProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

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
      this.activity = c_2.b(activity);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ActivityC build() {
      c_2.a(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-scoped component. It stores no activity instance and only injects Calculator from
   * singleton bindings.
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
      injectCalculator2(calculator);
    }

    /**
     * A new ViewModelCBuilder is created on every call, so no two factories share a builder.
     */
    @Override
    public k8.a_2.b_2 getHiltInternalFactoryFactory() {
      return k8.b_2.a(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return o8.b_2.a(s_2.G(CommonConsentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CommonConsentViewModel_HiltModules.KeyModule.provide()));
    }

    @Override
    public j8.f_2 getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public j8.c_2 fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public e_2 viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every field is drawn from a singleton provider. The analytics provider resolves the logger
     * inside its own get before the logger itself is injected on the next line.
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
      this.fragment = c_2.b(fragment);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.FragmentC build() {
      c_2.a(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-scoped component. It stores no fragment instance and adds no bindings of its own.
   */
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

    /**
     * Fragments reuse the hosting activity's factory, so a view model resolved from a fragment
     * sees the same keys as one resolved from the activity.
     */
    @Override
    public k8.a_2.b_2 getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public g_2 viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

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
      this.view = c_2.b(view);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewWithFragmentC build() {
      c_2.a(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Keeps only references to its ancestors. The View passed in is not stored.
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
      this.view = c_2.b(view);
      return this;
    }

    @Override
    public CalculatorApp_HiltComponents.ViewC build() {
      c_2.a(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Keeps only references to its ancestors. The View passed in is not stored.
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
