package com.cysafen.sdk.ugap.common.db

import android.content.Context
import com.esotericsoftware.kryo.Kryo
import com.snappydb.DB
import com.snappydb.DBFactory
import com.snappydb.SnappydbException
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test helper: snappydb keeps its store in a native library built for Android only, so on the
 * host JVM the store the SDK opens is an in-memory map. Use with
 * `@Config(shadows = [ShadowDBFactory::class], instrumentedPackages = ["com.snappydb"])`.
 */
@Implements(DBFactory::class)
class ShadowDBFactory {
    companion object {
        val values = HashMap<String, Any?>()

        @JvmStatic
        @Implementation
        fun open(context: Context, vararg kryos: Kryo): DB {
            var open = true
            return Proxy.newProxyInstance(DB::class.java.classLoader, arrayOf(DB::class.java)) { _, method, args ->
                val key = args?.getOrNull(0) as? String
                when (method.name) {
                    "isOpen" -> open
                    "close" -> { open = false; null }
                    "destroy" -> { values.clear(); null }
                    "exists" -> values.containsKey(key)
                    "del" -> { values.remove(key); null }
                    else -> when {
                        method.name.startsWith("put") -> { values[key!!] = args[1]; null }
                        method.name.startsWith("get") ->
                            if (values.containsKey(key)) values[key] else throw SnappydbException("no $key")
                        else -> throw UnsupportedOperationException(method.name)
                    }
                }
            } as DB
        }
    }
}
