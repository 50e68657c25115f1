/*
 * Provides general helpers used across the app: LiveData operators that merge two to four sources
 * or negate a boolean source, observers that detach themselves, wrap-around index arithmetic, list
 * fillers, version-aware Parcelable lookup, coroutine launchers and a weak-reference property
 * delegate. Each LiveData operator returns an object that registers itself with its sources at
 * creation, so it updates only while it is observed.
 */
package com.talteto.ixlmath.util

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Any source change recomputes combiner from the current values of both sources, each null until
 * set. postValue delivers on the main thread later, so the first result is never available
 * synchronously.
 */
fun <IN1, IN2, OUT> combine(
    a: LiveData<IN1>,
    b: LiveData<IN2>,
    combiner: (IN1?, IN2?) -> OUT
): LiveData<OUT> = object : MediatorLiveData<OUT>(), Observer<Any?> {

    // Suppresses updates while the sources are being registered
    var ignore = true

    // The flag is cleared only after both sources are added. The explicit update() then posts an
    // initial result even if neither source ever emits.
    init {
        addSource(a, this)
        addSource(b, this)
        ignore = false
        update()
    }

    override fun onChanged(value: Any?) {
        if (!ignore) update()
    }

    private fun update() {
        postValue(combiner(a.value, b.value))
    }
}

/**
 * Three-source variant with the same flow. The combiner is crossinline because it is invoked from
 * inside the anonymous object rather than directly in the inlined body.
 */
inline fun <IN1, IN2, IN3, OUT> combine(
    a: LiveData<IN1>,
    b: LiveData<IN2>,
    c: LiveData<IN3>,
    crossinline combiner: (IN1?, IN2?, IN3?) -> OUT
): LiveData<OUT> = object : MediatorLiveData<OUT>(), Observer<Any?> {

    var ignore = true

    init {
        addSource(a, this)
        addSource(b, this)
        addSource(c, this)
        ignore = false
        update()
    }

    override fun onChanged(value: Any?) {
        if (!ignore) update()
    }

    fun update() {
        postValue(combiner(a.value, b.value, c.value))
    }
}

/**
 * Four-source variant. Once the mediator is active, every source change triggers one update().
 */
inline fun <IN1, IN2, IN3, IN4, OUT> combine(
    a: LiveData<IN1>,
    b: LiveData<IN2>,
    c: LiveData<IN3>,
    d: LiveData<IN4>,
    crossinline combiner: (IN1?, IN2?, IN3?, IN4?) -> OUT
): LiveData<OUT> = object : MediatorLiveData<OUT>(), Observer<Any?> {

    var ignore = true

    init {
        addSource(a, this)
        addSource(b, this)
        addSource(c, this)
        addSource(d, this)
        ignore = false
        update()
    }

    override fun onChanged(value: Any?) {
        if (!ignore) update()
    }

    fun update() {
        postValue(combiner(a.value, b.value, c.value, d.value))
    }
}

fun MutableLiveData<Boolean>.invert() {
    // Flips true to false and false to true. A null value compares unequal to false, so it becomes
    // false.
    value = value == false
}

fun LiveData<Boolean>.inverse(): LiveData<Boolean> = object : MediatorLiveData<Boolean>(),
    Observer<Boolean> {

    init {
        addSource(this@inverse, this)
        // Seeds the negated value so it is readable before any observer attaches. Later changes go
        // through onChanged.
        value = this@inverse.value == false
    }

    override fun onChanged(value: Boolean) {
        this.value = value != true
    }
}

inline fun <T1, T2, R> letBoth(first: T1?, second: T2?, block: (T1, T2) -> R): R? {
    return if (first != null && second != null) block(first, second)
    else null
}

/**
 * Steps back with wrap-around. For example, index 0 with length 5 gives (0 - 1 + 5).mod(5) = 4. A
 * length of 0 throws ArithmeticException.
 */
fun Int.decrementWrapped(length: Int) = (this - 1 + length).mod(length)

/**
 * Index 4 with length 5 gives 5.mod(5) = 0.
 */
fun Int.incrementWrapped(length: Int) = (this + 1).mod(length)

/**
 * Returns null when name is null or matches no constant exactly; the match is case-sensitive.
 */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String?): T? {
    return try {
        name?.let { enumValueOf<T>(it) }
    } catch (ex: IllegalArgumentException) {
        null
    }
}

