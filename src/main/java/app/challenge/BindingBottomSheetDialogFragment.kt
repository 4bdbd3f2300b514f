/*
 * Gives a bottom sheet a typed view binding from the inflate function passed in. It also turns a
 * user cancel into onDismissRequested for subclasses.
 */
package app.challenge

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose view is the binding [inflate] makes; [onDismissRequested] hears a cancel. */
abstract class BindingBottomSheetDialogFragment<B : ViewBinding>(private val inflate: (LayoutInflater) -> B) :
    BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView. Reading it before then, or reading a value left from an old view,
     * throws or gives stale views.
     */
    lateinit var binding: B

    abstract fun onDismissRequested()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base cancel handling, so the sheet is already on its way out when
        // subclasses hear of it.
        onDismissRequested()
    }
}
