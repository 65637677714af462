/*
 * Gives an activity lazy creation of its Hilt activity component and a single member injection.
 * The constructors register a context-available listener that calls inject(). onCreate then reads
 * the saved-state holder from the same component manager, and onDestroy clears it. The manager is
 * created once under a lock. generatedComponent(), inject() and the saved-state setup all go
 * through it.
 */
package ru.almeto.calculator.lib;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that wires Hilt injection into {@link Calculator}.
 */
public abstract class Hilt_Calculator extends FragmentActivity implements GeneratedComponentManager {
  /**
   * Volatile, so the unlocked first check in componentManagerInternal sees a fully published
   * manager written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject(), so repeated context-available callbacks do not inject the activity twice.
   */
  private boolean injected = false;

  Hilt_Calculator() {
    super();
    _initHiltInternal();
  }

  Hilt_Calculator(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Registering in the constructor puts the listener in place before the activity gets its
   * context.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // Only an invalid holder gets the default creation extras; a holder that is already set up is
    // left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking. The outer check skips the lock once the manager exists. The inner
    // check keeps two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((Calculator_GeneratedInjector) generatedComponent()).injectCalculator(
          ((Calculator) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's activity-level ViewModel factory and passes the default
    // factory along as its delegate.
    return DefaultViewModelFactories.getActivityFactory(
        /* activity= */ this, /* superFactory= */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the holder through componentManagerInternal, which creates the manager here if
    // injection has not already done so.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder stays null if initSavedStateHandleHolder never ran, and this check keeps that
    // case from throwing a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }
}
