/*
 * Keeps one shared string value, cached in memory and persisted with MmkvManager, and opens an
 * ARouter route that carries routePath. Callers use the single INSTANCE. Reading value goes to
 * storage only while the cache is empty, and saveValue writes to both the cache and storage.
 * observeValue chains these steps: when value is empty it fetches from the component provider,
 * saves the result, then rereads value for the callback.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class RouteStore private constructor() {
    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initialized = AtomicBoolean(false)
    /**
     * navigate does nothing while this stays empty.
     */
    var routePath: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Empty means not loaded yet, so an empty stored value is reread from storage on every access.
     */
    private var cachedValue = ""

    object SingletonHolder{
        val sharedStore = RouteStore()
    }

    // Falls back to the persisted value while nothing is cached
    val value: String
        get(){
            if (cachedValue.isEmpty()) {
                val mmkv = MmkvManager.getInstance().getMmkv(STORE_NAME)
                val decoded = mmkv.decodeString(VALUE_KEY,"") ?: ""
                cachedValue = decoded
            }
            return cachedValue
        }
    private  fun readComponentValue():String {
        val value = ComponentManager.getInstance().provider().readValue()
        return value ?: ""
    }
    fun observeValue(function: (String) -> Unit) {
        // If the provider returns null or empty, saveValue ignores it and the callback gets an
        // empty string.
        if (value.isEmpty()) {
            val value = ComponentManager.getInstance().provider().readValue()
            saveValue(value ?: "")
        }
        function(value)
    }

    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * Empty input is ignored, so this cannot clear the stored value.
     */
    fun saveValue(value: String) {
        if (value.isNotEmpty()) {
            cachedValue = value
            val mmkv = MmkvManager.getInstance().getMmkv(STORE_NAME)
            mmkv.encode(VALUE_KEY,value)
        }
    }

    fun navigate() {
        if (routePath.isNotEmpty()) {
            ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), routePath)
                    .navigation()
        }
    }
    companion object {
        @JvmField
        val STORE_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val VALUE_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Same object as SingletonHolder.sharedStore; the constructor is private.
         */
        @JvmStatic
        val INSTANCE = RouteStore.SingletonHolder.sharedStore
    }
}
