package ru.almeto.common.consent.main;

import inject.InstanceProvider;

import ru.almeto.common.consent.ConsentDecorator;

public final class CommonConsentViewModel_Factory implements InstanceProvider<CommonConsentViewModel> {
  private final InstanceProvider<ConsentDecorator> consentDecoratorProvider;

  /**
   * Private, so instances come only from create.
   */
  private CommonConsentViewModel_Factory(InstanceProvider<ConsentDecorator> consentDecoratorProvider) {
    this.consentDecoratorProvider = consentDecoratorProvider;
  }

  @Override
  public CommonConsentViewModel get() {
    // The decorator is resolved on every call, so each get returns a new view model.
    return newInstance(consentDecoratorProvider.get());
  }

  public static CommonConsentViewModel_Factory create(
      InstanceProvider<ConsentDecorator> consentDecoratorProvider) {
    return new CommonConsentViewModel_Factory(consentDecoratorProvider);
  }

  public static CommonConsentViewModel newInstance(ConsentDecorator consentDecorator) {
    return new CommonConsentViewModel(consentDecorator);
  }
}
