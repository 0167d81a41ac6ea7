/*
 * Wraps single Android platform calls in static methods, so the fixed channel ids and constants
 * live in one place. createMessageChannel, getMessageChannel and createMessageBuilder share one
 * channel id string. All three must keep the same string, or notifications built here will not
 * land in the created channel.
 */
package app.ui2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.StrictMode;
import android.view.ViewStructure;

import com.almedor.android.AlmeDorMessagingService;

public abstract class SystemCalls {
    public static NotificationChannel createMessageChannel(String name) {
        // Importance 3 here, against 4 for the availability channel, gives message notifications
        // the lower level of the two.
        return new NotificationChannel("almedor_messages", name, 3);
    }

    public static NotificationChannel getMessageChannel(NotificationManager manager) {
        return manager.getNotificationChannel("almedor_messages");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setPasswordInputType(ViewStructure structure) {
        structure.setInputType(129);
    }

    public static void setImportantForAutofillYes(k2.v_2 view) {
        view.setImportantForAutofill(1);
    }

    public static boolean requestPinWidget(AppWidgetManager manager, ComponentName provider) {
        // Passes no extras and no success callback; the boolean only reports whether the pin
        // request could be started, not whether the widget was pinned.
        return manager.requestPinAppWidget(provider, null, null);
    }

    public static Notification.Builder createMessageBuilder(AlmeDorMessagingService context) {
        return new Notification.Builder(context, "almedor_messages");
    }

    public static void noOp() {}
}
