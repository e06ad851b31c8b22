/*
 * Version-independent holder for content an input method commits: a content URI, its
 * ClipDescription and an optional link URI. Behind the InputContentInfoImpl interface, API 25 and
 * above delegates to a platform InputContentInfo, while older versions keep the three values in
 * plain fields. Callers read through impl. Only the API 25 path has a real permission request and
 * a wrapped platform object.
 */
package input.compat;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class InputContentInfoCompat {

    public final InputContentInfoImpl impl;

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description,
                                  @Nullable Uri linkUri) {
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new Api25Impl(contentUri, description, linkUri);
        } else {
            impl = new BaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing platform object with no version check, so the caller must already be on
     * API 25 or newer.
     */
    public InputContentInfoCompat(@NonNull Api25Impl inputContentInfo) {
        impl = inputContentInfo;
    }

    /**
     * Wraps around a platform API object {@link InputContentInfo}.
     */
    @RequiresApi(25)
    public static final class Api25Impl implements InputContentInfoImpl {
        @NonNull
        public final InputContentInfo mObject;

        /**
         * Accepts Object and casts it, so an argument of any other type fails here with
         * ClassCastException.
         */
        public Api25Impl(@NonNull Object inputContentInfo) {
            mObject = (InputContentInfo) inputContentInfo;
        }

        public Api25Impl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                         @Nullable Uri linkUri) {
            ApiLevel25Marker.touch();
            mObject = InputContentInfoApi25.createInputContentInfo(contentUri, description,
                    linkUri);
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return mObject.getContentUri();
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return mObject.getDescription();
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return mObject.getLinkUri();
        }

        @Override
        public void requestPermission() {
            // Asks the platform to grant temporary read access to the content URI.
            mObject.requestPermission();
        }

        @Override
        @NonNull
        public Object getWrappedInfo() {
            return mObject;
        }
    }

    public static final class BaseImpl implements InputContentInfoImpl {
        @NonNull
        public final Uri mContentUri;
        @NonNull
        public final ClipDescription mDescription;
        @Nullable
        public final Uri mLinkUri;

        public BaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description,
                        @Nullable Uri linkUri) {
            mContentUri = contentUri;
            mDescription = description;
            mLinkUri = linkUri;
        }

        @Override
        @NonNull
        public Uri getContentUri() {
            return mContentUri;
        }

        @Override
        @NonNull
        public ClipDescription getDescription() {
            return mDescription;
        }

        @Override
        @Nullable
        public Uri getLinkUri() {
            return mLinkUri;
        }

        /**
         * Below API 25 there is no permission to request, so this does nothing.
         */
        @Override
        public void requestPermission() {
        }

        /**
         * Returns null because no platform object exists here; callers that need the wrapped info
         * must be on API 25 or newer.
         */
        @Override
        @Nullable
        public Object getWrappedInfo() {
            return null;
        }
    }

    public interface InputContentInfoImpl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        @Nullable
        Uri getLinkUri();

        void requestPermission();

        /**
         * Returns the platform InputContentInfo on API 25 and above, and null otherwise.
         */
        @Nullable
        Object getWrappedInfo();
    }
}
