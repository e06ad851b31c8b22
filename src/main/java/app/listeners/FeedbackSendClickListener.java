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
import androidx.viewbinding.ViewBinding;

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
        FeedbackFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context ctx1 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx1, "requireContext()");
        // This runs on every click, including clicks rejected below for blank input.
        com.google.android.gms.internal.ads.o_2.m(ctx1, "click_send_feedback", null);
        ViewBinding viewBinding = this$0.getBinding();
        Intrinsics.checkNotNull(viewBinding);
        Editable text = ((InputBinding) viewBinding).editText.getText();
        // Null or whitespace-only text shows a toast and returns. Nothing is sent and the screen
        // stays open.
        if (text == null || StringsKt.isBlank(text)) {
            String msg = this$0.getString(R.string.content_fill_feedback);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.content_fill_feedback)");
            NavigationHelper.showToast(this$0, msg);
            return;
        }
        ViewBinding vb = this$0.getBinding();
        Intrinsics.checkNotNull(vb);
        // The text is read again from the binding and trimmed, so "  hi  " is sent as "hi".
        String content = StringsKt.trim((CharSequence) ((InputBinding) vb).editText.getText().toString()).toString();
        // Without a context, sending is skipped, but the screen is still popped below.
        if (this$0.getContext() != null) {
            String content2 = content;
            FeedbackWriter firstValue = new FeedbackWriter();
            SlackNotifier manager = new SlackNotifier();
            // Both senders get the same trimmed content and the same two null arguments.
            firstValue.submitFeedback(content2, null, null);
            manager.notifySlack(content2, null, null);
        }
        NavigationHelper.popBackStackSafely(this$0, (Integer) null);
    }
}
