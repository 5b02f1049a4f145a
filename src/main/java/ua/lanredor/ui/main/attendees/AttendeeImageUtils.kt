/*
 * Helpers for Coil image loading and for assembling the users mapper: callers get a loader from
 * getImageLoader, set up a builder with configureImageRequest, then pass both to
 * loadImageWithError, which builds and enqueues the request.
 */
package ua.lanredor.ui.main.attendees

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import ua.lanredor.MappingFactory

object AttendeeImageUtils {

    fun getImageLoader(view: ShapeableImageView, expression: String): ImageLoader {
        return Coil.imageLoader(view.context)
    }

    fun configureImageRequest(
        builder: ImageRequest.Builder,
        data: String,
        view: ShapeableImageView,
        crossfade: Boolean
    ): ImageRequest.Builder {
        return builder
            .data(data)
            .target(view)
            .crossfade(crossfade)
    }

    fun loadImageWithError(builder: ImageRequest.Builder, errorRes: Int, loader: ImageLoader) {
        loader.enqueue(
            builder
                .error(errorRes)
                .build()
        )
    }

    /**
     * Built inside out: the position item mapper goes into the user item mapper, which goes into
     * the users domain-to-presentation mapper.
     */
    fun createUsersMapper(makeMapper: MappingFactory.Companion) = 
        makeMapper.makeUsersDomainPresentationMapper(
            makeMapper.makeUserItemPresentationMapper(
                makeMapper.makePositionItemPresentationMapper()
            )
        )
}
