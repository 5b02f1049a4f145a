/*
 * Opens the Room database once per component and hands out its event DAO from that same instance.
 */
package ua.lanredor.di

import android.app.Application
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ua.lanredor.data.database.BlinkDatabase
import ua.lanredor.data.database.EventDao

@Module
open class DatabaseModule {

    /**
     * The database file is named after the class's fully qualified name, and a schema version
     * change without a matching migration drops and recreates the tables, so stored rows are lost
     * instead of the open failing.
     */
    @Provides
    @Singleton
    fun providesBlinkDatabase(application: Application) : BlinkDatabase =
        Room.databaseBuilder(
            application,
            BlinkDatabase::class.java,
            BlinkDatabase::class.java.name
        )
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun providesEventDao(blinkDatabase: BlinkDatabase): EventDao = blinkDatabase.eventDao()
}
