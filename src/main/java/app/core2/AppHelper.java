/*
 * Groups a config-source implementation with static helpers. getIntConfig narrows a long flag
 * value to an int. resolveApplication pulls the Application out of a dependency scope and turns
 * any lookup failure into MissingAndroidContextException. Two small predicates test media content
 * URIs and null-tolerant string equality. The Context constructor creates the shared
 * AdConfigManager only when none exists yet, so later instances reuse it. Static fields hold
 * prebuilt config and settings clients, two ready instances and a CONDITION_FALSE result.
 */
package app.core2;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.measurement.ConfigClient;
import com.google.android.gms.internal.measurement.FlagSupplier;
import com.google.android.gms.internal.measurement.SettingsClient;
import da.ConditionResult;
import da.ConfigKeys;
import da.ConfigSource;
import app.error.MissingAndroidContextException;
import l6.AdConfigManager;
import s1.StateToken;
import function.Function0;
import th.Intrinsics;
import th.Reflection;
import ul.Scope;

import java.util.List;

public final class AppHelper implements ConfigSource {
    public static AppHelper sharedInstance;
    public static final ConfigClient configClient = new ConfigClient();
    public static final SettingsClient settingsClient = new SettingsClient();

    public static final AppHelper defaultInstance = new AppHelper();
    public static final AppHelper fallbackInstance = new AppHelper();
    public static final ConditionResult conditionFalseValue = new ConditionResult("CONDITION_FALSE", 3);

    @Override
    public Object getIntConfig() {
        List keys = ConfigKeys.keys;
        // The cast keeps only the low 32 bits of the long: a flag of 4294967297 (2^32 + 1) comes
        // back as 1, not a clamped value.
        return (int) FlagSupplier.instance.get().longValue();
    }

    public boolean applyFlag(StateToken token, boolean b) {
        throw null;
    }

    public boolean tryUpdateState(StateToken token, boolean b) {
        throw null;
    }

    public boolean isStateValid(StateToken token, boolean b) {
        throw null;
    }

    public void reset() {
        throw null;
    }

    public void setTimeoutMillis(long l) {
        throw null;
    }

    public boolean updateState(StateToken token, boolean b) {
        throw null;
    }

    public void setEnabled(boolean b) {
        throw null;
    }

    public boolean canHandle(Function0 function0) {
        throw null;
    }

    public static final Application resolveApplication(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        try {
            // Any exception from the scope lookup, including a missing binding, is rethrown as
            // MissingAndroidContextException without the original cause.
            return (Application) scope.get(null, Reflection.getOrCreateKotlinClass(Application.class), null);
        } catch (Exception e) {
            throw new MissingAndroidContextException();
        }
    }

    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean objectsEqual(String value, Object other) {
        // The reference check makes two nulls or the same object equal. Otherwise a null value is
        // unequal to anything, and a non-null one defers to String.equals, so two separately built
        // "a" strings compare equal.
        if (value != other) {
            return value == null ? false : value.equals(other);
        }
        return true;
    }

    public AppHelper(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // The manager is built from the first context passed in; later constructions skip creation
        // and keep using that manager.
        if(AdConfigManager.instance == null){
            AdConfigManager.instance = new AdConfigManager(context);
        }
        Intrinsics.checkNotNull(AdConfigManager.instance);
    }

    public AppHelper() {
    }
}
