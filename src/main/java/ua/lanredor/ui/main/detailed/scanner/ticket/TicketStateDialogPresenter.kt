/*
 * Builds the text of a ticket status dialog from one UserPaymentStateItem and sends it to the
 * view. On the first view attach, bindUserTicketState pushes four things to the view: the numbered
 * answers, the user contact lines, one status line and the event subtitle. On detach, the
 * presenter reports an identifier back through setTicketStateResult. Both buttons only dismiss the
 * dialog, so that result is what reaches the caller.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket

import android.content.Context
import java.util.Date
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.enums.QuestionType
import ua.lanredor.utils.extensions.usersMessengerShareLink
import ua.lanredor.utils.extensions.usersShareLink

@InjectViewState
class TicketStateDialogPresenter(
    private val context: Context,
    private val userPaymentState: UserPaymentStateItem)
    : BaseMvpPresenter<TicketStateDialogView>() {

    companion object {
        /**
         * Placeholder that is replaced with the formatted scan time in the already-scanned status
         * string.
         */
        private const val EVENT_DATE_KEY = "eventdate"
        private const val EVENT_NAME_KEY = "eventname"
    }

    /**
     * The result is the payment id, or the registering user id when the payment id is an empty
     * string. It is sent before super.detachView runs.
     */
    override fun detachView(view: TicketStateDialogView?) {
        viewState.setTicketStateResult(userPaymentState.paymentId
                .takeIf { it.isNotEmpty() } ?: userPaymentState.registeringUserId
        )

        super.detachView(view)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        bindUserTicketState(userPaymentState)
    }

    fun scanTicketBtnClicked() {
        viewState.dismiss()
    }

    fun closeBtnClicked() {
        viewState.dismiss()
    }

    private fun bindUserTicketState(userPaymentState: UserPaymentStateItem) {
        var answersText = ""
        // Answers are sorted by question order, so the 1-based numbers from index + 1 follow that
        // order. Each preview ends with a newline, so the previews stack line by line.
        userPaymentState.answers.sortedBy { it.question.order }.forEachIndexed { index, answerData ->
            answersText += formAnswerPreview(
                answerData.question.question,
                index + 1,
                answerData.question.type,
                answerData.question.presetAnswers,
                answerData.answer.answer
            )
        }
        viewState.setTicketAnswers(answersText)

        var userInfoText = ""
        if (userPaymentState.user.userId.isNotEmpty()) {
            // Each section adds a newline only when earlier text exists, so the block never starts
            // with an empty line.
            val addNewLine = if (userInfoText.isNotEmpty()) "\n" else ""
            userInfoText += addNewLine + "${context.resources.getString(
                R.string.blink_username)} ${userPaymentState.user.userId.usersShareLink}"
        }

        if (userPaymentState.messengerUserName.isNotEmpty()) {
            val addNewLine = if (userInfoText.isNotEmpty()) "\n" else ""
            // The label is chosen by prefix. A "whatsapp:" value gets the WhatsApp label and a
            // "messenger:" value gets the Facebook label. Any other non-empty value falls through
            // to the Telegram label.
            val messenger = if (userPaymentState.messengerUserName.startsWith("whatsapp:"))
                R.string.whatsapp_user
            else if (userPaymentState.messengerUserName.startsWith("messenger:"))
                R.string.facebook_user
            else
                R.string.telegram_username
            userInfoText += addNewLine + "${context.resources.getString(
                messenger)} ${userPaymentState.messengerUserName.usersMessengerShareLink}"
        }

        if (userPaymentState.paymentCardMask.isNotEmpty()) {
            val addNewLine = if (userInfoText.isNotEmpty()) "\n" else ""
            userInfoText += addNewLine + "${context.resources.getString(
                R.string.telegram_payment_card)} ${userPaymentState.paymentCardMask}"
        }

        if (userPaymentState.price.title.isNotEmpty()) {
            val addNewLine = if (userInfoText.isNotEmpty()) "\n" else ""
            userInfoText += addNewLine + "${context.resources.getString(
                R.string.ticket_title)}: ${userPaymentState.price.title}"
        }
        // A price of exactly 0.0 leaves out the price line, and its currency with it.
        if (userPaymentState.price.priceAmount != 0.0) {
            val addNewLine = if (userInfoText.isNotEmpty()) "\n" else ""
            userInfoText += addNewLine + "${context.resources.getString(
                R.string.ticket_price)}: ${userPaymentState.price.priceAmount} ${userPaymentState.price.priceCurrency}"
        }

        viewState.setTicketUserInfo(userInfoText)

        // Each of the first three branches requires the ticket to be paid, or service payments to
        // be off. This first branch also needs the ticket to be not scanned, not cancelled and not
        // refunded, and it then shows the scanned status. Every other case, including refunds and
        // unpaid tickets with payments on, reaches the not-paid branch at the end.
        if ((userPaymentState.userAlreadyPaid && userPaymentState.price.servicePaymentsEnabled ||
                    !userPaymentState.price.servicePaymentsEnabled) &&
            !userPaymentState.userAlreadyScanned &&
            !userPaymentState.userAlreadyCancelled &&
            !userPaymentState.userAlreadyRefunded) {
            viewState.setTicketState(context.resources.getString(R.string.ticket_status_scanned))
        } else if ((userPaymentState.userAlreadyPaid && userPaymentState.price.servicePaymentsEnabled ||
                    !userPaymentState.price.servicePaymentsEnabled) &&
            userPaymentState.userAlreadyCancelled &&
            !userPaymentState.userAlreadyScanned &&
            !userPaymentState.userAlreadyRefunded) {
            viewState.setTicketState(context.resources.getString(R.string.ticket_status_cancelled))
        } else if ((userPaymentState.userAlreadyPaid && userPaymentState.price.servicePaymentsEnabled ||
                    !userPaymentState.price.servicePaymentsEnabled) &&
            userPaymentState.userAlreadyScanned) {
            // This branch ignores the cancelled and refunded flags. The scan date is formatted as
            // date-month, a comma, then the time. The result is lowercased and put in place of the
            // eventdate placeholder.
            val userScannedDate = Date(userPaymentState.userScannedDate)
            val formattedScannedDate = ("${DateFormats.dateMonthFormat.format(userScannedDate)}, " +
                    "${DateFormats.timeDateFormat.format(userScannedDate)}").lowercase()
            viewState.setTicketState(context.resources.getString(R.string.ticket_status_already_scanned)
                    .replace(EVENT_DATE_KEY, formattedScannedDate)
            )
        } else {
            viewState.setTicketState(context.resources.getString(R.string.ticket_status_not_paid))
        }

        viewState.setSubtitle("${context.resources.getString(R.string.event)}: ${
            userPaymentState.event.title}")
    }

    /**
     * Returns two lines: the question preview, then the numbered answer label and the answer. A
     * trailing newline ends the block.
     */
    private fun formAnswerPreview(
        question: String,
        questionIndex: Int,
        questionType: String,
        presetAnswer: Set<String>?,
        answer: String) =
        """${formQuestionPreview(question, questionIndex, presetAnswer, questionType)}
${context.resources.getString(R.string.answer_with_number)}: $answer
"""

    private fun formQuestionPreview(
        question: String,
        questionIndex: Int,
        presetAnswer: Set<String>?,
        questionType: String?): String {
        // Preset answers are joined with a leading space and then ", " between items, so {"A","B"}
        // gives " A, B". A null or empty set gives "".
        var presetAnswerTextVariants = ""
        presetAnswer?.forEach {
            presetAnswerTextVariants += "${if (presetAnswerTextVariants.isEmpty()) " " else ", "}$it"
        }

        // The part in parentheses is added only for a non-empty type. It holds the type's
        // localized label followed directly by the preset variants, for example "(<label> A, B)".
        return "${context.resources.getString(R.string.question_with_number)}$questionIndex: $question${
            if (questionType.isNullOrEmpty())
                ""
            else
                " (${context.resources.getString(QuestionType.fromTypeValue(questionType).
                localizationKey)}$presetAnswerTextVariants)"
        }"
    }
}
