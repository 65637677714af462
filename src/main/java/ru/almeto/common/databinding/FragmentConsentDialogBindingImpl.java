/*
 * Keeps the consent dialog's two switches in two-way sync with the view model's advertising and
 * analytics LiveData, and also sets their visibility, their labels and the policy text. Each
 * change sets a bit in the mDirtyFlags mask and requests a rebind; this happens on a model swap, a
 * LiveData change or invalidateAll. executeBindings takes and clears that mask under the object's
 * lock, then recomputes and writes only the views whose input bits are set. User toggles travel
 * the other way through the two InverseBindingListeners, which write isChecked into the matching
 * LiveData. That change reaches onFieldChange and marks the field for the next pass.
 */
package ru.almeto.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.almeto.common.BR;
import ru.almeto.common.R;
import ru.almeto.common.consent.main.CommonConsentViewModel;

public class FragmentConsentDialogBindingImpl extends FragmentConsentDialogBinding {

  /**
   * Null because the layout has no included layouts that need separate binding.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of cd_message and cd_optional to slots 4 and 5 of the array that mapBindings
    // fills; the private constructor reads those slots for the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cd_message, 4);
    sViewsWithIds.put(R.id.cd_optional, 5);
  }

  /**
   * Runs after the advertising switch is toggled and copies its checked state into
   * viewModel.getAdvertising(); it does nothing while the model or that LiveData is null.
   */
  private InverseBindingListener advertisingCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.advertising.getValue()
      //         is viewModel.getAdvertising().setValue((Boolean) callbackArg_0)
      boolean callbackArg_0 = cdAdvertising.isChecked();
      // localize variables for thread safety
      // viewModel.getAdvertising().setValue((Boolean) callbackArg_0)
      boolean viewModelAdvertisingSetValueCallbackArgVoid0 = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getAdvertising()
      MutableLiveData<Boolean> viewModelAdvertising1 = null;
      // viewModel.getAdvertising() != null
      boolean viewModelAdvertisingJavaLangObjectNull = false;
      // viewModel
      CommonConsentViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAdvertising1 = viewModel.getAdvertising();

