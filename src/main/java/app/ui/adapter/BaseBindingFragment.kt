/*
 * Base fragment that inflates its view through the binding factory passed to the constructor and
 * keeps it in binding. Once the view exists, it calls initViews and then setupListeners.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding>(
    val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    lateinit var binding: VB
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = inflateBinding(inflater, container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupListeners()
    }

    abstract fun initViews(view: View)
    abstract fun setupListeners()

}
