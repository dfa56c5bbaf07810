package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import app.handlers.ActivityHelpers;

import sync.LockHolder;
import views.ViewFinder;

/**
 * Static helpers that call the Context overloads taking flags. These need API 26 or later.
 */
public abstract class ReceiverCompat {

    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver, IntentFilter filter,
                                          String broadcastPermission, Handler scheduler, int flags) {
        // A non-exported receiver with no permission is instead guarded by a permission named
        // after the package, such as p.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION for package p. The
        // app must hold that permission, or this throws.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0
                && broadcastPermission == null) {
            Object lock = LockHolder.lock;
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

            if (ViewFinder.checkPermission(context, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException(ActivityHelpers.concat3
                        ("Permission ", permission, " is required by your application to receive broadcasts, please add " +
                                "it to your manifest"));
            }

            // On this path the flags are not passed on at all.
            return context.registerReceiver(receiver, filter, permission, scheduler);
        }

        // Of the given flags, only RECEIVER_VISIBLE_TO_INSTANT_APPS is passed through.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler,
                flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }


    public static ComponentName startForegroundCompat(Context context, Intent service) {
        return context.startForegroundService(service);
    }

}
