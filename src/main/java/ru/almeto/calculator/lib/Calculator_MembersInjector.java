/*
 * Fills the analytics, logger, adsManager, appVersionCheck and ratingProvider fields of a
 * Calculator by plain field assignment. create stores one provider per field. injectMembers then
 * calls get on each provider and passes the value to the matching static inject method. The static
 * methods can also be called on their own to set a single field.
 */
package ru.almeto.calculator.lib;

import dagger.MembersInjector;

import dagger.internal.Provider;

import ru.almeto.admodule.IAdsManager;
import ru.almeto.common.IAppVersionCheck;
import ru.almeto.common.rating.RatingProviderBase;
import ru.almeto.common.services.AnalyticsBase;
import ru.almeto.common.services.ILogger;

public final class Calculator_MembersInjector implements MembersInjector<Calculator> {

  private final Provider<AnalyticsBase> analyticsProvider;

  private final Provider<ILogger> loggerProvider;

  private final Provider<IAdsManager> adsManagerProvider;

  private final Provider<IAppVersionCheck> appVersionCheckProvider;

  private final Provider<RatingProviderBase> ratingProvider;

  private Calculator_MembersInjector(Provider<AnalyticsBase> analyticsProvider,
                                      Provider<ILogger> loggerProvider,
                                      Provider<IAdsManager> adsManagerProvider,
                                      Provider<IAppVersionCheck> appVersionCheckProvider,
                                      Provider<RatingProviderBase> ratingProvider)
  {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.appVersionCheckProvider = appVersionCheckProvider;
    this.ratingProvider = ratingProvider;
  }

  @Override
  public void injectMembers(Calculator instance) {
    // Fields are set in this order, analytics first and ratingProvider last. If a provider throws,
    // injection stops with the earlier fields already set and the later ones left as they were.
    injectAnalytics(instance, analyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectAppVersionCheck(instance, appVersionCheckProvider.get());
    injectRatingProvider(instance, ratingProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class; the constructor is private, so
   * this is the only way to obtain one.
   */
  public static MembersInjector<Calculator> create(Provider<AnalyticsBase> analyticsProvider,
                                                   Provider<ILogger> loggerProvider,
                                                   Provider<IAdsManager> adsManagerProvider,
                                                   Provider<IAppVersionCheck> appVersionCheckProvider,
                                                   Provider<RatingProviderBase> ratingProvider)
  {
    return new Calculator_MembersInjector(
            analyticsProvider,
            loggerProvider,
            adsManagerProvider,
            appVersionCheckProvider,
            ratingProvider);
  }

  /** Injects the implementation of {@link IAdsManager} into the adsManager field. */
  public static void injectAdsManager(Calculator instance, IAdsManager adsManager) {
    // Direct assignment requires the field to be visible from this package, so it cannot be made
    // private.
    instance.adsManager = adsManager;
  }

  /**
   * Injects the implementation of {@link AnalyticsBase} into the analytics field.
   */
  public static void injectAnalytics(Calculator instance, AnalyticsBase analytics) {
    instance.analytics = analytics;
  }

  /**
   * Nothing here checks for null; whatever value is passed in is stored as is.
   */
  public static void injectAppVersionCheck(Calculator instance, IAppVersionCheck appVersionCheck) {
    instance.appVersionCheck = appVersionCheck;
  }

  /**
   * Injects the implementation of {@link ILogger} into the logger field.
   */
  public static void injectLogger(Calculator instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectRatingProvider(Calculator instance, RatingProviderBase ratingProvider) {
    instance.ratingProvider = ratingProvider;
  }
}
