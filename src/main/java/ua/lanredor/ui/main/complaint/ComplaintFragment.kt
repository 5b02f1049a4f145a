/*
 * Complaint screen that collects a free-text cause and passes it to ComplaintPresenter, which
 * decides which background worker the fragment launches. The navigation arguments supply the
 * report type and reported id that the presenter is built with. Each edit goes to the presenter,
 * which calls back to clear the error and refresh the character counter. Tapping send passes the
 * text to the presenter, which starts a worker and then closes the screen. The progress, refresh
 * and scroll callbacks from the view contract do nothing here.
 */
package ua.lanredor.ui.main.complaint

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentComplaintBinding
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError
import ua.lanredor.worker.ComplaintWorker

class ComplaintFragment : BaseMvpFragment(R.layout.fragment_complaint), ComplaintView {
    private val binding: FragmentComplaintBinding by viewBinding(FragmentComplaintBinding::bind)
    private val args: ComplaintFragmentArgs by navArgs()

    /**
     * The presenter is built lazily from the navigation args, so those args must be readable when
     * the presenter is first requested.
     */
    private val complaintPresenter:  ComplaintPresenter by moxyPresenter  { ComplaintPresenter(args.reportType,args.reportedId)  }

    override fun getFragmentId(): Int = R.id.complaintFragment

    @SuppressLint("SetTextI18n")
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.complaintSendBtn.setOnClickListener {
            complaintPresenter.sendComplain(binding.complaintEditCause.text.toString())
        }

        // Seeds the counter from any text already in the field, because the watcher below only
        // fires on later edits.
        updateEditTextCount(binding.complaintEditCause.text.toString().length)
        binding.complaintEditCause.addTextChangedListener(object : TextWatcher {
            // Reads the field again instead of using the Editable parameter. The presenter then
            // clears the error and pushes the new length back through updateEditTextCount.
            override fun afterTextChanged(text: Editable?) { complaintPresenter.causeTextChanged(binding.complaintEditCause.text.toString())}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int,after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun showProgress() = Unit
    override fun hideProgress() = Unit
    override fun showRefreshing() = Unit
    override fun hideRefreshing() = Unit
    override fun scrollToTop() = Unit

    override fun updateEditTextCount(count: Int){
        // Shows the used length over the limit string. For example, 12 typed characters display as
        // 12, then a slash, then the cause_max_length resource text.
        binding.complaintCauseCount.text = "${count.toString()}/${resources.getString(R.string.cause_max_length)}"
    }

    override fun updateTitle(title: Int) {
        setToolbarTitle(resources.getString(title))
    }

    override fun showKeyboard() {
        binding.complaintEditCause.requestFocus()
        showKeyboard(binding.complaintEditCause)
    }

    override fun hideErrorMessage() {
        binding.complaintEditCause.hideError(
            errorTextView = binding.complaintErrorText
        )
    }

    override fun showErrorMessage(message: Int) {
        binding.complaintEditCause.showError(
            scrollView = binding.nestedScrollView,
            errorTextView = binding.complaintErrorText,
            error = message
        )
    }

    override fun launchUserComplaintWorker(reportId: String, cause: String) {
        ComplaintWorker.launchUserComplaintWorker(
            context = requireContext(),
            reportedId = reportId,
            cause = cause
        )
    }

    override fun launchEventComplaintWorker(reportId: String, cause: String) {
        ComplaintWorker.launchEventComplaintWorker(
            context = requireContext(),
            reportedId = reportId,
            cause = cause
        )
    }
}
