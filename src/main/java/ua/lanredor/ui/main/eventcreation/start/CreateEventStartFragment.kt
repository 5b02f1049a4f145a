package ua.lanredor.ui.main.eventcreation.start

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventStartBinding
import ua.lanredor.shared.interactor.StorageInteractor

class CreateEventStartFragment : BaseMvpFragment(R.layout.fragment_create_event_start),
        CreateEventStartView {

    private val storageInteractor: StorageInteractor by inject()

    private val presenter by moxyPresenter { CreateEventStartPresenter(storageInteractor) }

    private val binding by viewBinding(FragmentCreateEventStartBinding::bind)

    override fun getFragmentId(): Int {
        return R.id.createEventStartFragment
    }

    override fun openCreateEventTitleFragment() {
        navigateFurtherInclusive(CreateEventStartFragmentDirections.actionCreateEventStartFragmentToCreateEventTitleFragment())
    }

    override fun setUpViews() {
        // This screen hides the toolbar and bottom bar. The root gets bottom padding from the
        // insets instead.
        hideToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.apply {
            createEventCloseBtn.setOnClickListener {
                presenter.closeBtnClicked()
            }

            createEventConfirmBtn.setOnClickListener {
                presenter.continueBtnClicked()
            }
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

}
