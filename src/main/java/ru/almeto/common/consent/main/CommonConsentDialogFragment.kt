/*
 * Dialog that shows the consent switches bound to a CommonConsentViewModel. Pressing OK calls
 * cvm.submit, which saves the switches; the dialog then dismisses. onDismiss then passes the view
 * model's current consent info to the listener. The view model comes either from a constructor or,
 * when the fragment manager recreates the dialog, from the activity's ViewModelProvider in
 * onCreate.
 */
package ru.almeto.common.consent.main

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.almeto.common.R
import ru.almeto.common.consent.ConsentInfo
import ru.almeto.common.databinding.FragmentConsentDialogBinding

class CommonConsentDialogFragment : DialogFragment {

    companion object{
        const val TAG = "CONSENT_DIALOG"
    }

    /**
     * Assigned by the argument constructors, otherwise in onCreate before onCreateDialog reads it.
     */
    private lateinit var cvm: CommonConsentViewModel

    /**
     * Used by the fragment manager when it restores the dialog; the view model then comes from
     * the activity.
     */
    constructor() : super()

    constructor(cvm: CommonConsentViewModel) : super() {
        this.cvm = cvm
    }

    constructor(cvm: CommonConsentViewModel, contentLayoutId: Int) : super(contentLayoutId) {
        this.cvm = cvm
    }

    /**
     * Set only through setConsentInfoListener, so a dialog recreated by the fragment manager has
     * none and reports nothing on dismiss.
     */
    private var consentInfoListener: ((ConsentInfo?)->Unit)? = null

    fun setConsentInfoListener(listener: (ConsentInfo?)->Unit) {
        consentInfoListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::cvm.isInitialized) {
            cvm = ViewModelProvider(requireActivity())[CommonConsentViewModel::class.java]
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<FragmentConsentDialogBinding>(
            inflater,
            R.layout.fragment_consent_dialog,
            null,
            false
        )

        // Needed so that the LiveData fields of the view model update the bound views.
        binding.lifecycleOwner = this
        binding.viewModel = cvm

        val builder = MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.consent_dialog_title)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            context?.let { cvm.submit(it) }
        }
        .setView(binding.root)

        val dialog = builder.create()
        // Only outside touches are blocked; a back press still cancels, and onDismiss then reports
        // the current info without a submit.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After submit this is the saved info; after a cancel it is the decorator's cached or
        // fallback info.
        consentInfoListener?.invoke(cvm.getConsentInfo())
        super.onDismiss(dialog)
    }

    /**
     * The dialog window exists by now, and the size is applied before super.onStart shows it.
     */
    override fun onStart() {
        //устанавливаем размеры диалогового окна
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        super.onStart()
    }
}
