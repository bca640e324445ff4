package unnamed

import kotlinx.coroutines.CoroutineScope

// loader を呼び、その結果を返すコルーチン本体
internal fun <T> returningContinuation(loader: suspend () -> T): suspend CoroutineScope.() -> T = {
    loader()
}

// loader を呼ぶだけのコルーチン本体
internal fun launchingContinuation(loader: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    loader()
}
