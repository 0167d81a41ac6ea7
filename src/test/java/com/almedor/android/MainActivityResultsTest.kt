package com.almedor.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.ui2.MediaPickerPermissionTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MainActivityResultsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @Test
    fun pickedDocumentComesBack() {
        val picked = scope.async { MediaPickerPermissionTask(2, activity).execute() }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        assertEquals("image/*", started.intent.type)
        val uri = Uri.parse("content://media/photo/7")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(uri, picked.getCompleted())
    }

    @Test
    fun audioPermissionAsksOnceAndReturnsTheAnswer() {
        val first = scope.async { MediaPickerPermissionTask(1, activity).execute() }
        val second = scope.async { MediaPickerPermissionTask(1, activity).execute() }
        assertEquals("PERMISSION_BUSY", second.getCompletionExceptionOrNull()?.message)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions.single())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(false, first.getCompleted())
        assertEquals(null, activity.secondaryJob)
    }
}
