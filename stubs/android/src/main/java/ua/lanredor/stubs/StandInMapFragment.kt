package ua.lanredor.stubs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.pow

/**
 * Stands in for Google Maps (SupportMapFragment), which needs Google Play services on a device.
 * With them it is the real fragment. Without them (Robolectric) getMapAsync hands out a real
 * GoogleMap over a small in-memory delegate: nothing is drawn, the camera moves at once and then
 * reports idle as the real map does, markers keep their title and position, and the visible region
 * is the area the zoom would show; each fragment hands out one map. The layout names this class for
 * the map's container.
 */
class StandInMapFragment : SupportMapFragment() {

    private val playServices by lazy {
        runCatching {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()) ==
                    ConnectionResult.SUCCESS
        }.getOrDefault(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        if (playServices) super.onCreateView(inflater, container, savedInstanceState)
        else FrameLayout(inflater.context)

    override fun getMapAsync(callback: OnMapReadyCallback) {
        if (playServices) super.getMapAsync(callback)
        else Handler(Looper.getMainLooper()).post { callback.onMapReady(inMemoryMap.googleMap) }
    }

    private val inMemoryMap by lazy { InMemoryMap() }

    private class InMemoryMap {
        private var target = LatLng(0.0, 0.0)
        private var zoom = 2f
        private var idleListener: Pair<Method, Any>? = null

        val googleMap = GoogleMap(proxy(IGoogleMapDelegate::class.java) { method, args -> onMap(method, args) } as IGoogleMapDelegate)

        init {
            // The factories' delegates come from Play services; these ones only carry their
            // arguments (zza is the factories' published setter for them).
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, a ->
                ObjectWrapper.wrap(m.name to a.toList())
            } as ICameraUpdateFactoryDelegate)
            BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, a -> ObjectWrapper.wrap(a.toList()) } as zzi)
        }

        private fun onMap(method: Method, args: Array<Any?>): Any? = when (method.name) {
            "getCameraPosition" -> CameraPosition(target, zoom, 0f, 0f)
            "getProjection" -> proxy(method.returnType) { m, _ -> if (m.name == "getVisibleRegion") visibleRegion() else null }
            "getUiSettings" -> proxy(method.returnType) { _, _ -> null }
            "addMarker" -> marker(method.returnType, args[0] as MarkerOptions)
            "setOnCameraIdleListener" -> {
                // The listener comes wrapped in Play services' one-method interface (the parameter's type).
                idleListener = args[0]?.let { listener ->
                    method.parameterTypes[0].declaredMethods.first { it.parameterCount == 0 } to listener
                }
                null
            }
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                val (name, values) = ObjectWrapper.unwrap<Pair<String, List<Any?>>>(args[0] as IObjectWrapper)
                // Only a target is kept, plus the zoom of newLatLngZoom, zoomTo or a
                // CameraPosition. So zoomIn, zoomOut, zoomBy and scrollBy change nothing, and
                // newLatLngBounds centres without fitting the bounds. An animation's callback is
                // never called, unlike on the real map.
                values.forEach { value ->
                    when (value) {
                        is LatLng -> target = value
                        is LatLngBounds -> target = value.center
                        is CameraPosition -> { target = value.target; zoom = value.zoom }
                        is Float -> if (name == "newLatLngZoom" || name == "zoomTo") zoom = value
                    }
                }
                Handler(Looper.getMainLooper()).post { cameraIdled() }
                null
            }
            else -> default(method)
        }

        private fun cameraIdled() = idleListener?.let { (onIdle, listener) -> onIdle.invoke(listener) }

        private fun visibleRegion(): VisibleRegion {
            // The region is a square of 180/2^zoom degrees on either side of the target, so ±45°
            // at zoom 2. The real projection follows the view's size instead, and longitudes here
            // are not wrapped.
            val half = 180.0 / 2.0.pow(zoom.toDouble())
            val south = (target.latitude - half).coerceAtLeast(-85.0)
            val north = (target.latitude + half).coerceAtMost(85.0)
            val west = target.longitude - half
            val east = target.longitude + half
            return VisibleRegion(
                LatLng(south, west), LatLng(south, east), LatLng(north, west), LatLng(north, east),
                LatLngBounds(LatLng(south, west), LatLng(north, east))
            )
        }

        private fun marker(type: Class<*>, options: MarkerOptions): Any = proxy(type) { m, _ ->
            when {
                // Any String getter answers the title, so getId and getSnippet give it too.
                // Setters are ignored, so a marker never moves, unlike a real one.
                m.returnType == String::class.java -> options.title
                m.returnType == LatLng::class.java -> options.position
                else -> default(m)
            }
        }

        private fun default(method: Method): Any? = when (method.returnType) {
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Float::class.javaPrimitiveType -> 0f
            Double::class.javaPrimitiveType -> 0.0
            Long::class.javaPrimitiveType -> 0L
            else -> null
        }

        private fun proxy(type: Class<*>, answer: (Method, Array<Any?>) -> Any?): Any =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                when (method.name) {
                    "equals" -> self === args?.get(0)
                    "hashCode" -> System.identityHashCode(self)
                    "toString" -> "StandIn" + type.simpleName
                    else -> answer(method, args ?: emptyArray())
                }
            }
    }
}
