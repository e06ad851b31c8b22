/*
 * Handles the feedback send button. The click is logged before the text is checked, so blank
 * attempts are logged too. Valid text goes to a new FeedbackWriter and SlackNotifier, each called
 * once with null for its other two arguments, and then the back stack is popped.
 */
package app.listeners;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import app.ui.binding.InputBinding;
import app.feedback.FeedbackWriter;
import app.feedback.SlackNotifier;
import app.navigation.NavigationHelper;

import com.brarelia.cameratroll.funnysound.dog.cat.translate.ui.fragment.FeedbackFragment;
import com.brarelia.pet.been.together.choose.dog.cat.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Send-button click binding for FeedbackFragment: blank input shows a toast; otherwise the
 * trimmed text is passed to both feedback senders and the screen is closed.
 */
public final class FeedbackSendClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public FeedbackSendClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws when the fragment is detached, so a click after detachment stops
        // before anything is logged or sent.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        com.google.android.gms.internal.ads.AnalyticsLogger.logEvent(context, "click_send_feedback", null);
        InputBinding binding = fragment.getBinding();
        Intrinsics.checkNotNull(binding);
        Editable text = binding.editText.getText();
        // A null Editable, or one holding only whitespace such as "   ", takes the toast path and
        // returns with the screen still open.
        if (text == null || StringsKt.isBlank(text)) {
            String msg = fragment.getString(R.string.content_fill_feedback);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.content_fill_feedback)");
            NavigationHelper.showToast(fragment, msg);
            return;
        }
        InputBinding vb = fragment.getBinding();
        Intrinsics.checkNotNull(vb);
        // The text is read again and trimmed at both ends, so "  hi " is sent as "hi".
        String content = StringsKt.trim((CharSequence) vb.editText.getText().toString()).toString();
        // With no context, both senders are skipped, but the pop below still runs, so the typed
        // text is not sent.
        if (fragment.getContext() != null) {
            FeedbackWriter feedbackWriter = new FeedbackWriter();
            SlackNotifier slackNotifier = new SlackNotifier();
            feedbackWriter.submitFeedback(content, null, null);
            slackNotifier.notifySlack(content, null, null);
        }
        NavigationHelper.popBackStackSafely(fragment, (Integer) null);
    }
}
