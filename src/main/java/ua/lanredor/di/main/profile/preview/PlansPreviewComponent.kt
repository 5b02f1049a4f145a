/*
 * Declares the component that injects the plans-preview fragment. It uses PlansPreviewModule with
 * bindings exposed by MainComponent.
 */
package ua.lanredor.di.main.profile.preview

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.preview.plans.PlansPreviewFragment

@PlansPreview
@Component (
        modules = [
            PlansPreviewModule::class
        ],
        dependencies = [MainComponent::class]
)
interface PlansPreviewComponent {

    fun inject(plansPreviewFragment: PlansPreviewFragment)
}
