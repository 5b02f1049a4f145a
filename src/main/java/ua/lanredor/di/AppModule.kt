/*
 * Binds the Application passed to the constructor, plus platform and Google service objects built
 * from it, as one instance each per component.
 */
package ua.lanredor.di

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class AppModule(val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application = application

    /**
     * AppComponent has no accessor for this binding, so it reaches code only by being injected
     * into other bindings.
     */
    @Provides
    @Singleton
    fun providesFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /**
     * Both Play factories receive the Application bound by providesApplication, resolved by Dagger
     * as a parameter.
     */
    @Provides
    @Singleton
    fun providesAppUpdateManager(application: Application): AppUpdateManager =
        AppUpdateManagerFactory.create(application)

    @Provides
    @Singleton
    fun providesInAppReviewFactory(application: Application): ReviewManager =
        ReviewManagerFactory.create(application)

    @Provides
    @Singleton
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
}
