/*
 * Provides two objects for phone number verification: a presenter that uses the UsersInteractor,
 * and a Google Play services SMS Retriever client. Both are scoped to one component, so each is
 * created once per component and shared by its injections.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification

import android.app.Application

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationPresenter

@Module
class NumberVerificationModule {

    @Provides
    @NumberVerification
    fun providesPresenter(usersInteractor: UsersInteractor) =
            NumberVerificationPresenter(usersInteractor)

    @Provides
    @NumberVerification
    fun providesSmsRetriever(application: Application): SmsRetrieverClient {
        val client = SmsRetriever.getClient(application)
        return client
    }
}
