/*
 * One adapter class standing in for several callback interfaces. Each method casts the single
 * delegate to the type its role needs, so the role an instance can serve depends on the delegate
 * it was built with. The main path turns content committed by an input method into a ClipData
 * payload and hands it to the view's receive-content pipeline, first requesting read permission
 * when the flags ask for it. The other methods forward to an executor or to library helpers on the
 * delegate.
 */
package input.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;

import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;

import camera.CaptureOptionsController;
import camera.ControllerTask;

import content.ReceivedContent;

import events.EventDispatcher;

import futures.FutureAdapter;

public final class CommitContentListenerAdapter
        implements OnCommitContentListener, EventDispatcher.Listener, com.applovin.exoplayer2.e.a_2.d_2,
        com.applovin.exoplayer2.c.i_2.a_2, FutureAdapter.Resolver,
        s_2.a_2 , com.google.android.material.tabs.d_2.b_2
{

    public final Object delegate;

    public CommitContentListenerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns true only when performReceiveContent consumed everything (returned null); a leftover
     * payload means false.
     */
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // For this role the delegate must be a View; any other type fails here with
        // ClassCastException.
        View view = (View) delegate;
        boolean supported = false;
        if (Build.VERSION.SDK_INT >= 25) {
            // Flag 1: the IME grants read permission on the content URI.
            if ((flags & 1) != 0) {
                try {
                    // If the permission request throws, the content is refused and false is
                    // returned before any payload is built.
                    inputContentInfo.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                final InputContentInfo inputContentInfoPlatformObj =
                        (InputContentInfo) inputContentInfo.impl.getWrappedInfo();

                // Copying opts instead of writing into it leaves the caller's Bundle unchanged
                // while the platform InputContentInfo is attached under the extra key.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO",
                        inputContentInfoPlatformObj);
            }
        }
        InputContentInfoCompat.InputContentInfoImpl impl = inputContentInfo.impl;
        final ClipData clip = new ClipData(impl.getDescription(),
                new ClipData.Item(impl.getContentUri()));
        ReceivedContent.Builder builder;
        // Source 2: content comes from the input method.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            builder = new ReceivedContent.Api31Builder(clip, 2);
        } else {
            builder = new ReceivedContent.CompatBuilder(clip, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            supported = true;
        }
        return supported;
    }

    @Override
    public Object runOnExecutor(FutureAdapter.Completer completer) {
        CaptureOptionsController worker = (CaptureOptionsController) delegate;
        worker.getClass();
        // Schedules a ControllerTask with opcode 0 and the completer on the worker's executor, and
        // returns a label string rather than a computed result.
        worker.executor.execute(new ControllerTask(worker , 0 , completer ));
        return "clearCaptureRequestOptions" ;
    }

    @Override
    public s_2 createProgressiveMediaExtractor() {
        return u_2.a_2.b((com.applovin.exoplayer2.e.l_2) delegate);
    }

    @Override
    public void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) delegate , (com.applovin.exoplayer2.i.k_2) buffer );
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((com.applovin.exoplayer2.e.p_2) delegate).a(timeUs);
    }
}
