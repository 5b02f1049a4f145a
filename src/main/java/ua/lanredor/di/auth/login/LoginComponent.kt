/*
 * Dagger component that injects LoginFragment with LoginModule's bindings, drawing other
 * dependencies from MainComponent's exposed provisions.
 */
package ua.lanredor.di.auth.login

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.auth.login.LoginFragment

@Login
@Component(modules = [LoginModule::class], dependencies = [MainComponent::class])
interface LoginComponent {
    fun inject(loginFragment: LoginFragment)
}
