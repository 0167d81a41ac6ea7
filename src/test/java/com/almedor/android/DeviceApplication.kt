package com.almedor.android

import java.net.URL

/**
 * The app's Application under Robolectric (robolectric.properties), like a device in one respect: an http URL opens
 * Android's own HttpURLConnection (com.android.okhttp, in android-all), which the app's ktor Android engine meets there,
 * not the JDK's, which drops the body of an error answer to a POST and refuses PATCH. Set once for the JVM. And its keystore.
 */
class DeviceApplication : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        // A device's keystore (the stand-in), where the app keeps its drafts' key.
        keystore.AndroidKeyStore.install()
        if (System.getProperty("almedor.androidHttp") == null) {
            System.setProperty("almedor.androidHttp", "on")
            URL.setURLStreamHandlerFactory { if (it == "http") com.android.okhttp.HttpHandler() else null }
        }
    }
}
