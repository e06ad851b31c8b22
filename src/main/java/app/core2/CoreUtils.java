/*
 * Gathers unrelated static helpers together with three interface implementations. The static
 * methods pack two floats into a long, report an error to the analytics agent, build instance
 * keys, run scope hooks, run a block and settle its result against an old context, and call a
 * named function on an object. The instance methods build an AES-GCM-SIV key description, create a
 * wg2, and return a value read through lc_2.d.c. No method here writes a static field.
 */
package app.core2;

import com.google.android.gms.internal.ads.af2;
import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.ads.fm2;
import com.google.android.gms.internal.ads.gi2;
import com.google.android.gms.internal.ads.hg2;
import com.google.android.gms.internal.ads.if2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.rc2;
import com.google.android.gms.internal.ads.sc2;
import com.google.android.gms.internal.ads.si2;
import com.google.android.gms.internal.ads.tc2;
import com.google.android.gms.internal.ads.ti2;
import com.google.android.gms.internal.ads.uw0;
import com.google.android.gms.internal.ads.we2;
import com.google.android.gms.internal.ads.wg2;
import com.google.android.gms.internal.ads.xe2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CoreUtils implements xe2, af2, da.r1_2 {

    public static final uw0 sharedBuffer = new uw0();

    public static final CoreUtils firstInstance = new CoreUtils();
    public static final CoreUtils secondInstance = new CoreUtils();
    public static final CoreUtils thirdInstance = new CoreUtils();
    /**
     * These tokens are compared by identity; runWithRecovery returns COROUTINE_SUSPENDED when the
     * old context answers with completingWaitingToken.
     */
    public static final da.w6_2 completingAlreadyToken = new da.w6_2("COMPLETING_ALREADY", 3);
    public static final da.w6_2 completingWaitingToken = new da.w6_2("COMPLETING_WAITING_CHILDREN", 3);
    public static final da.w6_2 completingRetryToken = new da.w6_2("COMPLETING_RETRY", 3);
    public static final da.w6_2 tooLateToCancelToken = new da.w6_2("TOO_LATE_TO_CANCEL", 3);
    public static final da.w6_2 sealedToken = new da.w6_2("SEALED", 3);
    public static final ik.n0_2 falseHolder = new ik.n0_2(false);
    public static final ik.n0_2 trueHolder = new ik.n0_2(true);

    /**
     * Places y's raw bits in the high 32 bits and x's raw bits in the low 32 bits.
     */
    public static final long packFloats(float y, float x) {
        long yBits = (long)Float.floatToIntBits(y) << 32;
        // The mask stops a negative x from sign-extending over y. For x = -1f the bits are
        // 0xBF800000, which widen to 0xFFFFFFFFBF800000, and the mask cuts that back to
        // 0x00000000BF800000.
        long xBits = (long)Float.floatToIntBits(x) & 4294967295L;
        return yBits | xBits;
    }

    /**
     * Queues an ErrorReport on the agent's core only when the agent is initialized and b.a_2.a()
     * returns true; otherwise the error is dropped without any message.
     */
    public static void logError(String errorId, String message, Throwable throwable) {
        Map extraParams = Collections.emptyMap();
        AtomicBoolean initialized = AnalyticsAgent.initialized;
        if (initialized.get() && b.a_2.a()) {
            TaskBase core = AnalyticsAgent.getCore();
            // Reading the flag a second time catches it turning false after the first check, in
            // which case a warning is logged instead of a report.
            if (!initialized.get()) {
                b9.d_2.f(2, "Invalid call to onError. Flurry is not initialized");
            } else {
                // The timestamp is taken at call time, before the report is queued, and params is
                // a fresh copy of extraParams, which is always empty here.
                long currentTimeMillis = System.currentTimeMillis();
                HashMap params = new HashMap<>();
                if (extraParams != null) {
                    params.putAll(extraParams);
                }
                core.submit(new ErrorReport(errorId, currentTimeMillis, message, throwable, params));
            }
        }
    }

    /**
     * Builds "<class part>:<qualifier value>:<scopeQualifier>", where the class part is whatever
     * vl.a_2.a returns; a null qualifier or a null value leaves the middle empty, as in
     * "X::scope".
     */
    public static final String createInstanceKey(zh.d_2 clazz, sl.a_2 qualifier, sl.a_2 scopeQualifier) {
        String value;
        th.j_2.f(clazz, "clazz");
        th.j_2.f(scopeQualifier, "scopeQualifier");
        if (qualifier == null || (value = qualifier.getValue()) == null) {
            value = "";
        }
        return vl.a_2.a(clazz) + ':' + value + ':' + scopeQualifier;
    }

    public static final void onScopeEntered(pi.b_2 context, pi.c_2 location, ii.e_2 scopeOwner, gj.e_2 name) {
        th.j_2.f(context, "<this>");
        th.j_2.f(scopeOwner, "scopeOwner");
        th.j_2.f(name, "name");
    }

    public static final void onScopeReleased(pi.b_2 context, 
    pi.c_2 location, ii.f0_2 scopeOwner, 
    gj.e_2 name) {
        th.j_2.f(context, "<this>");
        th.j_2.f(scopeOwner, "scopeOwner");
        th.j_2.f(name, "name");
        scopeOwner.c().b();
        String asString = name.b();
        th.j_2.e(asString, "name.asString()");
    }

    /**
     * Always throws IllegalStateException once the node passes its check, so callers never receive
     * a return value.
     */
    public static final s1.w_2 requireOwner(s1.k_2 node) {
        th.j_2.f(node, "<this>");
        throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
    }

    /**
     * Runs block with newContext and oldContext, turning any throwable into an ik.p_2 result
     * instead of letting it escape. A suspended result is passed straight back; any other result
     * goes to oldContext.P, and that answer decides the outcome.
     */
    public static final Object runWithRecovery(nk.r_2 oldContext, nk.r_2 newContext, sh.p_2 block) {
        Object result;
        try {
            th.b0_2.d(2, block);
            result = block.A(newContext, oldContext);
        } catch (Throwable th2) {
            result = new ik.p_2(th2, false);
        }
        Object COROUTINE_SUSPENDED = mh.a_2.COROUTINE_SUSPENDED;
        if (result != COROUTINE_SUSPENDED) {
            Object state = oldContext.P(result);
            // completingWaitingToken also ends in suspension; an ik.p_2 state has its field a
            // rethrown unchanged; any other state is unwrapped.
            if (state == completingWaitingToken) {
                return COROUTINE_SUSPENDED;
            }
            if (state instanceof ik.p_2) {
                throw sneakyThrow(((ik.p_2) state).a);
            }
            return unwrapResult(state);
        }
        return COROUTINE_SUSPENDED;
    }

    /**
     * Returns the non-null field a of an ik.v0_2 box, and returns obj itself in every other case,
     * including a null obj or a null field.
     */
    public static final Object unwrapResult(Object obj) {
        Object box;
        if (obj instanceof ik.v0_2) {
            box = (ik.v0_2) obj;
        } else {
            box = null;
        }
        if (box != null) {
            ik.u0_2 state = ((ik.v0_2) box).a;
            if (state != null) {
                return state;
            }
        }
        return obj;
    }

    /**
     * Looks up call.c on target. A property the target has must be a j_2, which is invoked with
     * scope and arguments, and any other kind of property throws. Only a target without that name
     * gets the built-in "hasOwnProperty", so an own property with that name takes its place.
     */
    public static com.google.android.gms.internal.measurement.p_2 callObjectFunction(
    com.google.android.gms.internal.measurement.l_2 target, 
    com.google.android.gms.internal.measurement.t_2 call, 
    com.google.android.gms.internal.measurement.e4_2 scope, ArrayList arguments) {
        String functionName = call.c;
        if (target.zzt(functionName)) {
            com.google.android.gms.internal.measurement.p_2 property = target.e(functionName);
            if (property instanceof com.google.android.gms.internal.measurement.j_2) {
                return ((com.google.android.gms.internal.measurement.j_2) property).a(scope, arguments);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", functionName));
        } else if ("hasOwnProperty".equals(functionName)) {
            com.google.android.gms.internal.measurement.c5_2.h("hasOwnProperty", 1, arguments);
            // The single argument is evaluated in scope and its zzi() result is looked up on
            // target, giving p_2.k0 when it is present and p_2.l0 when it is not.
            if (target.zzt(scope.b((com.google.android.gms.internal.measurement.p_2) arguments.get(0)).zzi())) {
                return com.google.android.gms.internal.measurement.p_2.k0;
            }
            return com.google.android.gms.internal.measurement.p_2.l0;
        } else {
            throw new IllegalArgumentException(String.format("Object has no function %s", functionName));
        }
    }

    /**
     * Builds an AES-GCM-SIV key description from a type URL, a key format that carries
     * parameters.k as the key size, and an output prefix chosen from the variant.
     */
    @Override
    public if2 b(pr0 input) throws GeneralSecurityException {
        sc2 parameters = (sc2) input;
        we2 serialization = tc2.a;
        si2 keyBuilder = ti2.x();
        keyBuilder.j("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        fm2 formatBuilder = gi2.z();
        int keySize = parameters.k;
        formatBuilder.h();
        gi2.C((gi2) formatBuilder.d, keySize);
        keyBuilder.l(((gi2) formatBuilder.f()).c());
        rc2 variant = parameters.l;
        int outputPrefix;
        // Variants are tested in order: rc2.b gives 2, rc2.c gives 5, rc2.d gives 4, and anything
        // else, null included, throws GeneralSecurityException.
        if (rc2.b.equals(variant)) {
            outputPrefix = 2;
        }
        else if (rc2.c.equals(variant)) {
            outputPrefix = 5;
        }
        else {
            if (!rc2.d.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
            }
            outputPrefix = 4;
        }
        keyBuilder.i(outputPrefix);
        return if2.a((ti2) keyBuilder.f());
    }

    /**
     * The key only has to be an hg2, or the cast throws; none of its fields are read, and each
     * call returns a new wg2.
     */
    @Override
    public Object c(bb_2 key) throws GeneralSecurityException {
        hg2 parameters = (hg2) key;
        return new wg2();
    }

    @Override
    public Object zza_2() {
        List list = da.t1_2.a;
        return ((mc_2) lc_2.d.c.zza()).zza();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is, and the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
