// Stand-in for Firebase's app, installations and metadata, and the Play services client: no Play services here.
package app.platform

import android.content.Context
import app.async.Task
import java.util.UUID
import java.util.concurrent.ThreadFactory

object ApiDefaults {
    val OPTIONS = Any()
}

class ApiSettings {
    companion object {
        val DEFAULT = ApiSettings()
    }
}

class PlayServicesClient(val context: Context, val service: Any, val options: Any, val settings: ApiSettings) {
    companion object {
        val SERVICE = Any()
    }
}

/** The app instance; checkAlive throws once it is deleted (never here). */
class AppInstance(val context: Context) {
    fun checkAlive() {}
}

interface InstallationsApi

/** Hands out one installation id per client. */
class InstallationsClient : InstallationsApi {
    private val id = UUID.randomUUID().toString()

    fun fetchId(): Task<Any?> = Task.forResult(id)
}

/** Play services metadata: there is none, so versions and implementation type are 0. */
class DeviceMetadata(val context: Context) {
    fun versionCode(): Int = 0

    fun implementationType(): Int = 0

    companion object {
        @JvmStatic fun defaultSenderId(app: AppInstance): String = app.context.packageName
    }
}

class LabeledThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name)
}
