/*
 * Shows a bottom sheet listing currency strings and lets the user pick one or close it. onCreate
 * builds a Dagger component on top of MainActivity's main component and injects the presenter,
 * which Moxy obtains through providesPresenter. setUpViews wires the list and the close button to
 * that presenter. The presenter pushes data and state back through setCurrencies and the progress
 * and error methods, which switch between three views: the content wrapper, the error text and the
 * progress bar. sendCurrencyChosenBroadcast sends an intent that carries only the
 * CURRENCY_BROADCAST action.
 */
package ua.lanredor.ui.main.dialogs.currencies

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentCurrenciesBottomSheetBinding
import ua.lanredor.di.main.currenciesdialog.CurrenciesComponent
import ua.lanredor.di.main.currenciesdialog.CurrenciesModule
import ua.lanredor.di.main.currenciesdialog.DaggerCurrenciesComponent
import ua.lanredor.ui.main.MainActivity

class CurrenciesBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_currencies_bottom_sheet), CurrenciesBottomSheetDialogView {
    /**
     * Dagger fills this in onCreate. Moxy's binder then assigns the presenter it manages, which on
     * first creation is the one returned by providesPresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CurrenciesBottomSheetDialogPresenter

    private lateinit var currenciesComponent: CurrenciesComponent

    private lateinit var adapter: RecyclerCurrenciesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private val binding: FragmentCurrenciesBottomSheetBinding by viewBinding(FragmentCurrenciesBottomSheetBinding::bind)

    override fun getFragmentId(): Int {
        return R.id.currenciesDialog
    }

    /**
     * Reads the view binding, so it runs from setUpViews once the view exists. A setCurrencies
     * call before this would touch the uninitialized adapter.
     */
    private fun setUpRecyclerView() {
        adapter =
            RecyclerCurrenciesAdapter { currency: String -> presenter.currencyClicked(currency) }
        layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.currenciesRecyclerView.layoutManager = layoutManager
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring itself on updates.
        binding.currenciesRecyclerView.setHasFixedSize(true)
        binding.currenciesRecyclerView.adapter = adapter
    }

    override fun setCurrencies(list: List<String>) {
        adapter.setCurrencies(list)
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the content's space, so the sheet does not collapse
        // while loading.
        binding.contentWrapper.visibility = View.INVISIBLE

        binding.errorMessage.visibility = View.GONE

        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.contentWrapper.visibility = View.VISIBLE

        binding.errorMessage.visibility = View.GONE

        binding.progressBar.visibility = View.GONE
    }

    override fun setUpViews() {
        setUpRecyclerView()

        binding.closeBtn.setOnClickListener { presenter.closeBtnClicked() }
    }

    override fun scrollToTop() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    /**
     * Unlike showProgress and hideProgress, this leaves the progress bar's visibility unchanged.
     */
    override fun displayErrorMessageView(message: Int) {
        binding.contentWrapper.visibility = View.INVISIBLE

        binding.errorMessage.text = resources.getString(message)
        binding.errorMessage.visibility = View.VISIBLE
    }

    override fun displayErrorMessageView(message: String) {
        binding.contentWrapper.visibility = View.INVISIBLE

        binding.errorMessage.text = message
        binding.errorMessage.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        currenciesComponent = DaggerCurrenciesComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .currenciesModule(CurrenciesModule())
            .build()

        currenciesComponent.inject(this)

        // Injection runs before super.onCreate so the presenter field is already set if the base
        // class requests it through providesPresenter; reading it earlier would throw
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
    }

    override fun sendCurrencyChosenBroadcast() {
        // context is null once the fragment is detached, and the broadcast is then skipped.
        context?.sendBroadcast(Intent(CURRENCY_BROADCAST))
    }

    @ProvidePresenter
    fun providesPresenter(): CurrenciesBottomSheetDialogPresenter {
        return presenter
    }

    companion object {
        const val CURRENCY_BROADCAST = "ua.lanredor.CurrencyChangeBroadcast"
    }
}
