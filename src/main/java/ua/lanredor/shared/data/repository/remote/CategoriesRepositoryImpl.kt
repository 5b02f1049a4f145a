/*
 * Fetches event categories for a locale from BlinkApi and maps the response models to domain
 * categories through the injected categoriesDto function, returning either the list or a Failure.
 */
package ua.lanredor.shared.data.repository.remote

import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.entity.response.events.CategoryModel
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.CategoriesRepository

internal class CategoriesRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val categoriesDto: ((List<CategoryModel>) -> List<Category>),
    private val context: CoroutineContext,
): CategoriesRepository {

    override suspend fun loadCategories(locale: String): Either<Failure, List<Category>> {
        return try {
            // The call is awaited with the injected context; anything thrown here or by the
            // mapping below goes to the catch.
            val data = blinkApi.loadCategories(locale).awaitResponse(context)
            Either.Right(categoriesDto(data))
        } catch (e: Throwable) {
            // errorResponse turns every Throwable into a Failure, so callers only receive an
            // Either.
            Either.Left(e.errorResponse())
        }
    }

}
