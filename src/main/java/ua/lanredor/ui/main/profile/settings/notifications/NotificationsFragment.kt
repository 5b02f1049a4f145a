/*
 * Shows the current user's notification settings as a list and shows a notice with a link to
 * system settings when notifications can't reach the user. Moxy's presenter drives the screen
 * through the NotificationsView callbacks, such as setUpViews, setNotifications and
 * checkNotificationsState. When a row changes, the adapter passes it to presenter.userUpdated, and
 * the presenter can then ask for a background worker to save the user. A broadcast with the action
 * "ua.lanredor.UserUpdatingBroadcast" reports back through userNotUpdated, and the presenter
 * decides when the receiver is registered and unregistered.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import ua.lanredor.MappingFactory.Companion.makeEventUpdatingPositionSavingPresentationMapper
import ua.lanredor.MappingFactory.Companion.makePositionCreationPresentationMapper
import ua.lanredor.MappingFactory.Companion.makePositionItemPresentationMapper
import ua.lanredor.MappingFactory.Companion.makeSavingPositionPresentationMapper
import ua.lanredor.MappingFactory.Companion.makeUserUpdatingDomainPresentationMapper
import ua.lanredor.MappingFactory.Companion.makeUserUpdatingItemPresentationMapper
import ua.lanredor.MappingFactory.Companion.makeUserUpdatingPresentationMapper
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentNotificationsBinding
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.worker.UserUpdatingWorker

class NotificationsFragment : BaseMvpFragment(R.layout.fragment_notifications), NotificationsView {

    override fun getFragmentId() = R.id.notificationsFragment

    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)

    /**
     * Resolved from the Koin scope on first access, which happens inside the presenter factory
     * below.
     */
    @OptIn(KoinInternalApi::class)
    private val usersInteractor: UsersInteractor by lazy { getKoinScope().get() }

    /**
     * The factory is given the interactor, two string arrays and mapper chains. Each array becomes
     * an empty list when resources is null. The last mapper is built from the same two chains that
     * are passed on their own just before it.
     */
    private val notificationsPresenter: NotificationsPresenter by moxyPresenter {
        NotificationsPresenter(
            usersInteractor,
            requireContext().resources?.getStringArray(R.array.notifications_array)?.toList() ?: emptyList(),
            requireContext().resources?.getStringArray(R.array.notifications_notice)?.toList() ?: emptyList(),
            makeUserUpdatingItemPresentationMapper(
                makeSavingPositionPresentationMapper(
                    makePositionItemPresentationMapper(),
                    makeEventUpdatingPositionSavingPresentationMapper()
                )
            ),
            makeUserUpdatingPresentationMapper(
                makePositionCreationPresentationMapper()
            ),
            makeUserUpdatingDomainPresentationMapper(
                makeUserUpdatingItemPresentationMapper(
                    makeSavingPositionPresentationMapper(
                        makePositionItemPresentationMapper(),
                        makeEventUpdatingPositionSavingPresentationMapper()
                    )
                ),
                makeUserUpdatingPresentationMapper(
                    makePositionCreationPresentationMapper()
                )
            )
        )
    }

    /**
     * Both fields are assigned only in setUpRecyclerView. If setNotifications or
     * updateRecyclerView runs before setUpViews, reading adapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: RecyclerNotificationsAdapter

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    override fun scrollToTop() {}

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()

        binding.notificationsTurnedOffGoToSettingsLabel.setOnClickListener {
            notificationsPresenter.goToSettingsClicked()
        }
    }

    private fun setUpRecyclerView() {
        val context = requireContext()
        // Each row edit is passed on as a whole UserUpdatingItem and not as a single flag.
        adapter = RecyclerNotificationsAdapter { userUpdatingItem ->
            notificationsPresenter.userUpdated(userUpdatingItem)
        }
        layoutManager = LinearLayoutManager(context)

        binding.notificationsRecyclerView.addItemDecoration(
            NotificationsItemDecoration(
                margin = context.resources.getDimensionPixelSize(R.dimen.event_filters_chip_start_end_padding)
            )
        )
        // The list's own size does not depend on its contents, so RecyclerView can skip relayout
        // when items change.
        binding.notificationsRecyclerView.setHasFixedSize(true)
        binding.notificationsRecyclerView.layoutManager = layoutManager
        binding.notificationsRecyclerView.adapter = adapter
    }

    /**
     * The intent and its extras are ignored. Any broadcast that matches the filter is treated as a
     * failed user update.
     */
    private val userUpdatingBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            notificationsPresenter.userNotUpdated()
        }
    }

    /**
     * The notifications count as on only if both checks pass. For example, if app notifications
     * are enabled but POST_NOTIFICATIONS is denied, the presenter receives false.
     */
    override fun checkNotificationsState() {
        val isNotificationsEnabled =
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        notificationsPresenter.notificationsStateUpdated(isNotificationsEnabled && isPermissionGranted)
    }

    override fun registerReceivers() {
        // The receiver is registered as exported, so a broadcast with this action also arrives
        // when it is sent from outside the app.
        requireContext().registerReceiver(
            userUpdatingBroadcast,
            IntentFilter("ua.lanredor.UserUpdatingBroadcast"),
            Context.RECEIVER_EXPORTED
        )
    }

    override fun unregisterReceivers() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch logs the error, so calling this twice or without registering first
        // does not crash.
        try {
            requireContext().unregisterReceiver(userUpdatingBroadcast)
        } catch (e: Throwable) {
            Log.e(NotificationsFragment::class.java.name, "unregisterUserUpdateBroadcastReceiver: $e", e)
        }
    }

    override fun setNotifications(
        notificationsMap: LinkedHashMap<String, String>,
        user: UserUpdatingItem
    ) {
        // This only hands the data to the adapter. Rows are redrawn when updateRecyclerView is
        // called.
        adapter.setNotifications(notificationsMap, user)
    }

    override fun updateRecyclerView() {
        // Every row is rebound, because setNotifications gives no item-level change information.
        adapter.notifyDataSetChanged()
    }

    override fun showNotificationsTurnedOffNotice() {
        binding.notificationsTurnedOffWrapper.visibility = View.VISIBLE
    }

    override fun hideNotificationsTurnedOffNotice() {
        binding.notificationsTurnedOffWrapper.visibility = View.GONE
    }

    override fun launchUserUpdatingWorker(userUpdating: UserUpdating) {
        // The work is queued through the worker's companion helper, so it does not depend on this
        // fragment staying alive.
        UserUpdatingWorker.launchUserUpdatingWorker(requireContext(), userUpdating)
    }

    override fun openNotificationsSettings() {
        // The package is put under both "app_package" and the platform's EXTRA_APP_PACKAGE key,
        // along with the app's uid. This lets a settings screen that reads either key open this
        // app's page.
        val intent: Intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", requireContext().packageName)
            putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        startActivity(intent)
    }

}
