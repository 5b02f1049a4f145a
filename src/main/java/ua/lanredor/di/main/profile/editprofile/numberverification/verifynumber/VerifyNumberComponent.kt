/*
 * Declares the Dagger component that injects the number-verification fragment. It combines
 * VerifyNumberModule with the bindings that MainComponent exposes.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification.verifynumber

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.VerifyNumberFragment

@VerifyNumber
@Component(
        modules = [
            VerifyNumberModule::class
        ],
        dependencies = [MainComponent::class]
)
interface VerifyNumberComponent {

    /**
     * Fills the fragment's injected members; every fragment injected through one component
     * instance receives the same scoped presenter.
     */
    fun inject(verifyNumberFragment: VerifyNumberFragment)
}
