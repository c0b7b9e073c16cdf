/*
 * Process-wide holder of one Timings record. The singleton is created eagerly, but timings stays
 * null until it is set. A Timings record holds the offer cache's start and end times and gathers
 * the SKUs that failed.
 */
package performance

/** Start-up timings of the premium parts (offer cache), with the offers that failed to load. */
class PerformanceTracker private constructor() {
    class Timings(var offersCacheStart: Long?) {
        var offersCacheEnd: Long? = null
        val failedSkus: MutableList<String> = mutableListOf()
    }

    var timings: Timings? = null

    companion object {
        private val instance = PerformanceTracker()

        @JvmStatic
        fun getInstance() = instance
    }
}
