/*
 * Holds a native ad loader that may arrive later, running one waiting action when it arrives, or
 * at once if already present.
 */
package ru.almeto.admodule

import ru.almeto.admodule.nativead.NativeAdLoader

class NativeAdPromise(
    val index: Int
) {

    private var nativeAdLoader: NativeAdLoader? = null

    private val syncRoot = Object()

    private var runnable: Runnable? = null

    fun passLoader(loader: NativeAdLoader) {
        synchronized(syncRoot) {
            nativeAdLoader = loader
            runnable?.run()
        }
    }

    fun whenComplete(action: Runnable) {
        synchronized(syncRoot) {
            if (nativeAdLoader != null) {
                action.run()
            } else {
                this.runnable = action
            }
        }
    }

    /**
     * Throws if no loader has been passed yet.
     */
    fun getLoader(): NativeAdLoader {
        return nativeAdLoader!!
    }

}
