/*
 * Builds and shows the settings screen as a list, and sends every user action to the presenter,
 * which calls back into the view methods here to navigate, open external apps or share. The flow
 * runs like this: setUpViews builds the item list, passes it to the presenter, and then wires the
 * recycler view. After that, the presenter pushes items back through setSettingsItems and reacts
 * to taps that the adapter forwards. The divider positions are hardcoded indexes into the item
 * order produced by formSettingsList, so the two methods must change together.
 */
package ua.lanredor.ui.main.profile.settings

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentSettingsBinding
import ua.lanredor.entity.response.settings.SettingsItem
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.SettingsItemType
import ua.lanredor.utils.enums.SettingsType

class SettingsFragment : BaseMvpFragment(R.layout.fragment_settings), SettingsView {

    private val analytics by inject<Analytics>()
    private val binding by viewBinding(FragmentSettingsBinding::bind)
    /**
     * moxyPresenter creates the presenter lazily through Moxy, which ties its lifetime to the
     * fragment, and the presenter is given the injected analytics instance.
     */
    private val settingsPresenter by moxyPresenter { SettingsPresenter(analytics) }

    /**
     * These three fields are lateinit and are assigned only in setUpRecyclerView. Any method that
     * touches them, such as setSettingsItems, fails if it runs before that.
     */
    private lateinit var adapter: RecyclerSettingsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var itemDecoration: RecyclerSettingsItemDecoration