fun View.detachFromParent() {
    (parent as? ViewGroup)?.let { group ->
        group.layoutTransition = null
        // The transition is cleared first so the removal is not animated.
        group.removeViewInLayout(this)
    }
}

/**
 * The comparison is strict, so it returns false when running exactly on the given version.
 */
fun isAboveOSVersion(version: Int) = Build.VERSION.SDK_INT > version

fun launchIn(
    scope: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) {
    // Each call creates a fresh scope that belongs to no lifecycle, so nothing cancels the
    // coroutine. launchJobIn returns the Job so the caller can cancel it.
    CoroutineScope(scope).launch {
        block()
    }
}

fun launchJobIn(
    scope: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    return CoroutineScope(scope).launch {
        block()
    }
}

inline fun <reified T : Any> Any.takeIfInstance(): T? {
    return if (this is T) this else null
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 and later take the type-checked overload with T's class; older versions use the
    // deprecated untyped call.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key)
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable<T>(key)
}

/**
 * Produces space-separated title case. For example, "hELLO wORLD" becomes "Hello World". Repeated
 * spaces yield empty words, so the original spacing is kept.
 */
fun toCamelCase(text: String?): String? {
    if (text == null || text.isEmpty()) {
        return text
    }

    val words: MutableList<String> = text.split(" ").toMutableList()
    var camelString = ""

    for (word in words) {
        val capitalizedPart = word.take(1).uppercase(Locale.ROOT)
        val restOfWord = word.drop(1).lowercase(Locale.ROOT)
        camelString += "$capitalizedPart$restOfWord "
    }

    // Removes the space appended after the last word.
    return camelString.dropLast(1)
}

inline fun <T> MutableList<T>.addAllWithLimit(
    collection: Collection<T>,
    limit: Int
) {
    // Stops as soon as the list reaches the limit. For example, size 3, limit 5 and four items
    // adds only 2.
    for (it in collection) {
        if (this.size >= limit) return
        add(it)
    }
}

fun <T : View> T.postWithDelay(delay: Int, callback: (T) -> Unit) {
    postDelayed({ callback(this) }, delay.toLong())
}

inline fun <reified T> MutableList<T>.addMany(
    amount: Int,
    crossinline creator: (Int) -> T
) {
    // The creator receives indices 0 until amount. An amount of zero or less adds nothing.
    for (i in 0 until amount) {
        add(creator(i))
    }
}

inline fun <reified T> listOfMany(amount: Int, factory: () -> T) =
    mutableListOf<T>().let {
        for (i in 0 until amount) {
            it.add(factory())
        }
        return@let it
    }

fun MutableLiveData<Int>.increment(amount: Int) {
    // A null value counts as 0.
    value = (value ?: 0) + amount
}

fun <T> LiveData<T>.observeWhile(
    lifecycleOwner: LifecycleOwner, onChanged: (T) -> Boolean
) = object : Observer<T> {
    // The observer stays registered while the callback returns true. It is also dropped when the
    // owner is destroyed, and it is returned so callers can remove it earlier.
    override fun onChanged(value: T) {
        if (!onChanged.invoke(value)) {
            this@observeWhile.removeObserver(this)
        }
    }
}.also { observe(lifecycleOwner, it) }

inline fun <reified T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) = observe(lifecycleOwner, object : Observer<T> {
    override fun onChanged(value: T) {
        observer.onChanged(value)
        // Removal happens after the first delivered value, which may be an already-stored value
        // replayed when the owner starts.
        this@observeOnce.removeObserver(this)
    }
})

fun View.getRect() = Rect(left, top, right, bottom)

inline fun <reified T> MutableLiveData<T>.refresh() {
    // Reassigning the same value renotifies active observers. setValue must run on the main
    // thread.
    value = value
}

inline fun <T> weakReference(initialValue: T? = null): ReadWriteProperty<Any?, T?> =
    object : ReadWriteProperty<Any?, T?> {

        // Only a weak reference is held, so the getter can return null after garbage collection
        // even when a non-null value was set.
        var t: WeakReference<T?> = WeakReference(initialValue)

        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = t.get()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            t = WeakReference(value)
        }
    }
