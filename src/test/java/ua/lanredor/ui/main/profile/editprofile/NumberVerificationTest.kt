/*
 * Verifies a new phone number in two steps. The entry presenter shows the current number, takes
 * the typed one and asks to open the code screen. The verify presenter is built from the number
 * that screen was given and is fed a wrong code, then the server's SMS code. The wrong code must
 * be refused with wrong_verification_code. The right one must close the screen, report the number
 * as the result and leave it as the profile's phoneNumber on the server.
 */
package ua.lanredor.ui.main.profile.editprofile

import java.net.URLEncoder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.call
import ua.lanredor.AppTestSupport.mailCode
import ua.lanredor.R
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationPresenter
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberPresenter

/** A phone number is verified with the SMS code the stub server keeps; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class NumberVerificationTest {

    @Test
    fun aNumberIsVerifiedWithTheSmsCode() {
        val me = newAccount().apply { signInApp() }
        // For a non-negative nanoTime the suffix always has seven digits, from 1_000_000 to
        // 9_999_998; a remainder of 3_802_729 gives +380504802729.
        val number = "+38050" + (1_000_000 + System.nanoTime() % 8_999_999)
        val entry = NumberVerificationPresenter(koin())
        val entryView = entry.attachRecording()
        waitFor("current number") { entryView.called("showNumber") }
        entry.submitBtnClicked(number)
        waitFor("code screen") { entryView.called("openConfirmationFragment") }
        // The first argument of openConfirmationFragment is the number the code screen gets, and
        // the verify presenter below is built from it.
        val accepted = entryView.last("openConfirmationFragment")!![0] as String

        // The stub server's outbox holds the SMS sent to the number (the SMS Retriever is a stand-in).
        val code = mailCode(URLEncoder.encode(number, "UTF-8"), "sms")
        val presenter = VerifyNumberPresenter(koin(), koin(), accepted)
        val view = presenter.attachRecording()
        // Adding one modulo 1_000_000 and padding to six places never matches a six-digit code:
        // 123456 becomes 123457, and 999999 wraps to 000000.
        presenter.codeChanged("%06d".format((code.toInt() + 1) % 1_000_000))
        presenter.submitVerificationCode()
        waitFor("refusal") { view.called("showErrorMessage") }
        assertEquals(listOf(R.string.wrong_verification_code), view.last("showErrorMessage"))

        presenter.codeChanged(code)
        presenter.submitVerificationCode()
        waitFor("number verified") { view.called("navigateUp") }
        assertEquals(listOf(number), view.last("setNumberUpdatedResult"))
        assertEquals(number, JSONObject(call("GET", "users/profile", me.token)).getString("phoneNumber"))
    }
}
