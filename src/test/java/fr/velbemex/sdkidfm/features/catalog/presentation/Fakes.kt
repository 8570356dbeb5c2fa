package fr.velbemex.sdkidfm.features.catalog.presentation

import android.os.Looper
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

/** An interface whose named methods answer from [answers]; void ones do nothing, any other call fails. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val answer = answers.toMap()[method.name]
        when {
            answer != null -> answer(args ?: emptyArray<Any?>())
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "toString" -> T::class.java.simpleName
            method.returnType == Void.TYPE -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as T

fun on(name: String, answer: (Array<out Any?>) -> Any?) = name to answer

/** Runs the main looper until [done] holds, while the view model's IO work finishes on its own threads. */
fun settle(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        Thread.sleep(10)
    }
    throw AssertionError("the view model did not settle")
}
