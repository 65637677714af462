/*
 * Declares the binding for the consent dialog layout: fields for two switches, a scroll container
 * and three text views, plus the view model they display. Every static inflate and bind method
 * ends up on the same fragment_consent_dialog resource. The overloads without a component call
 * DataBindingSetup.ensureInitialized() and then pass a null component to the deprecated ones. A
 * subclass supplies setViewModel, which stores the model in mViewModel and schedules a rebind.
 */
package ru.almeto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingSetup;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.almeto.common.R;
import ru.almeto.common.consent.main.CommonConsentViewModel;

public abstract class FragmentConsentDialogBinding extends ViewDataBinding {

  public final SwitchMaterial cdAdvertising;

  public final SwitchMaterial cdAnalytics;

  public final NestedScrollView cdContent;

  public final TextView cdMessage;

  public final TextView cdOptional;

  public final TextView cdPolicy;

  /**
   * Null until setViewModel is called; both the binding pass and the switch listeners read it and
   * skip their work while it is null.
   */
  protected CommonConsentViewModel mViewModel;

  protected FragmentConsentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial cdAdvertising, SwitchMaterial cdAnalytics, NestedScrollView cdContent,
      TextView cdMessage, TextView cdOptional, TextView cdPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdAdvertising = cdAdvertising;
    this.cdAnalytics = cdAnalytics;
    this.cdContent = cdContent;
    this.cdMessage = cdMessage;
    this.cdOptional = cdOptional;
    this.cdPolicy = cdPolicy;
  }

  /**
   * An implementation must store the model in mViewModel and mark the bindings dirty, or the
   * switches and labels keep their old values.
   */
  public abstract void setViewModel(CommonConsentViewModel viewModel);

  public CommonConsentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentConsentDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingSetup.ensureInitialized();
    // The component is null here, so the deprecated overload runs with no binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentConsentDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The root passed in decides which layout params the inflated view gets, and attachToRoot
    // decides whether it is added to that root.
    return ViewDataBinding.<FragmentConsentDialogBinding>inflateInternal(inflater, R.layout.fragment_consent_dialog, root, attachToRoot, component);
  }

  public static FragmentConsentDialogBinding inflate(LayoutInflater inflater) {
    DataBindingSetup.ensureInitialized();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentConsentDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root is never attached here and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentConsentDialogBinding>inflateInternal(inflater, R.layout.fragment_consent_dialog, null, false, component);
  }

  public static FragmentConsentDialogBinding bind(View view) {
    DataBindingSetup.ensureInitialized();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentConsentDialogBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of a fragment_consent_dialog layout.
    return (FragmentConsentDialogBinding)bind(component, view, R.layout.fragment_consent_dialog);
  }
}
