/*
 * Reads the device's last known location from the fused location provider and returns it as a
 * Position with a freshly generated id. It first checks at runtime that fine or coarse location
 * permission is granted. If neither is, it returns NoLocationPermissionError without touching the
 * client. The blocking await runs on the IO dispatcher, and any exception becomes a GeneralError
 * with the exception's message.
 */
package ua.lanredor.data.repository.remote

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.lanredor.data.entity.response.events.PositionModel
import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.LocationRepository
import ua.lanredor.domain.utils.Either
import ua.lanredor.domain.utils.EMPTY

class LocationRepositoryImpl @Inject constructor(
    private val locationClient: FusedLocationProviderClient,
    private val application: Context,
    private val positionDto: (PositionModel) -> Position
) : LocationRepository {

    /**
     * Lint cannot see the runtime permission test below, so the warning is silenced here;
     * lastLocation is reached only after that test passes.
     */
    @SuppressLint("MissingPermission")
    override suspend fun loadLastLocation(): Either<Failure, Position> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // Either fine or coarse location access is enough
                val availablePermission = ContextCompat.checkSelfPermission(application,
                    "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(application,
                            "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED

                if (availablePermission) {
                    val dto = PositionModel()
                    // Each call generates a new random UUID, so two reads of the same location
                    // give Positions with different ids.
                    dto.positionId = UUID.randomUUID().toString()

                    // lastLocation returns the cached location rather than requesting a fresh fix,
                    // and Tasks.await blocks until the task completes, which is why this runs on
                    // Dispatchers.IO.
                    val location = Tasks.await(locationClient.lastLocation)

                    // Only latitude and longitude are set here, and every other field keeps
                    // whatever PositionModel() gave it.
                    dto.apply {
                        latitude = location.latitude
                        longitude = location.longitude
                    }

                    Either.Right(positionDto(dto))
                } else {
                    Either.Left(Failure.NoLocationPermissionError)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Timber.e(e, "loadLastLocation: $e")

                Either.Left(Failure.GeneralError(e.message ?: String.EMPTY))
            }
        }
}
