/*
 * Keeps one shared pool of values looked up from a configuration map, split into six tiers, each
 * value paired with a fixed numeric id. setConfig stores the map and copies each present value
 * into its tier's pending list. The activate methods pass pending entries to AdPreloadManager2 for
 * background preloading and move them to the tier's ready list. The pick methods then return a
 * value per tier, preferring a random ready entry over the oldest pending one.
 */
package unnamed

class EndpointPool private constructor() {

    /**
     * Holds the last non-null map given to setConfig and stays null until then.
     */
    private var config: Map<String, String>? = null
    /**
     * Each key property is a lookup key into the config map, and each id property is the number
     * stored beside its value. The setters are private and no method here reassigns them.
     */
    var primaryKeyA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var primaryIdA: Int = 1000001
        private set
    var primaryKeyB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var primaryIdB: Int = 1000002
        private set
    var primaryKeyC: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var primaryIdC: Int = 1000003
        private set
    var primaryKeyD: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var primaryIdD: Int = 1000004
        private set
    var primaryKeyE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var primaryIdE: Int = 1000005
        private set
    var secondaryKeyA: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var secondaryIdA: Int = 1000011
        private set
    var secondaryKeyB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var secondaryIdB: Int = 1000012
        private set
    var secondaryKeyC: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var secondaryIdC: Int = 1000013
        private set
    var tertiaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var tertiaryId: Int = 1000021
        private set
    var quaternaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var quaternaryId: Int = 1000031
        private set
    var quinaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var quinaryId: Int = 1000041
        private set
    var senaryKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private set
    var senaryId: Int = 1000051
        private set

    // Entries move from a pending list to its ready list once they have been preloaded.
    private val primaryPending = ArrayList<Pair<String, Int>>()
    /**
     * In each pair, the first element is the looked-up map value and the second is the tier's id.
     * So the destructured key in the activate methods is that value, not the lookup key.
     */
    private val primaryReady = ArrayList<Pair<String, Int>>()
    private val secondaryPending = ArrayList<Pair<String, Int>>()
    private val secondaryReady = ArrayList<Pair<String, Int>>()
    private val tertiaryPending = ArrayList<Pair<String, Int>>()
    private val tertiaryReady = ArrayList<Pair<String, Int>>()
    private val quaternaryPending = ArrayList<Pair<String, Int>>()
    private val quaternaryReady = ArrayList<Pair<String, Int>>()
    private val quinaryPending = ArrayList<Pair<String, Int>>()
    private val quinaryReady = ArrayList<Pair<String, Int>>()
    private val senaryPending = ArrayList<Pair<String, Int>>()
    private val senaryReady = ArrayList<Pair<String, Int>>()

    /**
     * Tiers fill in property order, so primary pending holds A, B, C, D, E for whichever keys are
     * present, and a missing key adds nothing. Each call appends, so loading the same map twice
     * leaves every value in pending twice.
     */
    private fun loadFromMap(map: Map<String, String>?) {
        map?.get(primaryKeyA)?.let { primaryPending.add(it to primaryIdA) }
        map?.get(primaryKeyB)?.let { primaryPending.add(it to primaryIdB) }
        map?.get(primaryKeyC)?.let { primaryPending.add(it to primaryIdC) }
        map?.get(primaryKeyD)?.let { primaryPending.add(it to primaryIdD) }
        map?.get(primaryKeyE)?.let { primaryPending.add(it to primaryIdE) }
        map?.get(secondaryKeyA)?.let { secondaryPending.add(it to secondaryIdA) }
        map?.get(secondaryKeyB)?.let { secondaryPending.add(it to secondaryIdB) }
        map?.get(secondaryKeyC)?.let { secondaryPending.add(it to secondaryIdC) }
        map?.get(tertiaryKey)?.let { tertiaryPending.add(it to tertiaryId) }
        map?.get(quaternaryKey)?.let { quaternaryPending.add(it to quaternaryId) }
        map?.get(quinaryKey)?.let { quinaryPending.add(it to quinaryId) }
        map?.get(senaryKey)?.let { senaryPending.add(it to senaryId) }
    }

    fun getConfig(): Map<String, String>? = config

