/*
 * Dagger component that injects PreviewFragment with PreviewModule's presenter; any bindings it
 * needs from MainComponent must be exposed there.
 */
package ua.lanredor.di.auth.preview

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.auth.preview.PreviewFragment

@Preview
@Component(
    modules = [PreviewModule::class],
    dependencies = [MainComponent::class]
)
interface PreviewComponent {
    fun inject(previewFragment: PreviewFragment)
}
