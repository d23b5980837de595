/*
 * Exception handler element whose key is supplied by the caller; NotifyService passes
 * CoroutineExceptionHandler.Key, so its coroutines send uncaught failures here, where only a stack
 * trace is printed.
 */
package com.mirevik.optimize.booster.junkcleaner.master.service

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ServiceExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The exception is logged and stops at this handler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
