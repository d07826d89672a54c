/*
 * Supplies ViewModel creation extras, using the given provider's result when the provider exists
 * and returns non-null, and otherwise the host activity's default extras.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val parentExtras = extrasProvider?.invoke()

        return parentExtras ?: run {
            // requireActivity throws if the fragment is not attached, so this must only be invoked
            // after attachment.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