        viewModelAdvertisingJavaLangObjectNull = (viewModelAdvertising1) != (null);
        if (viewModelAdvertisingJavaLangObjectNull) {

          viewModelAdvertisingSetValueCallbackArgVoid0 = true;
        }
      }
      // This flag is true only when both null checks passed, so setValue is never called on a
      // missing LiveData.
      if (viewModelAdvertisingSetValueCallbackArgVoid0) {
        // MutableLiveData.setValue must run on the main thread, and that is where the switch's
        // checked-change callback arrives.
        viewModelAdvertising1.setValue(((boolean) callbackArg_0));
      }
    }
  };
  /**
   * Mirrors the advertising listener for the analytics switch and viewModel.getAnalytics(), with
   * the same null guards.
   */
  private InverseBindingListener analyticsCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.analytics.getValue()
      //         is viewModel.getAnalytics().setValue((Boolean) callbackArg_0)
      boolean callbackArg_0 = cdAnalytics.isChecked();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getAnalytics().setValue((Boolean) callbackArg_0)
      boolean viewModelAnalyticsSetValueCallbackArgVoid0 = false;
      // viewModel.getAnalytics()
      MutableLiveData<Boolean> viewModelAnalytics1 = null;
      // viewModel.getAnalytics() != null
      boolean viewModelAnalyticsJavaLangObjectNull = false;
      // viewModel
      CommonConsentViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelAnalytics1 = viewModel.getAnalytics();

        viewModelAnalyticsJavaLangObjectNull = (viewModelAnalytics1) != (null);
        if (viewModelAnalyticsJavaLangObjectNull) {

          viewModelAnalyticsSetValueCallbackArgVoid0 = true;
        }
      }
      if (viewModelAnalyticsSetValueCallbackArgVoid0) {
        viewModelAnalytics1.setValue(((boolean) callbackArg_0));
      }
    }
  };

  public FragmentConsentDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots cover the layout's views: 0 is the scroll view root, 1 and 2 the advertising and
    // analytics switches, 3 the policy text, 4 and 5 the two id-mapped texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentConsentDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observed local fields: slot 0 holds the analytics LiveData and slot 1 the
    // advertising LiveData, matching onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The tags on the four bound views are cleared once mapBindings has collected the views.
    this.cdAdvertising.setTag(null);
    this.cdAnalytics.setTag(null);
    this.cdContent.setTag(null);
    this.cdPolicy.setTag(null);
    setRootTag(root);
    // Schedules the first pass with the one-time bit set, so listeners, texts and visibility are
    // all written at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the one-time bit, and it is contained in the masks 0xc, 0xd and 0xe (1100, 1101,
      // 1110). Setting it alone therefore makes executeBindings recompute every view.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask means a change is still waiting for executeBindings to apply it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller knows
    // nothing was bound.
    if (BR.viewModel == variableId) {
      setViewModel((CommonConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CommonConsentViewModel ViewModel) {
    // The model is stored before the bit is set, so the pass that follows reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks a new model. It lies inside 0xc, 0xd and 0xe, so visibility, both LiveData
      // registrations, labels and checked states are all redone.
      mDirtyFlags |= 0x4L;
    }
    // Lets anything observing this binding learn that its viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, where 0 is analytics and 1 is
    // advertising; a true result means the change matters and a rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAnalytics((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelAdvertising((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAnalytics(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnalytics, int fieldId) {
    // A LiveData change arrives with BR._all as fieldId. Only then is 0x1 set, and executeBindings
    // picks it up through mask 0xd (analytics only).
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAdvertising(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAdvertising, int fieldId) {
    // Same as for analytics, but it sets 0x2, which executeBindings matches through mask 0xe
    // (advertising only).
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed under the lock, so a change made during this pass sets fresh
    // bits and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelAdvertisingVisibilityInt = 0;
    int viewModelAnalyticsVisibilityInt = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnalytics = null;
    java.lang.Boolean viewModelAnalyticsGetValue = null;
    java.lang.String androidStringAnalyticsViewModelAnalyticsGetValueInt3 = null;
    java.lang.String androidStringAnalyticsViewModelAnalyticsGetValueInt = null;
    java.lang.Boolean viewModelAdvertisingGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAdvertising = null;
    CommonConsentViewModel viewModel = mViewModel;
    java.lang.String androidStringAdvertisingViewModelAdvertisingGetValueInt = null;
    boolean viewModelAnalyticsGetValueInt1Boolean = false;
    boolean viewModelIsAdvertisingVisible = false;
    boolean viewModelIsAnalyticsVisible = false;
    java.lang.String androidStringPrivacyPolicyHyperlinkAndroidStringPrivacyPolicyUrl = null;
    boolean viewModelAdvertisingGetValueInt2Boolean = false;

    // 0xf covers the four input bits; bits 4 to 7 can only be set later within this pass.
    if ((dirtyFlags & 0xfL) != 0) {

      // Visibility depends only on the model, so it is recomputed for a new model (0x4) or the
      // first pass (0x8), never for a LiveData change alone.
      if ((dirtyFlags & 0xcL) != 0) {

          // With a null model both flags stay false before they go to booleanToVisibility.
          if(viewModel != null) {
            // read viewModel.isAdvertisingVisible
            viewModelIsAdvertisingVisible = viewModel.isAdvertisingVisible();
            // read viewModel.isAnalyticsVisible
            viewModelIsAnalyticsVisible = viewModel.isAnalyticsVisible();
          }
        // read GeneralConverters.booleanToVisibility(viewModel.isAdvertisingVisible)
        viewModelAdvertisingVisibilityInt = ru.almeto.common.binding.converters.GeneralConverters.booleanToVisibility(viewModelIsAdvertisingVisible);
        // read GeneralConverters.booleanToVisibility(viewModel.isAnalyticsVisible)
        viewModelAnalyticsVisibilityInt = ru.almeto.common.binding.converters.GeneralConverters.booleanToVisibility(viewModelIsAnalyticsVisible);
      }
      // 0xd selects analytics input (0x1), a new model (0x4) or the first pass (0x8).
      if ((dirtyFlags & 0xdL) != 0) {

          if(viewModel != null) {
            // read viewModel.getAnalytics()
            viewModelAnalytics = viewModel.getAnalytics();
          }
        // Ties slot 0 to the current model's analytics LiveData, so its later changes reach
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, viewModelAnalytics);
        if(viewModelAnalytics != null) {
          // read viewModel.getAnalytics().getValue()
          viewModelAnalyticsGetValue = viewModelAnalytics.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.getAnalytics().getValue())
        viewModelAnalyticsGetValueInt1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnalyticsGetValue);
        // safeUnbox turns a null value into false, so a LiveData with no value yet gives the off
        // label and an unchecked switch.
        if (viewModelAnalyticsGetValueInt1Boolean) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
        // read ViewDataBinding.safeUnbox(viewModel.getAnalytics().getValue()) ? @string/on : @string/off
        androidStringAnalyticsViewModelAnalyticsGetValueInt3 = ((viewModelAnalyticsGetValueInt1Boolean) ? (cdAnalytics.getResources().getString(R.string.on)) : (cdAnalytics.getResources().getString(R.string.off)));
        // read @string/analytics with the on/off text
        androidStringAnalyticsViewModelAnalyticsGetValueInt = cdAnalytics.getResources().getString(R.string.analytics, androidStringAnalyticsViewModelAnalyticsGetValueInt3);
      }
      // 0xe selects advertising input (0x2), a new model (0x4) or the first pass (0x8).
      if ((dirtyFlags & 0xeL) != 0) {

          if(viewModel != null) {
            // read viewModel.getAdvertising()
            viewModelAdvertising = viewModel.getAdvertising();
          }
        // Ties slot 1 to the current model's advertising LiveData, so changes come back through
        // onFieldChange with localFieldId 1.
        updateLiveDataRegistration(1, viewModelAdvertising);
        if(viewModelAdvertising != null) {
          // read viewModel.getAdvertising().getValue()
          viewModelAdvertisingGetValue = viewModelAdvertising.getValue();
        }


        // read ViewDataBinding.safeUnbox(viewModel.getAdvertising().getValue())
        viewModelAdvertisingGetValueInt2Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdvertisingGetValue);
        // As for analytics, a null value counts as false here and picks the off text.
        if (viewModelAdvertisingGetValueInt2Boolean) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
        // read ViewDataBinding.safeUnbox(viewModel.getAdvertising().getValue()) ? @string/on : @string/off
        androidStringAdvertisingViewModelAdvertisingGetValueInt = ((viewModelAdvertisingGetValueInt2Boolean) ? (cdAdvertising.getResources().getString(R.string.on)) : (cdAdvertising.getResources().getString(R.string.off)));
        // read @string/advertising with the on/off text
        androidStringAdvertisingViewModelAdvertisingGetValueInt = cdAdvertising.getResources().getString(R.string.advertising, androidStringAdvertisingViewModelAdvertisingGetValueInt);
      }
    }
    // The apply phase uses the same masks as the compute phase, so each view is written only when
    // its inputs were recomputed in this pass.
    if ((dirtyFlags & 0xcL) != 0) {

      this.cdAdvertising.setVisibility(viewModelAdvertisingVisibilityInt);
      this.cdAnalytics.setVisibility(viewModelAnalyticsVisibilityInt);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.cdAdvertising, androidStringAdvertisingViewModelAdvertisingGetValueInt);
      // The library setChecked adapter writes only when the state differs, so echoing a value the
      // inverse listener just stored does not loop.
      CompoundButtonBindingAdapter.setChecked(this.cdAdvertising, viewModelAdvertisingGetValueInt2Boolean);
    }
    // The listeners and the policy text depend on nothing observable, so they are set only on the
    // first pass or after invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {

      // The null argument means no extra OnCheckedChangeListener; each toggle only notifies the
      // inverse listener.
      CompoundButtonBindingAdapter.setListeners(this.cdAdvertising, (android.widget.CompoundButton.OnCheckedChangeListener)null, advertisingCheckedListener);
      CompoundButtonBindingAdapter.setListeners(this.cdAnalytics, (android.widget.CompoundButton.OnCheckedChangeListener)null, analyticsCheckedListener);
      // read @string/privacy_policy_hyperlink
      androidStringPrivacyPolicyHyperlinkAndroidStringPrivacyPolicyUrl = cdPolicy.getResources().getString(R.string.privacy_policy_hyperlink, cdPolicy.getResources().getString(R.string.privacy_policy_url));
      TextViewBindingAdapter.setText(this.cdPolicy, androidStringPrivacyPolicyHyperlinkAndroidStringPrivacyPolicyUrl);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Applies the analytics label and checked state computed under mask 0xd.
      TextViewBindingAdapter.setText(this.cdAnalytics, androidStringAnalyticsViewModelAnalyticsGetValueInt);
      CompoundButtonBindingAdapter.setChecked(this.cdAnalytics, viewModelAnalyticsGetValueInt1Boolean);
    }
  }
  /**
   * The constructor's invalidateAll replaces this initial all-ones value with 0x8 before any pass,
   * and every later write to the field happens inside synchronized(this).
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.analytics
      flag 1 (0x2L): viewModel.advertising
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): ViewDataBinding.safeUnbox(viewModel.getAnalytics().getValue()) is false
      flag 5 (0x20L): ViewDataBinding.safeUnbox(viewModel.getAnalytics().getValue()) is true
      flag 6 (0x40L): ViewDataBinding.safeUnbox(viewModel.getAdvertising().getValue()) is false
      flag 7 (0x80L): ViewDataBinding.safeUnbox(viewModel.getAdvertising().getValue()) is true
    flag mapping end*/
}
