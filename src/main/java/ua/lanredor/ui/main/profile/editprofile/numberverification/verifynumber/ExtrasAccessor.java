/*
 * Reads values from Intent extras and Bundles in a way that works across Android releases. Every
 * method branches on SDK_INT: from TIRAMISU (API 33) on it calls the overload that takes a class,
 * and below that it calls the untyped getter. Some methods read fixed keys, and the file and
 * consent-intent readers narrow the result with an instanceof check on older releases. The other
 * methods take the key from the caller.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

public abstract class ExtrasAccessor {

    public static Serializable getSerializableIntentExtra(Intent intent, String key) {
        // The overloads that take a class exist only from API 33, so this check keeps older
        // devices off a method they lack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getSerializableExtra(key, Serializable.class);
        }
        return intent.getSerializableExtra(key);
    }

    public static Serializable getFileFromBundle(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable("FILE_KEY", File.class);
        }
        // On older releases the value is checked by hand: a missing key and a non-File value both
        // give null, because null instanceof File is false.
        Serializable value = bundle.getSerializable("FILE_KEY");
        return value instanceof File ? value : null;
    }

    /**
     * Unlike getFileFromBundle, this passes Serializable.class and does no narrowing, so any
     * Serializable under the key is returned.
     */
    public static Serializable getSerializableFromBundle(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getSerializable(key, Serializable.class);
        }
        return bundle.getSerializable(key);
    }

    /**
     * Returns Object rather than Parcelable, so callers must cast to the type they stored.
     */
    public static Object getParcelableIntentExtra(Intent intent, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return intent.getParcelableExtra(key, Parcelable.class);
        }
        return intent.getParcelableExtra(key);
    }

    public static Object getConsentIntent(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
        }
        // Same narrowing as for the file: anything under this key that is not an Intent, and a
        // missing key, both give null.
        Parcelable value = bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
        return value instanceof Intent ? value : null;
    }

    public static Object getParcelableFromBundle(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(key, Parcelable.class);
        }
        return bundle.getParcelable(key);
    }

    /**
     * Reads the Parcelable stored under BUTTON_DEFAULT_STATE; older releases get no type check
     * here, so any Parcelable under that key is returned as is.
     */
    public static Object getButtonDefaultState(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("BUTTON_DEFAULT_STATE", Parcelable.class);
        }
        return bundle.getParcelable("BUTTON_DEFAULT_STATE");
    }

    /**
     * Same pattern as getButtonDefaultState, but it reads the EXPLORE_BAR_DEFAULT_STATE key.
     */
    public static Object getExploreBarDefaultState(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("EXPLORE_BAR_DEFAULT_STATE", Parcelable.class);
        }
        return bundle.getParcelable("EXPLORE_BAR_DEFAULT_STATE");
    }

    /**
     * Same pattern again, for the TAB_LAYOUT_STATE_DEFAULT key.
     */
    public static Object getTabLayoutStateDefault(Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable("TAB_LAYOUT_STATE_DEFAULT", Parcelable.class);
        }
        return bundle.getParcelable("TAB_LAYOUT_STATE_DEFAULT");
    }
}
