/*
 * Empty module with no bindings; service injection relies on AppComponent and on @Inject
 * constructors.
 */
package ua.lanredor.di.firebasefcm

import dagger.Module

@Module
class FirebaseFCMServiceModule
