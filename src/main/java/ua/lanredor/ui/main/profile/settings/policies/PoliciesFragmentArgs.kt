/*
 * Holds the screen's one required Int argument, policiesType, and converts it to and from a Bundle
 * or a SavedStateHandle under the same key. For example, PoliciesFragmentArgs(2).toBundle() read
 * back by fromBundle gives policiesType 2. Both readers throw IllegalArgumentException when the
 * key is absent.
 */
package ua.lanredor.ui.main.profile.settings.policies

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PoliciesFragmentArgs(
    val policiesType: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("policiesType", this.policiesType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("policiesType", this.policiesType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoliciesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PoliciesFragmentArgs::class.java.classLoader
            val __policiesType : Int
            if (bundle.containsKey("policiesType")) {
                __policiesType = bundle.getInt("policiesType")
            } else {
                throw IllegalArgumentException("Required argument \"policiesType\" is missing and does not have an android:defaultValue")
            }
            return PoliciesFragmentArgs(__policiesType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PoliciesFragmentArgs {
            val __policiesType : Int?
            if (savedStateHandle.contains("policiesType")) {
                // A SavedStateHandle can hold null under a present key, so presence and non-null
                // are checked separately here.
                __policiesType = savedStateHandle["policiesType"]
                if (__policiesType == null) {
                    throw IllegalArgumentException("Argument \"policiesType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"policiesType\" is missing and does not have an android:defaultValue")
            }
            return PoliciesFragmentArgs(__policiesType)
        }
    }
}
