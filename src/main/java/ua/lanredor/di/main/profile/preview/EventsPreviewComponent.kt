/*
 * Declares the component that injects the events-preview fragment. It uses EventsPreviewModule
 * together with bindings exposed by MainComponent.
 */
package ua.lanredor.di.main.profile.preview

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.preview.EventsPreviewFragment

@EventsPreview
@Component(
        modules = [
            EventsPreviewModule::class
        ],
        dependencies = [MainComponent::class]
)
interface EventsPreviewComponent {

    fun inject(previewFragment: EventsPreviewFragment)
}
