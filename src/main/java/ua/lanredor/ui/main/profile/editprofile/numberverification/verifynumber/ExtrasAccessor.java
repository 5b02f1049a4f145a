package ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.File;
import java.io.Serializable;

/**
 * Typed lookups from intents and bundles. The class-typed overloads exist only on newer platform
 * levels, so older devices need the untyped getters instead. Each lookup returns null when the key
 * is absent.
 */
public abstract class ExtrasAccessor {

    public static Serializable getSerializableIntentExtra(Intent intent, String key) {
        return intent.getSerializableExtra(key, Serializable.class);
    }

    /**
     * Reads only the "FILE_KEY" entry, and only as a File. The return type is widened to
     * Serializable.
     */
    public static Serializable getFileFromBundle(Bundle bundle) {
        return bundle.getSerializable("FILE_KEY", File.class);
    }

    public static Serializable getSerializableFromBundle(Bundle bundle, String key) {
        return bundle.getSerializable(key, Serializable.class);
    }

    public static Object getParcelableIntentExtra(Intent intent, String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }

    /**
     * Reads the consent intent that the Google Play services phone API places under this key.
     */
    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    public static Object getParcelableFromBundle(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    /**
     * The next three read fixed keys, so writers must use exactly these strings.
     */
    public static Object getButtonDefaultState(Bundle bundle) {
        return bundle.getParcelable("BUTTON_DEFAULT_STATE", Parcelable.class);
    }

    public static Object getExploreBarDefaultState(Bundle bundle) {
        return bundle.getParcelable("EXPLORE_BAR_DEFAULT_STATE", Parcelable.class);
    }

    public static Object getTabLayoutStateDefault(Bundle bundle) {
        return bundle.getParcelable("TAB_LAYOUT_STATE_DEFAULT", Parcelable.class);
    }
}
