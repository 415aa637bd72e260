// Stand-in for drake Net's ViewModel scopes, which Net declares in package androidx.lifecycle (not served): coroutines tied to viewModelScope whose failures are logged instead of crashing.
package androidx.lifecycle

import com.drake.net.utils.launchScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    launchScope(viewModelScope, dispatcher, "NetScope", block)

fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    launchScope(viewModelScope, dispatcher, "AndroidScope", block)
