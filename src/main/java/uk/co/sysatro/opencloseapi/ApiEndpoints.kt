package uk.co.sysatro.opencloseapi

import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Base of the objects that hold a service's endpoint paths as constants marked [Opened] or
 * [Closed]. The paths are the values written in the service interface's Retrofit annotations.
 */
abstract class ApiEndpoints {

    /**
     * Path to type, read once from the constants of the subclass.
     */
    private val endpointTypes: Map<String, EndpointType> by lazy {
        javaClass.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == String::class.java }
            .associate { field ->
                val opened = field.isAnnotationPresent(Opened::class.java)
                val closed = field.isAnnotationPresent(Closed::class.java)
                field.isAccessible = true
                field.get(null) as String to when {
                    opened && !closed -> EndpointType.OPENED
                    closed && !opened -> EndpointType.CLOSED
                    else -> EndpointType.BOTH
                }
            }
    }

    /**
     * Registers these endpoints for the requests made through the given Retrofit service
     * interface. Registering the same service again replaces the earlier endpoints.
     */
    fun setApiServiceClass(apiServiceClass: KClass<*>) {
        registry[apiServiceClass.java] = this
    }

    /**
     * A path with template segments, such as "documents/{documentId}", takes the type of the
     * longest constant that is a whole-segment prefix of it.
     */
    internal fun endpointType(path: String): EndpointType =
        endpointTypes[path]
            ?: endpointTypes.keys
                .filter { path.startsWith("$it/") }
                .maxByOrNull { it.length }
                ?.let { endpointTypes.getValue(it) }
            ?: EndpointType.BOTH

    internal companion object {
        private val registry = ConcurrentHashMap<Class<*>, ApiEndpoints>()

        fun forService(apiServiceClass: Class<*>): ApiEndpoints? = registry[apiServiceClass]
    }
}
