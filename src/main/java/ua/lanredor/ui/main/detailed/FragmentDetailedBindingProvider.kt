/*
 * Binds FragmentDetailedBinding to the fragment's existing view. requireView throws if the view is
 * not yet created or already destroyed.
 */
package ua.lanredor.ui.main.detailed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ua.lanredor.databinding.FragmentDetailedBinding

class FragmentDetailedBindingProvider : (Fragment) -> ViewBinding {
  override fun invoke(fragment: Fragment): ViewBinding =
    FragmentDetailedBinding.bind(fragment.requireView())
}
