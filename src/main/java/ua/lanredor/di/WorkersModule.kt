/*
 * Registers each worker's Factory into a Dagger multibound map of ChildWorkerFactory, keyed by the
 * worker class through WorkerKey, so code that injects the map can look up a factory by worker
 * class. Each Factory must itself be injectable, and two bindings with the same worker class fail
 * at compile time as duplicate map keys.
 */
package ua.lanredor.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ua.lanredor.data.workers.ChildWorkerFactory
import ua.lanredor.data.workers.ComplaintWorker
import ua.lanredor.data.workers.FollowChangeWorker
import ua.lanredor.data.workers.InterestChangeWorker
import ua.lanredor.data.workers.UserUpdatingWorker

@Module
interface WorkersModule {

    @Binds
    @IntoMap
    @WorkerKey(ComplaintWorker::class)
    fun bindComplaintWorker(factory: ComplaintWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(FollowChangeWorker::class)
    fun bindFollowChangeWorker(factory: FollowChangeWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(InterestChangeWorker::class)
    fun bindInterestChangeWorker(factory: InterestChangeWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(UserUpdatingWorker::class)
    fun bindUserUpdatingWorker(factory: UserUpdatingWorker.Factory): ChildWorkerFactory
}