    /**
     * If ready is empty and pending holds values for A and C, this returns A's value until
     * activation. It returns an empty string when both lists are empty. No pick method removes an
     * entry.
     */
    fun pickPrimaryKey(): String {
        return if (primaryReady.size > 0) primaryReady[primaryReady.indices.random()].first else if (primaryPending.size > 0) primaryPending[0].first else ""
    }

    fun pickSecondaryKey(): String {
        return if (secondaryReady.size > 0) secondaryReady[secondaryReady.indices.random()].first else if (secondaryPending.size > 0) secondaryPending[0].first else ""
    }

    fun pickTertiaryKey(): String {
        return if (tertiaryReady.size > 0) tertiaryReady[tertiaryReady.indices.random()].first else if (tertiaryPending.size > 0) tertiaryPending[0].first else ""
    }

    fun pickQuaternaryKey(): String {
        return if (quaternaryReady.size > 0) quaternaryReady[quaternaryReady.indices.random()].first else if (quaternaryPending.size > 0) quaternaryPending[0].first else ""
    }

    fun pickQuinaryKey(): String {
        return if (quinaryReady.size > 0) quinaryReady[quinaryReady.indices.random()].first else if (quinaryPending.size > 0) quinaryPending[0].first else ""
    }

    fun pickSenaryKey(): String {
        return if (senaryReady.size > 0) senaryReady[senaryReady.indices.random()].first else if (senaryPending.size > 0) senaryPending[0].first else ""
    }

    /**
     * A null map is ignored, so neither config nor any pending list changes.
     */
    fun setConfig(config: Map<String, String>?) {
        config?.let {
            this.config = it
            loadFromMap(it)
        }
    }

    /**
     * Each entry is handed to preloadInBackground first and then appended to ready. The pending
     * list is cleared only after its loop, because removing inside the for loop would break
     * iteration. Tiers run in the order primary, secondary, senary, tertiary, quinary, quaternary,
     * which fixes the order of the preload calls.
     */
    fun activateAll() {
        for ((key, id) in primaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            primaryReady.add(key to id)
        }
        primaryPending.clear()
        for ((key, id) in secondaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            secondaryReady.add(key to id)
        }
        secondaryPending.clear()
        for ((key, id) in senaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            senaryReady.add(key to id)
        }
        senaryPending.clear()
        for ((key, id) in tertiaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            tertiaryReady.add(key to id)
        }
        tertiaryPending.clear()
        for ((key, id) in quinaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            quinaryReady.add(key to id)
        }
        quinaryPending.clear()
        for ((key, id) in quaternaryPending) {
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            quaternaryReady.add(key to id)
        }
        quaternaryPending.clear()
    }

    /**
     * Moves at most the oldest entry from each of the primary, secondary, senary and tertiary
     * tiers. For example, three primary pending values need three calls to drain.
     */
    fun activateOneFromEach() {
        if (primaryPending.size > 0) {
            // The size check above keeps removeFirst off an empty list, where it would throw
            // NoSuchElementException.
            val (key, id) = primaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            primaryReady.add(key to id)
        }
        if (secondaryPending.size > 0) {
            val (key, id) = secondaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            secondaryReady.add(key to id)
        }
        if (senaryPending.size > 0) {
            val (key, id) = senaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            senaryReady.add(key to id)
        }
        if (tertiaryPending.size > 0) {
            val (key, id) = tertiaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            tertiaryReady.add(key to id)
        }
    }

    /**
     * Does the same one-entry step as activateOneFromEach, for quinary and then quaternary, which
     * that method leaves alone.
     */
    fun activateQuinaryAndQuaternary() {
        if (quinaryPending.size > 0) {
            val (key, id) = quinaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            quinaryReady.add(key to id)
        }
        if (quaternaryPending.size > 0) {
            val (key, id) = quaternaryPending.removeFirst()
            AdPreloadManager2.getInstance().preloadInBackground(key, id)
            quaternaryReady.add(key to id)
        }
    }

    object Holder {
        /**
         * The private constructor makes this the only instance, and it is created when Holder
         * initializes.
         */
        private val instance = EndpointPool()

        fun getInstance(): EndpointPool = instance
    }

    companion object {
        private val instance = Holder.getInstance()

        @JvmStatic
        fun getInstance(): EndpointPool = instance
    }
}
