/*
 * Reads typed extras from a Bundle or an Intent under fixed keys through the class-typed
 * getParcelable, getSerializable and getParcelableExtra overloads, and registers back callbacks;
 * those overloads and OnBackInvokedDispatcher need Android 13 (API 33) or later. Most getters
 * return Object, so callers cast the result themselves.
 */
package app.extras;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.gms.common.api.Status;

import java.io.Serializable;

import ua.lanredor.entity.request.events.SavingPosition;
import ua.lanredor.entity.request.events.SavingPrice;
import ua.lanredor.entity.request.events.SavingSchedule;
import ua.lanredor.entity.response.events.PaymentCurrencyItem;
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter;

/**
 * Declared abstract and holds only static methods, so it is used without creating an instance.
 */
public abstract class ExtrasAccessors {
    public static Object getAddScheduleItem(Bundle extras) {
        return extras.getParcelable("ADD_SCHEDULE_ITEM", SavingSchedule.class);
    }

    /**
     * Reads the same SavingPosition type as getChosenLocation, but under a different key.
     */
    public static Object getChosenCity(Bundle extras) {
        return extras.getParcelable("CHOSEN_CITY", SavingPosition.class);
    }

    public static Object getSmsRetrieverStatus(Bundle extras) {
        return extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    /**
     * Only casts the argument; an object that is not an OnBackInvokedCallback throws
     * ClassCastException here.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    /**
     * The value must be serialized as the NotifyPickingState class, otherwise the typed lookup
     * does not return it.
     */
    public static Serializable getSaveNotifyChoice(Bundle extras) {
        return extras.getSerializable("SAVE_NOTIFY_CHOICE",
                SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState.class);
    }

    /**
     * Reads from the Intent's extras rather than from a Bundle that is passed in.
     */
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getChosenLocation(Bundle extras) {
        return extras.getParcelable("CHOSEN_LOCATION", SavingPosition.class);
    }

    // 1000000 is the overlay priority for back callbacks
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getCurrency(Bundle extras) {
        return extras.getParcelable("CURRENCY", PaymentCurrencyItem.class);
    }

    public static Object getTicket(Bundle extras) {
        return extras.getParcelable("TICKET", SavingPrice.class);
    }
}
