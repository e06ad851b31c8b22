/*
 * Runnable that, for kind 0, delivers arg as an event to a forwarding sink. For any other kind it
 * schedules a ChooseRightPetCloseListener for the given context on the main looper after a
 * randomized delay.
 */
package app.callbacks;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import eventsinks.ForwardingEventSink;
import events.EventData;
import events.EventSink;
import startup.ChooseRightPetCloseListener;

import java.util.Random;

public final class ProfileInstallRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ProfileInstallRunnable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EventSink eventSink = (EventSink) owner;
                ((ForwardingEventSink) eventSink).onEvent((EventData) arg);
                return;
            default:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) owner;
                Context context = (Context) arg;
                // getClass() serves only to throw if the initializer is null. Below, API 28 and
                // newer get the handler from ProfileInstallerInitializer.b_2.a and older ones get
                // a plain Handler. nextInt(1000) yields 0 to 999, so the post runs 5000 to 5999 ms
                // later.
                profileInstallerInitializer.getClass();
                // Delay the profile work by 5 to 6 seconds on the main looper
                (Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new ChooseRightPetCloseListener(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
        }
    }
}
