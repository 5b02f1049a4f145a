package ua.lanredor.stubs

import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stands in for the SMS Retriever of Google Play services (a device service): listening "starts" at
 * once and no SMS ever arrives, so the code is typed in by hand (the stub server shows it in
 * GET stub/outbox).
 */
class StandInSmsRetrieverClient(context: Context) : SmsRetrieverClient(context) {
    /**
     * Neither call ever broadcasts the five-minute timeout status that the real retriever sends.
     */
    override fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)

    override fun startSmsUserConsent(senderPhoneNumber: String?): Task<Void> = Tasks.forResult(null)
}