    /**
     * The list is handed to the presenter before the recycler view exists. Whatever the presenter
     * sends back through setSettingsItems can only reach the adapter once setUpRecyclerView has
     * run.
     */
    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        settingsPresenter.setSettingsList(formSettingsList())
        setUpRecyclerView()
        binding.settingsSignOutBtn.setOnClickListener { settingsPresenter.signOutBtnClicked() }
    }

    override fun getFragmentId(): Int {
        return R.id.settingsFragment
    }

    override fun bindCurrentVersion() {
        // The version label is the localized prefix followed by a fixed literal, so it does not
        // read anything from the package at runtime.
        binding.settingsVersionText.text = resources.getString(R.string.version_label) + " 8.0.5"
    }

    /**
     * Every item list shown on screen comes from the presenter through this method, not straight
     * from formSettingsList.
     */
    override fun setSettingsItems(items: List<SettingsItem>) {
        adapter.setSettingsItems(items)
    }

    override fun openArchivedFragment() {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToArchivedFragment())
    }

    override fun openChangePasswordFragment() {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToPasswordChangeFragment())
    }

    override fun openFeedbackFragment() {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToContactUsBottomSheetDialogFragment())
    }

    /**
     * First this tries to open the profile in the Instagram app. If no activity can handle the
     * package-restricted intent, startActivity throws, and the same URI is opened with an
     * unrestricted intent, which any browser can handle. The fallback call has no guard of its
     * own.
     */
    override fun openInstagramPage() {
        val uri = Uri.parse("https://www.instagram.com/example.app/")
        try {
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.instagram.android")
            startActivity(likeIng)
        } catch (t: Throwable) {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun openNotificationsFragment() {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToNotificationsFragment())
    }

    override fun openPlayStorePage() {
        // The activity is null when the fragment is detached, and in that case the constant
        // package name is used so the store link still has an id.
        val appPackageName: String = activity?.packageName ?: FALLBACK_PACKAGE_NAME
        try {
            // The market scheme targets a store app. If none is installed, the exception sends
            // control to the web URL with the same id.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (t: Throwable) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    override fun openQRScanner() {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToScannerNavigation())
    }

    override fun shareApp() {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, resources.getString(R.string.blink_app_share_text) + " https://app.example/")
        // Wrapping the send intent in a chooser makes the system show an app picker with the
        // localized title, rather than using a default handler.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.choose_application)))
    }

    override fun openSignOutConfirmationFragment() {
        navigateFurtherWithoutAnimation(SettingsFragmentDirections.actionSettingsFragmentToSignOutDialog())
    }

    override fun openWebFragment(link: String) {
        navigateFurther(SettingsFragmentDirections.actionSettingsFragmentToWebFragment(link))
    }

    /**
     * These view callbacks from the shared contract have no effect on this screen.
     */
    override fun scrollToTop() {}

    override fun hideProgress() {}

    override fun showProgress() {}

    override fun hideRefreshing() {}

    override fun showRefreshing() {}

    /**
     * The visible order is set by the order of the add calls, not by the string-array indexes,
     * which are used out of order. For example, the second row takes entry 12 and the fourth takes
     * entry 4, so the array must hold at least 13 entries. TITLE rows use separate string
     * resources and no icon or type. The final list has 15 rows, with indexes 0 to 14.
     */
    private fun formSettingsList(): List<SettingsItem> {
        val settingsStringArray: MutableList<String> = resources.getStringArray(R.array.settings).toMutableList()
        return mutableListOf<SettingsItem>().apply {
            add(
                SettingsItem(
                    text = settingsStringArray[0],
                    imageResId = R.drawable.ic_archive,
                    type = SettingsType.ARCHIVE
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[12],
                    imageResId = R.drawable.ic_qr_scanner,
                    type = SettingsType.QR_SCANNER
                )
            )
            // This section header sits at index 2, so the divider list never lists 2, 5 or 10 as
            // positions.
            add(
                SettingsItem(
                    text = resources.getString(R.string.account_settings),
                    viewType = SettingsItemType.TITLE
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[4],
                    imageResId = R.drawable.ic_change_password,
                    type = SettingsType.CHANGE_PASSWORD
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[1],
                    imageResId = R.drawable.ic_notifications,
                    type = SettingsType.NOTIFICATIONS
                )
            )
            add(
                SettingsItem(
                    text = resources.getString(R.string.community),
                    viewType = SettingsItemType.TITLE
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[7],
                    imageResId = R.drawable.ic_rate_us,
                    type = SettingsType.RATE_APP
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[8],
                    imageResId = R.drawable.ic_our_instagram,
                    type = SettingsType.FOLLOW_INSTAGRAM
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[9],
                    imageResId = R.drawable.ic_share_app,
                    type = SettingsType.SHARE_APP
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[5],
                    imageResId = R.drawable.ic_contact_us,
                    type = SettingsType.CONTACT_US
                )
            )
            add(
                SettingsItem(
                    text = resources.getString(R.string.about),
                    viewType = SettingsItemType.TITLE
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[11],
                    imageResId = R.drawable.ic_terms_of_use,
                    type = SettingsType.OFFER
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[2],
                    imageResId = R.drawable.ic_terms_of_use,
                    type = SettingsType.TERMS_OF_USE
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[3],
                    imageResId = R.drawable.ic_privacy_policy,
                    type = SettingsType.PRIVACY_POLICY
                )
            )
            add(
                SettingsItem(
                    text = settingsStringArray[10],
                    imageResId = R.drawable.ic_faq,
                    type = SettingsType.FAQ
                )
            )
        }
    }

    private fun setUpRecyclerView() {
        // The adapter's lambda gets the tapped item and passes it on, so the presenter decides
        // which open method to call.
        adapter = RecyclerSettingsAdapter {
            settingsPresenter.settingsItemChosen(it)
        }
        layoutManager = LinearLayoutManager(requireContext())

        itemDecoration = RecyclerSettingsItemDecoration(
            requireContext(),
            resources.getDimensionPixelSize(R.dimen.settings_item_divider_margin_start),
            formDividerSettingsItemsPositionsList()
        )

        // apply returns the RecyclerView itself, so the adapter is assigned last, after the
        // decoration and layout manager are set.
        binding.settingsRecyclerView.apply {
            addItemDecoration(itemDecoration)
            // The qualified this is needed because inside apply, a bare layoutManager refers to
            // the RecyclerView's own property.
            layoutManager = this@SettingsFragment.layoutManager
            // setHasFixedSize(true) tells RecyclerView that content changes do not alter the
            // view's own size, so it can skip re-measuring itself on updates.
            setHasFixedSize(true)
        }.adapter = adapter
    }

    private fun formDividerSettingsItemsPositionsList(): List<Int> {
        // Each number is a zero-based adapter position in the list from formSettingsList, and the
        // decoration draws a divider after that row. Adding or moving a row, for example inserting
        // one before index 3, shifts every later position, and this list must then be edited by
        // hand.
        return mutableListOf<Int>().also { list ->
            list.add(0)// после Архив
            list.add(3) // после Сменить пароль
            list.add(6) // после Оценить приложение
            list.add(7) // после Подписаться в Инстаграм
            list.add(8) // после Поделиться приложением
            list.add(11) // после Оферта
            list.add(12) // после Пользовательское соглашение
            list.add(13) // после Политика конфиденциальности
        }
    }

    companion object {
        /**
         * This is used only when the fragment has no activity to read the package name from.
         */
        private const val FALLBACK_PACKAGE_NAME = "ua.lanredor"
    }
}
