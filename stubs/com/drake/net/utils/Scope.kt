// Stand-in for drake Net's coroutine scope helpers (com.drake.net.utils), not served: lifecycle-bound scopes whose failures are logged instead of crashing, and dispatcher switches.
package com.drake.net.utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Launches [block] as a child of [parent] on [dispatcher]; an exception ends only this block and is logged under [tag]. */
internal fun launchScope(parent: CoroutineScope, dispatcher: CoroutineDispatcher, tag: String, block: suspend CoroutineScope.() -> Unit): Job =
    parent.launch(dispatcher + CoroutineExceptionHandler { _, e -> Log.e(tag, "scope failed", e) }, block = block)

/**
 * Failures are only logged here; in Net, scopeNetLife hands them to its error handler, which shows
 * a toast by default.
 */
fun LifecycleOwner.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    launchScope(lifecycleScope, dispatcher, "NetScope", block)

fun LifecycleOwner.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    launchScope(lifecycleScope, dispatcher, "AndroidScope", block)

suspend fun <T> withDefault(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Default, block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
