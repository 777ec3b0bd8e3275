package mapsstandin

import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Stand-in for the map that Google Play services renders (play-services-maps hands a SupportMapFragment its
 * GoogleMap only when Play services is on the device, which a run doesn't have). [create] gives a GoogleMap that
 * is ready at once: it keeps its camera (target and zoom), moves it on moveCamera and animateCamera and then tells
 * the map's camera-move and camera-idle listeners, as a settled map does; its projection's visible region is the
 * one around the camera for a view of the map's size; markers, ui settings and the rest take their calls and draw
 * nothing. Every run hands it to the app's map fragments where they ask SupportMapFragment for their map
 * (src/test's stubserver.MapOfTheRun). [install] gives CameraUpdateFactory and BitmapDescriptorFactory their delegates;
 * every run installs them before the app starts (stubserver.StandInsForEachRun), as Play services has them before a map.
 */
object ReadyGoogleMap {

    /** What a camera update asks for; null parts keep the camera's current value. */
    private data class Update(val target: LatLng?, val zoom: Float?)

    fun install() {
        CameraUpdateFactory::class.java.getMethod("zza", ICameraUpdateFactoryDelegate::class.java)
            .invoke(null, proxy(ICameraUpdateFactoryDelegate::class.java) { method, args ->
                val update = when (method.name) {
                    "newLatLngZoom" -> Update(args[0] as LatLng, args[1] as Float)
                    "newLatLng" -> Update(args[0] as LatLng, null)
                    "newCameraPosition" -> (args[0] as CameraPosition).let { Update(it.target, it.zoom) }
                    "zoomTo" -> Update(null, args[0] as Float)
                    else -> Update(null, null)
                }
                ObjectWrapper.wrap(update)
            })
        val descriptors = BitmapDescriptorFactory::class.java.methods.first { it.name == "zza" && it.parameterTypes.size == 1 }
        descriptors.invoke(null, proxy(descriptors.parameterTypes[0]) { _, _ -> ObjectWrapper.wrap(Any()) })
    }

    /** A ready map whose camera starts at [target], shown in [view] (its size gives the visible region; drawn: nothing). */
    fun create(target: LatLng = LatLng(0.0, 0.0), zoom: Float = 10f, view: () -> View? = { null }): GoogleMap {
        var camera = CameraPosition(target, zoom, 0f, 0f)
        val listeners = mutableMapOf<String, Pair<Class<*>, Any>>()
        fun tell(name: String) = listeners[name]?.let { (type, listener) -> callbackOf(type).invoke(listener) }
        val delegate = proxy(IGoogleMapDelegate::class.java) { method, args ->
            when {
                method.name == "getCameraPosition" -> camera
                method.name == "getProjection" -> proxy(IProjectionDelegate::class.java) { m, _ ->
                    if (m.name == "getVisibleRegion") visibleRegion(camera, view()) else answer(m)
                }
                method.name == "moveCamera" || method.name.startsWith("animateCamera") -> {
                    val update = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Update
                    camera = CameraPosition(update.target ?: camera.target, update.zoom ?: camera.zoom, 0f, 0f)
                    tell("setOnCameraMoveListener")
                    tell("setOnCameraIdleListener")
                    null
                }
                method.name.startsWith("setOn") && method.name.endsWith("Listener") -> {
                    val listener = args.firstOrNull()
                    if (listener == null) listeners.remove(method.name) else listeners[method.name] = method.parameterTypes[0] to listener
                    null
                }
                else -> answer(method)
            }
        }
        return GoogleMap(delegate)
    }

    /**
     * What a view of [view]'s size (none: the target alone) shows around the camera, as Web Mercator lays the world
     * out: 256 dp wide at zoom 0, twice as wide at each zoom level up.
     */
    private fun visibleRegion(camera: CameraPosition, view: View?): VisibleRegion {
        val dp = view?.resources?.displayMetrics?.density ?: 1f
        val world = 256 * 2.0.pow(camera.zoom.toDouble())
        val halfWidth = (view?.width ?: 0) / dp / 2 / world * 360
        val halfHeight = (view?.height ?: 0) / dp / 2 / world * 2 * PI
        val y = ln(tan(PI / 4 + Math.toRadians(camera.target.latitude) / 2))
        fun latitude(y: Double) = Math.toDegrees(2 * atan(exp(y)) - PI / 2)
        val (south, north) = latitude(y - halfHeight) to latitude(y + halfHeight)
        val (west, east) = camera.target.longitude - halfWidth to camera.target.longitude + halfWidth
        return VisibleRegion(LatLng(south, west), LatLng(south, east), LatLng(north, west), LatLng(north, east),
            LatLngBounds(LatLng(south, west), LatLng(north, east)))
    }

    /** The one callback method of a listener the map wraps (its obfuscated interface has a single call besides asBinder). */
    private fun callbackOf(type: Class<*>): Method = type.methods.first { it.parameterCount == 0 && it.name != "asBinder" }

    /** Default answers: an interface gets a proxy that answers the same way, numbers 0, flags false, the rest null. */
    private fun answer(method: Method): Any? = when (val type = method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> if (type.isInterface) proxy(type) { m, _ -> answer(m) } else null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, handler: (Method, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "ReadyGoogleMap(${type.simpleName})"
                "asBinder" -> null
                else -> handler(method, args ?: emptyArray())
            }
        } as T
}
