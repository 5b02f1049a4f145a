/*
 * Shows a bottom sheet that lists payment currencies and hands the one the user picks back to the
 * caller as a fragment result. The Moxy presenter gets the interactor and a mapper built from
 * MappingFactory, and it drives this view through progress, error, list, result and dismiss calls.
 * When a row is tapped, the click goes to presenter.currencyClicked, which calls setCurrencyResult
 * and then dismiss. setCurrencies only works after setUpViews has run, because the lateinit
 * adapter is assigned only in setUpRecyclerView.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentCurrenciesBottomSheetBinding
import ua.lanredor.entity.response.events.PaymentCurrencyItem
import ua.lanredor.shared.interactor.CurrenciesInteractor

class CurrenciesBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_currencies_bottom_sheet),
    CurrenciesBottomSheetDialogView {

    private val binding: FragmentCurrenciesBottomSheetBinding by viewBinding(FragmentCurrenciesBottomSheetBinding::bind)

    private val currenciesInteractor by inject<CurrenciesInteractor>()

    /**
     * The list mapper wraps the single-item mapper, so the interactor's List<PaymentCurrency>
     * reaches the presenter already convertible to PaymentCurrencyItem values.
     */
    private val presenter by moxyPresenter {
        CurrenciesBottomSheetDialogPresenter(
            currenciesInteractor,
            MappingFactory.makePaymentCurrenciesDomainMapper(
                MappingFactory.makePaymentCurrencyDomainMapper()
            )
        )
    }

    private lateinit var adapter: RecyclerCurrenciesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun getFragmentId(): Int = R.id.currenciesDialog

    override fun scrollToTop() {
    }

    override fun showProgress() {
        // contentWrapper is set to INVISIBLE rather than GONE, so the sheet keeps its space while
        // only the progress bar shows.
        binding.contentWrapper.visibility = View.INVISIBLE
        binding.errorMessage.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.contentWrapper.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * This leaves the progress bar untouched; the presenter calls hideProgress before it reports a
     * failure.
     */
    override fun displayErrorMessageView(message: String) {
        binding.contentWrapper.visibility = View.INVISIBLE
        binding.errorMessage.text = message
        binding.errorMessage.visibility = View.VISIBLE
    }

    /**
     * This works like the String overload, but message is a string resource id, such as
     * R.string.something_went_wrong from the presenter.
     */
    override fun displayErrorMessageView(message: Int) {
        binding.contentWrapper.visibility = View.INVISIBLE
        binding.errorMessage.text = resources.getString(message)
        binding.errorMessage.visibility = View.VISIBLE
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun setCurrencies(currencies: PagingData<PaymentCurrencyItem>) {
        // The submit runs in the view lifecycle's coroutine scope, so it is cancelled when the
        // fragment's view is destroyed rather than touching a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(currencies)
            binding.currenciesRecyclerView.requestLayout()
        }
    }

    /**
     * The caller reads the chosen item from the Bundle under CURRENCY; bundleOf throws
     * IllegalArgumentException if the value's type cannot be stored in a Bundle.
     */
    override fun setCurrencyResult(currency: PaymentCurrencyItem) {
        setFragmentResult(
            CURRENCY_CHOSEN,
            bundleOf(CURRENCY to currency)
        )
    }

    override fun setUpViews() {
        setUpRecyclerView()

        binding.closeBtn.setOnClickListener {
            presenter.closeBtnClicked()
        }
    }

    /**
     * Each row click goes to the presenter rather than being handled here, so the result and the
     * dismissal stay in one place.
     */
    private fun setUpRecyclerView() {
        adapter = RecyclerCurrenciesAdapter(
            diffCallback = CurrenciesDiffItemCallback,
            currencyClicked = { currency -> presenter.currencyClicked(currency) }
        )

        layoutManager = LinearLayoutManager(requireContext())

        binding.currenciesRecyclerView.layoutManager = layoutManager
        // Fixed size tells RecyclerView that changes to the adapter's contents do not change the
        // list's own dimensions.
        binding.currenciesRecyclerView.setHasFixedSize(true)
        binding.currenciesRecyclerView.adapter = adapter
    }

    companion object {
        /**
         * This request key must match the key that the listening fragment registers for the result
         * to arrive.
         */
        const val CURRENCY_CHOSEN = "ua.lanredor.CurrencyChosen"
        const val CURRENCY = "CURRENCY"
    }
}
