/*
 * Lets Ktorfit service methods declare a Call<T> return type by adding converters to Ktorfit's
 * converter chain. Both factory methods match on the Call class and return a wrapper object whose
 * enqueue does the actual work. On enqueue, the wrapper asks Ktorfit for the next suspend
 * converter for T and passes it the response. Only the plain response converter falls back to
 * decoding the body as T when that step yields nothing.
 */
package ua.lanredor.shared.data

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.internal.TypeData
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

class CallConverterFactory : de.jensklingenberg.ktorfit.converter.Converter.Factory {

    override fun responseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit
    ): de.jensklingenberg.ktorfit.converter.Converter.ResponseConverter<HttpResponse, *>? {
        // Only the raw Call class is compared, so Call<User> and Call<List<User>> both match; any
        // other return type gets null and is left to other factories.
        if (typeData.typeInfo.type == Call::class) {
            return CallResponseConverter(typeData, ktorfit)
        }
        return null
    }

    override fun suspendResponseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit
    ): de.jensklingenberg.ktorfit.converter.Converter.SuspendResponseConverter<HttpResponse, *>? {
        if (typeData.typeInfo.type == Call::class) {
            return CallSuspendResponseConverter(typeData, ktorfit)
        }
        return null
    }

    class CallResponseConverter(
        val typeData: TypeData,
        val ktorfit: Ktorfit
    ) : de.jensklingenberg.ktorfit.converter.Converter.ResponseConverter<HttpResponse, Call<Any>> {
        override fun convert(getResponse: suspend () -> HttpResponse): Call<Any> {
            return object : Call<Any> {
                /**
                 * The response is obtained inside enqueue, once per enqueue call, not when convert
                 * builds the Call.
                 */
                override suspend fun enqueue(): Any {
                    val response = getResponse.invoke()

                    // Looks up a converter for T, the first type argument, e.g. User for
                    // Call<User>.
                    val converter = ktorfit.nextSuspendResponseConverter(
                        null,
                        typeData.typeArgs.first()
                    )

                    // A non-null converted value is returned at once; a missing converter or a
                    // null result falls through to the body decoding below.
                    converter?.convert(de.jensklingenberg.ktorfit.converter.KtorfitResult.Success(response))
                        ?.let { return it }

                    // No converter produced a value: decode the body directly
                    val typeInfo = typeData.typeArgs.first().typeInfo
                    return response.body(typeInfo)
                }
            }
        }
    }

    class CallSuspendResponseConverter(
        val typeData: TypeData,
        val ktorfit: Ktorfit
    ) :
        de.jensklingenberg.ktorfit.converter.Converter.SuspendResponseConverter<HttpResponse, Call<Any>> {
        override suspend fun convert(result: KtorfitResult): Call<Any> {
            return object : Call<Any> {
                override suspend fun enqueue(): Any {
                    // A failed request surfaces only when enqueue is called, not when the Call is
                    // created.
                    return when (result) {
                        is KtorfitResult.Failure -> throw result.throwable
                        is KtorfitResult.Success -> {

                            val converter = ktorfit.nextSuspendResponseConverter(
                                null,
                                typeData.typeArgs.first()
                            )

                            // There is no body fallback here: a missing converter or a null result
                            // throws NullPointerException from the !! operators.
                            converter!!.convert(KtorfitResult.Success(result.response))!!
                        }
                    }
                }
            }
        }

        override suspend fun convert(response: HttpResponse): Call<Any> {
            return object : Call<Any> {
                override suspend fun enqueue(): Any {
                    val converter = ktorfit.nextSuspendResponseConverter(
                        null,
                        typeData.typeArgs.first()
                    )

                    return converter!!.convert(KtorfitResult.Success(response))!!
                }
            }
        }
    }
}
